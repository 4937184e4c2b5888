package f.b.a.a.a;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Stand-in for the list-adapter library under its short name: hands on to BRVAH's BaseQuickAdapter.
 */
public abstract class a<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    public a(int layoutResId) {
        super(layoutResId);
    }

    public a(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /** Binds one item (convert). */
    protected abstract void f(VH holder, T item);

    @Override
    protected void convert(VH holder, T item) {
        f(holder, item);
    }

    /** Position of the item, -1 when absent. */
    public int v(T item) {
        return getItemPosition(item);
    }

    public T u(int position) {
        return getItem(position);
    }

    /** Replaces the list. */
    public void H(List<T> list) {
        setList(list);
    }

    /** Item click listener. */
    public void L(b listener) {
        setOnItemClickListener((adapter, view, position) -> listener.a(this, view, position));
    }

    public interface b {
        void a(a adapter, View view, int position);
    }
}
