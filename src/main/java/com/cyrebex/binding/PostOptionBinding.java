/*
 * Binds one option card. A Boolean selected flag switches which texts are visible, and a click
 * listener is attached to all three texts. The setters store the value, set dirty bit 0x1
 * (selected) or 0x2 (listener), and request a rebind. executeBindings then applies visibility
 * under mask 0x5 and listeners under mask 0x6; bit 0x4 from invalidateAll falls inside both masks.
 * dirtyFlags is shared with executeBindings and is read and cleared under the object's lock.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyrebex.R;

public class PostOptionBinding extends com.cyrebex.binding.OptionCardBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The card is located by id into slot 4 of the five-slot array; slots 0 to 3 come from
        // layout tags.
        sViewsWithIds.put(R.id.cv_option, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created on the first non-null listener and reused, so all three texts keep receiving the
     * same wrapper object.
     */
    private PostOptionBinding.ListenerWrapper listenerWrapper;

    // 0x1: selected, 0x2: clickListener, 0x4: invalidate all
    private long dirtyFlags = -1L;

    /**
     * Maps the bound views of {@code root} and binds them.
     *
     * @param bindingComponent The binding component.
     * @param root The root view.
     */
    public PostOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PostOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // view binding
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slot 0 is the root layout, held here because the superclass constructor receives only
        // slots 1 to 4.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites pending bits with 0x4, so both the visibility step and the listener step
            // run on the next pass.
            dirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 22 and 2 are accepted; other ids return false. A value for id 22 must be a
        // Boolean or the cast fails.
        if (22 == variableId) {
            setSelected((java.lang.Boolean) variable);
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
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Writes the superclass field; executeBindings reads it into a local before wrapping it.
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setSelected(java.lang.Boolean Selected) {
        // Null is allowed here; executeBindings treats it as false.
        this.selected = Selected;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean selected = this.selected;
        int valueRobolectricUtilGetViewVisibility20Value = 0;
        int valueRobolectricUtilGetViewVisibility1080Value = 0;
        android.view.View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset selection shows the title and
            // subtitle and hides the value.
            boolean value = ViewDataBinding.safeUnbox(selected);

            // Bits 0x8 to 0x40 are only local branch markers and are never stored back.
            if (value) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
            // For example, selected true makes the title and subtitle GONE and the value VISIBLE,
            // and false gives the reverse.
            valueRobolectricUtilGetViewVisibility20Value = value ? android.view.View.GONE : android.view.View.VISIBLE;
            valueRobolectricUtilGetViewVisibility1080Value = value ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        PostOptionBinding.ListenerWrapper clickListenerAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x6L) != 0) {
            // With no listener the wrapper stays null, and all three texts have their click
            // listeners cleared below.
            if (clickListener != null) {
                // read clickListener::onClick
                clickListenerAndroidViewViewOnClickListener = (((listenerWrapper == null) ? (listenerWrapper = new PostOptionBinding.ListenerWrapper()) : listenerWrapper).wrap(clickListener));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same wrapper instance goes to all three texts, so each forwards its clicks to
            // the one stored listener.
            this.titleText.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.subtitleText.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.valueText.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs only when the selection changed or everything was invalidated; a listener-only
            // change leaves visibility as it was.
            this.titleText.setVisibility(valueRobolectricUtilGetViewVisibility20Value);
            this.subtitleText.setVisibility(valueRobolectricUtilGetViewVisibility20Value);
            this.valueText.setVisibility(valueRobolectricUtilGetViewVisibility1080Value);
        }
    }

    public static class ListenerWrapper implements android.view.View.OnClickListener{
        private View.OnClickListener listener;

        public ListenerWrapper wrap(View.OnClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }

}
