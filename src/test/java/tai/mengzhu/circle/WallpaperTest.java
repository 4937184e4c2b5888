/*
 * Robolectric tests of the wallpaper home screen, driven through the Phone helper. They check that
 * tapping a title tab changes which tab is selected, and that the grid shows a slice of the
 * database rows for a tag. They check that a tapped picture opens one preview dialog, which a tap
 * closes and which does not reappear after pause and resume. They also check that banner pages
 * start their activities, and that a picture click made together with a banner click ends in the
 * preview rather than a new activity.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import fanji.zd.rijimc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import tai.mengzhu.circle.activity.FanyiActivity;
import tai.mengzhu.circle.activity.PhotographActivity;
import tai.mengzhu.circle.adapter.ImageAdapter;
import tai.mengzhu.circle.data.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    @Test
    public void animeShowsRowsFortyToHundredOfTagErciyuan() throws Exception {
        Activity activity = Phone.launch();
        Phone.tap(Phone.text(activity, "动漫"));
        assertTrue(Phone.text(activity, "动漫").isSelected());
        assertFalse(Phone.text(activity, "宠物").isSelected());
        RecyclerView rv = activity.findViewById(R.id.rv);
        ImageAdapter grid = (ImageAdapter) rv.getAdapter();
        // Sixty items means the rows 40 through 99 of the tag's query, a slice of 100 minus 40.
        assertEquals(60, grid.getItemCount());
        // Row 40 of the tag query must be the grid's first item, since the slice starts there.
        String picture = DatabaseHelper.queryModelsByTag("二次元").get(40).image;
        // The grid holds resource ids, so the id's entry name is compared with the row's image
        // name.
        assertEquals(picture, activity.getResources().getResourceEntryName(grid.getItem(0)));
        assertTrue(Phone.shows((ImageView) rv.getChildAt(0), grid.getItem(0)));
    }

    @Test
    public void firstTitleStartsSelectedAndStaysSoWhenTappedAgain() throws Exception {
        Activity activity = Phone.launch();
        assertTrue(Phone.text(activity, "宠物").isSelected());
        Phone.tap(Phone.text(activity, "宠物"));
        assertTrue(Phone.text(activity, "宠物").isSelected());
        assertFalse(Phone.text(activity, "可爱").isSelected());
    }

    @Test
    public void tappedPictureIsPreviewedOnlyOnce() throws Exception {
        Activity activity = Phone.launch();
        // Child 2 is the third picture of the first tab, which is why the preview below expects
        // pet_icon03.
        Phone.tap(((RecyclerView) activity.findViewById(R.id.rv)).getChildAt(2));
        Dialog preview = ShadowDialog.getLatestDialog();
        ImageView image = Phone.views(preview.getWindow().getDecorView(), ImageView.class).get(0);
        // The preview puts its uri in the image's content description, so this checks which
        // picture it shows.
        assertEquals("android.resource://fanji.zd.rijimc/" + R.mipmap.pet_icon03, image.getContentDescription());
        Phone.tap(image);
        assertFalse(preview.isShowing());
        // Pausing, resuming and idling must not show a new preview, so the latest dialog stays the
        // one just closed.
        Phone.controller.pause().resume();
        Phone.idle();
        assertSame(preview, ShadowDialog.getLatestDialog());
    }

    @Test
    public void bannerPagesOpenPhotoRecognitionAndCatLanguage() throws Exception {
        Activity activity = Phone.launch();
        Phone.tap(Phone.described(activity, "拍照识别"));
        assertEquals(PhotographActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ((Banner) activity.findViewById(R.id.banner)).setCurrentItem(2, false);
        Phone.idle();
        Phone.tap(Phone.described(activity, "猫语翻译"));
        assertEquals(FanyiActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void selectedPictureWinsOverPendingBannerAction() throws Exception {
        Activity activity = Phone.launch();
        // Both clicks come before the looper runs. After idle, the preview must show and no
        // activity start may be recorded.
        Phone.described(activity, "拍照识别").performClick();
        ((RecyclerView) activity.findViewById(R.id.rv)).getChildAt(0).performClick();
        Phone.idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
