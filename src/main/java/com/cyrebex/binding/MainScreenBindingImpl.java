/*
 * Binds the main screen: two recycler views fed by AdapterConfig values through
 * RecyclerBinder.bindAdapter, a shared click listener on the title and subtitle texts, and an
 * included back-toolbar child binding. Setters set one dirty bit each and request a rebind.
 * executeBindings snapshots the bits and updates only the matching views, then runs the child's
 * pending bindings. Invalidation, pending checks and the lifecycle owner are forwarded to the
 * child.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrebex.R;
import com.cyrebex.main.adapter.AdapterConfig;
import com.cyrebex.main.adapter.RecyclerBinder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;

public class MainScreenBindingImpl extends MainScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Seventeen slots: the include placed inside view slot 4 stores its child binding in slot
        // 6, inflated from R.layout.row_toolbar_back.
        includes = new ViewDataBinding.IncludedLayouts(17);
        includes.setIncludes(4, new String[]{"row_toolbar_back"}, new int[]{6}, new int[]{R.layout.row_toolbar_back});
        // Slots 7 to 16 are found by view id; slots 0 to 5 come from layout tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.main_appbar, 7);
        viewsWithIds.put(R.id.main_collapsing, 8);
        viewsWithIds.put(R.id.guideline_start, 9);
        viewsWithIds.put(R.id.guideline_end, 10);
        viewsWithIds.put(R.id.view, 11);
        viewsWithIds.put(R.id.tv_sponsored, 12);
        viewsWithIds.put(R.id.rv_sponsored_company, 13);
        viewsWithIds.put(R.id.tv_result, 14);
        viewsWithIds.put(R.id.progress, 15);
        viewsWithIds.put(R.id.swipe_refresh, 16);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinatorRoot;
    @NonNull
    private final ToolbarBackBinding toolbarBinding;
    // listeners
    @Nullable
    private MainClickDelegate clickDelegate;
    /**
     * Starts with every bit set so the first pass updates everything.
     */
    private long dirtyFlags = -1L;

    public MainScreenBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }
    private MainScreenBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots are passed in the order the base constructor declares its parameters, so
        // reordering either side swaps which view a field refers to.
        super(bindingComponent, root, 0
            , (Guideline) bindings[10]
            , (Guideline) bindings[9]
            , (AppBarLayout) bindings[7]
            , (CollapsingToolbarLayout) bindings[8]
            , (ProgressBar) bindings[15]
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[5]
            , (ViewPager2) bindings[13]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            , (SwipeRefreshLayout) bindings[16]
            , (Toolbar) bindings[4]
            , (MaterialTextView) bindings[14]
            , (MaterialTextView) bindings[12]
            , (View) bindings[11]
        );
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.toolbarBinding = (ToolbarBackBinding) bindings[6];
        // Registers the toolbar as a child of this binding so its rebind requests go through this
        // binding.
        setContainedBinding(toolbarBinding);
        // Clears the tags mapBindings used, after the views have been found.
        this.sponsoredRecycler.setTag(null);
        this.companyRecycler.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change in the toolbar child also counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is bit 3, in all three masks of executeBindings, so it forces every update.
            dirtyFlags = 8;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields (local field count 0), so there is never anything to react to.
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The child gets the same owner so it observes with this screen's lifecycle.
        toolbarBinding.setLifecycleOwner(owner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 37, 39 and 2 return true; any other id returns false.
        boolean set = true;
        if (37 == variableId) {
            setSponsoredItems((AdapterConfig) variable);
        } else if (39 == variableId) {
            setCompanyItems((AdapterConfig) variable);
        } else if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            set = false;
        }
        return set;
    }
    /**
     * Marks bit 2, which is tested through mask 12.
     */
    public void setClickListener(@Nullable View.OnClickListener value) {
        this.clickListener = value;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Marks bit 0, which is tested through mask 9.
     */
    public void setSponsoredItems(@Nullable AdapterConfig value) {
        this.sponsoredItems = value;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Marks bit 1, which is tested through mask 10.
     */
    public void setCompanyItems(@Nullable AdapterConfig value) {
        this.companyItems = value;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock so a setter racing this pass sets its bit for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // variables
        AdapterConfig sponsoredItems = this.sponsoredItems;
        AdapterConfig companyItems = this.companyItems;
        View.OnClickListener clickListener = this.clickListener;
        // Masks: 10 is 8|2, 9 is 8|1 and 12 is 8|4. After only setCompanyItems, the flags are 2,
        // so only the company list is rebound; 2&9 and 2&12 are both 0.
        boolean processCompanyItems10 = (dirtyFlags & 10L) != 0L;
        boolean processSponsoredItems9 = (dirtyFlags & 9L) != 0L;
        boolean processClickListener = (dirtyFlags & 12L) != 0L;
        MainClickDelegate cdlzClickListenerJavaLangObjec = null;
        // Reuses one delegate across passes; with a null listener the reference stays null and
        // both text views lose their click handling.
        if (processClickListener && clickListener != null) {
            cdlzClickListenerJavaLangObjec = clickDelegate;
            if (cdlzClickListenerJavaLangObjec == null) {
                clickDelegate = cdlzClickListenerJavaLangObjec = new MainClickDelegate();
            }
            cdlzClickListenerJavaLangObjec = cdlzClickListenerJavaLangObjec.wrap(clickListener);
        }
        if (processSponsoredItems9) {
            // The config may be null here; it is passed to bindAdapter as is.
            RecyclerBinder.bindAdapter(this.sponsoredRecycler, sponsoredItems);
        }
        if (processCompanyItems10) {
            RecyclerBinder.bindAdapter(this.companyRecycler, companyItems);
        }
        if (processClickListener) {
            // The same delegate instance serves both text views, so one listener handles taps on
            // either.
            this.titleText.setOnClickListener(cdlzClickListenerJavaLangObjec);
            this.subtitleText.setOnClickListener(cdlzClickListenerJavaLangObjec);
        }
        // Runs every pass, whether or not this binding's own bits were set.
        executeBindingsOn(toolbarBinding);
    }
    /**
     * Lets one listener object stay attached while its target changes; wrap returns null for a
     * null target so setOnClickListener(null) clears it.
     */
    public static class MainClickDelegate implements View.OnClickListener{
        private View.OnClickListener listener;
        public MainClickDelegate wrap(View.OnClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            listener.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): sponsoredItems
        flag 1 (0x2L): companyItems
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
