/*
 * Reads and writes one boolean in the "ad_config" preferences through App.getInstance, so it works
 * only after App.onCreate has run.
 */
package tai.mengzhu.circle.ad;

import android.content.Context;
import android.content.SharedPreferences;

import tai.mengzhu.circle.App;

/** Whether ads may be personalized, kept in SharedPreferences. */
public class AdConfig {

    private static SharedPreferences preferences() {
        return App.getInstance().getSharedPreferences("ad_config", Context.MODE_PRIVATE);
    }

    public static boolean isPersonalized() {
        // Reads true until setPersonalized is first called.
        return preferences().getBoolean("personalized", true);
    }

    public static void setPersonalized(boolean personalized) {
        // apply writes to disk in the background, but isPersonalized sees the new value at once.
        preferences().edit().putBoolean("personalized", personalized).apply();
    }
}
