/*
 * Builds a BrochureListBinding from an inflated view tree and keeps a dirty flag for it. The
 * public constructor has ViewDataBinding.mapBindings fill a nine-slot array, placing each view by
 * the static id table. The private constructor then casts the slots into the parent's fields. The
 * layout declares no variables, so a rebind only clears the flag, and the flag makes
 * hasPendingBindings report true between construction or invalidateAll and the next
 * executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ws.app.esc.R;

public class BrochureListBindingImpl extends BrochureListBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout,
     * which mapBindings finds by its binding tag rather than by an id. For example,
     * R.id.brochureSearchEdit maps to 5, so bindings[5] becomes the EditText passed as
     * brochureSearchEdit.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noInternetView, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.dataLayout, 4);
        sViewsWithIds.put(R.id.brochureSearchEdit, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.brochureRecyclerView, 7);
        sViewsWithIds.put(R.id.no_text, 8);
    }
    /**
     * All bits are set by this initializer, which runs after the super constructor; the
     * constructor then replaces the value with 1.
     */
    public long mDirtyFlags = ~0L;

    public BrochureListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover the root at index 0 plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private BrochureListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[7]
                , (EditText) bindings[5]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[4]
                , (View) bindings[1]
                , (ImageView) bindings[8]
                , (TextView) bindings[3]
                , (View) bindings[6]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // A nonzero flag makes hasPendingBindings true, and requestRebind schedules
        // executeBindings to run later.
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view takes its value from data here, so executing the bindings only clears the
            // flag.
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
        // Returns false for every variable id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
