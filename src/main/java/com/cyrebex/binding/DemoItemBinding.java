/*
 * Binds a two-view item layout, a ConstraintLayout root and a text label, to a string and a click
 * listener through androidx data binding. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits and pushes
 * only the changed values to the views. The listener is not set on the root directly: it is
 * wrapped in one reused OnClickWrapper, and a null listener clears the root's click handling.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class DemoItemBinding extends ClickableTextBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because this layout has no include tags and no id-only views, so
        // mapBindings only has to locate the two tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    // listeners
    @Nullable
    private OnClickWrapper mCallback;

    /**
     * mapBindings walks the root and returns an array of 2 views indexed by their binding tags.
     * Slot 0 is the root layout and slot 1 is the label handed to the superclass.
     */
    public DemoItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DemoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tags only served to locate the views for mapBindings, so they are cleared
        // once the views are held in fields.
        this.mRootLayout.setTag(null);
        this.label.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings pushes both text and listener,
        // even if no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs. Bit 0x4 alone satisfies both masks in executeBindings
                // (0x6 for the listener, 0x5 for the text), so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter since the last pass, means the views
            // still lag the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so no change event can be routed here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown ids so the caller can tell this layout declares no such
        // variable. Id 5 takes a String and id 2 takes a click listener; a value of another type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (5 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.clickListener = ClickHandler;
        synchronized(this) {
            // Sets only bit 0x2, so the next pass touches the root's listener but not the label
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Example: setText("Hi") leaves the flags at 0x1. In executeBindings, 0x1 & 0x6 is 0, so
        // the listener is untouched, while 0x1 & 0x5 is non-zero, so the label receives "Hi".
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the same lock the setters use. A setter running during
        // this pass therefore sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        android.view.View.OnClickListener clickHandler = clickListener;

        OnClickWrapper clickHandlerAndroidViewViewOnClickListenerNullInvocationClickHandler = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // When the handler is null, the local stays null and the root gets a null listener
                // below, removing click handling. Otherwise the one lazily created wrapper is
                // repointed at the new handler and reused across rebinds.
                if (clickHandler != null) {
                    // read (clickHandler) != null ? clickHandler : null
                    clickHandlerAndroidViewViewOnClickListenerNullInvocationClickHandler = (((mCallback == null) ? (mCallback = new OnClickWrapper()) : mCallback).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mRootLayout.setOnClickListener(clickHandlerAndroidViewViewOnClickListenerNullInvocationClickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, text);
        }
    }
    // Listener Stub Implementations
    public static class OnClickWrapper implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns this only for a non-null delegate, so a caller passing null gets null back
         * rather than a wrapper with nothing to forward to.
         */
        public OnClickWrapper setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
