/*
 * Abstract holder for a login layout that exposes the root layout, the forgot-password text, the
 * login button, both credential fields and two registration cards as final public fields.
 * LoginBinding resolves the views and passes them in here.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLoginBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    public final TextView forgotPasswordText;

    public final AppCompatButton loginButton;

    public final EditText passwordEdit;

    public final CardView registerDealerCard;
    public final CardView registerOtherCard;

    public final EditText userNameEdit;

    /**
     * Arguments are positional and must line up with LoginBinding's cast list. For example, slot 3
     * (userNameEditText) arrives last as userName and becomes userNameEdit. The root arrives as
     * dataLayout.
     */
    public BaseLoginBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout dataLayout, TextView forgotPassword, AppCompatButton login,
                               EditText password, CardView registerDealer, CardView registerOther, TextView title,
                               TextView signInText, TextView description, EditText userName ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = dataLayout;
        this.forgotPasswordText = forgotPassword;
        this.loginButton = login;
        this.passwordEdit = password;
        this.registerDealerCard = registerDealer;
        this.registerOtherCard = registerOther;
        this.userNameEdit = userName;
    }
}
