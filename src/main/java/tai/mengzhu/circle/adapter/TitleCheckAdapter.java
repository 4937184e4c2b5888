package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import fanji.zd.rijimc.R;

import java.util.List;

public class TitleCheckAdapter extends SelectableAdapter<String, BaseViewHolder> {


    public TitleCheckAdapter(List<String> data) {
        super(R.layout.item_check, data);
        // The first item starts out selected.
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String data) {
        baseViewHolder.setText(R.id.title, data);
        final int pos = getItemPosition(data);
        // Only the item whose getItemPosition result equals selectedPosition is marked selected; every other row
        // is cleared on rebind.
        boolean isActivated = selectedPosition == pos;
        baseViewHolder.getView(R.id.title).setSelected(isActivated);
    }


}
