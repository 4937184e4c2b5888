/*
 * Shows the DataModel list given at construction in tab3_item1 rows, each with its title and a
 * head picture drawn at random from twenty mipmap ids on every bind, so a row can show a different
 * picture each time it is rebound, for instance after scrolling away and back.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import fanji.zd.rijimc.R;

import java.util.Arrays;
import java.util.List;

import tai.mengzhu.circle.data.DataUtils;
import tai.mengzhu.circle.entity.DataModel;

public class HeadAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public HeadAdapter(List<DataModel> models) {
        super(R.layout.tab3_item1, models);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DataModel dataModel) {
        // randomInt(0, 20) yields 0 to 19, exactly the valid indexes of the twenty-entry
        // headIcons, so adding or removing icons needs this upper bound changed with it.
        baseViewHolder.setImageResource(R.id.img, Arrays.asList(headIcons).get(DataUtils.randomInt(0, 20)));
        baseViewHolder.setText(R.id.title, dataModel.title);
    }

    private Integer[] headIcons = new Integer[]{
            R.mipmap.cat_head01,
            R.mipmap.cat_head02,
            R.mipmap.cat_head03,
            R.mipmap.cat_head04,
            R.mipmap.cat_head05,
            R.mipmap.cat_head06,
            R.mipmap.cat_head07,
            R.mipmap.cat_head08,
            R.mipmap.cat_head09,
            R.mipmap.cat_head10,
            R.mipmap.cat_head11,
            R.mipmap.cat_head12,
            R.mipmap.cat_head13,
            R.mipmap.cat_head14,
            R.mipmap.cat_head15,
            R.mipmap.cat_head16,
            R.mipmap.cat_head17,
            R.mipmap.cat_head18,
            R.mipmap.cat_head19,
            R.mipmap.cat_head20,
    };

}
