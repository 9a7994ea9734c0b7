/*
 * Binds the main screen layout: app bar, collapsing toolbar, banner image, tab layout with two tab
 * items, progress bar and view pager, all found by view id through sViewsWithIds. It has no bound
 * expressions, so executeBindings only clears the dirty bits.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.R;
import com.cyrebex.helper.custom.CustomViewPager;
import com.cyrebex.main.entrymodule.model.LoginActVM;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public class MainActivityBinding extends CollapsingTabBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array passed to the private constructor; slot
     * 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    private final CoordinatorLayout root;

    static {
        // Filled in a static block so the table exists before any constructor calls mapBindings.
        sViewsWithIds.put(R.id.main_appbar, 1);
        sViewsWithIds.put(R.id.main_collapsing, 2);
        sViewsWithIds.put(R.id.iv_banner, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.tab_home, 5);
        sViewsWithIds.put(R.id.tab_workout, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
    }

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot given to its view id; for example, R.id.progress is 7 and
        // bindings[7] is cast to ProgressBar. Changing one side alone throws a ClassCastException
        // when the layout is inflated.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (AppBarLayout) bindings[1], (CollapsingToolbarLayout) bindings[2], (ProgressBar) bindings[7], (TabItem) bindings[5], (TabLayout) bindings[4], (TabItem) bindings[6], (CustomViewPager) bindings[8]);
        this.dirtyFlags = -1L;
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the only flag, and the next executeBindings clears it.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 63 is recognized; any other id returns false.
        if (63 == variableId) {
            this.setViewModel((LoginActVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(LoginActVM viewModel) {
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to update, so a rebind just marks the binding clean and
            // hasPendingBindings turns false.
            this.dirtyFlags = 0L;
        }
    }
}
