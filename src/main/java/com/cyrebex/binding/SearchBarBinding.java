/*
 * Abstract data binding for a search screen with a search input, a result list, empty and header
 * texts, and an included toolbar binding. It keeps an enabled flag and an AdapterConfig view model
 * as variables. The setters are left to the implementing class, while getEnabled reads the stored
 * flag directly.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class SearchBarBinding extends ViewDataBinding {
    // variables
    protected Boolean enabled;
    protected com.cyrebex.main.adapter.AdapterConfig viewModel;

    public final AppCompatEditText etSearch;
    public final RecyclerView rvList;
    public final ToolbarBackBinding textView3;
    public final MaterialTextView tvEmpty;

    public final MaterialTextView tvHeader;

    protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount
         , Barrier barrier2
         , AppCompatEditText etSearch
         , Guideline guideline8
         , Guideline guideline9
         , RecyclerView rvList
         , ToolbarBackBinding textView3
         , MaterialTextView tvEmpty
         , MaterialTextView tvHeader
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.rvList = rvList;
        this.textView3 = textView3;
        this.tvEmpty = tvEmpty;

        this.tvHeader = tvHeader;

        // Attaches the included toolbar as a child binding after its field has been assigned.
        setContainedBinding(this.textView3);
    }
    public abstract void setEnabled(Boolean Enabled);

    public Boolean getEnabled() {
        // Returns the stored value unchanged, which is null before setEnabled runs.
        return enabled;
    }

    public abstract void setViewModel(com.cyrebex.main.adapter.AdapterConfig ViewModel);

}
