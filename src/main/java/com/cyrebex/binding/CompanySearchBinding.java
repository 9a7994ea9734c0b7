/*
 * Binds a company search layout with two recycler lists, each fed by its own AdapterConfig. Each
 * setter stores its config and sets one bit in dirtyFlags. executeBindings clears the flags under
 * lock and calls RecyclerBinder.bindAdapter only for the lists whose own bit, or the full-rebind
 * bit, is set. The constructor maps fifteen views from the root and passes them to the
 * ReviewListBinding superclass in the order its constructor expects. It keeps the two lists and
 * the refresh layout in private fields.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.R;
import com.cyrebex.main.adapter.AdapterConfig;
import com.cyrebex.main.adapter.RecyclerBinder;
import com.cyrebex.main.company.model.CompanyFragVM;

public class CompanySearchBinding extends ReviewListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids for views that are found by id. Slots 0 to 2, the refresh layout and the two lists, are
   * not listed here.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.scroll, 3);
    sViewsWithIds.put(R.id.guideline_start, 4);
    sViewsWithIds.put(R.id.guideline_end, 5);
    sViewsWithIds.put(R.id.tv_search, 6);
    sViewsWithIds.put(R.id.btn_fav_company, 7);
    sViewsWithIds.put(R.id.view, 8);
    sViewsWithIds.put(R.id.tv_browse_categories, 9);
    sViewsWithIds.put(R.id.tv_sponsored, 10);
    sViewsWithIds.put(R.id.rv_sponsored_company, 11);
    sViewsWithIds.put(R.id.tv_result, 12);
    sViewsWithIds.put(R.id.tv_no_data, 13);
    sViewsWithIds.put(R.id.progress, 14);
  }

  /**
   * Pending-change bits: 0x1 is the primary config, 0x2 the secondary config and 0x10 a full
   * rebind. Starting at -1 marks everything pending.
   */
  private long dirtyFlags = -1L;
  private final androidx.recyclerview.widget.RecyclerView rv1, rv2;
  private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
  private AdapterConfig companyViewModel, sponsoredViewModel;

  public CompanySearchBinding(DataBindingComponent bindingComponent, View root) {
    // Fifteen slots, matching the highest index used below, 14.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,  15, sIncludes, sViewsWithIds));
  }

  private CompanySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root,  0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.view.View) bindings[8]
            );
    // The same view objects that were passed to the superclass, kept here for executeBindings.
    this.rv1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.rv2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
    rv1.setTag(null);
    rv2.setTag(null);
    refreshLayout.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so both lists are bound on the first pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 16 is 0x10, which both the 0x11 and 0x12 masks in executeBindings match, so both lists
        // are rebound. Any earlier per-variable bits are overwritten.
        dirtyFlags = 16;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // 37 selects the primary AdapterConfig, 39 the secondary one, 2 the click listener and 63 the
    // CompanyFragVM. Other ids return false.
    boolean variableSet = true;
    if (37 == variableId) {
      setPrimaryViewModel((AdapterConfig) variable);
    }
    else if (39 == variableId) {
      setSecondaryViewModel((AdapterConfig) variable);
    }
    else if (2 == variableId) {
      setClickListener((OnClickListener) variable);
    }
    else if (63 == variableId) {
      setFavoritesViewModel((CompanyFragVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPrimaryViewModel(@Nullable AdapterConfig viewModel) {
    // The primary config is bound to rv1, under bit 0x1.
    this.companyViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public void setSecondaryViewModel(@Nullable AdapterConfig viewModel) {
    // The secondary config is bound to rv2, under bit 0x2.
    this.sponsoredViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }
  public void setClickListener(@Nullable OnClickListener clickListener) {
  }
  public void setFavoritesViewModel(@Nullable CompanyFragVM favoritesViewModel) {
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swaps the flags for zero while holding the lock, so changes made after this point start a
      // new pending set.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The fields are copied to locals once, so both bindAdapter calls use the values read in this
    // pass.
    AdapterConfig companyViewModel = this.companyViewModel;
    AdapterConfig sponsoredViewModel = this.sponsoredViewModel;
    // Worked case: after only setSecondaryViewModel the flags are 0x2. 0x2 & 0x11 is 0, so rv1 is
    // skipped, while 0x2 & 0x12 is 0x2, so rv2 is rebound.
    if ((dirtyFlags & 0x11L) != 0) {
        RecyclerBinder.bindAdapter(this.rv1, companyViewModel);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        RecyclerBinder.bindAdapter(this.rv2, sponsoredViewModel);
    }
  }
}
