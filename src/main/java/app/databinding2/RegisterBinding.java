/*
 * Binds the registration layout. Ten ids use slots 1 to 10, mapBindings fills an eleven-slot array
 * from the inflated tree, and the private constructor casts the slots into BaseRegisterBinding's
 * fields by position. There are no variables or observables; only the dirty flag changes, set by
 * the constructor and invalidateAll() before a rebind is requested and cleared by
 * executeBindings().
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.ws.app.esc.R;

public class RegisterBinding extends BaseRegisterBinding  {

    /**
     * Id-to-slot table. For example, registerButton is slot 10, which becomes registerButton in
     * the base class.
     */
    public static final android.util.SparseIntArray viewIdMap;
    /**
     * Nonzero while a rebind is pending. It is set to 0x1 during construction.
     */
    public long dirtyFlags = -1;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.backButton, 1);
        viewIdMap.put(R.id.loginButton, 2);
        viewIdMap.put(R.id.signInText, 3);
        viewIdMap.put(R.id.signinDescription, 4);
        viewIdMap.put(R.id.nameEditText, 5);
        viewIdMap.put(R.id.emailEditText, 6);
        viewIdMap.put(R.id.stateSpinner, 7);
        viewIdMap.put(R.id.citySpinner, 8);
        viewIdMap.put(R.id.mobileEditText, 9);
        viewIdMap.put(R.id.registerButton, 10);
    }

    public RegisterBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: ten ids plus the root at slot 0. The highest slot, 10, must stay below
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    // Views found under the root, indexed as in viewIdMap; slot 0 is the root itself.
    private RegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must follow BaseRegisterBinding's parameters. Slots 7 and 8 are cast to
        // Spinner and become the state and city spinners.
        super(bindingComponent, root, 0
        ,(ImageView) bindings[1]
        ,(Spinner) bindings[7]
        ,(RelativeLayout) bindings[0]
        ,(EditText) bindings[6]
        ,(TextView) bindings[2]
        ,(EditText) bindings[5]
        ,(EditText) bindings[9]
        ,(AppCompatButton) bindings[10]
        ,(TextView) bindings[3]
        ,(TextView) bindings[4]
        ,(Spinner) bindings[8]
        );
        this.rootLayout.setTag(null);

        // Attaches this binding to the root view so it can be retrieved from it.
        setRootTag(root);
        // Taken under the lock that executeBindings() and hasPendingBindings() also hold.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Schedules a rebind; executeBindings() later resets the flag.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    /**
     * Returns true while the flag is nonzero, as it is right after construction.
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
     * Returns false because this layout declares no variables.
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
