/*
 * Binds the dashboard layout. Nineteen view ids are numbered 1 to 19, mapBindings fills a
 * twenty-slot array from the inflated tree, and the private constructor casts each slot and passes
 * it to BaseDashboardBinding by position. The layout has no variables or observables, so the
 * binding only tracks a dirty flag under its monitor: the constructor and invalidateAll() set it
 * to 0x1 and request a rebind, and executeBindings() clears it.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jude.rollviewpager.RollPagerView;
import com.ws.app.esc.R;

public class DashboardBinding extends BaseDashboardBinding  {

    /**
     * Id-to-slot table. For example, brochure maps to slot 17, and that slot is the first view
     * handed to the base constructor.
     */
    public static final android.util.SparseIntArray viewIdMap;
    /**
     * Pending-rebind flag: 0x1 while dirty, 0 once executeBindings() runs. The initial -1 is
     * overwritten in the constructor.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.open_drawer, 1);
        viewIdMap.put(R.id.call, 2);
        viewIdMap.put(R.id.notification, 3);
        viewIdMap.put(R.id.pager, 4);
        viewIdMap.put(R.id.first_row, 5);
        viewIdMap.put(R.id.enterLead, 6);
        viewIdMap.put(R.id.leadIcon, 7);
        viewIdMap.put(R.id.manageLead, 8);
        viewIdMap.put(R.id.manageLeadIcon, 9);
        viewIdMap.put(R.id.second_row, 10);
        viewIdMap.put(R.id.ourProducts, 11);
        viewIdMap.put(R.id.products, 12);
        viewIdMap.put(R.id.partnerLocator, 13);
        viewIdMap.put(R.id.partner, 14);
        viewIdMap.put(R.id.third_row, 15);
        viewIdMap.put(R.id.brochureCard, 16);
        viewIdMap.put(R.id.brochure, 17);
        viewIdMap.put(R.id.schemes, 18);
        viewIdMap.put(R.id.scheme, 19);
    }

    public DashboardBinding(DataBindingComponent bindingComponent, View root) {
        // 20 is nineteen ids plus slot 0. Mapping a new id to slot 20 requires 21 here, or the
        // write into slot 20 overflows the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, viewIdMap));
    }

    // Views found under the root, indexed as in viewIdMap; slot 0 is the root itself.
    private DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow BaseDashboardBinding's parameter order. For example, slot 18 (the schemes
        // id) is cast to CardView and stored as schemesCard, and slot 4 becomes pagerView.
        super(bindingComponent, root, 0
        ,(ImageView) bindings[17]
        ,(CardView) bindings[6]
        ,(ImageView) bindings[2]
        ,(RelativeLayout) bindings[0]
        ,(CardView) bindings[8]
        ,(LinearLayout) bindings[5]
        ,(ImageView) bindings[7]
        ,(CardView) bindings[11]
        ,(ImageView) bindings[9]
        ,(ImageView) bindings[3]
        ,(ImageView) bindings[1]
        ,(CardView) bindings[13]
        ,(RollPagerView) bindings[4]
        ,(ImageView) bindings[14]
        ,(CardView) bindings[16]
        ,(ImageView) bindings[12]
        ,(ImageView) bindings[19]
        ,(CardView) bindings[18]
        ,(LinearLayout) bindings[10]
        ,(LinearLayout) bindings[15]
        );

        this.rootLayout.setTag(null);
        // Ties this binding to the root view so it can be looked up from the view.
        setRootTag(root);
        // Uses the same lock as executeBindings() and hasPendingBindings(), so the flag stays consistent across threads.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No expressions to evaluate, so executing only records that nothing is pending.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks everything dirty again and asks the base class to schedule a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Nothing observable is registered, so field changes never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
