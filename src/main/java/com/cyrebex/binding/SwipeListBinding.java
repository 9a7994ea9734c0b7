/*
 * Binds an AdapterConfig view model to the list of a swipe-refresh screen and drives an included
 * toolbar binding alongside it. The constructor resolves eight views, registers the toolbar from
 * slot 2 as a contained binding, and invalidates both. setViewModel sets dirty bit 4 and requests
 * a rebind. executeBindings clears the flags, hands the view model to RecyclerBinder.bindAdapter
 * when bit 4 or the invalidate bit 8 is set, and then lets the toolbar run its own pending
 * bindings. Lifecycle owners and invalidation are forwarded to the toolbar so it stays in step
 * with this binding.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrebex.R;
import com.cyrebex.main.home.model.NotificationVM;
import com.cyrebex.main.adapter.AdapterConfig;
import com.cyrebex.main.adapter.RecyclerBinder;
import com.google.android.material.textview.MaterialTextView;

public class SwipeListBinding extends SwipeListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEW_INDEX_MAP;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // The root (slot 0) includes the toolbar layout, whose binding lands in slot 2 of the
        // eight-entry array; slot 1, the list, is found by its binding tag.
        INCLUDES.setIncludes(0, new String[]{"row_toolbar_back"}, new int[]{2}, new int[]{R.layout.row_toolbar_back});
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.guideline_start, 3);
        VIEW_INDEX_MAP.put(R.id.guideline_end, 4);
        VIEW_INDEX_MAP.put(R.id.tv_notification, 5);
        VIEW_INDEX_MAP.put(R.id.swipe_refresh, 6);
        VIEW_INDEX_MAP.put(R.id.tv_no_data, 7);
    }

    private final LinearLayout rootLayout;
    private final ToolbarBackBinding toolbarBinding;
    /**
     * Set to all ones in the constructor, then replaced by 8 when invalidateAll runs.
     */
    private long dirtyFlags;

    public SwipeListBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 8, INCLUDES, VIEW_INDEX_MAP));
    }

    private SwipeListBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The guidelines come from slots 4 and 3, the list from 1, the refresh layout from 6 and
        // the text views from 7 and 5, in the base constructor's order.
        super(component, view, 0, (Guideline) bindings[4], (Guideline) bindings[3], (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[6], (MaterialTextView) bindings[7], (MaterialTextView) bindings[5]);
        this.dirtyFlags = -1;
        this.toolbarBinding = (ToolbarBackBinding) bindings[2];
        // Registers the included toolbar so it is tracked as part of this binding.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; pending work in the toolbar alone also counts as
        // pending.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        // Invalidating the toolbar too means a full redraw covers the included layout as well.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 2, 63 and 46 are routed to their setters and return true; any other id returns
        // false.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (63 == variableId) {
            setItemHandler((NotificationVM) variable);
        } else if (46 == variableId) {
            setViewModel((AdapterConfig) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(AdapterConfig viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 marks a new view model; bit 8 is reserved for a full invalidate.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public void setClickListener(View.OnClickListener clickListener) {
    }

    public void setItemHandler(NotificationVM itemHandler) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AdapterConfig viewModelCopy = this.viewModel;
        // Mask 12 is view model or invalidate. For example, after setViewModel the flags are 4,
        // and 4 & 12 is non-zero, so the adapter is rebound; a null config is passed through as it
        // is.
        if ((dirtyFlags2 & 12) != 0) {
            RecyclerBinder.bindAdapter(this.recyclerView, viewModelCopy);
        }
        // Runs every pass, whatever this binding's flags, so pending toolbar changes are applied
        // along with the list.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
}
