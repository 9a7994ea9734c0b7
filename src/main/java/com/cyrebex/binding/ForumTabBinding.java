/*
 * Base binding for a tab with a swipe-to-refresh list; it exposes the list and the refresh view
 * and leaves setViewModel to the concrete subclass.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrebex.main.adapter.AdapterConfig;
import com.google.android.material.textview.MaterialTextView;

public abstract class ForumTabBinding extends ViewDataBinding {

    protected AdapterConfig mViewModel;
    public final RecyclerView list;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The guidelines and the two error text views are accepted but not kept; only list and
     * refreshLayout get fields.
     */
    protected ForumTabBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline guidelineStart
            , Guideline guidelineEnd
            , RecyclerView list
            , SwipeRefreshLayout refreshLayout
            , MaterialTextView txtErrorDescription
            , MaterialTextView txtErrorTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(AdapterConfig ViewModel);
}
