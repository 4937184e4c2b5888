/*
 * Settings fragment with a personalized-ad switch, a feed ad, and entries for about, feedback and
 * two modes of the privacy screen. The switch shares the AdConfig flag with the profile screen, so
 * the icon is read from the flag on setup and rewritten on each toggle. Clicks arrive through the
 * generated binding.
 */
package tai.mengzhu.circle.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import fanji.zd.rijimc.R;

import tai.mengzhu.circle.activity.AboutActivity;
import tai.mengzhu.circle.activity.FeedbackActivity;
import tai.mengzhu.circle.activity.PrivacyActivity;
import tai.mengzhu.circle.ad.AdConfig;
import tai.mengzhu.circle.ad.AdFragment;

public class SetFragment extends AdFragment {
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib_personalized_ad)
    ImageView qibPersonalizedAd;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set;
    }

    @Override
    protected void initViews() {
        // Reads the stored flag each time the views are set up, so the icon matches a change made
        // on the profile screen.
        if (AdConfig.isPersonalized()) {
            qibPersonalizedAd.setImageResource(R.mipmap.set_personalized_open);
        } else {
            qibPersonalizedAd.setImageResource(R.mipmap.set_personalized_closed);
        }

        loadFeedAd(flFeed);
    }

    @OnClick
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.qib_personalized_ad:
                // The icon is flipped first, then the opposite value is saved and the toast names
                // the new state.
                if (AdConfig.isPersonalized()) {
                    qibPersonalizedAd.setImageResource(R.mipmap.set_personalized_closed);
                    AdConfig.setPersonalized(false);
                    Toast.makeText(activity, "个性化广告已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qibPersonalizedAd.setImageResource(R.mipmap.set_personalized_open);
                    AdConfig.setPersonalized(true);
                    Toast.makeText(activity, "个性化广告已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.qib_about:
                startActivity(new Intent(activity, AboutActivity.class));
                break;
            case R.id.qib_advice:
                startActivity(new Intent(activity, FeedbackActivity.class));
                break;
            case R.id.qib_private:
                // Passes 0 for the privacy entry and 1 for the user entry, the same values the
                // profile screen passes. Ids without a case are ignored.
                PrivacyActivity.show(activity, 0);
                break;
            case R.id.qib_user:
                PrivacyActivity.show(activity, 1);
                break;
        }
    }
}
