package f.f.a.o;

import android.content.Context;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/** Stand-in under its short name: dp to px. */
public class e_2 {
    public static int a(Context context, int dp) {
        return QMUIDisplayHelper.dp2px(context, dp);
    }
}
