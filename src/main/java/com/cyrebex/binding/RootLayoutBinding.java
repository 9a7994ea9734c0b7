/*
 * Binds a layout whose only view is a LinearLayout root and which has no variables. The
 * constructor maps that one view, clears its tag and schedules a pass. executeBindings only clears
 * the single dirty bit, so hasPendingBindings turns false after the first pass and nothing is ever
 * pushed to the view.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RootLayoutBinding extends com.cyrebex.binding.EmptyBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; mapBindings fills its one slot from the root's layout tag.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    // 0x1: invalidate all
    private long dirtyFlags = -1L;

    /**
     * Maps the bound views of {@code root} and binds them.
     *
     * @param bindingComponent The binding component.
     * @param root The root view.
     */
    public RootLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RootLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // view binding
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding uses, covering the whole invalidate-all case.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
     * Returns true without storing anything, so setting any variable reports success and never
     * changes the view.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // every variable id is accepted
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; clearing the flag is what makes hasPendingBindings report
            // false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
