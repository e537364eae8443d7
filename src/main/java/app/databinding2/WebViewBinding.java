/*
 * Binds a layout holding a web view and a circular progress indicator. Two ids map to slots 1 and
 * 2, mapBindings fills a three-slot array, and the private constructor passes the progress
 * indicator and web view to WebViewProgressBinding while keeping the root here. With no variables,
 * the state is a dirty flag that construction and invalidateAll() set before a rebind is requested
 * and executeBindings() clears.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.ws.app.esc.R;

public class WebViewBinding extends WebViewProgressBinding  {

    /**
     * Slot table: webView is slot 1 and circular_progress is slot 2.
     */
    public static final android.util.SparseIntArray viewIdMap;
    /**
     * Kept in this class because the superclass constructor is not given the root view.
     */
    public final RelativeLayout rootLayout;
    /**
     * 0x1 while a rebind is pending, 0 once executeBindings() runs.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.webView, 1);
        viewIdMap.put(R.id.circular_progress, 2);
    }

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: two ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // Views found under the root, indexed as in viewIdMap; slot 0 is the root itself.
    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The progress indicator (slot 2) is passed before the web view (slot 1), matching the
        // superclass parameter order.
        super(bindingComponent, root, 0
        ,(CircularProgressIndicator) bindings[2],
                (WebView) bindings[1]
        );
        rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Written under the same lock that executeBindings() and hasPendingBindings() use, so they never see a half-set value.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
     * Sets the flag to 0x1 and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Always false; the layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
