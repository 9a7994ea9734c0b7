/*
 * Declares the base binding for a refreshable list screen with an included back-toolbar layout. It
 * keeps the list, the refresh layout and the toolbar's own binding. It also holds a bindable
 * adapter configuration that subclasses set through setItems.
 */
package com.cyrebex.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrebex.main.adapter.AdapterConfig;
import com.google.android.material.textview.MaterialTextView;

public abstract class RefreshListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView mList;
    @NonNull
    public final SwipeRefreshLayout mRefresh;
    @NonNull
    public final ToolbarBackBinding mHeader;

    @Bindable
    protected AdapterConfig mItems;

    protected RefreshListBinding(
            Object component, View view, int localFieldCount, Guideline guidelineStart,
            Guideline guidelineEnd, ProgressBar progressBar, RecyclerView list, SwipeRefreshLayout refresh,
            ToolbarBackBinding header, MaterialTextView textBadge, MaterialTextView badgeText) {
        super(component, view, localFieldCount);
        this.mList = list;
        this.mRefresh = refresh;
        this.mHeader = header;
        // Registers the toolbar's binding as contained in this one, so its pending bindings run
        // when this binding executes rather than on their own schedule.
        setContainedBinding(this.mHeader);
    }

    public abstract void setItems(@Nullable AdapterConfig Items);
}
