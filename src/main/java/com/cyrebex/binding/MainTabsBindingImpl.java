/*
 * Wires the main tabs layout to one shared click listener. The static tables map the layout's
 * views into 17 binding slots, and the constructor pulls the five clickable views, the coordinator
 * root and the app bar out of those slots. Setting the listener through setClickListener or
 * variable id 2 sets bit 0x2 and requests a rebind, while invalidateAll sets 0x4 and also
 * invalidates the included toolbar. Each executeBindings pass takes and clears the flags under
 * this object's lock. It then re-sets the five listeners if 0x2 or 0x4 was set, and always runs
 * the toolbar's pending bindings.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrebex.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the main tabs screen. Five buttons share one click listener, and the included home toolbar
 * sits inside the app bar.
 */
public class MainTabsBindingImpl extends MainTabsBinding {

    /**
     * Describes the single included layout; it is filled once in the static block and shared by
     * every instance.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to slots 8 to 16, which mapBindings fills by id lookup rather than by binding
     * tag.
     */
    private static final SparseIntArray viewIdMap;

    static {
        // There are 17 slots. Slot 1, the app bar, includes row_toolbar_home, and that binding
        // lands at index 7.
        includes = new ViewDataBinding.IncludedLayouts(17);
        includes.setIncludes(1, new String[]{"row_toolbar_home"}, new int[]{7}, new int[]{R.layout.row_toolbar_home});
        viewIdMap = new SparseIntArray();
        // The constructor casts bindings[8] to bindings[16] to fixed widget types, so pointing one
        // of these ids at a view of another type fails with a ClassCastException at construction.
        viewIdMap.put(R.id.ll_main, 8);
        viewIdMap.put(R.id.view_pager, 9);
        viewIdMap.put(R.id.tab_layout, 10);
        viewIdMap.put(R.id.tab_home, 11);
        viewIdMap.put(R.id.tab_forum, 12);
        viewIdMap.put(R.id.tab_trade, 13);
        viewIdMap.put(R.id.tab_calender, 14);
        viewIdMap.put(R.id.tab_company, 15);
        viewIdMap.put(R.id.sheet, 16);
    }

    /**
     * Created in executeBindings on the first non-null listener and then kept, so later listeners
     * only replace its target.
     */
    private MainTabsBindingImpl.ClickListenerWrapper clickHandler;

    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    private final AppBarLayout appBarLayout;
    /**
     * Filled from slots 2 to 6; the constructor clears their tags once mapping is done.
     */
    private final View homeButton, searchButton, profileButton, messagesButton, addButton;
    /**
     * Last value given to setClickListener, possibly null; only executeBindings reads it.
     */
    private View.OnClickListener clickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x4
     * before any pass runs.
     */
    private long dirtyFlags = -1;

    public MainTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 17-element array, using includes for slot
        // 1's child layout and viewIdMap for views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewIdMap));
    }

    private MainTabsBindingImpl(DataBindingComponent bindingComponent, View root,
                         Object[] bindings) {
        // The 1 is a single observed slot: slot 0, the included toolbar binding.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[16]
                , (com.google.android.material.tabs.TabItem) bindings[14]
                , (com.google.android.material.tabs.TabItem) bindings[15]
                , (com.google.android.material.tabs.TabItem) bindings[12]
                , (com.google.android.material.tabs.TabItem) bindings[11]
                , (com.google.android.material.tabs.TabLayout) bindings[10]
                , (com.google.android.material.tabs.TabItem) bindings[13]
                , (com.cyrebex.binding.AvatarTextBinding) bindings[7]
                , (com.cyrebex.helper.custom.CustomViewPager) bindings[9]
        );
        this.homeButton = (View) bindings[2];
        this.searchButton = (View) bindings[3];
        this.profileButton = (View) bindings[4];
        this.messagesButton = (View) bindings[5];
        this.addButton = (View) bindings[6];
        this.homeButton.setTag(null);
        this.searchButton.setTag(null);
        this.profileButton.setTag(null);
        this.messagesButton.setTag(null);
        this.addButton.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then queues the first
        // pass that sets the listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-pass bit, 0x2 is clickListener and 0x1 is toolbar. 0x4 passes the
            // 0x6 mask, so the first pass sets all five listeners.
            dirtyFlags = 0x4;
        }
        // The toolbar keeps its own dirty state and must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts too, because executeBindings runs it through
        // executeBindingsOn.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, matching the count of 1 passed to super; any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((com.cyrebex.binding.AvatarTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarBinding(AvatarTextBinding ToolbarBinding, int fieldId) {
        // A toolbar change sets 0x1, which no mask in executeBindings tests. The toolbar updates
        // itself through executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Observers of variable 2 are told first, and requestRebind then schedules executeBindings
        // to apply the new listener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means bits set by a setter during this pass survive
        // and cause another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so both blocks below work with the same listener.
        android.view.View.OnClickListener clickListener = this.clickListener;
        MainTabsBindingImpl.ClickListenerWrapper clickListenerJavaLangObjectNullMainTabsBindingImplClickListenerWrapperClickListenerWrapperClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {


                // A null listener clears the buttons' listeners. Otherwise one wrapper is created
                // on first use and then reused with its target swapped, so all buttons hold the
                // same wrapper instance.
                clickListenerJavaLangObjectNullMainTabsBindingImplClickListenerWrapperClickListenerWrapperClickListener = ((clickListener) != (null)) ? (clickHandler == null) ? (clickHandler = new MainTabsBindingImpl.ClickListenerWrapper()).wrapListener(clickListener) : clickHandler.wrapListener(clickListener) : null;
        }
        // Uses the same mask as the block above, so the buttons are updated exactly when the
        // wrapper was recomputed. Example: a first pass has flags 0x4, and 0x4 & 0x6 = 0x4, so all
        // five buttons get the wrapper, or null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.homeButton.setOnClickListener(clickListenerJavaLangObjectNullMainTabsBindingImplClickListenerWrapperClickListenerWrapperClickListener);
            this.searchButton.setOnClickListener(clickListenerJavaLangObjectNullMainTabsBindingImplClickListenerWrapperClickListenerWrapperClickListener);
            this.profileButton.setOnClickListener(clickListenerJavaLangObjectNullMainTabsBindingImplClickListenerWrapperClickListenerWrapperClickListener);
            this.messagesButton.setOnClickListener(clickListenerJavaLangObjectNullMainTabsBindingImplClickListenerWrapperClickListenerWrapperClickListener);
            this.addButton.setOnClickListener(clickListenerJavaLangObjectNullMainTabsBindingImplClickListenerWrapperClickListenerWrapperClickListener);
        }
        // The toolbar's own pending bindings run within this pass.
        executeBindingsOn(toolbar);
    }

    // Listener Stub Implementations
    public static class ClickListenerWrapper implements android.view.View.OnClickListener {
        /**
         * Current target; it is replaced on each wrapListener call, including with null.
         */
        private android.view.View.OnClickListener value;

        /**
         * Returns null for a null target, so the result can be handed straight to
         * setOnClickListener.
         */
        public ClickListenerWrapper wrapListener(android.view.View.OnClickListener value) {
            this.value = value;
            if (this.value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View view) {
            // A wrapper is attached to a button only after wrapListener got a non-null target, so
            // value is set whenever a click reaches here.
            this.value.onClick(view);
        }
    }
}
