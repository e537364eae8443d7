/*
 * Binds the brochure layout. A static table assigns each view id a slot, the public constructor
 * has the library walk the inflated tree into an array of that size, and the private constructor
 * casts the slots into the base class's fields. No layout variables exist, so the only state is a
 * dirty flag: construction and invalidateAll() set it and request a rebind, and executeBindings()
 * clears it.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ws.app.esc.R;

public class BrochureBinding extends BaseBrochureBinding  {

    /**
     * Id-to-slot table read by mapBindings. For example, no_text goes to slot 8 and ends up as
     * noTextIcon.
     */
    public static final android.util.SparseIntArray viewIdMap;
    /**
     * Nonzero means a rebind is pending. The constructor replaces the initial -1 with 0x1.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.noInternetView, 1);
        viewIdMap.put(R.id.backButton, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.dataLayout, 4);
        viewIdMap.put(R.id.schemeSearchEdit, 5);
        viewIdMap.put(R.id.view, 6);
        viewIdMap.put(R.id.brochureRecyclerView, 7);
        viewIdMap.put(R.id.no_text, 8);
    }

    public BrochureBinding(DataBindingComponent bindingComponent, View root) {
        // The size 9 is the eight mapped ids plus slot 0, so adding a ninth id as slot 9 means
        // raising this to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    // Views found under the root, indexed as in viewIdMap; slot 0 is the root itself.
    private BrochureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        ,(ImageView) bindings[2]
        ,(RecyclerView) bindings[7]
        ,(RelativeLayout) bindings[0]
        ,(RelativeLayout) bindings[4]
        ,(View) bindings[1]
        ,(ImageView) bindings[8]
        ,(EditText) bindings[5]
        ,(TextView) bindings[3]
        ,(View) bindings[6]);
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Set under the object's lock, as executeBindings() and hasPendingBindings() read and write it under the same lock.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * With no variables there is nothing to apply, so running the bindings only marks the object
     * as up to date.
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every id, meaning this layout takes no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are tracked, so a change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
