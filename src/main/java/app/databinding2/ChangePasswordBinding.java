/*
 * Binds the change-password layout. Four ids map to slots 1 to 4, the inflated tree is resolved
 * into a five-slot array, and the private constructor casts the slots into the base class's
 * fields. No variables are declared, so the dirty flag is the only state: construction and
 * invalidateAll() set it and request a rebind, after which executeBindings() clears it.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ws.app.esc.R;

public class ChangePasswordBinding extends BaseChangePasswordBinding  {

    /**
     * Slot table for mapBindings. For example, changePassword lands in slot 4 and becomes
     * changePasswordButton.
     */
    public static final android.util.SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.oldPassword, 1);
        viewIdMap.put(R.id.newPassword, 2);
        viewIdMap.put(R.id.confirmPassword, 3);
        viewIdMap.put(R.id.changePassword, 4);
    }

    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the four mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // Views found under the root, indexed as in viewIdMap; slot 0 is the root itself.
    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        ,(Button) bindings[4]
        ,(EditText) bindings[1]
        ,(LinearLayout) bindings[0]
        ,(EditText) bindings[3]
        ,(EditText) bindings[2]
        );

        this.rootLayout.setTag(null);
        // Registers this binding on the root view so it can be found from that view.
        setRootTag(root);
        // Uses the same lock as executeBindings() and hasPendingBindings().
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Schedules a pending rebind; when it runs, executeBindings() resets the flag to 0.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    /**
     * True from construction or invalidateAll() until the next executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Always false: the layout declares no variables to accept.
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
