/*
 * Binds SetFragment to its inflated layout. Three views are stored in fields, and five clickable
 * views get debouncing listeners that all call viewClick, which dispatches on the view id. A
 * lookup throws if a required id is missing or has the wrong type, so the layout must contain
 * every id used here.
 */
package tai.mengzhu.circle.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import fanji.zd.rijimc.R;

public class SetFragment_ViewBinding implements Unbinder {
    private SetFragment target;

    public SetFragment_ViewBinding(SetFragment setFragment, View view) {
        this.target = setFragment;
        setFragment.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        setFragment.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        // The personalized-ad view is both a field and a click source, so it is looked up once,
        // then cast and given a listener.
        View personalizedAdView = Utils.findRequiredView(view, R.id.qib_personalized_ad, "field 'qibPersonalizedAd' and method 'viewClick'");
        setFragment.qibPersonalizedAd = Utils.castView(personalizedAdView, R.id.qib_personalized_ad, "field 'qibPersonalizedAd'", ImageView.class);
        personalizedAdView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                setFragment.viewClick(view);
            }
        });
        // These four views exist only as click sources and are not kept in fields.
        Utils.findRequiredView(view, R.id.qib_advice, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                setFragment.viewClick(view);
            }
        });
        Utils.findRequiredView(view, R.id.qib_private, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                setFragment.viewClick(view);
            }
        });
        Utils.findRequiredView(view, R.id.qib_user, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                setFragment.viewClick(view);
            }
        });
        Utils.findRequiredView(view, R.id.qib_about, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                setFragment.viewClick(view);
            }
        });
    }

    /**
     * The listeners remain on the views; only the three fields are reset.
     */
    @Override
    public void unbind() {
        target.topBar = null;
        target.flFeed = null;
        target.qibPersonalizedAd = null;
    }
}
