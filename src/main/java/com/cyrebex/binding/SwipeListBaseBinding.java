/*
 * Abstract binding for a swipe-to-refresh list screen: it exposes the RecyclerView and
 * SwipeRefreshLayout and keeps an AdapterConfig as the view model a subclass binds to the list.
 * The guidelines and the two text views are passed in but not stored.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrebex.main.adapter.AdapterConfig;
import com.google.android.material.textview.MaterialTextView;

public abstract class SwipeListBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    protected AdapterConfig viewModel;

    protected SwipeListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guidelineEnd, Guideline guidelineStart, RecyclerView recyclerView2, SwipeRefreshLayout swipeRefresh2, MaterialTextView tvNoData, MaterialTextView tvNotification) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView2;
        this.swipeRefresh = swipeRefresh2;
    }

    /**
     * Implementations store the config and schedule the adapter binding.
     */
    public abstract void setViewModel(AdapterConfig adapterConfig);
}
