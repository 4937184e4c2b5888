/*
 * Fragment that pairs a horizontal row of titles with a pager of child fragments. Tapping title i
 * selects it in the adapter and jumps the pager to page i, so the order of the titles must match
 * the order of the pages. Swiping is turned off, which leaves the title row as the only way to
 * change pages. A feed ad is loaded into its own container during setup.
 */
package tai.mengzhu.circle.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import fanji.zd.rijimc.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tai.mengzhu.circle.ad.AdFragment;
import tai.mengzhu.circle.adapter.PageChoiceAdapter;
import tai.mengzhu.circle.base.BaseFragment;

public class Page2Fragment extends AdFragment {
    private PageChoiceAdapter categoryAdapter;

    @BindView(R.id.pager)
    QMUIViewPager pager;
    @BindView(R.id.btnList)
    RecyclerView btnList;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    /**
     * Two titles for the two pages added in initPages; the two lists are matched by index.
     */
    private String[] titles = new String[]{"壁纸","语音包"};
    private ArrayList<BaseFragment> fragments;

    private void initPages() {
        fragments = new ArrayList<>();
        fragments.add(new Zd1Fragment());
        fragments.add(new Tab3Frament());
        // The child fragment manager is used because the pages are nested inside this fragment.
        pager.setAdapter(new Page2PagerAdapter(getChildFragmentManager(), fragments));
        pager.setSwipeable(false);
    }

    private void onCategoryClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        categoryAdapter.selectPosition(i);
        // Passing false jumps straight to the page without the scroll animation.
        pager.setCurrentItem(i, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page2;
    }

    @Override
    protected void initViews() {
        loadFeedAd(flFeed);
        categoryAdapter = new PageChoiceAdapter(Arrays.asList(titles));
        btnList.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false));
        btnList.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((adapter, view, position)->onCategoryClick(adapter,view,position));
        initPages();
    }


    private class Page2PagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public Page2PagerAdapter(FragmentManager fragmentManager, List<BaseFragment> list) {
            super(fragmentManager);
            // The adapter keeps the list it was given and returns those same fragment instances
            // from getItem, rather than creating new ones.
            this.fragments = list;
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }
    }
}
