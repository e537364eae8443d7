/*
 * Builds a ProductListBinding. mapBindings fills seven slots, with the root at 0 and six ids at 1
 * to 6, and the private constructor casts them in the parent's parameter order. Nothing is bound
 * from data, so the dirty flag only tells whether a rebind is pending.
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

public class ProductListBindingImpl extends ProductListBinding  {

    /**
     * The recycler view's id is spelled productRecyclerview with a lowercase v, unlike the field
     * productRecyclerView; slot 5 carries that view across.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.productSearchEdit, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.productRecyclerview, 5);
        sViewsWithIds.put(R.id.no_text, 6);
    }
    public long mDirtyFlags = ~0L;

    public ProductListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[6]
                , (RecyclerView) bindings[5]
                , (EditText) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[4]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be retrieved from that view later.
        setRootTag(root);
        synchronized(this) {
            // Any nonzero value marks the binding pending; 2 works the same as the 1 used by the
            // other simple bindings.
            mDirtyFlags = 2;
        }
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
