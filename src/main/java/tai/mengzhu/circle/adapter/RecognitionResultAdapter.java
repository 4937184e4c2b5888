/*
 * Fills item_recoginition_result rows from RecognitionResultItem objects, keyword in tv_item1 and
 * root in tv_item2, with tv_item3 shown only when the item has baike info whose description is
 * non-empty.
 */
package tai.mengzhu.circle.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import fanji.zd.rijimc.R;

import tai.mengzhu.circle.entity.RecognitionResultItem;

public class RecognitionResultAdapter extends BaseQuickAdapter<RecognitionResultItem, BaseViewHolder> {
    public RecognitionResultAdapter() {
        super(R.layout.item_recoginition_result);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RecognitionResultItem recognitionResultItem) {
        baseViewHolder.setText(R.id.tv_item1, recognitionResultItem.getKeyword());
        baseViewHolder.setText(R.id.tv_item2, recognitionResultItem.getRoot());
        // The null check on getBaike_info runs first so getDescription is never called on null,
        // and TextUtils.isEmpty treats both null and "" as empty.
        baseViewHolder.setVisible(R.id.tv_item3, recognitionResultItem.getBaike_info() != null && !TextUtils.isEmpty(recognitionResultItem.getBaike_info().getDescription()));
    }
}
