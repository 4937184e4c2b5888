/*
 * Displays each Integer item, taken as a drawable resource id, in the iv view of an item_image3
 * row; the constructor is given no initial list.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import fanji.zd.rijimc.R;

/**
 * 图片列表适配器
 *
 */
public class ImageAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public ImageAdapter() {
        super(R.layout.item_image3);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Integer data) {
        baseViewHolder.setImageResource(R.id.iv, data);
    }

}
