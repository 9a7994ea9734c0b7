/*
 * Abstract binding for a list screen with a RecyclerView, a SwipeRefreshLayout and an included
 * back toolbar; the guidelines and the two title views passed in are not kept.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrebex.main.adapter.AdapterConfig;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    protected AdapterConfig adapter;

    public final ToolbarBackBinding toolbarBack;

    protected ListBinding(Object bindingComponent, View root, int localFieldCount,
                          Guideline guideLineMiddleEnd, Guideline guideLineMiddleStart,
                          RecyclerView rvList, SwipeRefreshLayout swipeToLoadLayout, ToolbarBackBinding toolbarBack,
                          MaterialTextView tvTitle, MaterialTextView tvSubTitle) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = rvList;
        this.refreshLayout = swipeToLoadLayout;
        this.toolbarBack = toolbarBack;
        // Registering the toolbar here links it to this binding for every subclass, so subclasses
        // do not repeat the call.
        setContainedBinding(this.toolbarBack);
    }

    /**
     * Subclasses store the adapter and decide how it reaches recyclerView.
     */
    public abstract void setAdapter(AdapterConfig adapter);
}
