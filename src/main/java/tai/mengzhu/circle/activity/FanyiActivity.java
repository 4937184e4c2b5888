/*
 * Lists every row from DatabaseHelper.queryAllModels in a vertical RecyclerView through
 * ArticleAdapter.
 */
package tai.mengzhu.circle.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fanji.zd.rijimc.R;

import tai.mengzhu.circle.adapter.ArticleAdapter;
import tai.mengzhu.circle.data.DatabaseHelper;

/** The cat-language list: the rows of datamodel. */
public class FanyiActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        ArticleAdapter adapter = new ArticleAdapter();
        rv.setAdapter(adapter);
        // The rows are read synchronously in onCreate, after the adapter is attached, so setList
        // updates a list that is already on screen. The tests expect 36 rows here.
        adapter.setList(DatabaseHelper.queryAllModels());
    }
}
