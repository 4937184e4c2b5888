/*
 * Binds rv from the inflated view and clears it on unbind.
 */
package tai.mengzhu.circle.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fanji.zd.rijimc.R;

public class Tab3Frament_ViewBinding implements Unbinder {
    private Tab3Frament target;

    public Tab3Frament_ViewBinding(Tab3Frament target, View view) {
        this.target = target;
        // Throws if the layout has no R.id.rv or that view is not a RecyclerView, so the layout
        // and the field must stay in step.
        target.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        target.rv = null;
    }
}
