/*
 * Declares the binding of a product categories screen: a final reference to the back image plus a
 * mutable ProductCategories variable, set through the abstract setter that the subclass
 * implements. The constructor also receives the screen's other views by position.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ws.app.esc.normal.ProductCategories;

public abstract class ProductCategoriesBinding extends ViewDataBinding {

    public final ImageView backImage;

    /**
     * Holds the last value passed to setProductCategories and is null until that setter is called.
     */
    public ProductCategories productCategories;

    public ProductCategoriesBinding(Object bindingComponent, View root, int localFieldCount, ImageView backImage, RelativeLayout background, ImageView compatibilityImage, CardView enterLead, LinearLayout firstRow, ImageView leadIcon, CardView manageLead, ImageView manageLeadIcon, CardView ourProducts, ImageView partner, CardView partnerLocator, ImageView products, LinearLayout secondRow, TextView userName) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
    }

    public abstract void setProductCategories(ProductCategories productCategories);

}
