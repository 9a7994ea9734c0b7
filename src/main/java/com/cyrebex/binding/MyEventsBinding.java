/*
 * Binds a list screen by handing an AdapterConfig to RecyclerBinder.bindAdapter for the
 * RecyclerView, while keeping an included back-toolbar binding, held in emptyState, in step with
 * this one. setAdapterConfig marks a dirty bit and requests a rebind; executeBindings then calls
 * bindAdapter and runs the toolbar's bindings. The toolbar is the single observed local field. Its
 * lifecycle owner, invalidation and pending state follow this binding.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrebex.R;

public class MyEventsBinding extends MyEventsBaseBinding  {

    /**
     * Nine view slots; the back toolbar include sits in slot 2, under the root in slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);

    /**
     * The swipe refresh, guidelines, title, no-data text and progress bar are found by id only, in
     * slots 3 to 8, and passed to the superclass without bindings here.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES.setIncludes(0, new String[] {"row_toolbar_back"}, new int[] {2}, new int[] {R.layout.row_toolbar_back});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.swipe_refresh, 3);
        VIEWS_WITH_IDS.put(R.id.guideline_start, 4);
        VIEWS_WITH_IDS.put(R.id.guideline_end, 5);
        VIEWS_WITH_IDS.put(R.id.tv_my_event, 6);
        VIEWS_WITH_IDS.put(R.id.tv_no_data, 7);
        VIEWS_WITH_IDS.put(R.id.progress, 8);
    }

    // views
    private final RelativeLayout mboundView0;
    /**
     * Holds the AdapterConfig given to setAdapterConfig; null until then.
     */
    private com.cyrebex.main.adapter.AdapterConfig mViewModel;

    /**
     * Bits: 0x1 means the toolbar binding changed, 0x2 the adapter config was set, and 0x10
     * requests a full rebind.
     */
    private long dirtyFlags = -1L;


    public MyEventsBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }
    private MyEventsBinding(DataBindingComponent root, View view, Object[] bindings) {
        // One observed local field: the included toolbar binding in slot 0, handled by
        // onChangeEmptyState.
        super(root, view, 1
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (android.widget.ProgressBar) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
                , (ToolbarBackBinding) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                );


        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        // The included toolbar is fully rebound together with this layout.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyState((ToolbarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyState(ToolbarBackBinding EmptyState, int fieldId) {
        // Marks 0x1 only. No mask in executeBindings tests that bit, so the toolbar is served by
        // the executeBindingsOn call at the end of the pass.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than 41, 2 and 63 return false.
        if (41 == variableId) {
            setAdapterConfig((com.cyrebex.main.adapter.AdapterConfig) variable);
        }
        else if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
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
    public void setAdapterConfig(com.cyrebex.main.adapter.AdapterConfig ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setClickListener(View.OnClickListener ClickListener) {

    }
    public void setViewModel(com.cyrebex.main.profile.model.MyAccountViewModel ViewModel) {

    }


    /**
     * Executes any pending bindings posted, if any.
     */
    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.cyrebex.main.adapter.AdapterConfig adapterConfig = mViewModel;

        // 0x12 means the adapter config was set or a full rebind is due. A null config is still
        // passed to bindAdapter as null.
        if ((dirtyFlags & 0x12L) != 0) {


                // read RecyclerBinder.bindAdapter(recyclerView, adapterConfig)
                com.cyrebex.main.adapter.RecyclerBinder.bindAdapter(this.recyclerView, adapterConfig);
            }
        // Runs on every pass, whatever the bits, so pending toolbar work is flushed here.
        ViewDataBinding.executeBindingsOn(emptyState);
    }
}
