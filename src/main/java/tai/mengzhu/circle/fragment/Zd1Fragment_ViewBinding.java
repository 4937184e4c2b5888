/*
 * Fills Zd1Fragment's banner, checkList, indicator and rv fields from the view by id and type, and
 * clears all four on unbind.
 */
package tai.mengzhu.circle.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

import fanji.zd.rijimc.R;

public class Zd1Fragment_ViewBinding implements Unbinder {
    private Zd1Fragment target;

    public Zd1Fragment_ViewBinding(Zd1Fragment target, View view) {
        this.target = target;
        // Each lookup throws if its id is absent or has another type, so the fragment's layout
        // must hold all four views.
        target.banner = Utils.findRequiredViewAsType(view, R.id.banner, "field 'banner'", Banner.class);
        target.checkList = Utils.findRequiredViewAsType(view, R.id.checkList, "field 'checkList'", RecyclerView.class);
        target.indicator = Utils.findRequiredViewAsType(view, R.id.indicator, "field 'indicator'", DrawableIndicator.class);
        target.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // After this the four fields are null, so nothing that runs after the view is destroyed
        // may use them.
        target.banner = null;
        target.checkList = null;
        target.indicator = null;
        target.rv = null;
    }
}
