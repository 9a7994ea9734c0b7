/*
 * Binds the drawer's avatar to a title string, its only bound input. setTitle stores the value,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then passes the title to
 * loadCircularImage for the avatar. No LiveData or observable fields are registered, so
 * onFieldChange never reports a change.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrebex.R;
import com.cyrebex.helper.custom.CircularImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class DrawerBindingImpl extends DrawerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The drawer layout includes no other layouts.
        sIncludes = null;
        // Views found by id and their slots in the 6-slot bindings array; slot 0 is the root and
        // slot 1 is the avatar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.rv_drawer_list, 3);
        sViewsWithIds.put(R.id.tv_business_owner, 4);
        sViewsWithIds.put(R.id.btn_lst_company, 5);
    }
    // views
    private final ConstraintLayout rootLayout;

    public DrawerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no fields.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (CircularImageView) bindings[1]
            , (RecyclerView) bindings[3]
            , (MaterialTextView) bindings[4]
            );
        this.avatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x4 and schedules the first pass, so the avatar is loaded with a null title even
        // before any title is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
        // Id 60 selects the title and id 2 the click listener; any other id returns false.
        if (60 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x1 alone is enough: 0x1 & 0x5 is non-zero, so the next pass reloads the avatar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // the listener is accepted but not bound to any view
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a title set during the pass is
        // bound on the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;

        // The mask 0x5 covers both the title bit 0x1 and the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
                com.cyrebex.helper.util.ImageUtilsKt.loadCircularImage(this.avatar, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
