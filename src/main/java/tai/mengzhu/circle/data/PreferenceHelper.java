/*
 * Keeps a Context and a preference file name; getIntPref looks up that private SharedPreferences
 * file on each call and returns the stored int or the given default, and showBusyToast shows a
 * short fixed toast on the same Context.
 */
package tai.mengzhu.circle.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

public class PreferenceHelper {

    private final Context context;
    private final String prefName;

    public PreferenceHelper(Context context, String prefName) {
        this.context = context;
        this.prefName = prefName;
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }


    public int getIntPref(String key, int defaultValue) {
        // SharedPreferences.getInt throws ClassCastException when the key holds a value of another
        // type, rather than returning the default.
        return getPreferences().getInt(key, defaultValue);
    }


    public void showBusyToast() {
        Toast.makeText(context, "网络繁忙，请稍后再试", Toast.LENGTH_SHORT).show();
    }
}
