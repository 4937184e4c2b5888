/*
 * Base adapter that tracks one selected row index; selectPosition moves it and redraws the old and
 * new rows, and subclasses read selectedPosition in convert to style each row.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 可以选择的适配器
 */
public abstract class SelectableAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    /**
     * Starts at 0 by Java's field default, so row 0 counts as selected unless a subclass sets
     * otherwise.
     */
    protected int selectedPosition;

    public SelectableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public boolean selectPosition(int position) {
        // Returns false and changes nothing when the position is already selected or lies past the
        // last item.
        if (selectedPosition == position) return false;
        if (position > getItemCount() - 1) return false;
        int oldPosition = selectedPosition;
        selectedPosition = position;
        // Both rows are refreshed so the old one drops its selected look and the new one gains it;
        // moving from 2 to 5 rebinds only rows 2 and 5.
        notifyItemChanged(oldPosition);
        notifyItemChanged(selectedPosition);
        return true;
    }
}
