/*
 * Makes one DataModel per name from DataUtils.getCatNames and shows them in a vertical list
 * through HeadAdapter.
 */
package tai.mengzhu.circle.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import fanji.zd.rijimc.R;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.adapter.HeadAdapter;
import tai.mengzhu.circle.base.BaseFragment;
import tai.mengzhu.circle.data.DataUtils;
import tai.mengzhu.circle.entity.DataModel;

/** The voice pack page: the cat sounds. */
public class Tab3Frament extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_list;
    }

    @Override
    protected void initViews() {
        // Only title is set. Every other field stays null. The names keep their order, and the
        // voice pack test compares the adapter's data with getCatNames in that order.
        List<DataModel> models = new ArrayList<>();
        for (String name : DataUtils.getCatNames()) {
            DataModel model = new DataModel();
            model.title = name;
            models.add(model);
        }
        // rv is already bound here because BaseFragment binds the views before it calls initViews.
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(new HeadAdapter(models));
    }
}
