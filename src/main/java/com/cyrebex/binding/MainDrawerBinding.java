/*
 * Binds a layout whose FrameLayout root wraps a DrawerLayout that includes layout_drawer, plus a
 * fragment container and a progress bar. It pushes no data of its own: setVariable accepts only
 * the click listener, and each pass clears the flags and runs the included drawer binding.
 * Invalidation, pending checks and the lifecycle owner are forwarded to that included binding.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrebex.R;

public class MainDrawerBinding extends NavDrawerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // Five slots: 0 is the FrameLayout root, 1 the DrawerLayout, which includes layout_drawer
        // into slot 2, and 3 and 4 are found by id for the fragment container and the progress
        // bar.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(
                1, new String[] {"layout_drawer"}, new int[] {2}, new int[] {R.layout.layout_drawer});
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.container_fullscreen, 3);
        viewIds.put(R.id.progress, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * The same object as slot 2 handed to the superclass, kept here so the forwarding methods can
     * reach it.
     */
    private final com.cyrebex.binding.DrawerBinding drawerBinding;
    /**
     * All bits are set until the constructor's invalidateAll sets 0x4; 0x1 marks a change in the
     * included drawer binding.
     */
    private long mDirtyFlags = -1L;

    public MainDrawerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }
    private MainDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which onFieldChange maps to the included drawer binding.
        super(bindingComponent, root, 1
                , (androidx.fragment.app.FragmentContainerView) bindings[3]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
                , (com.cyrebex.binding.DrawerBinding) bindings[2]
                , (android.widget.ProgressBar) bindings[4]
        );
        this.drawerLayout.setTag(null);
        this.drawerBinding = (com.cyrebex.binding.DrawerBinding) bindings[2];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        drawerBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (drawerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        drawerBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 belongs to this layout; any other id returns false.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDrawerLayoutChanged((com.cyrebex.binding.DrawerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onDrawerLayoutChanged(com.cyrebex.binding.DrawerBinding DrawerBinding, int fieldId) {
        // Only a whole-object change (fieldId 0) of the drawer binding marks this binding dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read because no view here depends on them; the pass
        // exists to run the included drawer binding.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(drawerBinding);
    }

}
