/*
 * Builds a MainDrawerBinding whose content area is an included layout with its own binding.
 * mapBindings fills three slots: the DrawerLayout root at 0, the included content binding at 1 and
 * the navigation view at 2. This binding and the child each keep dirty flags. hasPendingBindings
 * reports either one, executeBindings clears this one and then runs the child, and refreshBindings
 * marks both before scheduling a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.ws.app.esc.R;

public class MainDrawerBindingImpl extends MainDrawerBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray drawerViewIds;
    static {
        // Describes the includes under slot 0, the root: the content_landing layout is bound into
        // slot 1, so mapBindings stores a child binding object there rather than a view. The 3
        // matches the size of the bindings array.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.layouts[0] = new String[] {"content_landing"};
        includedLayouts.indexes[0] = new int[] {1};
        includedLayouts.layoutIds[0] = new int[] {R.layout.content_landing};
        drawerViewIds = new SparseIntArray();
        drawerViewIds.put(R.id.nav_view, 2);
    }
    /**
     * -1 sets every bit; the constructor's call to refreshBindings replaces it with 2 before any
     * rebind runs.
     */
    public long dirtyFlags = -1;

    public MainDrawerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, drawerViewIds));
    }

    private MainDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (DrawerLayout) bindings[0]
                , (BaseDashboardBinding) bindings[1]
                , (NavigationView) bindings[2]
        );
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Construction marks both this binding and the included one dirty, through
        // refreshBindings.
        refreshBindings();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The child is also bound through executeBindingsOn after this binding's own flags are cleared.
        executeBindingsOn(contentLandingBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included layout counts as pending here, so a caller checking the
        // drawer binding also sees changes in the child.
        if (contentLandingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks this binding and the included content layout as dirty and schedules a rebind.
    public void refreshBindings() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // The cast assumes the included binding is always a DashboardBinding; any other
        // type throws ClassCastException.
        DashboardBinding contentBinding = (DashboardBinding) contentLandingBinding;
        synchronized (contentBinding) {
            contentBinding.dirtyFlags = 1;
        }
        // After setting the child's flag directly, calls the child's own invalidateAll, then
        // schedules this binding's rebind, which reaches the child through executeBindingsOn.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Delegates, so invalidating the drawer also invalidates the included content.
        refreshBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
