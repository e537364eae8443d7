/*
 * Holds typed references to the views of a brochure list screen: a back button, a search field, a
 * recycler view, two relative layouts, a no-internet view and an image view. The subclass finds
 * these views and passes them to the constructor once, and the fields are final, so they never
 * change for the life of the binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BrochureListBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView backButton;

    public final RecyclerView brochureRecyclerView;

    public final EditText brochureSearchEdit;

    public final RelativeLayout rootLayout;

    public final RelativeLayout dataLayout;

    public final View noInternetView;

    public final ImageView noTextImage;

    /**
     * ViewDataBinding is given the binding component, the root and the observable field count
     * before any view is stored, so the base class is ready before the fields are read.
     */
    public BrochureListBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, RecyclerView brochureRecyclerView, EditText brochureSearchEdit, RelativeLayout rootLayout, RelativeLayout dataLayout, View noInternetView, ImageView noTextImage, TextView title, View view3) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.brochureRecyclerView = brochureRecyclerView;
        this.brochureSearchEdit = brochureSearchEdit;
        this.rootLayout = rootLayout;
        this.dataLayout = dataLayout;
        this.noInternetView = noInternetView;
        this.noTextImage = noTextImage;
    }

}
