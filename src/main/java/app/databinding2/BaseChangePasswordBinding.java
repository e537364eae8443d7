/*
 * Abstract holder for a change-password layout that exposes three password fields, the submit
 * button and the root linear layout as final public fields, which ChangePasswordBinding fills from
 * its resolved views.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseChangePasswordBinding extends ViewDataBinding {

    public final Button changePasswordButton;

    public final EditText oldPasswordEdit;

    public final LinearLayout rootLayout;

    public final EditText confirmPasswordEdit;
    public final EditText newPasswordEdit;


    /**
     * Arguments arrive by position from ChangePasswordBinding, which passes the root view (slot 0)
     * as dataLayout, so it is kept as rootLayout.
     */
    public BaseChangePasswordBinding(Object bindingComponent, View root, int localFieldCount
            , Button changePassword, EditText oldPassword, LinearLayout dataLayout, EditText confirmPassword,
                                        EditText newPassword ) {
        super(bindingComponent, root, localFieldCount);
        this.changePasswordButton = changePassword;
        this.oldPasswordEdit = oldPassword;
        this.rootLayout = dataLayout;
        this.confirmPasswordEdit = confirmPassword;
        this.newPasswordEdit = newPassword;
    }
}
