/*
 * Binds each DataModel into an item_article row, putting its title and des into the title and des
 * views and an icon from a fixed table of twenty mipmap ids, chosen by the row's adapter position
 * so icons repeat every twenty rows.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import fanji.zd.rijimc.R;

import java.util.Arrays;

import tai.mengzhu.circle.entity.DataModel;

/**
 * 文章列表适配器
 *
 */
public class ArticleAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {


    public ArticleAdapter() {
        super(R.layout.item_article);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, DataModel data) {
        // The modulus must equal the length of icons; for example position 23 gives 23 % 20 = 3,
        // the fourth entry cat_hor_icon04, the same icon as position 3.
        baseViewHolder.setImageResource(R.id.img, Arrays.asList(icons).get(baseViewHolder.getAdapterPosition() % 20));
        baseViewHolder.setText(R.id.title, data.title);
        baseViewHolder.setText(R.id.des,data.des);
    }

    private Integer[] icons = new Integer[]{
            R.mipmap.cat_hor_icon01,
            R.mipmap.cat_hor_icon02,
            R.mipmap.cat_hor_icon03,
            R.mipmap.cat_hor_icon04,
            R.mipmap.cat_hor_icon05,
            R.mipmap.cat_hor_icon06,
            R.mipmap.cat_hor_icon07,
            R.mipmap.cat_hor_icon08,
            R.mipmap.cat_hor_icon09,
            R.mipmap.cat_hor_icon10,
            R.mipmap.cat_hor_icon11,
            R.mipmap.cat_hor_icon12,
            R.mipmap.cat_hor_icon13,
            R.mipmap.cat_hor_icon14,
            R.mipmap.cat_hor_icon15,
            R.mipmap.cat_hor_icon16,
            R.mipmap.cat_hor_icon17,
            R.mipmap.cat_hor_icon18,
            R.mipmap.cat_hor_icon19,
            R.mipmap.cat_hor_icon20,

    };
}
