/*
 * Binds a single string variable to a toolbar's circular avatar image. setText stores the string
 * and marks bit 0x1. executeBindings loads it through loadCircularImage when that bit or the
 * full-rebind bit 0x4 is set. The listener variable is accepted through setVariable, but the
 * setter does nothing.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.R;
import com.cyrebex.helper.util.ImageUtilsKt;

public class ToolbarBindingImpl extends AvatarTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 through 5 hold views with no expressions; slot 1 (the avatar) and slot 0 (the
        // root) are the bound ones.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.notification, 3);
        sViewsWithIds.put(R.id.iv_unread_notification, 4);
        sViewsWithIds.put(R.id.iv_drawer, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 0x1: text changed, 0x4: full rebind
    private long dirtyFlags = -1L;

    public ToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots, matching the indexes cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (com.cyrebex.helper.custom.CircularImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        this.mAvatarImage.setTag(null);
        // The root ConstraintLayout is held here only so its lookup tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass loads the avatar even if no text was set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, which lies inside the 0x5 mask, so the avatar is reloaded.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 60 goes to setText and id 2 to setListener; the latter is accepted and reported as
        // set even though it stores nothing.
        if (60 == variableId) {
            setText((java.lang.String) variable);
        } else if (2 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Overrides the abstract setter of the base class; the value is used as the avatar image
     * source, not shown as text.
     */
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    // the listener is not bound in this layout
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot-and-clear under the lock, as in the other bindings, so a setText during binding
        // queues another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final java.lang.String text = mText;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null text is passed through unchanged to loadCircularImage.
            ImageUtilsKt.loadCircularImage(this.mAvatarImage, text);
        }
    }
}
