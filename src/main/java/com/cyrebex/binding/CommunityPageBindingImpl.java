/*
 * Concrete community page binding that turns setter calls into bits in a dirtyFlags mask and
 * applies them in executeBindings. Each setter stores its value, sets its bit (managementAdapter
 * 0x1, data 0x2, facilitiesAdapter 0x10), notifies the property change and requests a rebind.
 * invalidateAll sets 0x20, and every mask checked in executeBindings includes that bit, so it
 * forces a full refresh. executeBindings takes and clears the mask under the lock, updates only
 * the views whose bits are set, and then runs the included toolbar binding. The toolbar binding is
 * also kept in step for pending checks, invalidation and the lifecycle owner.
 */
package com.cyrebex.binding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrebex.R;
import com.cyrebex.data.model.response.CommunityPageModel;
import com.cyrebex.helper.util.ImageUtilsKt;
import com.cyrebex.main.adapter.AdapterConfig;
import com.cyrebex.main.adapter.RecyclerBinder;
import com.cyrebex.main.home.model.AboutCommunityVM;
import com.google.android.material.textview.MaterialTextView;

public class CommunityPageBindingImpl extends CommunityPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes row_toolbar_back, whose binding lands at index 6 of the 12-entry
        // bindings array; the id-mapped views below take indexes 7 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"row_toolbar_back"}, new int[] {6}, new int[] {R.layout.row_toolbar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 7);
        sViewsWithIds.put(R.id.guideline_end, 8);
        sViewsWithIds.put(R.id.tv_facilities, 9);
        sViewsWithIds.put(R.id.tv_management_team, 10);
        sViewsWithIds.put(R.id.progress, 11);
    }
    private final FrameLayout rootLayout;

    private final ToolbarBackBinding toolbarBack;

    // change mask
    private long dirtyFlags = -1L;

    public CommunityPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a 12-slot array of views and included bindings, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CommunityPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These indexes must match the layout: 8 and 7 are the guidelines, 1 the image, 11 the
        // progress bar, 4 and 5 the lists, 3 the description, 2 the name, and 9 and 10 the
        // headings. A type mismatch fails with ClassCastException.
        super(bindingComponent, root, 0, (Guideline) bindings[8], (Guideline) bindings[7], (ImageView) bindings[1], (ProgressBar) bindings[11], (RecyclerView) bindings[4], (RecyclerView) bindings[5], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[9], (MaterialTextView) bindings[10] );
        this.image.setTag(null);
        this.toolbarBack = (ToolbarBackBinding) bindings[6];
        setContainedBinding(this.toolbarBack);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.facilitiesList.setTag(null);
        this.managementList.setTag(null);
        this.description.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Must run after toolbarBack is assigned, because invalidateAll calls
        // toolbarBack.invalidateAll and would otherwise throw NullPointerException.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-refresh bit and overwrites the mask rather than ORing into it.
            // Because it is part of 0x22, 0x30 and 0x21, the next pass updates the image, both
            // texts and both lists.
            dirtyFlags = 0x20L;
        }
        this.toolbarBack.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so both bindings observe under one lifecycle.
        this.toolbarBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by variable id to the matching setter; any id not listed returns false, so
        // callers can tell an unknown variable from one that was set.
        boolean variableSet = true;
        if (45 == variableId) {
            setManagementAdapter((AdapterConfig) variable);
        }
        else if (6 == variableId) {
            setData((CommunityPageModel.Data) variable);
        }
        else if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (63 == variableId) {
            setViewModelState((AboutCommunityVM) variable);
        }
        else if (42 == variableId) {
            setFacilitiesAdapter((AdapterConfig) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(CommunityPageModel.Data data) {
        this.data = data;
        synchronized(this) {
            // 0x2 marks new data; executeBindings tests it through the 0x22 mask, so the image,
            // description and name refresh together.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setFacilitiesAdapter(AdapterConfig facilitiesAdapter) {
        this.facilitiesAdapter = facilitiesAdapter;
        synchronized(this) {
            // 0x10 marks the facilities adapter and is tested through 0x30, which touches only the
            // facilities list.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setManagementAdapter(AdapterConfig managementAdapter) {
        this.managementAdapter = managementAdapter;
        synchronized(this) {
            // 0x1 marks the management adapter and is tested through 0x21, which touches only the
            // management list.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setClickListener(View.OnClickListener clickListener) {
    }
    public void setViewModelState(AboutCommunityVM viewModelState) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask under one lock means a setter that races this method either
        // lands in this pass or leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view in this pass sees the same values even
        // if a setter runs meanwhile.
        AdapterConfig managementAdapter = this.managementAdapter;
        CommunityPageModel.Data data = this.data;
        AdapterConfig facilitiesAdapter = this.facilitiesAdapter;
        // For example, after invalidateAll, 0x20 & 0x22 = 0x20, which is non-zero, so the data
        // views are rebuilt even when data is null.
        long dataDirty = dirtyFlags & 0x22L;
        boolean dataDescriptionNotNull = false;
        String descriptionText = null;
        String dataName;
        String dataDescription;
        String dataImage;

        if (dataDirty != 0) {
            // A null data passes a null image, name and description on to the views instead of
            // keeping the old values.
            if (data != null) {
                dataImage = data.getImage();
                dataDescription = data.getDescription();
                dataName = data.getName();
            } else {
                dataName = null;
                dataImage = null;
                dataDescription = null;
            }
            dataDescriptionNotNull = dataDescription != null;
            // 0x80 marks a present description, 0x40 a missing one
            if (dataDescriptionNotNull) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        } else {
            dataName = null;
            dataDescription = null;
            dataImage = null;
        }
        // Html.fromHtml runs only when a description exists (bit 0x80); concatenating with ""
        // calls toString, which flattens the Spanned result to plain text and drops its styling.
        String htmlDescription = (dirtyFlags & 0x80L) != 0 ? "" + Html.fromHtml(dataDescription) : null;
        if ((dirtyFlags & 0x22L) != 0) {
            // For example, "<b>Hi</b>" becomes "Hi", while a null description becomes "".
            descriptionText = dataDescriptionNotNull ? htmlDescription : "";
        }
        // The image and both texts update only when data changed or a full refresh is pending.
        if ((dirtyFlags & 0x22L) != 0) {
            ImageUtilsKt.loadImage(this.image, dataImage, null, null, false, false, false);
            TextViewBindingAdapter.setText(this.description, descriptionText);
            TextViewBindingAdapter.setText(this.name, dataName);
        }
        // 0x30 is the facilities adapter (0x10) or a full refresh (0x20), so setting only the
        // management adapter (0x1) leaves this list alone.
        if ((dirtyFlags & 0x30L) != 0) {
            RecyclerBinder.bindAdapter(this.facilitiesList, facilitiesAdapter);
        }
        // 0x21 likewise covers the management adapter (0x1) or a full refresh.
        if ((dirtyFlags & 0x21L) != 0) {
            RecyclerBinder.bindAdapter(this.managementList, managementAdapter);
        }
        // The included toolbar is rebound at the end of every pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(this.toolbarBack);
    }
}
