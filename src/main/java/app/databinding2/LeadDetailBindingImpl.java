/*
 * Builds a LeadDetailBinding from the lead detail layout. The public constructor has mapBindings
 * fill a forty-four-slot array: slot 0 is the root RelativeLayout, found by its binding tag, and
 * slots 1 to 43 come from the id table. The private constructor casts the slots in the parent's
 * parameter order, which differs from slot order, keeps the root in its own field and marks the
 * binding dirty. There are no variables or observed fields, so executing the bindings only resets
 * the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ws.app.esc.R;

public class LeadDetailBindingImpl extends LeadDetailBinding  {

    /**
     * Gives each view id its own slot from 1 to 43. Changing a number here requires changing the
     * matching bindings[] index in the private constructor; otherwise the cast there takes the
     * wrong view or throws ClassCastException.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.productImage, 2);
        sViewsWithIds.put(R.id.leadProductName, 3);
        sViewsWithIds.put(R.id.chips, 4);
        sViewsWithIds.put(R.id.pending, 5);
        sViewsWithIds.put(R.id.verified, 6);
        sViewsWithIds.put(R.id.unverified, 7);
        sViewsWithIds.put(R.id.followup, 8);
        sViewsWithIds.put(R.id.win, 9);
        sViewsWithIds.put(R.id.lose, 10);
        sViewsWithIds.put(R.id.leadInfo, 11);
        sViewsWithIds.put(R.id.leadId, 12);
        sViewsWithIds.put(R.id.quantity, 13);
        sViewsWithIds.put(R.id.nextVisit, 14);
        sViewsWithIds.put(R.id.customerInfo, 15);
        sViewsWithIds.put(R.id.customerInfoView, 16);
        sViewsWithIds.put(R.id.nameCard, 17);
        sViewsWithIds.put(R.id.name, 18);
        sViewsWithIds.put(R.id.userNameTitle, 19);
        sViewsWithIds.put(R.id.customerName, 20);
        sViewsWithIds.put(R.id.locationCard, 21);
        sViewsWithIds.put(R.id.locationIcon, 22);
        sViewsWithIds.put(R.id.locationTitle, 23);
        sViewsWithIds.put(R.id.locationValue, 24);
        sViewsWithIds.put(R.id.phoneCard, 25);
        sViewsWithIds.put(R.id.phone, 26);
        sViewsWithIds.put(R.id.mobileTitle, 27);
        sViewsWithIds.put(R.id.phoneNumber, 28);
        sViewsWithIds.put(R.id.emailCard, 29);
        sViewsWithIds.put(R.id.emailIcon, 30);
        sViewsWithIds.put(R.id.emailTitle, 31);
        sViewsWithIds.put(R.id.emailValue, 32);
        // R.id.LeadInfo and R.id.leadInfo are separate ids mapped to 33 and 11, and the
        // constructor casts slot 33 to TextView and slot 11 to LinearLayout.
        sViewsWithIds.put(R.id.LeadInfo, 33);
        sViewsWithIds.put(R.id.leadInfoView, 34);
        sViewsWithIds.put(R.id.financialCompanyCard, 35);
        sViewsWithIds.put(R.id.financialCompanyIcon, 36);
        sViewsWithIds.put(R.id.financialCompanyTitle, 37);
        sViewsWithIds.put(R.id.financialCompany, 38);
        sViewsWithIds.put(R.id.financialRemarkCard, 39);
        sViewsWithIds.put(R.id.financialRemarkIcon, 40);
        sViewsWithIds.put(R.id.financialRemark, 41);
        sViewsWithIds.put(R.id.financialRemarkValue, 42);
        sViewsWithIds.put(R.id.submitButton, 43);
    }
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = ~0L;

    public LeadDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 44 is one root slot plus the 43 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
    }

    private LeadDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter list, not slot numbers. For example, the first
        // view argument is bindings[33] for LeadInfo, the next is bindings[1] for backButton, and
        // bindings[8] later goes to followup.
        super(bindingComponent, root, 0
                , (TextView) bindings[33]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[15]
                , (View) bindings[16]
                , (TextView) bindings[20]
                , (androidx.cardview.widget.CardView) bindings[29]
                , (ImageView) bindings[30]
                , (TextView) bindings[31]
                , (TextView) bindings[32]
                , (TextView) bindings[38]
                , (androidx.cardview.widget.CardView) bindings[35]
                , (ImageView) bindings[36]
                , (TextView) bindings[37]
                , (TextView) bindings[41]
                , (androidx.cardview.widget.CardView) bindings[39]
                , (ImageView) bindings[40]
                , (TextView) bindings[42]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[11]
                , (View) bindings[34]
                , (TextView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[21]
                , (ImageView) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[10]
                , (TextView) bindings[27]
                , (ImageView) bindings[18]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (TextView) bindings[14]
                , (TextView) bindings[5]
                , (ImageView) bindings[26]
                , (androidx.cardview.widget.CardView) bindings[25]
                , (TextView) bindings[28]
                , (ImageView) bindings[2]
                , (TextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatButton) bindings[43]
                , (TextView) bindings[7]
                , (TextView) bindings[19]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
        );
        // The root has no entry in the table, so it is taken from slot 0 and its binding tag is
        // cleared after mapping.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding can return it for that
        // view.
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Flag 1 keeps hasPendingBindings true until the scheduled executeBindings runs.
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing in this layout is bound from data, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed up is 0, so no observable field is registered and no change is
        // ever handled.
        return false;
    }
}
