/*
 * Binds the forgot-password layout. Nine ids take slots 1 to 9, mapBindings fills a ten-slot array
 * from the inflated tree, and the private constructor casts slots into BaseForgotPasswordBinding's
 * fields by position. With no variables, the object holds only a dirty flag that the constructor
 * and invalidateAll() set before requesting a rebind, and executeBindings() clears.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ws.app.esc.R;

public class ForgotPasswordBinding extends BaseForgotPasswordBinding  {

    /**
     * Id-to-slot table. For example, forgotPasswordEditText is slot 5, which becomes
     * forgotPasswordEdit.
     */
    public static final android.util.SparseIntArray viewIdMap;

    /**
     * Nonzero while a rebind is pending. It is set to 0x1 in the constructor.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.backButton, 1);
        viewIdMap.put(R.id.loginButton, 2);
        viewIdMap.put(R.id.signInText, 3);
        viewIdMap.put(R.id.signinDescription, 4);
        viewIdMap.put(R.id.forgotPasswordEditText, 5);
        viewIdMap.put(R.id.getPasswordButton, 6);
        viewIdMap.put(R.id.registerTitle, 7);
        viewIdMap.put(R.id.registerDealer, 8);
        viewIdMap.put(R.id.registerOther, 9);
    }

    public ForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: nine ids plus the root at slot 0. This count must grow with any id added to
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    // Views found under the root, indexed as in viewIdMap; slot 0 is the root itself.
    private ForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the base constructor's parameter order. Slot 6 (getPasswordButton) is
        // cast to AppCompatButton, and slots 8 and 9 become the two registration cards.
        super(bindingComponent, root, 0
        ,(ImageView) bindings[1]
        ,(RelativeLayout) bindings[0]
        ,(EditText) bindings[5]
        ,(AppCompatButton) bindings[6]
        ,(TextView) bindings[2]
        ,(CardView) bindings[8]
        ,(CardView) bindings[9]
        ,(TextView) bindings[7]
        ,(TextView) bindings[3]
        ,(TextView) bindings[4]
        );
         this.rootLayout.setTag(null);

        // Stores this binding on the root view for later retrieval from that view.
        setRootTag(root);
        // Written under the lock shared with executeBindings() and hasPendingBindings().
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Requests a rebind from the base class, which ends in executeBindings() clearing the
        // flag.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    /**
     * Reports true while the flag is nonzero, for example right after construction.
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
     * Returns false because the layout defines no variables.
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
