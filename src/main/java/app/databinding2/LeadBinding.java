/*
 * Binds the lead-list layout. Five ids occupy slots 1 to 5, mapBindings resolves the tree into a
 * six-slot array, and the private constructor casts the slots and passes them to BaseLeadBinding
 * by position. There are no variables, so the state is just a dirty flag that construction and
 * invalidateAll() raise before requesting a rebind, and executeBindings() lowers.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ws.app.esc.R;

public class LeadBinding extends BaseLeadBinding  {

    /**
     * Slot table. For example, leadRecyclerView is slot 5, and that slot becomes leadRecyclerView
     * in the base class.
     */
    public static final android.util.SparseIntArray viewIdMap;
    /**
     * 0x1 means a rebind is pending and 0 means current. The constructor replaces the initial -1.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.backButton, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.dateEditText, 3);
        viewIdMap.put(R.id.view, 4);
        viewIdMap.put(R.id.leadRecyclerView, 5);
    }

    public LeadBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: five mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // Views found under the root, indexed as in viewIdMap; slot 0 is the root itself.
    private LeadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches BaseLeadBinding. Slot 3 (dateEditText) is cast to EditText, and slot 4
        // is passed as a plain View.
        super(bindingComponent, root, 0
        ,(ImageView) bindings[1]
        ,(RelativeLayout) bindings[0]
        ,(EditText) bindings[3]
        ,(RecyclerView) bindings[5]
        ,(TextView) bindings[2]
        ,(View) bindings[4]);
        this.rootLayout.setTag(null);
        // Attaches the binding to the root view so it can be fetched from the view later.
        setRootTag(root);
        // Guarded by the lock that executeBindings() and hasPendingBindings() share.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nothing is bound, so this only clears the pending flag.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag and schedules a rebind, so hasPendingBindings() returns true until it runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns false for any id; the layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
