/*
 * Abstract data binding for a scrollable screen with pull-to-refresh, a create button, three lists
 * and two text views. The constructor keeps selected views as public final fields. Each list's
 * AdapterConfig, a click handler and a view model are held in protected fields for a concrete
 * subclass to fill. Only the three list setters are declared here.
 */
package com.cyrebex.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrebex.main.addevent.EventFragViewModel;
import com.cyrebex.main.adapter.AdapterConfig;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class CommunityListBinding extends ViewDataBinding {
  public final MaterialButton buttonCreate;
  public final RecyclerView listFirst;
  public final RecyclerView listSecond;
  public final RecyclerView listThird;
  public final NestedScrollView scrollRoot;
  public final SwipeRefreshLayout swipeRefresh;
  public final MaterialTextView textFirst;
  public final MaterialTextView textLast;
  protected AdapterConfig mFirstList;
  protected AdapterConfig mSecondList;
  protected AdapterConfig mThirdList;
  protected View.OnClickListener mClickHandler;
  protected EventFragViewModel mListViewModel;

  /**
   * Forwards the binding component, root and observed-field count to ViewDataBinding and assigns
   * eight of the received views to fields.
   */
  protected CommunityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonCreate, Guideline guideEnd, Guideline guideStart,
      ProgressBar progressBar, RecyclerView listFirst, RecyclerView listSecond,
      RecyclerView listThird, NestedScrollView scrollRoot, SwipeRefreshLayout swipeRefresh,
      MaterialTextView textFirst, MaterialTextView textFirstTitle,
      MaterialTextView textSecondTitle, MaterialTextView textLast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCreate = buttonCreate;
    this.listFirst = listFirst;
    this.listSecond = listSecond;
    this.listThird = listThird;
    this.scrollRoot = scrollRoot;
    this.swipeRefresh = swipeRefresh;
    // The textFirst field holds the view passed in the textFirstTitle argument.
    this.textFirst = textFirstTitle;
    this.textLast = textLast;
  }

  /**
   * Each abstract setter supplies one of the three list configs, and the concrete subclass decides
   * how that config is stored and applied to the views.
   */
  public abstract void setFirstList(AdapterConfig firstList);

  public abstract void setSecondList(AdapterConfig secondList);

  public abstract void setThirdList(AdapterConfig thirdList);
}
