/*
 * Checks the list behind the voice pack tab and the rows and icons on the cat-language screen. It
 * also checks that opening lists leaves none of the database files open in this process.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.youth.banner.Banner;

import fanji.zd.rijimc.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.adapter.ArticleAdapter;
import tai.mengzhu.circle.adapter.HeadAdapter;
import tai.mengzhu.circle.data.DataUtils;
import tai.mengzhu.circle.entity.DataModel;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    @Test
    public void voicePackListsEveryCatSound() throws Exception {
        Activity activity = Phone.launch();
        Phone.tap(Phone.text(activity, "语音包"));
        List<String> shown = new ArrayList<>();
        // Every RecyclerView in the window is scanned because only the one with a HeadAdapter
        // holds the sounds.
        for (RecyclerView list : Phone.views(activity.getWindow().getDecorView(), RecyclerView.class)) {
            if (list.getAdapter() instanceof HeadAdapter) {
                for (DataModel model : ((HeadAdapter) list.getAdapter()).getData()) shown.add(model.title);
            }
        }
        assertEquals(DataUtils.getCatNames(), shown);
        assertNotNull(Phone.text(activity, "卖萌"));
    }

    @Test
    public void catLanguageListsTheRowsWithIconsByPosition() throws Exception {
        Activity home = Phone.launch();
        ((Banner) home.findViewById(R.id.banner)).setCurrentItem(2, false);
        Phone.idle();
        Phone.tap(Phone.described(home, "猫语翻译"));
        // The tap only records the intent that was started. Phone.open builds the activity from
        // it.
        Activity activity = Phone.open(shadowOf(home).getNextStartedActivity());
        RecyclerView list = activity.findViewById(R.id.rv);
        ArticleAdapter rows = (ArticleAdapter) list.getAdapter();
        assertEquals(36, rows.getItemCount());
        DataModel first = rows.getItem(0);
        assertNotNull(Phone.text(activity, first.title));
        assertNotNull(Phone.text(activity, first.des));
        // RecyclerView binds only rows near the screen, so row 23 is scrolled in and laid out
        // before its holder is fetched. Otherwise the holder would be null.
        list.scrollToPosition(23);
        Phone.idle();
        BaseViewHolder row23 = (BaseViewHolder) list.findViewHolderForAdapterPosition(23);
        // Icons are chosen by position, and row 23 must show cat_hor_icon04.
        assertTrue(Phone.shows(row23.getView(R.id.img), R.mipmap.cat_hor_icon04));
    }

    @Test
    public void listingWallpapersAndCatLanguageLeavesNoDatabaseFileOpen() throws Exception {
        Activity home = Phone.launch();
        // Opens the 动漫 wallpaper list first so that its query runs as well as the cat-language
        // one.
        Phone.tap(Phone.text(home, "动漫"));
        ((Banner) home.findViewById(R.id.banner)).setCurrentItem(2, false);
        Phone.idle();
        Phone.tap(Phone.described(home, "猫语翻译"));
        Phone.open(shadowOf(home).getNextStartedActivity());
        String database = home.getDatabasePath("data.db").getCanonicalPath();
        List<String> open = new ArrayList<>();
        // /proc/self/fd exists only on Linux. Each entry is a symbolic link from one of this JVM's
        // open descriptors to its file.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            try {
                String target = Files.readSymbolicLink(fd.toPath()).toString();
                // The prefix match also catches SQLite's side files next to data.db, such as the
                // journal.
                if (target.startsWith(database)) open.add(target);
            } catch (Exception gone) {
                // the listing's own handle closes while it is read
            }
        }
        // Comparing with an empty list makes a failure print the paths that are still open.
        assertEquals(new ArrayList<String>(), open);
    }
}
