/*
 * Binds a layout holding a rating bar, a text view and a plain view, with no bound variables. The
 * views are found by id at construction and passed to the parent, and a first rebind is scheduled.
 * executeBindings only clears the single dirty bit, because it writes nothing to the views.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.R;

public class RatingCardBinding extends RatingRowBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        // Mapped views take slots 1 to 3; slot 0 is the root layout, which is kept in rootLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_sc1, 1);
        viewIdMap.put(R.id.rb_sc1, 2);
        viewIdMap.put(R.id.view_sc1, 3);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public RatingCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private RatingCardBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The parent takes the rating bar, the text view and then the plain view, so the slots are
        // passed as 2, 1, 3.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatRatingBar) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (android.view.View) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses; hasPendingBindings stays true until
            // executeBindings clears it.
            dirtyFlags = 0x1;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

    }
}
