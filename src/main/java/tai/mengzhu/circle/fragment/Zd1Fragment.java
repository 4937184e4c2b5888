/*
 * Fragment showing a two-page banner, a row of category titles and a three-column grid of image
 * resources. Choices are recorded first and acted on later. An icon tap stores its resource id and
 * a banner tap stores a pending action, and both then call onIconSelected. When onLazyLoad runs,
 * applySelection opens a preview for the stored icon or starts the stored activity. A category tap
 * reloads the grid with 60 images of the chosen tag from the database.
 */
package tai.mengzhu.circle.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.DrawableIndicator;

import e.a.a.a;

import fanji.zd.rijimc.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tai.mengzhu.circle.activity.FanyiActivity;
import tai.mengzhu.circle.activity.PhotographActivity;
import tai.mengzhu.circle.ad.AdFragment;
import tai.mengzhu.circle.adapter.ImageAdapter;
import tai.mengzhu.circle.adapter.TitleCheckAdapter;
import tai.mengzhu.circle.decoration.GridSpacingItemDecoration;
import tai.mengzhu.circle.data.DatabaseHelper;
import tai.mengzhu.circle.entity.DataModel;

public class Zd1Fragment extends AdFragment {
    private TitleCheckAdapter categoryAdapter;
    private ImageAdapter iconAdapter;
    /**
     * -1 means no pending action. Banner taps set 1 or 2, and applySelection resets the value to
     * -1 every time it runs.
     */
    private int pendingAction = -1;
    /**
     * Resource id of the tapped icon, or null. It takes priority over pendingAction and is cleared
     * once it has been previewed.
     */
    private Integer selectedIconRes = null;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.checkList)
    RecyclerView checkList;
    @BindView(R.id.indicator)
    DrawableIndicator indicator;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Tag passed to the query. It starts with a value, but the grid only reloads after a category
     * tap.
     */
    private String category = "动物";
    /**
     * Display names only. onCategoryClick maps each position to its own tag string, which differs
     * from the shown name at positions 0 and 2.
     */
    private String[] categoryNames = new String[]{"宠物", "可爱", "动漫", "炫酷", "游戏"};
    /**
     * Initial grid content, shown until the first category tap replaces it.
     */
    private Integer[] iconResIds = {
            R.mipmap.pet_icon01, R.mipmap.pet_icon02, R.mipmap.pet_icon03, R.mipmap.pet_icon04,
            R.mipmap.pet_icon05, R.mipmap.pet_icon06, R.mipmap.pet_icon07, R.mipmap.pet_icon08,
            R.mipmap.pet_icon09, R.mipmap.pet_icon10, R.mipmap.pet_icon11, R.mipmap.pet_icon12,
            R.mipmap.pet_icon13, R.mipmap.pet_icon14, R.mipmap.pet_icon15, R.mipmap.pet_icon16,
            R.mipmap.pet_icon17, R.mipmap.pet_icon18, R.mipmap.pet_icon19, R.mipmap.pet_icon20,
            R.mipmap.pet_icon21, R.mipmap.pet_icon22, R.mipmap.pet_icon23, R.mipmap.pet_icon24,
            R.mipmap.pet_icon25, R.mipmap.pet_icon26, R.mipmap.pet_icon27, R.mipmap.pet_icon28,
            R.mipmap.pet_icon29, R.mipmap.pet_icon30, R.mipmap.pet_icon31, R.mipmap.pet_icon32,
            R.mipmap.pet_icon33, R.mipmap.pet_icon34, R.mipmap.pet_icon35, R.mipmap.pet_icon36,
            R.mipmap.pet_icon37, R.mipmap.pet_icon38, R.mipmap.pet_icon39, R.mipmap.pet_icon40,
            R.mipmap.pet_icon41, R.mipmap.pet_icon42, R.mipmap.pet_icon43, R.mipmap.pet_icon44,
            R.mipmap.pet_icon45, R.mipmap.pet_icon46, R.mipmap.pet_icon47, R.mipmap.pet_icon48,
            R.mipmap.pet_icon49, R.mipmap.pet_icon50, R.mipmap.pet_icon51
    };

    // 处理选中的图标，或执行待处理的页面跳转
    private void applySelection() {
        Integer rid = selectedIconRes;
        if (rid != null) {
            a preview = a.m();
            preview.K(requireContext());
            preview.N("android.resource://" + activity.getPackageName() + "/" + rid);
            preview.O(true);
            preview.P(true);
            preview.M(true);
            preview.L(true);
            preview.Q();
            selectedIconRes = null;
        } else if (pendingAction != -1) {
            Intent intent;
            if (pendingAction == 1) {
                intent = new Intent(this.activity, PhotographActivity.class);
                startActivity(intent);
            } else if (pendingAction == 2) {
                intent = new Intent(this.context, FanyiActivity.class);
                startActivity(intent);
            }
        }
        // Reset on every path, so a stored action runs at most once, and it is dropped when an
        // icon preview runs instead.
        pendingAction = -1;
    }

    private void onCategoryClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        categoryAdapter.selectPosition(position);
        switch (position) {
            case 0: // 动物
                category = "动物";
                break;
            case 1: // 可爱
                category = "可爱";
                break;
            case 2: // 二次元
                category = "二次元";
                break;
            case 3: // 炫酷
                category = "炫酷";
                break;
            case 4: // 游戏
                category = "游戏";
                break;
            // An out-of-range position keeps the previous tag and reloads it.
            default:
                break;
        }
        postLoadCategory(category);
    }

    private void onIconClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        selectedIconRes = iconAdapter.getItem(position);
        onIconSelected();
    }

    private void postLoadCategory(String groupName) {
        // Posting to the grid defers the load to the main thread's queue, after the current click
        // handling has returned.
        rv.post(()->loadCategoryItems(groupName));
    }

    /**
     * 查询对应 group 的图片
     */
    private void loadCategoryItems(String groupName) {
        List<Integer> icons = new ArrayList<>();
        // Takes results 40 through 99, so the query must return at least 100 models or subList
        // throws IndexOutOfBoundsException. Each image name is resolved to a mipmap id, and a name
        // with no such resource yields 0.
        for (DataModel model : DatabaseHelper.queryModelsByTag(groupName).subList(40,100)) {
            icons.add(activity.getResources().getIdentifier(model.image, "mipmap", activity.getPackageName()));
        }
        // runOnUiThread runs the swap at once when called on the UI thread, as it is from
        // postLoadCategory.
        activity.runOnUiThread(()->{
            iconAdapter.setList(icons);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zd1;
    }

    @Override
    protected void initViews() {
        checkList.setLayoutManager(new LinearLayoutManager(this.context, RecyclerView.HORIZONTAL,false));
        categoryAdapter = new TitleCheckAdapter(Arrays.asList(categoryNames));
        checkList.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((adapter, view, position)->onCategoryClick(adapter,view,position));
        // Three columns; the decoration gets the column count and two 3dp gaps converted to
        // pixels.
        rv.setLayoutManager(new GridLayoutManager(this.context, 3));
        rv.addItemDecoration(new GridSpacingItemDecoration(3, QMUIDisplayHelper.dp2px(this.context, 3), QMUIDisplayHelper.dp2px(this.context, 3)));

        iconAdapter = new ImageAdapter();
        rv.setAdapter(iconAdapter);
        iconAdapter.setOnItemClickListener((adapter, view, position)->onIconClick(adapter,view,position));
        iconAdapter.setList(Arrays.asList(iconResIds));
        banner.setAdapter(new BannerImageAdapter<Integer>(Arrays.asList(R.mipmap.banner_photo, R.mipmap.banner_fanyi)) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                holder.imageView.setImageResource(data);
                // Positions 0 and 1 get separate descriptions, matching the two screens the banner
                // listener opens.
                holder.imageView.setContentDescription(position == 0 ? "拍照识别" : "猫语翻译");
            }
        });
        banner.setIndicator(indicator, false);
        // Banner page 0 opens PhotographActivity, page 1 FanyiActivity, after the ad step.
        banner.setOnBannerListener((data, position) -> {
            // Position 0 becomes action 1 and position 1 becomes action 2, matching the checks in
            // applySelection.
            pendingAction = position + 1;
            onIconSelected();
        });
    }

    @Override
    protected void onLazyLoad() {
        // Runs applySelection through the grid's post queue, on the main thread after the current
        // work.
        rv.post(()->applySelection());
    }

}
