/*
 * Builds a ProductCategoriesBinding and wires up the screen's click targets. Slot 0 is the root,
 * slots 1 to 5 (the back image and four RelativeLayouts) are found by binding tags, and slots 6 to
 * 18 come from the id table. The constructor creates one ProductCategoryClickListener per target,
 * with this binding as host, and sets flag 0x4, so the first executeBindings attaches those
 * listeners. setProductCategories stores the variable and sets flag 0x2, and setVariable routes
 * any ProductCategories value to it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.ws.app.esc.R;
import com.ws.app.esc.normal.ProductCategories;

public class ProductCategoriesBindingImpl extends ProductCategoriesBinding implements app.productcategory.ProductCategoryClickListener.ProductCategoryHost {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Numbering starts at 6 because slots 0 to 5 are taken by the root and the five tagged
        // views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 6);
        sViewsWithIds.put(R.id.userName, 7);
        sViewsWithIds.put(R.id.compatibilityImage, 8);
        sViewsWithIds.put(R.id.first_row, 9);
        sViewsWithIds.put(R.id.enterLead, 10);
        sViewsWithIds.put(R.id.leadIcon, 11);
        sViewsWithIds.put(R.id.manageLead, 12);
        sViewsWithIds.put(R.id.manageLeadIcon, 13);
        sViewsWithIds.put(R.id.second_row, 14);
        sViewsWithIds.put(R.id.ourProducts, 15);
        sViewsWithIds.put(R.id.products, 16);
        sViewsWithIds.put(R.id.partnerLocator, 17);
        sViewsWithIds.put(R.id.partner, 18);
    }
    public final RelativeLayout rootLayout;
    public final RelativeLayout enterLeadLayout;
    public final RelativeLayout manageLeadLayout;
    public final RelativeLayout ourProductsLayout;
    public final RelativeLayout partnerLocatorLayout;
    /**
     * Each listener is created once and reused, so a rebind attaches the same objects again rather
     * than new ones.
     */
    public final android.view.View.OnClickListener partnerClickListener;
    public final android.view.View.OnClickListener manageLeadClickListener;
    public final android.view.View.OnClickListener productsClickListener;
    public final android.view.View.OnClickListener backClickListener;
    public final android.view.View.OnClickListener enterLeadClickListener;
    public long mDirtyFlags = ~0L;

    public ProductCategoriesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 slots: the root, five tagged views and thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private ProductCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[6]
                , (ImageView) bindings[8]
                , (CardView) bindings[10]
                , (LinearLayout) bindings[9]
                , (ImageView) bindings[11]
                , (CardView) bindings[12]
                , (ImageView) bindings[13]
                , (CardView) bindings[15]
                , (ImageView) bindings[18]
                , (CardView) bindings[17]
                , (ImageView) bindings[16]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[7]
        );
        // backImage reaches the parent from slot 1, so its tag is cleared through the inherited
        // field; the four layouts are stored here and cleared the same way.
        this.backImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.enterLeadLayout = (RelativeLayout) bindings[2];
        this.enterLeadLayout.setTag(null);
        this.manageLeadLayout = (RelativeLayout) bindings[3];
        this.manageLeadLayout.setTag(null);
        this.ourProductsLayout = (RelativeLayout) bindings[4];
        this.ourProductsLayout.setTag(null);
        this.partnerLocatorLayout = (RelativeLayout) bindings[5];
        this.partnerLocatorLayout.setTag(null);
        setRootTag(root);
        // Each listener gets this binding as host and its own number: 1 for the back image, 2
        // enter lead, 3 manage lead, 4 products, 5 partner locator.
        partnerClickListener = new app.productcategory.ProductCategoryClickListener(this, 5);
        manageLeadClickListener = new app.productcategory.ProductCategoryClickListener(this, 3);
        productsClickListener = new app.productcategory.ProductCategoryClickListener(this, 4);
        backClickListener = new app.productcategory.ProductCategoryClickListener(this, 1);
        enterLeadClickListener = new app.productcategory.ProductCategoryClickListener(this, 2);
        synchronized(this) {
            // Only bit 0x4 is set, so the first executeBindings attaches the click listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public void setProductCategories(ProductCategories ProductCategories) {
        this.productCategories = ProductCategories;
        synchronized(this) {
            // Bit 0x2 makes the binding pending, but executeBindings tests only 0x4, so the rebind
            // it triggers clears the flags without changing any view.
            mDirtyFlags |= 0x2L;
        }
        synchronized(this) {
        }
        super.requestRebind();
    }

    // Flag 0x4 is set once at construction so the click listeners get attached.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a bit set by another thread
            // during the pass stays for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after construction dirtyFlags is 0x4 and the five listeners are attached;
        // after only setProductCategories it is 0x2 and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backImage.setOnClickListener(backClickListener);
            this.enterLeadLayout.setOnClickListener(enterLeadClickListener);
            this.manageLeadLayout.setOnClickListener(manageLeadClickListener);
            this.ourProductsLayout.setOnClickListener(productsClickListener);
            this.partnerLocatorLayout.setOnClickListener(partnerClickListener);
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
            // Invalidating sets 0x4 alone, dropping any 0x2, so the next pass attaches the same
            // listeners again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Matches by type, not by variableId, so any ProductCategories value is accepted whatever
        // id it comes with; any other value returns false.
        if (variable instanceof ProductCategories) {
            setProductCategories((ProductCategories) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
