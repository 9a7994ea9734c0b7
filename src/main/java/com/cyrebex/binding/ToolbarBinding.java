/*
 * Switches a header between a back view and a title view from one Boolean. setVisible stores the
 * value, sets dirty bit 1 and requests a rebind. executeBindings copies and clears the flags under
 * the lock, unboxes the value and sets both views' visibility when the value changed or a full
 * invalidate is pending.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.R;
import com.google.android.material.textview.MaterialTextView;

public class ToolbarBinding extends ToolbarBackBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    static {
        // The back and title views are found by id; the root and the views in slots 1 and 2 are
        // found through binding tags.
        VIEW_INDEX_MAP.put(R.id.iv_back, 3);
        VIEW_INDEX_MAP.put(R.id.tv_title, 4);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 means the visibility value changed and bit 2 means a full invalidate; the
     * constructor's invalidateAll replaces this all-ones start value with 2.
     */
    private long dirtyFlags = -1L;

    public ToolbarBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, INCLUDES, VIEW_INDEX_MAP));
    }

    private ToolbarBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (MaterialTextView) bindings[3], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[4]);
        // Clears the binding tags once the views have been mapped.
        this.backButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 26 is the one this class pairs with setVisible and notifyPropertyChanged; any other
        // id returns false.
        if (26 == variableId) {
            setVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisible(Boolean visible) {
        this.isVisible = visible;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        int backVisibility = 0;
        int titleVisibility;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean isVisibleCopy = this.isVisible;
        if ((dirtyFlags2 & 3) != 0) {
            // safeUnbox turns a null Boolean into false, so with no value set, as right after
            // construction, the back view is gone and the title view shown.
            boolean isVisibleUnboxed = ViewDataBinding.safeUnbox(isVisibleCopy);
            if ((dirtyFlags2 & 3) != 0) {
                if (isVisibleUnboxed) {
                    dirtyFlags2 |= 8 | 32;
                } else {
                    dirtyFlags2 |= 4 | 16;
                }
            }
            // the back view is shown when visible, the title view when not
            backVisibility = isVisibleUnboxed ? View.VISIBLE : View.GONE;
            // A pass that sets them always leaves exactly one of the two views shown.
            titleVisibility = isVisibleUnboxed ? View.GONE : View.VISIBLE;
        } else {
            titleVisibility = 0;
        }
        // Mask 3 is value change or invalidate; otherwise neither view's visibility is touched.
        if ((dirtyFlags2 & 3) != 0) {
            this.backButton.setVisibility(backVisibility);
            this.titleView.setVisibility(titleVisibility);
        }
    }
}
