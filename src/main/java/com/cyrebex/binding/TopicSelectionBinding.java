/*
 * Binds a topic-selection screen whose root LinearLayout includes the back-toolbar layout. The
 * binding has no bound values of its own, so its work is forwarding lifecycle, invalidation,
 * pending-binding checks and binding passes to the included ToolbarBackBinding. setVariable
 * accepts a click listener and a view model, but neither setter reaches any view.
 */
package com.cyrebex.binding;

import android.view.View;

import com.cyrebex.R;

public class TopicSelectionBinding extends ForumListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included toolbar layout takes slot 1 inside the root at slot 0, and four id-only
        // views take slots 2 to 5, six slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"row_toolbar_back"}
            , new int[] {1}
            , new int[] {com.cyrebex.R.layout.row_toolbar_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 2);
        sViewsWithIds.put(R.id.guideline_end, 3);
        sViewsWithIds.put(R.id.tv_select_topic, 4);
        sViewsWithIds.put(R.id.rv_topic, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final ToolbarBackBinding mToolbarBack;

    // bit set of pending binding changes
    private long mDirtyFlags = -1L;

    public TopicSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TopicSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.mToolbarBack = (ToolbarBackBinding) bindings[1];
        // Registering the toolbar as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.mToolbarBack);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Pending work in the toolbar counts as pending here too, because the toolbar's bindings
        // run from this binding's executeBindings.
        if (mToolbarBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidation cascades to the toolbar, so a full pass here rebinds it as well.
        mToolbarBack.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // The toolbar gets the same owner, so any LiveData it binds follows this screen's
        // lifecycle.
        this.mToolbarBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (2 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (63 == variableId) {
                setTopicViewModel((com.cyrebex.main.forum.model.ForumListViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
    }
    public void setTopicViewModel(com.cyrebex.main.forum.model.ForumListViewModel TopicViewModel) {
    }

    /**
     * Only the dirty flags are cleared here; the pass then runs the toolbar's own pending bindings
     * through executeBindingsOn.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.mToolbarBack);
    }
}
