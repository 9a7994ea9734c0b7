/*
 * Concrete binding for a layout whose only mapped view is a ViewPager2, with no variables or
 * observable fields. Construction maps the view tree once and requests a first bind. The bind pass
 * only clears the pending flag.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrebex.R;

public class EventPagerBindingImpl extends PagerBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Puts the view with id iv_event into slot 1 of the bindings array, which the private
        // constructor casts to ViewPager2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_event, 1);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public EventPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills a two-slot array: slot 0 is the root
        // ConstraintLayout and slot 1 is the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EventPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ViewPager2) bindings[1]
        );
        // -1 marks every bit dirty until invalidateAll below narrows it to the single bit this
        // binding uses.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find this view so it is not mistaken for a binding
        // target later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only dirty bit, so hasPendingBindings stays true until
            // executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views, so a bind pass only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

}
