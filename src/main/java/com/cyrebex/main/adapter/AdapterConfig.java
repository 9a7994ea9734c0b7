/*
 * Holds the settings that one list screen hands to its layout binding. The row layout, a column
 * count, the lifecycle owner and the LiveData of items are fixed at construction. Optional views,
 * a background, a retry callback, an item click listener and extra binding variables are set
 * afterwards through setters. Nothing here reads or checks these values; they are only stored and
 * returned by the getters.
 */
package com.cyrebex.main.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdapterConfig<T> {
    /**
     * Holds either one View, from setPrimaryView, or a List of View, from setPrimaryViews.
     * Whichever setter ran last wins, so readers must check the runtime type. secondaryViews below
     * works the same way.
     */
    private Object primaryViews;
    private Object secondaryViews;
    private Object background;
    /**
     * Null until setRetryAction is called.
     */
    private Function0<Unit> retryAction;
    private OnItemClickListener itemClickListener;
    private Map<Integer, ? extends Object> extraBindings;
    private final int layoutRes;
    private final int columnCount;
    private final LifecycleOwner lifecycleOwner;
    /**
     * The same LiveData instance the caller passed in, not a copy, so the caller and the list
     * share its updates.
     */
    private final MutableLiveData<ArrayList<T>> itemsLiveData;

    public AdapterConfig(int layoutRes, int columnCount, LifecycleOwner lifecycleOwner,
            MutableLiveData<ArrayList<T>> itemsLiveData) {
        this.layoutRes = layoutRes;
        this.columnCount = columnCount;
        this.lifecycleOwner = lifecycleOwner;
        this.itemsLiveData = itemsLiveData;
    }

    public final int getColumnCount() {
        return columnCount;
    }

    /**
     * Returns the exact map given to setExtraBindings, or null if it was never set. The cast only
     * widens the type and does not copy the map.
     */
    @SuppressWarnings("unchecked")
    public final Map<Integer, Object> getExtraBindings() {
        return (Map<Integer, Object>) extraBindings;
    }

    public final Object getSecondaryViews() {
        return secondaryViews;
    }

    public final Object getBackground() {
        return background;
    }

    public final OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public final int getLayoutRes() {
        return layoutRes;
    }

    public final LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public final MutableLiveData<ArrayList<T>> getItemsLiveData() {
        return itemsLiveData;
    }

    public final Object getPrimaryViews() {
        return primaryViews;
    }

    public final Function0<Unit> getRetryAction() {
        return retryAction;
    }

    public final void setExtraBindings(Map<Integer, ? extends Object> extraBindings) {
        this.extraBindings = extraBindings;
    }

    public final void setSecondaryView(View view) {
        secondaryViews = view;
    }

    public final void setSecondaryViews(List<? extends View> views) {
        secondaryViews = views;
    }

    public final void setBackground(Drawable drawable) {
        background = drawable;
    }

    public final void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public final void setPrimaryView(View view) {
        primaryViews = view;
    }

    public final void setPrimaryViews(List<? extends View> views) {
        primaryViews = views;
    }

    public final void setRetryAction(Function0<Unit> retryAction) {
        this.retryAction = retryAction;
    }

}
