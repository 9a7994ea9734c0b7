/*
 * Abstract data binding for a list screen with filter buttons, a search field, a list and an error
 * message. It holds a lifecycle owner, a MainActVM, a query, a page number and two click callbacks
 * as variables. Three setters are left abstract for the implementing class.
 */
package com.cyrebex.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListScreenBinding extends ViewDataBinding {
    // variables
    protected androidx.lifecycle.LifecycleOwner lifecycleOwner;
    /**
     * Holds a MainActVM; null until assigned.
     */
    protected com.cyrebex.main.entrymodule.model.MainActVM selectedFilter;
    protected String query;
    /**
     * A boxed Integer, so it stays null until a page number is set.
     */
    protected Integer pageNum;
    protected com.cyrebex.main.adapter.OnItemClickListener onItemClick;
    protected View.OnClickListener onClick;

    public final MaterialButton btnAll;
    public final MaterialButton btnRecent;
    public final MaterialButton btnPopuar;
    public final MaterialButton btnNearBY;
    public final EditText etSearch;
    public final RecyclerView rvList;
    public final MaterialTextView tvErrorMessage;
    protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
         , MaterialButton btnAll
         , MaterialButton btnRecent
         , MaterialButton btnPopuar
         , MaterialButton btnNearBY
         , CheckBox cbTransparant
         , EditText etSearch
         , FragmentContainerView map
         , ProgressBar pbLoading
         , RadioButton rbNiche
         , RecyclerView rvList
         , MaterialTextView tvErrorMessage
         , View vBottom
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAll = btnAll;
        this.btnRecent = btnRecent;
        this.btnPopuar = btnPopuar;
        this.btnNearBY = btnNearBY;
        this.etSearch = etSearch;
        this.rvList = rvList;
        this.tvErrorMessage = tvErrorMessage;
    }
    /**
     * Setter for the Integer page number, supplied by the concrete binding.
     */
    public abstract void setPageNumber(Integer PageNum);
    /**
     * Takes an OnItemClickListener, the same type as the onItemClick field.
     */
    public abstract void setSortOption(com.cyrebex.main.adapter.OnItemClickListener OnItemClick);
    /**
     * Setter for the search query string, supplied by the concrete binding.
     */
    public abstract void setSearchQuery(String Query);
}
