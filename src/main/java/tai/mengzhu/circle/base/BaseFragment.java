/*
 * Inflates the subclass layout, keeps the host activity and context, binds the ButterKnife fields,
 * and only then calls initViews, so bound views are ready inside it. onResume runs onLazyLoad on
 * every resume, and onDestroyView releases the bindings.
 */
package tai.mengzhu.circle.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {
    protected Activity activity;
    protected Context context;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    /** Called each time the page is shown. */
    protected void onLazyLoad() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        activity = requireActivity();
        context = requireContext();
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        onLazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields back to null, as the _ViewBinding classes show.
        // Bound views must not be used after the view is destroyed.
        unbinder.unbind();
    }
}
