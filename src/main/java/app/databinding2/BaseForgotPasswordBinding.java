/*
 * Abstract holder for a forgot-password layout that exposes a back button, the root layout, the
 * email field, the submit button, a text view and two registration cards as final public fields,
 * filled by ForgotPasswordBinding from its resolved views.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseForgotPasswordBinding extends ViewDataBinding {

    public final ImageView backButton;

    public final RelativeLayout rootLayout;

    public final EditText forgotPasswordEdit;

    public final AppCompatButton getPasswordButton;

    public final TextView signInText;
    public final CardView registerDealerCard;
    public final CardView registerOtherCard;


    /**
     * Parameters are matched by position against ForgotPasswordBinding's casts. The root view
     * arrives as dataLayout and is kept as rootLayout, and the getPassword button is stored as
     * getPasswordButton.
     */
    public BaseForgotPasswordBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView backButton, RelativeLayout dataLayout, EditText forgotPasswordEdit, AppCompatButton getPassword,
                                        TextView signInText, CardView registerDealer, CardView registerOther, TextView title, TextView description, TextView login ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.rootLayout = dataLayout;
        this.forgotPasswordEdit = forgotPasswordEdit;
        this.getPasswordButton = getPassword;
        this.signInText = signInText;
        this.registerDealerCard = registerDealer;
        this.registerOtherCard = registerOther;
    }
}
