/*
 * show puts an int type into the intent. onCreate uses it to choose both the title and the asset
 * file to display.
 */
package tai.mengzhu.circle.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import fanji.zd.rijimc.R;

import tai.mengzhu.circle.data.AssetReader;

/** The privacy policy (type 0) or the user agreement (type 1), from assets. */
public class PrivacyActivity extends AppCompatActivity {

    public static void show(Activity activity, int type) {
        activity.startActivity(new Intent(activity, PrivacyActivity.class).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        // A missing extra defaults to 0, the privacy policy. Any value other than 0 gives the
        // agreement, not only 1.
        boolean privacy = getIntent().getIntExtra("type", 0) == 0;
        ((TextView) findViewById(R.id.title)).setText(privacy ? "隐私政策" : "用户协议");
        ((TextView) findViewById(R.id.text)).setText(AssetReader.readAssetAsString(privacy ? "privacy.txt" : "agreement.txt"));
    }
}
