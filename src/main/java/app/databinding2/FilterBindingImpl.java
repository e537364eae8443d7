/*
 * Builds a FilterBinding from an inflated view tree. mapBindings fills an eight-slot array, with
 * slot 0 as the root and slots 1 to 7 as the ids in the table. The private constructor passes the
 * slots to the parent in its parameter order, which differs from slot order. With no variables,
 * the dirty flag only records that a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;

import com.ws.app.esc.R;

public class FilterBindingImpl extends FilterBinding  {

    /**
     * Slot numbers per view id. For example, R.id.remarkEdittext maps to 7, and bindings[7] is the
     * seventh view argument, so it lands in remarkEditText; bindings[1] is passed last, as
     * statusSpinner.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusSpinner, 1);
        sViewsWithIds.put(R.id.followUpSpinner, 2);
        sViewsWithIds.put(R.id.financialSpinner, 3);
        sViewsWithIds.put(R.id.dateEditText, 4);
        sViewsWithIds.put(R.id.quantitySpinner, 5);
        sViewsWithIds.put(R.id.productSpinner, 6);
        sViewsWithIds.put(R.id.remarkEdittext, 7);
    }
    public long mDirtyFlags = ~0L;

    public FilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (EditText) bindings[4]
                , (Spinner) bindings[3]
                , (Spinner) bindings[2]
                , (Spinner) bindings[6]
                , (Spinner) bindings[5]
                , (EditText) bindings[7]
                , (Spinner) bindings[1]
        );
        // The parent has already stored the root as rootLayout, so its tag can be cleared through
        // that field once super returns.
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Schedules the first executeBindings; until it runs, hasPendingBindings returns true.
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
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
        return false;
    }
}
