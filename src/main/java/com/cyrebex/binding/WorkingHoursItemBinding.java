/*
 * Binds a working-hours row: nameText shows the day and valueText shows either "Closed" or "start
 * - end" from the bound hours model. setWorkingHours sets bit 0x2 and requests a rebind, and
 * executeBindings takes and clears the mask, records closed (0x10) or open (0x8), and builds the
 * time range only when open. setListener keeps no state, so a listener passed in does not affect
 * the views.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrebex.data.model.response.CompanyDetailModel;

public class WorkingHoursItemBinding extends WorkingHoursBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings fills just the three tagged slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x2 marks new hours and 0x4 marks everything; the value stays all ones until the
     * constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    private CompanyDetailModel.Data.WorkingHours.Monday hours;

    public WorkingHoursItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WorkingHoursItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never receives a change to handle.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0], (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int until) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 takes the hours and id 2 the listener; both return true even though the listener is
        // not kept.
        if (6 == variableId) {
            setWorkingHours((CompanyDetailModel.Data.WorkingHours.Monday) variable);
        }
        else if (2 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWorkingHours(@Nullable CompanyDetailModel.Data.WorkingHours.Monday workingHours) {
        this.hours = workingHours;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setListener(@Nullable View.OnClickListener listener) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is copied and cleared under the lock so a concurrent setter's bit survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hoursClose = false;
        CompanyDetailModel.Data.WorkingHours.Monday hours = this.hours;
        long hoursDirty = dirtyFlags & 0x6L;
        String hoursText = null;
        String hoursDay;
        if (hoursDirty != 0L) {
            String hoursCloseValue;
            if (hours != null) {
                hoursDay = hours.getDay();
                hoursCloseValue = hours.getClose();
            } else {
                hoursDay = null;
                hoursCloseValue = null;
            }
            // Only the exact string "true" means closed; null, "TRUE" or any other text counts as
            // open.
            if (hoursCloseValue != null) {
                hoursClose = hoursCloseValue.equals("true");
            }
            if (hoursDirty != 0L) {
                if (hoursClose) {
                    // 0x10 marks closed and 0x8 marks open; only the open bit lets the time range
                    // be built.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        } else {
            hoursDay = null;
        }
        // The time range is only built when the day is not closed
        String hoursStartTimeEndTime;
        if ((dirtyFlags & 0x8L) != 0L) {
            String hoursStartTime;
            String hoursEndTime;
            if (hours != null) {
                hoursStartTime = hours.getStartTime();
                hoursEndTime = hours.getEndTime();
            } else {
                hoursEndTime = null;
                hoursStartTime = null;
            }
            // Start "09:00" and end "17:00" give "09:00 - 17:00"; missing times show as "null".
            hoursStartTimeEndTime = hoursStartTime + " - " + hoursEndTime;
        } else {
            hoursStartTimeEndTime = null;
        }
        long textDirty = dirtyFlags & 0x6L;
        if (textDirty != 0L) {
            // Closed days show "Closed" regardless of the stored times.
            hoursText = hoursClose ? "Closed" : hoursStartTimeEndTime;
        }
        if (textDirty != 0L) {
            // Both texts are written only when the hours or the all bit changed, matching the 0x6
            // mask used to derive them.
            TextViewBindingAdapter.setText(this.nameText, hoursDay);
            TextViewBindingAdapter.setText(this.valueText, hoursText);
        }
    }
}
