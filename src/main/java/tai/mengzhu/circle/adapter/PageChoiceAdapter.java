package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import fanji.zd.rijimc.R;

import java.util.List;

public class PageChoiceAdapter extends SelectableAdapter<String, BaseViewHolder> {

    public PageChoiceAdapter(List<String> data) {
        super(R.layout.item_choice_page, data);
        // The first page starts out selected.
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String data) {
        baseViewHolder.setText(R.id.title, data);
        final int pos = getItemPosition(data);
        // The title is marked selected only when getItemPosition for this string equals selectedPosition; other
        // rows are cleared.
        boolean isActivated = selectedPosition == pos;
        baseViewHolder.getView(R.id.title).setSelected(isActivated);
    }

}
