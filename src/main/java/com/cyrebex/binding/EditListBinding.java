/*
 * Binds a search-style list screen made of a toolbar include, a search input, a results
 * RecyclerView and two status texts. The visibility of the input and texts and the container
 * background all follow one nullable Boolean. Setters store a value, set a bit in mDirtyFlags
 * under the instance lock and request a rebind. executeBindings later takes and clears those bits
 * in one synchronized step and updates only the views whose bits were set. The included toolbar
 * binding is invalidated, checked for pending work, given the lifecycle owner and executed along
 * with this one.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrebex.R;
import com.cyrebex.main.adapter.AdapterConfig;
import com.cyrebex.main.adapter.RecyclerBinder;
import com.cyrebex.main.home.model.SearchViewModel;
import com.google.android.material.textview.MaterialTextView;

public class EditListBinding extends SearchBarBinding {

    /**
     * Describes the one included layout: it sits inside view slot 0, and its binding is stored at
     * slot 6 of the 10-slot bindings array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression go to slots 7 to 9, so the superclass receives
     * the guidelines and the barrier.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    private final AppCompatEditText searchInput;
    private final RecyclerView resultsList;
    private final MaterialTextView emptyText, footerText;
    private final ToolbarBackBinding headerInfo;
    /**
     * Pending-work bits: 0x1 for a toolbar include change, 0x2 for enabled, 0x4 for the view model
     * and 0x10 for a full rebind. The field starts with every bit set, and the constructor's
     * invalidateAll then narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0
                , new String[] {"row_toolbar_back"}
                , new int[] {6}
                , new int[] {R.layout.row_toolbar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 7);
        sViewsWithIds.put(R.id.guideline_end, 8);
        sViewsWithIds.put(R.id.barrier, 9);
    }

    public EditListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 10-entry array by slot index; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private EditListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the toolbar include that
        // onFieldChange handles.
        super(bindingComponent, root, 1, (Barrier) bindings[9], (AppCompatEditText) bindings[3],
                (Guideline) bindings[8], (Guideline) bindings[7], (RecyclerView) bindings[5],
                (ToolbarBackBinding) bindings[6], (MaterialTextView) bindings[4], (MaterialTextView) bindings[2]
        );
        this.searchInput = (AppCompatEditText) bindings[3];
        this.resultsList = (RecyclerView) bindings[5];
        this.emptyText = (MaterialTextView) bindings[4];
        this.footerText = (MaterialTextView) bindings[2];
        this.headerInfo = (ToolbarBackBinding) bindings[6];
        // Each mapped view's tag is cleared once mapping has read it. setRootTag then ties this
        // binding to root, and invalidateAll schedules the first full bind.
        this.searchInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.resultsList.setTag(null);
        this.emptyText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar include counts as pending here, because executeBindings runs
        // the include's bindings at its end.
        if (this.headerInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning rather than OR-ing drops any partial bits, since 0x10 alone already
                // matches both update masks, 0x12 and 0x14.
                mDirtyFlags = 16;
        }
        this.headerInfo.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBackBinding Toolbar, int fieldId) {
        // Only field id 0 from the include sets bit 0x1; any other id returns false, so no rebind
        // is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 23, 36 and 63 go to the three setters. An unknown id returns false, so the caller
        // can tell the variable does not belong to this layout.
        if (23 == variableId) {
            setEnabled((Boolean) variable);
        } else if (36 == variableId) {
            setViewModel((AdapterConfig) variable);
        } else if (63 == variableId) {
            setItemListener((SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AdapterConfig viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public void setItemListener(@Nullable SearchViewModel itemListener) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a change made while binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enabled = this.enabled;
        int emptyTextVISIBLEViewGONE = 0;
        AdapterConfig viewModel = this.viewModel;
        int footerTextViewVISIBLEViewGONE = 0;
        int contentLayoutAndroidColorProfileBgAndroidColorWhiteContentLayoutAndroidColorWhite = 0;
        boolean enabledQ = false;

        if ((dirtyFlags & 0x12L) != 0) {

            // safeUnbox turns a null Boolean into false. For example, enabled null gives false, so
            // the search input and empty text become VISIBLE, the footer becomes GONE and the
            // background is white. Enabled true gives the opposite views and the profile_bg
            // colour.
            enabledQ = safeUnbox(enabled);
            if ((dirtyFlags & 0x12L) != 0) {
                if (enabledQ) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                if (enabledQ) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if (enabledQ) {
                emptyTextVISIBLEViewGONE = View.GONE;
            } else {
                emptyTextVISIBLEViewGONE = View.VISIBLE;
            }
            contentLayoutAndroidColorProfileBgAndroidColorWhiteContentLayoutAndroidColorWhite = getColorFromResource(contentLayout, enabledQ ? R.color.profile_bg : R.color.white);
            if (enabledQ) {
                footerTextViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                footerTextViewVISIBLEViewGONE = View.GONE;
            }
        }

        // Mask 0x12 is the enabled bit or the full-rebind bit. The adapter is rebound only under
        // 0x14, so toggling enabled leaves the list adapter untouched.
        if ((dirtyFlags & 0x12L) != 0) {

            this.searchInput.setVisibility(emptyTextVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.contentLayout, Converters.convertColorToDrawable(contentLayoutAndroidColorProfileBgAndroidColorWhiteContentLayoutAndroidColorWhite));
            this.emptyText.setVisibility(emptyTextVISIBLEViewGONE);
            this.footerText.setVisibility(footerTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            RecyclerBinder.bindAdapter(this.resultsList, viewModel);
        }
        // Runs the toolbar include's own pending bindings on every pass, even when none of this
        // binding's bits were set.
        ViewDataBinding.executeBindingsOn(headerInfo);
    }

}
