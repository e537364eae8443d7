/*
 * Builds a PdfViewBinding from an inflated layout. mapBindings fills three slots: the root at 0,
 * noInternetView at 1 and the view with id idPDFView at 2. The private constructor casts slot 2 to
 * PDFView. Nothing is bound from data, so the dirty flag only tracks whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.github.barteksc.pdfviewer.PDFView;
import com.ws.app.esc.R;

public class PdfViewBindingImpl extends PdfViewBinding  {

    /**
     * The pdfView field comes from R.id.idPDFView, so renaming that view id in the layout means
     * updating this entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noInternetView, 1);
        sViewsWithIds.put(R.id.idPDFView, 2);
    }
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = ~0L;

    public PdfViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PdfViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (PDFView) bindings[2]
                , (View) bindings[1]
        );
        // The root RelativeLayout is kept in this class, not the parent, and its binding tag is
        // cleared once it has been mapped.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 1L;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
