/*
 * Concrete binding for the facility bottom sheet: it resolves three views, hands the list and
 * working-hours views to its base, and has no variables to bind. Its dirty flag exists so
 * hasPendingBindings reports true from construction until the first executeBindings pass, which
 * clears the flag and writes nothing to the views.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrebex.R;
import com.google.android.material.textview.MaterialTextView;

public class FacilityDialogBinding extends BottomSheetBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slot 0 is the root layout, so ids map to slots 1 and 2 of the three-entry array.
     */
    private static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    static {
        VIEW_INDEX_MAP.put(R.id.tv_working_hours, 1);
        VIEW_INDEX_MAP.put(R.id.dialog_bottom_sheet_rv, 2);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public FacilityDialogBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, INCLUDES, VIEW_INDEX_MAP));
    }

    private FacilityDialogBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 2 is the list and slot 1 the working-hours text, matching the id map above.
        super(component, view, 0, (RecyclerView) bindings[2], (MaterialTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // A single bit, since no variable exists whose change could set another.
            this.dirtyFlags = 1;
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
        // Only clears the flag; no view is changed by a pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
