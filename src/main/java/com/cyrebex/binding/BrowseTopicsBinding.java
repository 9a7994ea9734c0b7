/*
 * Binds a layout whose recycler list is driven by an AdapterConfig. The constructor resolves the
 * views from the inflated root and hands them to the ForumTabBinding superclass. Setters record
 * changes as bits in dirtyFlags. executeBindings later takes those bits under the same lock and
 * passes the current AdapterConfig to RecyclerBinder.bindAdapter for the list. Of the three
 * variables accepted through setVariable, only the AdapterConfig setter stores a value and marks
 * the binding dirty.
 */
package com.cyrebex.binding;

import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.R;
import com.cyrebex.main.adapter.AdapterConfig;
import com.cyrebex.main.adapter.RecyclerBinder;
import com.cyrebex.main.forum.model.ForumListViewModel;
import com.google.android.material.textview.MaterialTextView;

public class BrowseTopicsBinding extends ForumTabBinding  {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the array that mapBindings returns. Slots 0 and 1, the refresh
   * layout and the list, are not listed here.
   */
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.guideline_start, 2);
    sViewsWithIds.put(R.id.guideline_end, 3);
    sViewsWithIds.put(R.id.tv_search, 4);
    sViewsWithIds.put(R.id.tv_browse_topics, 5);
  }

  /**
   * Bit set of pending changes: 0x1 means the AdapterConfig changed and 0x8 means a full rebind.
   * Starting at -1 sets every bit, so the binding counts as pending until its first
   * executeBindings.
   */
  private long dirtyFlags = -1L;
  private final androidx.recyclerview.widget.RecyclerView rv;
  private AdapterConfig viewModel;

  public BrowseTopicsBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated root and returns six slots, indices 0 to 5, which the private
    // constructor casts to the expected view types.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,  6, sIncludes, sViewsWithIds));
  }

  private BrowseTopicsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root,  0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[4]
            );
    // Kept as a private field so executeBindings can hand the list to RecyclerBinder.
    this.rv = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    // Clears the tags mapBindings used to find these views.
    rv.setTag(null);
    refreshLayout.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit, so the first executeBindings binds the list even if no view model
    // is ever set.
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
        // Overwrites rather than ORs, so any pending per-variable bits are replaced by 0x8. The
        // 0x9 mask in executeBindings also matches 0x8.
        dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Variable ids 36, 2 and 63 select the AdapterConfig, the click listener and the
    // ForumListViewModel. Any other id returns false, so the caller knows the variable does not
    // belong to this layout.
    boolean variableSet = true;
    if (36 == variableId) {
      setViewModel((com.cyrebex.main.adapter.AdapterConfig) variable);
    }
    else if (2 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (63 == variableId) {
      setTopicsViewModel((com.cyrebex.main.forum.model.ForumListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AdapterConfig viewModel) {
    // The config is stored first, then bit 0x1 marks it for the next executeBindings.
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that property 36 changed, then schedules a rebind.
    notifyPropertyChanged(36);
    super.requestRebind();
  }
  public void setClickListener(@Nullable OnClickListener clickListener) {
  }
  public void setTopicsViewModel(@Nullable ForumListViewModel topicsViewModel) {
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags in one locked step. A setter that runs during binding therefore
      // sets a fresh bit and causes another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AdapterConfig viewModel = this.viewModel;
    // 0x9 covers the AdapterConfig bit (0x1) and the full-rebind bit (0x8). For example, after
    // only setViewModel the flags are 0x1 and the list is rebound; with flags 0 the call is
    // skipped.
    if ((dirtyFlags & 0x9L) != 0) {
        RecyclerBinder.bindAdapter(this.rv, viewModel);
    }
  }
}
