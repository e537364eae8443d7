/*
 * Holds typed references to a product list screen: a back button, the root layout, an image view,
 * the product recycler view and the search field. The constructor takes its view arguments in a
 * fixed order, beginning with backButton and rootLayout, and the subclass must pass the views in
 * exactly that order.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ProductListBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView backButton;

    public final ImageView noTextImage;

    public final RecyclerView productRecyclerView;

    public final EditText productSearchEdit;

    public final RelativeLayout rootLayout;

    public ProductListBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, RelativeLayout rootLayout, ImageView noTextImage, RecyclerView productRecyclerView, EditText productSearchEdit, TextView title, View view) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.noTextImage = noTextImage;
        this.productRecyclerView = productRecyclerView;
        this.productSearchEdit = productSearchEdit;
    }

}
