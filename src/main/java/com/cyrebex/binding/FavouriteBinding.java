/*
 * Binds a refreshable favourites list screen whose only live value is the adapter configuration
 * for its RecyclerView, plus an included toolbar-back layout. setItems stores the config, sets bit
 * 0x2 and requests a rebind. executeBindings hands the config to RecyclerBinder.bindAdapter and
 * then flushes the toolbar binding in the same pass. Invalidation, pending checks and the
 * lifecycle owner are all forwarded to the toolbar binding so the two stay in step.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrebex.R;
import com.cyrebex.main.adapter.AdapterConfig;
import com.cyrebex.main.adapter.RecyclerBinder;
import com.cyrebex.main.company.model.FavCompanyVM;
import com.google.android.material.textview.MaterialTextView;

public class FavouriteBinding extends RefreshListBinding {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewsWithIds;

  private long dirtyFlags = -1L;

  private final RelativeLayout rootLayout;

  public FavouriteBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
  }

  static {
    // Nine slots: the toolbar layout is included at slot 2 under the root at slot 0, and the six
    // id lookups fill slots 3 to 8. Slot 1, the list, is found by its binding tag.
    includes = new ViewDataBinding.IncludedLayouts(9);
    includes.setIncludes(0, new String[] {"row_toolbar_back"}, new int[] {2}, new int[] {R.layout.row_toolbar_back});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.swipe_refresh, 3);
    viewsWithIds.put(R.id.guideline_start, 4);
    viewsWithIds.put(R.id.guideline_end, 5);
    viewsWithIds.put(R.id.tv_my_favourite, 6);
    viewsWithIds.put(R.id.tv_no_data, 7);
    viewsWithIds.put(R.id.progress, 8);
  }

  private FavouriteBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed fields; field 0 is the included toolbar binding, which
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (Guideline) bindings[5]
        , (Guideline) bindings[4]
        , (ProgressBar) bindings[8]
        , (RecyclerView) bindings[1]
        , (SwipeRefreshLayout) bindings[3]
        , (ToolbarBackBinding) bindings[2]
        , (MaterialTextView) bindings[6]
        , (MaterialTextView) bindings[7]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar also counts, so the screen stays pending until both
    // bindings are flushed.
    if (mHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-rebind bit; it is part of the 0x22 mask in executeBindings, so the
        // adapter is bound on the first pass.
        dirtyFlags = 0x20L;
    }
    mHeader.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolbar, is observed; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onToolbarChanged((ToolbarBackBinding) object, fieldId);
    }
    return false;
  }
  private boolean onToolbarChanged(ToolbarBackBinding mHeader, int fieldId) {
    switch (fieldId) {
      // Field id 0 means every property of the toolbar changed, so bit 0x1 is set and returning
      // true asks for a rebind.
      case 0:
        {
          synchronized(this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included toolbar observes the same lifecycle as this screen.
    mHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (39 == variableId) {
      setItems((AdapterConfig) variable);
    }
    else if (60 == variableId) {
      setEmptyText((String) variable);
    }
    else if (2 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (63 == variableId) {
      setFilter((FavCompanyVM) variable);
    }
    else {
      // Any id other than these four returns false, so the caller knows the variable does not
      // belong to this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItems(AdapterConfig items) {
    this.mItems = items;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }
  public void setClickListener(View.OnClickListener clickListener) {
  }
  public void setEmptyText(String emptyText) {
  }
  public void setFilter(FavCompanyVM filter) {
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags together means a setItems call made during this pass
      // schedules another rebind.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AdapterConfig itemsMItems = mItems;

    // Runs when items changed (0x2) or on a full bind (0x20); a null config is passed on as is.
    if ((dirtyFlags & 0x22L) != 0) {
        RecyclerBinder.bindAdapter(this.mList, itemsMItems);
    }
    // Runs the toolbar's own pending bindings now, so the header and the list update in the same
    // pass.
    ViewDataBinding.executeBindingsOn(mHeader);
  }
}
