/*
 * Holds typed references to a filter form: status, follow-up, financial, quantity and product
 * spinners, date and remark text fields, and the root layout. The fields are final and assigned
 * once in the constructor, after ViewDataBinding is initialized.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

public abstract class FilterBinding extends androidx.databinding.ViewDataBinding {

    public final EditText dateEditText;

    public final Spinner financialSpinner;

    public final Spinner followUpSpinner;

    public final Spinner productSpinner;

    public final Spinner quantitySpinner;

    public final EditText remarkEditText;

    public final RelativeLayout rootLayout;

    public final Spinner statusSpinner;

    /**
     * The remark field arrives as remarkEdittext and is stored as remarkEditText. Arguments are
     * matched by position, so the subclass must pass the views in exactly this order.
     */
    public FilterBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, EditText dateEditText, Spinner financialSpinner, Spinner followUpSpinner, Spinner productSpinner, Spinner quantitySpinner, EditText remarkEdittext, Spinner statusSpinner) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.dateEditText = dateEditText;
        this.financialSpinner = financialSpinner;
        this.followUpSpinner = followUpSpinner;
        this.productSpinner = productSpinner;
        this.quantitySpinner = quantitySpinner;
        this.remarkEditText = remarkEdittext;
        this.statusSpinner = statusSpinner;
    }

}
