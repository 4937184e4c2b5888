/*
 * Looks up the pager, the title list and the ad container by id and stores them in the fragment.
 * Each lookup throws if the view is absent or has a different type. unbind sets the same three
 * fields back to null, and no click listeners are attached here.
 */
package tai.mengzhu.circle.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;

import fanji.zd.rijimc.R;

public class Page2Fragment_ViewBinding implements Unbinder {
    private Page2Fragment target;

    public Page2Fragment_ViewBinding(Page2Fragment page2Fragment, View view) {
        this.target = page2Fragment;
        page2Fragment.pager = Utils.findRequiredViewAsType(view, R.id.pager, "field 'pager'", QMUIViewPager.class);
        page2Fragment.btnList = Utils.findRequiredViewAsType(view, R.id.btnList, "field 'btnList'", RecyclerView.class);
        page2Fragment.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        target.pager = null;
        target.btnList = null;
        target.flFeed = null;
    }
}
