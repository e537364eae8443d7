/*
 * Abstract holder for a lead-list layout that keeps the back button, the root layout and the list
 * as final public fields, filled by LeadBinding from its resolved views.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseLeadBinding extends ViewDataBinding {

    public final ImageView backButton;

    public final RelativeLayout rootLayout;


    public final RecyclerView leadRecyclerView;


    /**
     * LeadBinding supplies these by position, with the root view (slot 0) passed as rootLayout.
     */
    public BaseLeadBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView backButton, RelativeLayout rootLayout, EditText dateEditText,
                              RecyclerView leadRecyclerView, TextView title, View view ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
       this.leadRecyclerView = leadRecyclerView;
    }
}
