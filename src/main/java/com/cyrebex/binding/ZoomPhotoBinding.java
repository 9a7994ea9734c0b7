/*
 * Binds a zoom photo layout made of a root linear layout and a zoom image view, with one declared
 * variable for an image URL. The setter for that variable keeps nothing, and the bind pass only
 * clears the dirty flags, so this class updates no view.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.R;
import com.cyrebex.helper.custom.ZoomageView;

public class ZoomPhotoBinding extends ZoomImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The zoom view is found by id at slot 1; the root LinearLayout at slot 0 is passed up as
        // layoutContent.
        sViewsWithIds.put(R.id.iv_zoom_photo, 1);
    }
    private long mDirtyFlags = -1L;
    public ZoomPhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ZoomPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 , (ZoomageView) bindings[1]
                , (LinearLayout) bindings[0]
        );
        this.layoutContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 13 is the only accepted variable; it is handed to setImageUrl and true is returned.
        if (13 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Empty body: the URL is not kept, no flag is set and no rebind is requested.
     */
    public void setImageUrl(@Nullable String ImageUrl) {
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
