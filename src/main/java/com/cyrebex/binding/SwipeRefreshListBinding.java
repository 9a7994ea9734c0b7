/*
 * Declares the binding base for a pull-to-refresh list screen with a back toolbar. It holds one
 * AdapterConfig state and exposes the recycler view, the refresh layout and the included toolbar
 * binding. The toolbar is linked as a child binding in the constructor, and setState is left to a
 * concrete subclass.
 */
package com.cyrebex.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrebex.main.adapter.AdapterConfig;
import com.google.android.material.textview.MaterialTextView;

public abstract class SwipeRefreshListBinding extends ViewDataBinding {

    // holds the instance of the model
    @Nullable
    protected AdapterConfig mState;

    // projections of the view
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final ToolbarBackBinding toolbarBack;

    protected SwipeRefreshListBinding(Object bindingComponent, View root, int localFieldCount,
                                      Guideline startGuideline, Guideline endGuideline,
                                      ProgressBar progress, RecyclerView recyclerView,
                                      SwipeRefreshLayout refreshLayout, ToolbarBackBinding toolbarBack,
                                      MaterialTextView titleText, MaterialTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbarBack = toolbarBack;
        // Linking the toolbar binding ties its rebinds to this binding's scheduling and lifecycle
        // owner.
        setContainedBinding(this.toolbarBack);
    }

    /**
     * Annotated nullable, so an implementation must handle a null state.
     */
    public abstract void setState(@Nullable AdapterConfig state);
}
