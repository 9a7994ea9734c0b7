/*
 * Binds a search screen whose root is a SwipeRefreshLayout: the search click listener is attached
 * to favoriteButton, and an AdapterConfig is passed to RecyclerBinder.bindAdapter for companyList.
 * Setters store their value, set a bit in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears the bits under the lock, then applies only the parts whose own bit or the
 * full-refresh bit 0x10 is set. The search text and search query variables are accepted but not
 * kept, so they never cause a rebind.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.R;

public class TradeSearchBindingImpl extends CompanySearchBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These seven views have no binding expressions; they are located by id into slots 3 to 9
        // of the ten-slot bindings array, while slots 0 to 2 hold the swipe layout, favoriteButton
        // and companyList.
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.guideline_start, 4);
        sViewsWithIds.put(R.id.guideline_end, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.tv_trade, 7);
        sViewsWithIds.put(R.id.tv_no_data, 8);
        sViewsWithIds.put(R.id.progress, 9);
    }

    /**
     * Created lazily on the first rebind with a non-null listener and then reused, so
     * favoriteButton keeps the same wrapper instance across rebinds.
     */
    private TradeSearchClickWrapper mClickListener;
    private com.cyrebex.main.adapter.AdapterConfig viewModel;
    private android.view.View.OnClickListener clickListener;

    @SuppressWarnings("unchecked")
    public TradeSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TradeSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (android.widget.ProgressBar) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
        );
        this.favoriteButton.setTag(null);
        this.companyList.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10, so the first pass binds both the listener
        // and the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is shared by both masks used in executeBindings: 0x14 for the listener and 0x12
            // for the view model.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 60 and 63 return true even though their setters store nothing; any id not listed
        // returns false.
        if (60 == variableId) {
            setSearchText((java.lang.String) variable);
        } else if (54 == variableId) {
            setViewModel((com.cyrebex.main.adapter.AdapterConfig) variable);
        } else if (2 == variableId) {
            setSearchClickListener((android.view.View.OnClickListener) variable);
        } else if (63 == variableId) {
            setSearchQuery((com.cyrebex.main.trade.TradeListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSearchText(@Nullable java.lang.String SearchText) {
        // not used, ignore
    }

    @Override
    public void setViewModel(@Nullable com.cyrebex.main.adapter.AdapterConfig ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setSearchClickListener(@Nullable android.view.View.OnClickListener SearchClickListener) {
        this.clickListener = SearchClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setSearchQuery(@Nullable com.cyrebex.main.trade.TradeListViewModel SearchQuery) {
        // not used, ignore
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a setter that runs meanwhile
            // raises new bits for the next pass.
            mDirtyFlags = 0;
        }
        com.cyrebex.main.adapter.AdapterConfig viewModel = this.viewModel;
        android.view.View.OnClickListener clickListener = this.clickListener;
        TradeSearchClickWrapper clickListenerAndroidViewViewOnClickListener = null;

        // With a null listener the local stays null, and favoriteButton's click listener is
        // cleared below.
        if ((dirtyFlags & 0x14L) != 0) {
            if (clickListener != null) {
                // read clickListener::wrap()
                clickListenerAndroidViewViewOnClickListener = (mClickListener == null) ? (mClickListener = new TradeSearchClickWrapper()) : mClickListener;
                clickListenerAndroidViewViewOnClickListener = clickListenerAndroidViewViewOnClickListener.wrap(clickListener);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.favoriteButton.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        }
        // Runs when the view model changes or on a full invalidate; a null viewModel is passed on
        // to bindAdapter as it is.
        if ((dirtyFlags & 0x12L) != 0) {

            com.cyrebex.main.adapter.RecyclerBinder.bindAdapter(this.companyList, viewModel);
        }
    }
    // Listener Stub Implementations

    public static class TradeSearchClickWrapper implements android.view.View.OnClickListener {
        private  android.view.View.OnClickListener delegate;

        /**
         * Stores the delegate and returns this only for a non-null listener, so the caller sets
         * null on the view when no listener is given.
         */
        public TradeSearchClickWrapper wrap(android.view.View.OnClickListener base) {
            this.delegate = base;
            return (base == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.delegate.onClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): clickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
