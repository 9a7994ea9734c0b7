/*
 * Abstract binding for a screen with a navigation drawer. It keeps the DrawerLayout and the
 * included DrawerBinding, and registers the latter as a contained binding.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NavDrawerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final com.cyrebex.binding.DrawerBinding contentBinding;

    /**
     * The fragment container and the main progress bar are accepted but not stored.
     */
    protected NavDrawerBinding(Object bindingComponent, View root, int localFieldCount,
                               androidx.fragment.app.FragmentContainerView cont,
                               androidx.drawerlayout.widget.DrawerLayout drawerLayout,
                               com.cyrebex.binding.DrawerBinding contentBinding,
                               android.widget.ProgressBar progressMain) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.contentBinding = contentBinding;
        setContainedBinding(contentBinding);
    }
}
