/*
 * Runs photo recognition end to end against a local AipServer. The banner entry opens the screen.
 * The test writes the photo file in the camera app's place, delivers RESULT_OK, and then waits for
 * either the list or the toast. The server address is handed over through a system property, and
 * the server is stopped after each test.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import baidu.AipServer;

import fanji.zd.rijimc.R;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhotographTest {
    private AipServer baidu;

    /** Opens photo recognition from the launcher's banner and plays the camera app's part. */
    private Activity photograph(String apiKey, byte[] photo) throws Exception {
        // FileProvider keeps its roots in a static map, which outlives each test's own data folder.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The field is private, so reflection is needed to reach it.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Only YOUR_API_KEY is accepted by this server. The refused-token test passes another key.
        baidu = new AipServer(0, apiKey, "YOUR_SECRET_KEY");
        System.setProperty("host.aip.baidubce.com", baidu.url());
        // The property is set before the launch, so the app reaches this test's server from the
        // start.
        Activity home = Phone.launch();
        Phone.tap(Phone.described(home, "拍照识别"));
        Activity activity = Phone.open(shadowOf(home).getNextStartedActivity());
        // The activity asked for the capture in onCreate, and this reads back that pending
        // request.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Writes to the same cache file that the activity named in its output URI.
        Files.write(new File(activity.getCacheDir(), "photo.jpg").toPath(), photo);
        // Delivering the result runs onActivityResult, which reads the file and starts
        // recognition.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        return activity;
    }

    private static byte[] orangePhoto() throws Exception {
        // A solid one-color picture of 40 by 30 pixels, saved as PNG to a temp file and read back
        // as bytes.
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        Graphics paint = image.getGraphics();
        paint.setColor(new Color(0xFF8C1A));
        paint.fillRect(0, 0, 40, 30);
        File file = File.createTempFile("photo", ".png");
        ImageIO.write(image, "png", file);
        return Files.readAllBytes(file.toPath());
    }

    @After
    public void stop() {
        // Runs after every test, failed ones included, so no server is left running.
        baidu.stop();
    }

    @Test
    public void photoIsListedWithTheServiceAnswerForIt() throws Exception {
        Activity activity = photograph("YOUR_API_KEY", orangePhoto());
        RecyclerView list = activity.findViewById(R.id.rv);
        // The answer comes back on another thread, so the test polls until the two expected rows
        // appear.
        Phone.waitFor(() -> list.getChildCount() == 2);
        assertEquals("橘猫", ((TextView) list.getChildAt(0).findViewById(R.id.tv_item1)).getText().toString());
        // The rows differ in tv_item3: it is visible on the first and not on the second.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_item3).getVisibility());
        assertTrue(list.getChildAt(1).findViewById(R.id.tv_item3).getVisibility() != View.VISIBLE);
    }

    @Test
    public void refusedTokenShowsBusyToastAndSendsNoImage() throws Exception {
        photograph("ANOTHER_KEY", orangePhoto());
        Phone.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("网络繁忙，请稍后再试", ShadowToast.getTextOfLatestToast());
        // A refused token stops the flow before any classification request reaches the server.
        assertEquals(0, baidu.classifications.get());
    }

    @Test
    public void failedClassificationShowsBusyToast() throws Exception {
        photograph("YOUR_API_KEY", "not an image".getBytes());
        Phone.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("网络繁忙，请稍后再试", ShadowToast.getTextOfLatestToast());
        // Bytes that are not an image still reach the server once, and its failed answer ends in
        // the same toast.
        assertEquals(1, baidu.classifications.get());
    }
}
