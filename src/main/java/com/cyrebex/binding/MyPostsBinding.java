/*
 * Binds one adapter config onto a swipe-refresh list screen that includes a back toolbar. setState
 * stores the config and sets bit 0x8. executeBindings rebinds recyclerView when that bit or the
 * 0x10 full-invalidate bit is set, then runs the included toolbar's bindings. The toolbar shares
 * this binding's lifecycle owner, invalidation and pending check, and a whole-object change on it
 * sets bit 0x1.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cyrebex.R;
import com.cyrebex.main.adapter.AdapterConfig;
import com.cyrebex.main.adapter.RecyclerBinder;

public class MyPostsBinding extends SwipeRefreshListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 is the root, 1 is the bound list, 2 is the toolbar include
        // placed inside the root, and 3 to 8 are id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"row_toolbar_back"}, new int[] {2}, new int[] {R.layout.row_toolbar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.guideline_start, 4);
        sViewsWithIds.put(R.id.guideline_end, 5);
        sViewsWithIds.put(R.id.tv_my_post, 6);
        sViewsWithIds.put(R.id.tv_no_data, 7);
        sViewsWithIds.put(R.id.progress, 8);
    }
    // views
    private final RelativeLayout mRootLayout;
    private final ToolbarBackBinding toolbarBinding;

    public MyPostsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, sIncludes, sViewsWithIds));
    }
    private MyPostsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _viewBindings) {
        // The 1 tells the superclass to track one observable local field, the toolbar, handled as
        // id 0 in onFieldChange.
        super(_bindingComponent, _root, 1
            , (androidx.constraintlayout.widget.Guideline) _viewBindings[5]
            , (androidx.constraintlayout.widget.Guideline) _viewBindings[4]
            , (android.widget.ProgressBar) _viewBindings[8]
            , (androidx.recyclerview.widget.RecyclerView) _viewBindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) _viewBindings[3]
            , (ToolbarBackBinding) _viewBindings[2]
            , (com.google.android.material.textview.MaterialTextView) _viewBindings[6]
            , (com.google.android.material.textview.MaterialTextView) _viewBindings[7]
        );
        this.toolbarBinding = (ToolbarBackBinding) _viewBindings[2];
        this.mRootLayout = (RelativeLayout) _viewBindings[0];
        this.mRootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate bit covered by the 0x18 mask, so a full invalidation
                // always rebinds the list.
                mDirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBackBinding Toolbar, int fieldId) {
        // Only BR._all sets the toolbar bit 0x1, which the 0x18 mask leaves out, so it requests a
        // rebind without touching the list.
        if (fieldId == com.cyrebex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id not listed below returns false, telling the caller the variable is not part of
        // this layout.
        boolean variableSet = true;
        if (2 == variableId) {
            setOnClickHandler((View.OnClickListener) variable);
        }
        else if (63 == variableId) {
            setViewModel((com.cyrebex.main.profile.model.MyAccountViewModel) variable);
        }
        else if (48 == variableId) {
            setState((AdapterConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@androidx.annotation.Nullable AdapterConfig State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x8 together with the 0x10 invalidate bit forms the 0x18 list mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setOnClickHandler(@androidx.annotation.Nullable View.OnClickListener OnClickHandler) {
    }
    public void setViewModel(@androidx.annotation.Nullable com.cyrebex.main.profile.model.MyAccountViewModel ViewModel) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setState call during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdapterConfig state = mState;
        // After setState alone dirtyFlags is 0x8, and 0x8 & 0x18 is nonzero, so the list rebinds;
        // after only a toolbar change it is 0x1, and the adapter is left alone.
        if ((dirtyFlags & 0x18L) != 0) {
            RecyclerBinder.bindAdapter(this.recyclerView, state);
        }
        // The included toolbar's bindings run after this layout's, so both settle in one pass.
        executeBindingsOn(toolbarBinding);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
