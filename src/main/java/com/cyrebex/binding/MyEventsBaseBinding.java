/*
 * Abstract binding base for a refreshable list screen. It holds a RecyclerView, a
 * SwipeRefreshLayout and a nested ToolbarBackBinding for the empty state. setAdapterConfig is left
 * to subclasses, which store the AdapterConfig in viewModel for binding.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.main.adapter.AdapterConfig;

public abstract class MyEventsBaseBinding extends ViewDataBinding {

    protected MyEventsBaseBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.Guideline guidelineStart
            , androidx.constraintlayout.widget.Guideline guidelineEnd
            , android.widget.ProgressBar progressBar
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
            , com.cyrebex.binding.ToolbarBackBinding emptyState
            , com.google.android.material.textview.MaterialTextView titleText
            , com.google.android.material.textview.MaterialTextView emptyText

    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyState = emptyState;
        // Registers emptyState as a child of this binding, so its pending bindings run when this
        // binding executes its own.
        setContainedBinding(emptyState);
    }

    /**
     * Each concrete subclass supplies how the AdapterConfig is stored and bound.
     */
    public abstract void setAdapterConfig(@Nullable AdapterConfig ViewModel);

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final com.cyrebex.binding.ToolbarBackBinding emptyState;
    /**
     * Null until setAdapterConfig assigns it.
     */
    @Nullable
    protected AdapterConfig viewModel;
}
