/*
 * Binds a layout with three text views (edit, report, delete) and no bound variables, so it only
 * resolves views and tracks one dirty bit. The views are found by id at construction and handed to
 * the parent in the order it expects, and a first rebind is scheduled. executeBindings then only
 * clears the pending flag, because it writes nothing to the views.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.R;

public class CommentOptionsBinding extends RowCommentOptionBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps layout view ids to slots in the array mapBindings returns; slot 0 is the root layout,
     * so the three text views land in slots 1 to 3.
     */
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_edit_comment, 1);
        viewIdMap.put(R.id.tv_report_comment, 2);
        viewIdMap.put(R.id.tv_delete, 3);
    }

    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public CommentOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private CommentOptionsBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The parent takes the views in the order delete, edit, report, which is why the slots are
        // passed as 3, 1, 2 rather than in sequence.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses; any non-zero value makes hasPendingBindings
            // report true until executeBindings clears it.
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
