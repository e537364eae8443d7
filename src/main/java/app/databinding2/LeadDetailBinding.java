/*
 * Holds typed references to a lead detail screen: a back button, a product image and name, text
 * views named pending, verified, unverified, followup, win and lose, lead id and quantity text,
 * and cards with value views for customer name, location, phone, email, financial company and
 * financial remark, plus a submit button. The subclass supplies all views once through the
 * constructor, and every field is final.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class LeadDetailBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView backButton;

    public final TextView customerName;

    public final androidx.cardview.widget.CardView emailCard;

    public final TextView emailValue;

    public final TextView financialCompany;

    public final androidx.cardview.widget.CardView financialCompanyCard;

    public final androidx.cardview.widget.CardView financialRemarkCard;

    public final TextView financialRemarkValue;

    /**
     * Assigned from the parameter named followup; the field spells it with a capital U, and the
     * subclass maps it from R.id.followup.
     */
    public final TextView followUp;

    public final TextView leadId;

    public final TextView leadProductName;

    public final androidx.cardview.widget.CardView locationCard;

    public final TextView locationValue;

    public final TextView lose;

    public final TextView pending;

    public final androidx.cardview.widget.CardView phoneCard;

    public final TextView phoneNumber;

    public final ImageView productImage;

    public final TextView quantity;

    public final androidx.appcompat.widget.AppCompatButton submitButton;

    public final TextView unverified;

    public final TextView verified;

    public final TextView win;

    /**
     * Receives forty-three views by position. LeadInfo, a TextView, and leadInfo, a LinearLayout,
     * differ only in case, so each must be passed in its own place; their types also tell them
     * apart.
     */
    public LeadDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                TextView LeadInfo, ImageView backButton, RelativeLayout chips, TextView customerInfo, View customerInfoView, TextView customerName, androidx.cardview.widget.CardView emailCard, ImageView emailIcon, TextView emailTitle, TextView emailValue, TextView financialCompany, androidx.cardview.widget.CardView financialCompanyCard, ImageView financialCompanyIcon, TextView financialCompanyTitle, TextView financialRemark, androidx.cardview.widget.CardView financialRemarkCard, ImageView financialRemarkIcon, TextView financialRemarkValue, TextView followup, TextView leadId, LinearLayout leadInfo, View leadInfoView, TextView leadProductName, androidx.cardview.widget.CardView locationCard, ImageView locationIcon, TextView locationTitle, TextView locationValue, TextView lose, TextView mobileTitle, ImageView name, androidx.cardview.widget.CardView nameCard, TextView nextVisit, TextView pending, ImageView phone, androidx.cardview.widget.CardView phoneCard, TextView phoneNumber, ImageView productImage, TextView quantity, androidx.appcompat.widget.AppCompatButton submitButton, TextView unverified, TextView userNameTitle, TextView verified, TextView win) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.customerName = customerName;
        this.emailCard = emailCard;
        this.emailValue = emailValue;
        this.financialCompany = financialCompany;
        this.financialCompanyCard = financialCompanyCard;
        this.financialRemarkCard = financialRemarkCard;
        this.financialRemarkValue = financialRemarkValue;
        this.followUp = followup;
        this.leadId = leadId;
        this.leadProductName = leadProductName;
        this.locationCard = locationCard;
        this.locationValue = locationValue;
        this.lose = lose;
        this.pending = pending;
        this.phoneCard = phoneCard;
        this.phoneNumber = phoneNumber;
        this.productImage = productImage;
        this.quantity = quantity;
        this.submitButton = submitButton;
        this.unverified = unverified;
        this.verified = verified;
        this.win = win;
    }

}
