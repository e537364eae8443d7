/*
 * Holds the drawer layout, its navigation view and the binding of the included dashboard content,
 * all final and set once in the constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class MainDrawerBinding extends ViewDataBinding {

    public final DrawerLayout drawerLayout;
    public final NavigationView navView;
    public final BaseDashboardBinding contentLandingBinding;

    public MainDrawerBinding(Object bindingComponent,
                                View root, int localFieldCount, DrawerLayout drawerLayout, BaseDashboardBinding contentLandingBinding
            , NavigationView navView) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.contentLandingBinding = contentLandingBinding;
        // Registering the included binding as contained ties it to this binding, so its rebind
        // requests are routed through the parent.
        setContainedBinding(this.contentLandingBinding);
        this.navView = navView;
    }
}
