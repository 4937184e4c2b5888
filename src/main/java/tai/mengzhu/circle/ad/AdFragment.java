/*
 * A page base that loads a feed ad into a given container with the stored personalization choice.
 */
package tai.mengzhu.circle.ad;

import android.widget.FrameLayout;

import adsdk.AdSdk;
import tai.mengzhu.circle.base.BaseFragment;

public abstract class AdFragment extends BaseFragment {

    protected void loadFeedAd(FrameLayout container) {
        AdSdk.loadFeed(container, AdConfig.isPersonalized());
    }

    /** Shows the interstitial ad; once it closes, the page goes on with onLazyLoad. */
    protected void onIconSelected() {
        // activity is set in BaseFragment.onCreateView, so this must only be called once the view
        // exists. Otherwise null is passed.
        AdSdk.showInterstitial(activity, this::onLazyLoad);
    }
}
