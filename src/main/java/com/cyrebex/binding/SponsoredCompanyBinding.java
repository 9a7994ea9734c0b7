/*
 * Binds a home-style screen with two RecyclerViews, two clickable texts and an included
 * toolbar-back layout. setFirstItems, setSecondItems and setClickListener each store their value,
 * set their dirty bit and request a rebind. executeBindings takes the bits under the lock and acts
 * on each set bit, or on all of them when the full-rebind bit is present. It passes the adapter
 * configs to RecyclerBinder.bindAdapter and the wrapped listener to both texts. The toolbar
 * binding is invalidated, checked, given the lifecycle owner and flushed alongside this binding.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrebex.R;
import com.cyrebex.main.adapter.AdapterConfig;
import com.cyrebex.main.adapter.RecyclerBinder;
import com.google.android.material.textview.MaterialTextView;

public class SponsoredCompanyBinding extends HomeFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    private final ToolbarBackBinding toolbarBinding;
    private ClickHandler clickHandler;

    // bit 0: first items, bit 1: second items, bit 2: click listener, bit 3: rebind all
    private long dirtyFlags = -1;

    public SponsoredCompanyBinding(DataBindingComponent c, View rootView) {
        // Sixteen slots: the id table fills 7 to 15 and the toolbar occupies slot 6.
        this(c, rootView, mapBindings(c, rootView, 16, includes, sViewsWithIds));
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(16);
        // The toolbar is included inside the view at slot 1, the LinearLayout, not inside the root
        // at slot 0.
        includes.setIncludes(1,
                new String[]{"row_toolbar_back"},
                new int[]{6},
                new int[]{R.layout.row_toolbar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 7);
        sViewsWithIds.put(R.id.guideline_start, 8);
        sViewsWithIds.put(R.id.guideline_end, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.tv_sponsored, 11);
        sViewsWithIds.put(R.id.rv_sponsored_company, 12);
        sViewsWithIds.put(R.id.tv_result, 13);
        sViewsWithIds.put(R.id.tv_no_data, 14);
        sViewsWithIds.put(R.id.progress, 15);
    }

    private SponsoredCompanyBinding(DataBindingComponent c, View rootView, Object[] pIncludes) {
        // Slot 0, the root, is the SwipeRefreshLayout handed to the parent; views go in the
        // parent's constructor order, and the 0 means no observed fields.
        super(c, rootView, 0, (Guideline) pIncludes[9],
                (Guideline) pIncludes[8], (ProgressBar) pIncludes[15], (RecyclerView) pIncludes[2],
                (RecyclerView) pIncludes[5], (ViewPager2) pIncludes[12], (NestedScrollView) pIncludes[7],
                (MaterialTextView) pIncludes[4], (MaterialTextView) pIncludes[3],
                (SwipeRefreshLayout) pIncludes[0], (MaterialTextView) pIncludes[14],
                (MaterialTextView) pIncludes[13], (MaterialTextView) pIncludes[11],
                (View) pIncludes[10]);
        // rootLayout is the inner LinearLayout from slot 1, not the root view.
        this.rootLayout = (LinearLayout) pIncludes[1];
        this.rootLayout.setTag(null);
        this.toolbarBinding = (ToolbarBackBinding) pIncludes[6];
        // Makes this the toolbar's containing binding, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.toolbarBinding);
        this.recyclerPrimary.setTag(null);
        this.recyclerSecondary.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(rootView);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work keeps the whole screen pending.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of all three masks (0x9, 0xA, 0xC), so a full bind rebinds both lists
            // and the listener.
            this.dirtyFlags = 0x8L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.toolbarBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean variableSet = true;
        // Ids 37, 39 and 2 map to the three setters; any other id returns false.
        if (37 == variableId) {
            setFirstItems((AdapterConfig) obj);
        } else if (39 == variableId) {
            setSecondItems((AdapterConfig) obj);
        } else if (2 == variableId) {
            setClickListener((OnClickListener) obj);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFirstItems(AdapterConfig items) {
        this.mFirstItems = items;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setSecondItems(AdapterConfig subItems) {
        this.mSecondItems = subItems;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    public void setClickListener(OnClickListener listener) {
        this.mClickListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        // Snapshot and clear under the lock: a setter called during this pass sets a fresh bit and
        // schedules another rebind.
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AdapterConfig itemListModel = this.mFirstItems;
        AdapterConfig secondList = this.mSecondItems;
        OnClickListener clickHandler = this.mClickListener;

        // Example: after only setSecondItems, the local flags are 0x2, so listExistence is false,
        // secondList1 is true and the click listener is left as it was.
        boolean listExistence = (dirtyFlagsLocal & 0x9L) != 0L;
        boolean secondList1 = (dirtyFlagsLocal & 0xAL) != 0L;
        boolean clickHandlerExistence = (dirtyFlagsLocal & 0xCL) != 0L;
        ClickHandler clickHandler1 = null;

        final ClickHandler androidOnClickViewClickListener;

        // A non-null listener is wrapped in the one ClickHandler kept across passes; a null
        // listener leaves androidOnClickViewClickListener null, which removes the texts'
        // listeners.
        if (clickHandlerExistence) {
            if (clickHandler != null) {
                clickHandler1 = this.clickHandler;
                if (clickHandler1 == null) {
                    clickHandler1 = new ClickHandler();
                    this.clickHandler = clickHandler1;
                }
                androidOnClickViewClickListener =
                        clickHandler1.bindListener(clickHandler);
            } else {
                androidOnClickViewClickListener = null;
            }
        } else {
            androidOnClickViewClickListener = null;
        }

        if (listExistence) {
            // A null config is passed on unchanged to the binder.
            RecyclerBinder.bindAdapter(
                    this.recyclerPrimary,
                    (AdapterConfig) itemListModel);
        }

        if (secondList1) {
            RecyclerBinder.bindAdapter(
                    this.recyclerSecondary,
                    (AdapterConfig) secondList);
        }

        // Same mask as clickHandlerExistence, so a null wrapper is only applied when the listener
        // actually changed or on a full bind.
        if ((dirtyFlagsLocal & 0xCL) != 0) {
            this.titleText.setOnClickListener(androidOnClickViewClickListener);
            this.subtitleText.setOnClickListener(androidOnClickViewClickListener);
        }

        // Flushes the toolbar's pending bindings in the same pass.
        executeBindingsOn(this.toolbarBinding);
    }

    public static class ClickHandler implements OnClickListener {

        private OnClickListener listener;

        public ClickHandler bindListener(OnClickListener listener) {
            this.listener = listener;
            // Null in, null out, so a view is never given a wrapper that has no listener.
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Only bound after a non-null listener has been stored, so the forward always has a
            // target.
            this.listener.onClick(view);
        }
    }
}
