/*
 * Profile screen fragment that shows a feed ad and a row of entries. Its personalized-ad switch
 * reads and writes the shared AdConfig flag, so the icon shown follows the stored state after
 * setup or a click. Other entries open the privacy screen in two modes, or the advice screen.
 * Clicks reach viewClick through the generated binding class.
 */
package tai.mengzhu.circle.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import fanji.zd.rijimc.R;

import tai.mengzhu.circle.activity.AdviceActivity;
import tai.mengzhu.circle.activity.PrivacyActivity;
import tai.mengzhu.circle.ad.AdConfig;
import tai.mengzhu.circle.ad.AdFragment;

public class MineFragment extends AdFragment {
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tv_provider)
    TextView tvProvider;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initViews() {
        // The icon is chosen from the stored flag each time the views are set up, so a change made
        // on the settings screen shows here once this view is rebuilt.
        if (AdConfig.isPersonalized()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }

        loadFeedAd(flFeed);
    }

    @OnClick
    public void viewClick(View view) {
        switch (view.getId()) {
            // PrivacyActivity.show receives 0 for the privacy entry and 1 for the user entry. Any
            // id without a case, such as tv_provider, does nothing.
            case R.id.qib_private:
                PrivacyActivity.show(this.activity, 0);
                break;
            case R.id.qib_user:
                PrivacyActivity.show(this.activity, 1);
                break;
            case R.id.qib_advice:
                startActivity(new Intent(this.activity, AdviceActivity.class));
                break;
            case R.id.qib_user_notice:
                // Toggles the flag: the icon switches to the opposite state, then the new value is
                // stored, and the toast reports the new state.
                if (AdConfig.isPersonalized()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdConfig.setPersonalized(false);
                    Toast.makeText(activity, "个性化广告已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdConfig.setPersonalized(true);
                    Toast.makeText(activity, "个性化广告已开启", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
