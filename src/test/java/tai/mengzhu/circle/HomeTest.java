/*
 * Robolectric checks of the home screen. A launch from the manifest's launcher must mark the home
 * tab and the first page choice, show the banner and a pet text. Tapping the second choice must
 * move the pager to it and move the mark with it. selectPosition is also checked on its own.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import fanji.zd.rijimc.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.adapter.PageChoiceAdapter;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void startShowsHomeWithWallpaperMarked() throws Exception {
        Activity activity = Phone.launch();
        // 壁纸 is the first page choice and is marked at start. 语音包 is the second and is not.
        assertTrue(Phone.text(activity, "壁纸").isSelected());
        assertFalse(Phone.text(activity, "语音包").isSelected());
        assertTrue(Phone.text(activity, "首页").isSelected());
        assertNotNull(Phone.text(activity, "宠物"));
        assertTrue(activity.findViewById(R.id.banner).isShown());
    }

    @Test
    public void voicePackButtonSwitchesPager() throws Exception {
        Activity activity = Phone.launch();
        Phone.tap(Phone.text(activity, "语音包"));
        // Index 1 is the pager page behind the second choice.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        assertTrue(Phone.text(activity, "语音包").isSelected());
        assertFalse(Phone.text(activity, "壁纸").isSelected());
    }

    @Test
    public void selectPositionRefusesSelectedAndPastTheEnd() {
        PageChoiceAdapter adapter = new PageChoiceAdapter(Arrays.asList("壁纸", "语音包"));
        // Position 0 is already selected and 2 is past the end of a two-item list, so both give
        // false. Moving to 1 is a real change and gives true.
        assertFalse(adapter.selectPosition(0));
        assertFalse(adapter.selectPosition(2));
        assertTrue(adapter.selectPosition(1));
    }
}
