package adsdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Plain stand-in for the ad SDK (ads are not rebuilt): a feed ad is a placeholder view put into
 * its container, an interstitial closes at once and lets the flow go on.
 */
public class AdSdk {

    public static void loadFeed(FrameLayout container, boolean personalized) {
        TextView ad = new TextView(container.getContext());
        ad.setText(personalized ? "广告 · 个性化" : "广告");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.DKGRAY);
        ad.setBackgroundColor(Color.LTGRAY);
        container.removeAllViews();
        container.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
    }

    public static void showInterstitial(Activity activity, Runnable onClosed) {
        onClosed.run();
    }
}
