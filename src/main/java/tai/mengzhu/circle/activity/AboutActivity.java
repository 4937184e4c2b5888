/*
 * Shows the app name as the title and the installed version name as the body of the shared text
 * layout.
 */
package tai.mengzhu.circle.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import fanji.zd.rijimc.R;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        ((TextView) findViewById(R.id.title)).setText(R.string.app_name);
        // The version comes from this app's own package info; the checked exception forces the
        // catch, and if it is thrown the text view keeps whatever the layout gave it.
        try {
            ((TextView) findViewById(R.id.text)).setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
