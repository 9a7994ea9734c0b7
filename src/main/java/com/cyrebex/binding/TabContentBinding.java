/*
 * Binds a layout holding a text view and a ViewPager2 under a constraint layout root, both found
 * by id in slots 1 and 2. It has no variables or expressions, so a rebind only clears the single
 * dirty bit.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrebex.R;
import com.google.android.material.textview.MaterialTextView;

public class TabContentBinding extends ViewPagerBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final ConstraintLayout root;

    public TabContentBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, then tv and vp.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    private TabContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialTextView) bindings[1], (ViewPager2) bindings[2]);
        this.dirtyFlags = -1L;
        this.root = (ConstraintLayout) bindings[0];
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
            // Bit 1 is the only flag, so hasPendingBindings is true just until the next
            // executeBindings.
            this.dirtyFlags = 1L;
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
        // Returns true for every id without storing or reading the variable.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        // Although this block is written after the methods, it runs at class initialization,
        // before any constructor reads sViewsWithIds in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv, 1);
        sViewsWithIds.put(R.id.vp, 2);
    }
}
