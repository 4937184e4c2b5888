/*
 * Asks a camera app to write a photo into the cache folder through a FileProvider URI. When the
 * result comes back, it reads that file, sends it as Base64 to BaiduImageRecognizer and fills the
 * list from the parsed answer. Every failure on this path (an unreadable file, an error callback
 * or an answer that can't be parsed) ends in the same busy toast, and the list is left as it was.
 */
package tai.mengzhu.circle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import fanji.zd.rijimc.R;

import java.io.File;

import tai.mengzhu.circle.adapter.RecognitionResultAdapter;
import tai.mengzhu.circle.baidu.BaiduImageRecognizer;
import tai.mengzhu.circle.baidu.ResultCallback;
import tai.mengzhu.circle.data.FileUtils;
import tai.mengzhu.circle.data.PreferenceHelper;
import tai.mengzhu.circle.entity.RecognitionResult;

/** Takes a photo with the camera app and lists what Baidu's classification finds in it. */
public class PhotographActivity extends AppCompatActivity {
    private final RecognitionResultAdapter adapter = new RecognitionResultAdapter();
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // The path is fixed and set on every create, so after the activity is recreated,
        // onActivityResult still reads the file the camera was told to write.
        photo = new File(getCacheDir(), "photo.jpg");
        // The capture is requested only on a first create. A recreated activity with saved state
        // waits for the result it already asked for.
        if (savedInstanceState == null) {
            // The URI authority is the package name plus ".fileprovider", so the manifest's
            // provider must use that authority. The write grant lets the camera app write to the
            // cache file.
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photo))
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(camera, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, or any result other than OK, returns with no toast and an empty
        // list. Request codes are not compared.
        if (resultCode != RESULT_OK) return;
        // A null here is treated as no usable photo and ends in the busy toast.
        byte[] image = FileUtils.readFileToBytes(photo.getPath());
        if (image == null) {
            showBusy();
            return;
        }
        // NO_WRAP gives one line of Base64 with no line breaks.
        BaiduImageRecognizer.recognize(this, Base64.encodeToString(image, Base64.NO_WRAP), new ResultCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    adapter.setList(new Gson().fromJson(result, RecognitionResult.class).getResult());
                } catch (RuntimeException e) {
                    showBusy();
                }
            }

            @Override
            public void onError(String error) {
                showBusy();
            }
        });
    }

    private void showBusy() {
        // Builds a PreferenceHelper over the "app" preferences each time. The tests expect its
        // toast to read 网络繁忙，请稍后再试.
        new PreferenceHelper(this, "app").showBusyToast();
    }
}
