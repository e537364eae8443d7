/*
 * Abstract holder for a registration layout that exposes the back button, state and city spinners,
 * name, email and mobile fields, a text view, the register button and the root layout as final
 * public fields. RegisterBinding fills these fields from its resolved views.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRegisterBinding extends ViewDataBinding {

    public final ImageView backButton;

    public final Spinner stateSpinner;

    public final RelativeLayout rootLayout;

    public final EditText emailEdit;

    public final TextView signInText;

    public final EditText nameEdit;

    public final EditText mobileEdit;
    public final AppCompatButton registerButton;

    public final Spinner citySpinner;

    /**
     * Order matters: RegisterBinding casts array slots in exactly this sequence. For example, slot
     * 7 becomes state (stateSpinner) and slot 8 becomes city (citySpinner). The root is passed as
     * dataLayout.
     */
    public BaseRegisterBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView backButton, Spinner state, RelativeLayout dataLayout, EditText email,
                                  TextView signIn, EditText name, EditText mobile, AppCompatButton register,
                                  TextView title, TextView description, Spinner city ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
           this.stateSpinner = state;
        this.rootLayout = dataLayout;
        this.emailEdit = email;
        this.signInText = signIn;
        this.nameEdit = name;
        this.mobileEdit = mobile;
        this.registerButton = register;
        this.citySpinner = city;
    }
}
