/*
 * Binds the login layout. Nine ids map to slots 1 to 9, mapBindings fills a ten-slot array from
 * the inflated tree, and the private constructor casts the slots into BaseLoginBinding's fields by
 * position. The layout has no variables, so the binding keeps only a dirty flag: construction and
 * invalidateAll() set it and request a rebind, and executeBindings() resets it.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ws.app.esc.R;

public class LoginBinding extends BaseLoginBinding  {

    /**
     * Id-to-slot table. For example, passwordEditText is slot 4, which becomes passwordEdit.
     */
    public static final android.util.SparseIntArray viewIdMap;

    /**
     * Pending-rebind marker. The constructor sets it to 0x1 and executeBindings() sets it to 0.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.signInText, 1);
        viewIdMap.put(R.id.signinDescription, 2);
        viewIdMap.put(R.id.userNameEditText, 3);
        viewIdMap.put(R.id.passwordEditText, 4);
        viewIdMap.put(R.id.forgotPassword, 5);
        viewIdMap.put(R.id.loginButton, 6);
        viewIdMap.put(R.id.registerTitle, 7);
        viewIdMap.put(R.id.registerDealer, 8);
        viewIdMap.put(R.id.registerOther, 9);
    }

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        // The count 10 covers nine ids plus slot 0. Adding an id as slot 10 needs 11 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    // Views found under the root, indexed as in viewIdMap; slot 0 is the root itself.
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow BaseLoginBinding's parameter order. The root in slot 0 comes first, and
        // slot 3 (userNameEditText) is passed last.
        super(bindingComponent, root, 0
        ,(RelativeLayout) bindings[0]
        ,(TextView) bindings[5]
        ,(AppCompatButton) bindings[6]
        ,(EditText) bindings[4]
        ,(CardView) bindings[8]
        ,(CardView) bindings[9]
        ,(TextView) bindings[7]
        ,(TextView) bindings[1]
        ,(TextView) bindings[2]
        ,(EditText) bindings[3]
        );

        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can be recovered from that view.
        setRootTag(root);
        // Guarded by the lock shared with executeBindings() and hasPendingBindings().
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a rebind, which clears the flag via executeBindings().
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    /**
     * True until executeBindings() runs after construction or invalidateAll().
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are registered, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
