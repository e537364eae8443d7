/*
 * Abstract view holder for a brochure layout, built on the data binding base class. It exposes the
 * list, two relative layouts, the no-internet view, an icon and a search field as final public
 * fields. BrochureBinding resolves the views by id and passes them to this constructor by
 * position.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseBrochureBinding extends ViewDataBinding {

    public final RecyclerView brochureRecyclerView;

    public final RelativeLayout rootLayout;
    public final RelativeLayout contentLayout;

    public final View noInternetView;
    public final ImageView noTextIcon;

    public final EditText schemeSearchEdit;


    /**
     * Arguments are positional: BrochureBinding casts each array slot to the type at the same
     * position here, so reordering parameters must be mirrored there. The dataLayout argument is
     * stored as contentLayout.
     */
    public BaseBrochureBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView backButton, RecyclerView brochureRecyclerView, RelativeLayout rootLayout, RelativeLayout dataLayout,
                                  View noInternetView, ImageView noTextIcon, EditText schemeSearchEdit, TextView title, View view ) {
        super(bindingComponent, root, localFieldCount);
        this.brochureRecyclerView = brochureRecyclerView;
        this.rootLayout = rootLayout;
        this.contentLayout = dataLayout;
        this.noInternetView = noInternetView;
        this.noTextIcon = noTextIcon;
        this.schemeSearchEdit = schemeSearchEdit;
    }
}
