/*
 * Binds the search list screen: an included back toolbar, a search input, a result list fed
 * through RecyclerBinder, and several labels whose visibility follows the loading and empty flags.
 * The setters for loading, search model and empty store the value, set dirty bit 1, 2 or 4 and
 * request a rebind; bit 32 marks a full refresh. executeBindings takes a snapshot of the bits,
 * derives visibilities from the masks 33, 34, 36 and 37, applies them, and then runs the included
 * toolbar's own bindings. The toolbar takes part in this binding's pending checks, invalidation
 * and lifecycle owner.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrebex.R;
import com.cyrebex.main.adapter.AdapterConfig;
import com.cyrebex.main.adapter.RecyclerBinder;
import com.cyrebex.main.home.model.QuickReviewViewModel;
import com.google.android.material.textview.MaterialTextView;

public class SearchBinding extends SearchListBinding {
    /**
     * The included toolbar layout occupies slot 10 of the 15-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(15);
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final ToolbarBackBinding includedToolbar;
    private final LinearLayout root;

    static {
        // Attaches row_toolbar_back under index 0 (the root) as binding slot 10.
        includes.setIncludes(0, new String[]{"row_toolbar_back"}, new int[]{10}, new int[]{R.layout.row_toolbar_back});
        sViewsWithIds = new SparseIntArray();
        // Views with no bound expressions, found by id and placed in slots 11 to 14.
        sViewsWithIds.put(R.id.guideline_start, 11);
        sViewsWithIds.put(R.id.guideline_end, 12);
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(R.id.view, 14);
    }

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, sViewsWithIds));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers in the casts must match those assigned during mapping; the toolbar's
        // binding in slot 10 is picked up separately below.
        super(bindingComponent, root, 0, (Barrier) bindings[13], (AppCompatEditText) bindings[2], (Guideline) bindings[12], (Guideline) bindings[11], (RecyclerView) bindings[7], (MaterialTextView) bindings[9], (MaterialTextView) bindings[6], (MaterialTextView) bindings[3], (MaterialTextView) bindings[8], (MaterialTextView) bindings[5], (MaterialTextView) bindings[4], (MaterialTextView) bindings[1], (View) bindings[14]);
        this.dirtyFlags = -1L;
        this.searchInput.setTag(null);
        this.includedToolbar = (ToolbarBackBinding) bindings[10];
        // Registers the toolbar as a child binding of this one.
        this.setContainedBinding(this.includedToolbar);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.resultList.setTag(null);
        this.headerTitle.setTag(null);
        this.subtitle.setTag(null);
        this.countLabel.setTag(null);
        this.emptyLabel.setTag(null);
        this.filterLabel.setTag(null);
        this.clearLabel.setTag(null);
        this.viewAllLabel.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // The screen counts as pending if either its own bits or the included toolbar's bindings
        // are pending.
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32 falls in all four masks used by executeBindings (33, 34, 36, 37), so a full
            // refresh touches every view; the toolbar is invalidated too.
            this.dirtyFlags = 32L;
        }

        this.includedToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included toolbar uses the same lifecycle owner.
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 23, 39 and 24 store loading, search model and empty; ids 2 and 63 are routed to
        // setClickListener and setViewModel; anything else returns false.
        if (23 == variableId) {
            this.setLoading((Boolean) variable);
        } else if (39 == variableId) {
            this.setSearchModel((AdapterConfig) variable);
        } else if (24 == variableId) {
            this.setEmpty((Boolean) variable);
        } else if (2 == variableId) {
            this.setClickListener((OnClickListener) variable);
        } else if (63 == variableId) {
            this.setViewModel((QuickReviewViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setEmpty(Boolean empty) {
        this.empty = empty;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setSearchModel(AdapterConfig searchModel) {
        this.searchModel = searchModel;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(39);
        super.requestRebind();
    }

    public void setClickListener(OnClickListener clickListener) {
    }

    public void setViewModel(QuickReviewViewModel viewModel) {
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean loading = this.loading;
        AdapterConfig searchModel = this.searchModel;
        Boolean empty = this.empty;
        int countVisibility = 0;
        boolean isLoading;
        int hiddenWhileLoading;
        int shownWhileLoading;
        // Mask 37 covers loading, empty and full refresh, because the count label depends on both
        // loading and empty.
        if ((flags & 37L) != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset loading value behaves as not
            // loading.
            isLoading = ViewDataBinding.safeUnbox(loading);
            if ((flags & 33L) != 0L) {
                if (isLoading) {
                    // The extra high bits only record which branch was taken. Of them, only 4096
                    // (not loading) is read later, to decide whether the empty value must be
                    // examined.
                    flags = flags | 512L | 32768L;
                } else {
                    flags = flags | 256L | 16384L;
                }
            }

            if ((flags & 37L) != 0L) {
                if (isLoading) {
                    flags |= 8192L;
                } else {
                    flags |= 4096L;
                }
            }

            if ((flags & 33L) != 0L) {
                // The input, header and empty label hide while loading, and the subtitle and filter
                // label show only while loading.
                hiddenWhileLoading = isLoading ? View.GONE : View.VISIBLE;
                shownWhileLoading = isLoading ? View.VISIBLE : View.GONE;
            } else {
                // These zeros are never applied, because the views they feed are only updated
                // under the same mask 33.
                hiddenWhileLoading = 0;
                shownWhileLoading = 0;
            }
        } else {
            isLoading = false;
            hiddenWhileLoading = 0;
            shownWhileLoading = 0;
        }

        int emptyVisibility;
        // Mask 36 is empty bit 4 plus full-refresh bit 32. clearLabel and viewAllLabel show only
        // when the list is not empty; for example, empty=true gives GONE for both.
        if ((flags & 36L) != 0L) {
            boolean isEmpty = ViewDataBinding.safeUnbox(empty);
            if (isEmpty) {
                flags |= 128L;
            } else {
                flags |= 64L;
            }
            emptyVisibility = isEmpty ? View.GONE : View.VISIBLE;
        } else {
            emptyVisibility = 0;
        }

        // The count label is hidden while loading. When not loading, it shows only if empty.
        // Example: loading=false and empty=true give hideCount=false and visibility VISIBLE, while
        // loading=true keeps it GONE.
        boolean hideCount = true;
        boolean notEmpty;
        // only evaluated while not loading
        if ((4096L & flags) != 0L) {
            // Reads empty again because this block is also reached when only loading changed
            // (flags 1), in which case the mask-36 branch above was skipped.
            boolean isEmpty = ViewDataBinding.safeUnbox(empty);
            if ((flags & 36L) != 0L) {
                if (isEmpty) {
                    flags |= 128L;
                } else {
                    flags |= 64L;
                }
            }
            notEmpty = !isEmpty;
        } else {
            notEmpty = false;
        }

        // Trace with flags 4 (only empty changed) while loading is true: isLoading is true, bit
        // 4096 stays clear, hideCount remains true and countLabel becomes GONE.
        if ((flags & 37L) != 0L) {
            if (!isLoading) {
                hideCount = notEmpty;
            }

            if (hideCount) {
                flags |= 2048L;
            } else {
                flags |= 1024L;
            }

            if (hideCount) {
                countVisibility = View.GONE;
            }
        }

        // Only a loading change or a full refresh rewrites these five views; changing only empty
        // leaves them as they are.
        if ((flags & 33L) != 0L) {
            this.searchInput.setVisibility(hiddenWhileLoading);
            this.headerTitle.setVisibility(hiddenWhileLoading);
            this.subtitle.setVisibility(shownWhileLoading);
            this.emptyLabel.setVisibility(hiddenWhileLoading);
            this.filterLabel.setVisibility(shownWhileLoading);
        }

        if ((34L & flags) != 0L) {
            // A change to the search model (bit 2) or a full refresh hands the model to
            // RecyclerBinder.bindAdapter for the result list.
            RecyclerBinder.bindAdapter(this.resultList, searchModel);
        }

        if ((flags & 37L) != 0L) {
            this.countLabel.setVisibility(countVisibility);
        }

        if ((flags & 36L) != 0L) {
            this.clearLabel.setVisibility(emptyVisibility);
            this.viewAllLabel.setVisibility(emptyVisibility);
        }

        // Runs last so the included toolbar's pending changes are flushed in the same pass as this
        // screen's.
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }
}
