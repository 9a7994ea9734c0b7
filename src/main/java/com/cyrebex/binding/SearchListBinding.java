/*
 * Abstract binding for a search screen: an input, a result list and several labels, driven by
 * empty and loading flags plus an AdapterConfig. Subclasses implement the setters, which store a
 * value and schedule a rebind. The getters return whatever was last stored, null included. The
 * constructor exposes nine of the passed views as public fields.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrebex.main.adapter.AdapterConfig;
import com.google.android.material.textview.MaterialTextView;

public abstract class SearchListBinding extends ViewDataBinding {

    /**
     * Boxed, so it can be null before a subclass setter runs. Getters pass null through unchanged.
     */
    protected Boolean empty;
    /**
     * Configuration object a subclass binds to the result list.
     */
    protected AdapterConfig searchModel;
    protected Boolean loading;
    public final AppCompatEditText searchInput;
    public final RecyclerView resultList;
    public final MaterialTextView headerTitle;
    public final MaterialTextView subtitle;
    public final MaterialTextView countLabel;
    public final MaterialTextView emptyLabel;
    public final MaterialTextView filterLabel;
    public final MaterialTextView clearLabel;
    public final MaterialTextView viewAllLabel;

    protected SearchListBinding(Object component, View root, int localFieldCount

            , Barrier bar
            , AppCompatEditText etSearch
            , Guideline guideline
            , Guideline g1
            , RecyclerView list
            , MaterialTextView tvLable
            , MaterialTextView tvLabel
            , MaterialTextView tvClick
            , MaterialTextView tvId
            , MaterialTextView tvSubcategory
            , MaterialTextView tvProduct
            , MaterialTextView tvPrice
            , View v1
    ) {
        super(component, root, localFieldCount);
        // Fields follow argument order: tvLable becomes headerTitle, tvLabel becomes subtitle,
        // tvClick countLabel, tvId emptyLabel, tvSubcategory filterLabel, tvProduct clearLabel and
        // tvPrice viewAllLabel.
        this.searchInput = etSearch;
        this.resultList = list;
        this.headerTitle = tvLable;
        this.subtitle = tvLabel;
        this.countLabel = tvClick;
        this.emptyLabel = tvId;
        this.filterLabel = tvSubcategory;
        this.clearLabel = tvProduct;
        this.viewAllLabel = tvPrice;
    }

    public Boolean getEmpty() {
        return empty;
    }

    /**
     * Implementations store the flag and schedule a rebind so views reflect the new empty state.
     */
    public abstract void setEmpty(Boolean empty);

    public Boolean getLoading() {
        return loading;
    }

    public abstract void setSearchModel(AdapterConfig searchModel);

    /**
     * Counterpart of setEmpty for the loading state. getLoading reads back the stored value.
     */
    public abstract void setLoading(Boolean loading);
}
