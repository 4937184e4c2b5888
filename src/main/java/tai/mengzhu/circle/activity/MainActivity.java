/*
 * Creates the three page fragments once and wires the first three children of the tabs group to
 * the pages with the same index. It starts on page 0. showPage is the only path that switches
 * pages: it replaces the container's fragment and marks one tab.
 */
package tai.mengzhu.circle.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import fanji.zd.rijimc.R;

import tai.mengzhu.circle.base.BaseFragment;
import tai.mengzhu.circle.fragment.MineFragment;
import tai.mengzhu.circle.fragment.Page2Fragment;
import tai.mengzhu.circle.fragment.SetFragment;

/** The launcher: the home, mine and settings pages as three tabs. */
public class MainActivity extends AppCompatActivity {
    private final BaseFragment[] pages = {new Page2Fragment(), new MineFragment(), new SetFragment()};
    private ViewGroup tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = findViewById(R.id.tabs);
        // Tab i must be the i-th child of tabs. A group with fewer children makes getChildAt
        // return null, and the listener call fails.
        for (int i = 0; i < pages.length; i++) {
            final int page = i;
            tabs.getChildAt(i).setOnClickListener(v -> showPage(page));
        }
        showPage(0);
    }

    private void showPage(int page) {
        // commitNow applies the replace before it returns, so the tab marking below matches the
        // fragment actually shown. The same fragment instances are reused on every switch.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, pages[page]).commitNow();
        for (int i = 0; i < pages.length; i++) {
            tabs.getChildAt(i).setSelected(i == page);
        }
    }
}
