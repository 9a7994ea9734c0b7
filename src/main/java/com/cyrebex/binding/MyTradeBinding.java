/*
 * Binds a trade list screen through androidx data binding: a RelativeLayout root holds a
 * RecyclerView, and RecyclerBinder.bindAdapter attaches its adapter from an AdapterConfig. The
 * screen also includes a back-toolbar layout with its own ToolbarBackBinding. Invalidation,
 * pending-binding checks, the lifecycle owner and execution are all forwarded to that child
 * binding, which is also the single observed field. setAdapter sets a dirty bit and requests a
 * rebind. executeBindings rebinds the list when that bit or invalidate-all is set, then runs the
 * toolbar's own bindings.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrebex.main.adapter.AdapterConfig;
import com.cyrebex.main.adapter.RecyclerBinder;

public class MyTradeBinding extends ListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to all 8 binding slots. It records that the root in slot 0
        // includes row_toolbar_back, whose binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0
            , new String[] {"row_toolbar_back"}
            , new int[] {2}
            , new int[] {com.cyrebex.R.layout.row_toolbar_back});
        // Views that have ids but no expressions get slots 3 to 7, so mapBindings can find them by
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyrebex.R.id.swipe_refresh, 3);
        sViewsWithIds.put(com.cyrebex.R.id.guideline_start, 4);
        sViewsWithIds.put(com.cyrebex.R.id.guideline_end, 5);
        sViewsWithIds.put(com.cyrebex.R.id.tv_my_trade, 6);
        sViewsWithIds.put(com.cyrebex.R.id.tv_no_data, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mRootLayout;
    private final androidx.recyclerview.widget.RecyclerView rvMyTrades;
    private final ToolbarBackBinding toolbar;

    public MyTradeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyTradeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the included toolbar binding, tracked as localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (ToolbarBackBinding) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.rvMyTrades = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.toolbar = (ToolbarBackBinding) bindings[2];
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.rvMyTrades.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x10, which is inside the adapter mask 0x12, so a full refresh rebinds the
                // list as well.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so a full refresh also redraws the toolbar.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because the toolbar is executed from
        // this binding's executeBindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBackBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 lies outside the adapter mask 0x12, so a toolbar change does not
                        // rebind the list; the toolbar refreshes through executeBindingsOn.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBackBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that LiveData used in the toolbar layout is observed under the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 54 takes an AdapterConfig, and ids 2 and 63 are also accepted and return true. Any
        // other id returns false.
        if (54 == variableId) {
            setAdapter((AdapterConfig) variable);
        }
        else if (2 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (63 == variableId) {
            setViewModel((com.cyrebex.main.profile.model.MyAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable AdapterConfig Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // Example: setAdapter(config) sets 0x2. executeBindings then sees 0x2 & 0x12 as
            // non-zero and calls bindAdapter on rvMyTrades with that config.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {

    }
    public void setViewModel(@Nullable com.cyrebex.main.profile.model.MyAccountViewModel ViewModel) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the setter's lock, so an adapter set mid-pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdapterConfig adapter = this.adapter;

        if ((dirtyFlags & 0x12L) != 0) {

            RecyclerBinder.bindAdapter(this.rvMyTrades, adapter);
        }
        // Runs on every pass, whatever the host's bits, after the host's own bindings, so the
        // toolbar applies any pending changes of its own.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): adapter
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
