/*
 * Binds a reviews screen that contains an included back-toolbar layout and a review list driven by
 * an AdapterConfig. The constructor maps eight views and registers the included ToolbarBackBinding
 * as a child. Pending-state checks, full invalidation and lifecycle-owner changes are all
 * forwarded to that child. executeBindings passes the AdapterConfig to RecyclerBinder.bindAdapter
 * when its bit or the full-rebind bit is set, then always runs the toolbar's own pending bindings.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrebex.R;
import com.cyrebex.main.adapter.AdapterConfig;
import com.cyrebex.main.adapter.RecyclerBinder;
import com.cyrebex.main.profile.model.MyAccountViewModel;

public class MyReviewsBinding extends MyReviewsBaseBinding  {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final ToolbarBackBinding toolbar;

  static  {
    // Eight slots. Inside the view at slot 0, the row_toolbar_back include fills slot 2 with its
    // own binding rather than a plain view.
    sIncludes = new IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"row_toolbar_back"}, new int[] {2}, new int[] {R.layout.row_toolbar_back});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe_refresh, 3);
    sViewsWithIds.put(R.id.guideline_start, 4);
    sViewsWithIds.put(R.id.guideline_end, 5);
    sViewsWithIds.put(R.id.tv_my_review, 6);
    sViewsWithIds.put(R.id.tv_no_data, 7);
  }

  /**
   * Bits: 0x4 is the AdapterConfig and 0x8 a full rebind. Starting at -1 marks everything pending.
   */
  private long dirtyFlags = -1L;

  public MyReviewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,  8, sIncludes, sViewsWithIds));
  }

  private MyReviewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root,  0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
    toolbar = (ToolbarBackBinding) bindings[2];
    // Links the toolbar binding to this one as its container.
    setContainedBinding(toolbar);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    // Clears the tags mapBindings used to find the root layout and the list.
    reviewList.setTag(null);
    setRootTag(root);
    invalidateAll();

  }


  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // A pending toolbar update also counts, because this binding's executeBindings is what runs
    // it.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 8;
    }
    // Invalidates the included toolbar too, so a full rebind refreshes both.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included toolbar observing the same lifecycle as this binding.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 selects the click listener, 63 the MyAccountViewModel and 49 the AdapterConfig. Other ids
    // return false.
    if (2 == variableId) {
      setClickListener((OnClickListener) variable);
    }
    else if (63 == variableId) {
      setReviewViewModel((com.cyrebex.main.profile.model.MyAccountViewModel) variable);
    }
    else if (49 == variableId) {
      setViewModel((AdapterConfig) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AdapterConfig viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x4, matched by the 0xc mask in executeBindings.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  public void setClickListener(@Nullable OnClickListener clickListener) {
  }
  public void setReviewViewModel(@Nullable MyAccountViewModel reviewViewModel) {
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AdapterConfig viewModel = mViewModel;
    // 0xc is 0x4 plus the full-rebind bit 0x8. For example, right after construction the flags are
    // 8, and 8 & 0xc is 8, so bindAdapter runs even while the config is still null.
    if ((dirtyFlags & 0xcL) != 0) {
        RecyclerBinder.bindAdapter(this.reviewList, viewModel);
    }
    // Runs after the list and outside the flag check, so toolbar changes are applied on every
    // pass.
    executeBindingsOn(this.toolbar);
  }

}
