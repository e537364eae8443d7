/*
 * Builds a DealerBinding from an inflated view tree. mapBindings fills a five-slot array from the
 * id table, and the private constructor casts slots 1 to 4 into the parent's fields. It keeps slot
 * 0, the root RelativeLayout, in a field of its own. With no variables or observables, the dirty
 * flag only tracks whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ws.app.esc.R;

public class DealerBindingImpl extends DealerBinding  {

    /**
     * Gives the slot number for each view id. For example, R.id.stateSpinner is 1, so bindings[1]
     * becomes stateSpinner even though it is the third view argument.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stateSpinner, 1);
        sViewsWithIds.put(R.id.citySpinner, 2);
        sViewsWithIds.put(R.id.submitButton, 3);
        sViewsWithIds.put(R.id.dealerRecycler, 4);
    }
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = ~0L;

    public DealerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DealerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Spinner) bindings[2]
                , (RecyclerView) bindings[4]
                , (Spinner) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        );
        // Slot 0 holds the root RelativeLayout, which has no entry in the id table; its tag is
        // cleared once it has been mapped.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Flag 1 marks the binding as pending until the scheduled executeBindings clears it.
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
        // Rejects every variable id because this layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
