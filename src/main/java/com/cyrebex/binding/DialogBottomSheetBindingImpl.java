/*
 * Binds a bottom-sheet layout whose only looked-up child is a RecyclerView, which mapBindings
 * places in slot 1 of a two-slot array while slot 0 holds the root LinearLayout. The layout has no
 * variables or observed fields, so setVariable accepts every id without storing anything and
 * executeBindings only clears the dirty flags. The flags still matter because hasPendingBindings
 * reports true from construction until the first bind runs.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.R;

public class DialogBottomSheetBindingImpl extends DialogBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_bottom_sheet_rv, 1);
    }
    // views
    @NonNull
    private final LinearLayout bottomSheetLayout;

    public DialogBottomSheetBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reporting
        // a change.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.bottomSheetLayout = (LinearLayout) bindings[0];
        this.bottomSheetLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones starting value with the
        // single 'all' bit 0x1 and schedules the first bind.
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
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flags, all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
