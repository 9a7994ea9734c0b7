/*
 * Keeps a list screen's views in step with a MainActVM view model and five plain variables.
 * Setters and LiveData observers only record which inputs changed, as bits in dirtyFlags, and then
 * request a rebind. executeBindings later snapshots and clears those bits and pushes only the
 * affected values into the views. The search box works both ways: searchTextWatcher writes typed
 * text into the view model's message, and a message change comes back through the observed
 * LiveData into the box. Clicks on buttonAll reach onItemClick, which hands the current message to
 * the view model's login.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrebex.R;
import com.cyrebex.bindingadapter.BindingAdaptersKt;
import com.cyrebex.helper.click.PositionClickListener;
import com.cyrebex.helper.util.ImageUtilsKt;
import com.cyrebex.main.adapter.OnItemClickListener;
import com.cyrebex.main.adapter.RecyclerBinder;
import com.cyrebex.main.entrymodule.model.MainActVM;

import java.util.ArrayList;

/**
 * Implements ItemClickCallback so that the PositionClickListener built in the constructor can call
 * back into this binding.
 */
public class DemoBindingImpl extends ListScreenBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout rootLayout;

    private final ImageView imageView;

    private final SwipeRefreshLayout refreshLayout;

    private final ProgressBar progressBar;

    private final com.google.android.material.button.MaterialButton buttonAll, bt1, bt2, buttonNearby;
    private final android.widget.EditText searchInput;
    private final RecyclerView recyclerView;
    private final com.google.android.material.textview.MaterialTextView emptyText;
    /**
     * Unboxed with safeUnbox only when the list is rebound, so a null page number becomes 0.
     */
    private java.lang.Integer pageNumber;
    private OnItemClickListener sortOption;
    private java.lang.String searchQuery;
    /**
     * Never set on a view directly; it reaches buttonNearby and emptyText through clickDelegate.
     */
    private android.view.View.OnClickListener clickListener;

    /**
     * Built once in the constructor and attached to buttonAll on the initial pass only, because it
     * depends on no variable.
     */
    private final View.OnClickListener clickListener3;
    /**
     * Cached wrappers that are reused across rebinds; each is re-pointed at the current listener
     * or view model instead of being recreated.
     */
    private ClickDelegate clickDelegate;
    private ClearAction clearAction;
    private ReloadAction reloadAction;

    /**
     * Attached to searchInput on the initial pass and fired on each text edit, which completes the
     * view-to-model half of the two-way search text.
     */
    private androidx.databinding.InverseBindingListener searchTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into the view model's message
            String search = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // selectedFilter is the ViewModel
            MainActVM selectedFilterAndroidLiveDataCommonObservableViewModel = selectedFilter;
            // Either the view model or its message LiveData may be null; in that case the edit is
            // dropped rather than stored.
            boolean selectedFilterAndroidLiveDataCommonObservableViewModelJavaLangObjectNull = ((selectedFilterAndroidLiveDataCommonObservableViewModel) != (null));
            if (selectedFilterAndroidLiveDataCommonObservableViewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> MessageVMsearch = selectedFilterAndroidLiveDataCommonObservableViewModel.getMessage();

                boolean MessageVMsearchJavaLangObjectNull = (MessageVMsearch) != (null);
                if (MessageVMsearchJavaLangObjectNull) {
                    MessageVMsearch.setValue(search);
                }
            }
        }
    };

    // bits 0x1-0x4: observed live data, 0x8-0x100: variables, 0x200: initial binding
    private long dirtyFlags = 0xffffffffffffffffL;


    static {
        sIncludes = null;
        // Views with no binding expressions are located by id into slots 9 to 15; slots 0 to 8
        // hold the views this class writes to, from rootLayout at 0 to progressBar at 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.cb, 10);
        sViewsWithIds.put(R.id.rb, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.frame, 13);
        sViewsWithIds.put(R.id.bt1, 14);
        sViewsWithIds.put(R.id.bt2, 15);
    }

    // holder class to flip flop old listener references
    public static class ClickDelegate implements android.view.View.OnClickListener {
        /**
         * The view keeps this one listener object while rebinds swap the target it forwards to.
         */
        private android.view.View.OnClickListener delegate;

        /**
         * Returns null for a null listener, so the caller installs no listener instead of this
         * wrapper.
         */
        public ClickDelegate setDelegate(android.view.View.OnClickListener delegate) {
            this.delegate = delegate;
            return (delegate == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.delegate.onClick(arg0);
        }
    }

    /**
     * No-argument Kotlin function handed to bindRefreshing; invoking it asks the bound view model
     * to refresh notifications.
     */
    public static class ReloadAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private MainActVM viewModel;

        @Override
        public kotlin.Unit invoke() {
            viewModel.onRefreshNotifications();
            return null;
        }

        /**
         * Returns null without a view model, so the adapter receives no action at all.
         */
        public ReloadAction bind(MainActVM viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    }

    /**
     * No-argument callback handed to RecyclerBinder.bind; invoking it calls loadNotifications on
     * the bound view model.
     */
    public static class ClearAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private MainActVM viewModel;

        @Override
        public kotlin.Unit invoke() {
            viewModel.loadNotifications();
            return null;
        }

        /**
         * Same null rule as ReloadAction.bind: no view model gives a null action.
         */
        public ClearAction bind(MainActVM viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    }

    /**
     * mapBindings walks the inflated root and fills a 16-slot array, indices 0 to 15, which the
     * private constructor casts into typed fields.
     */
    public DemoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DemoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the number of observable slots the base class manages: the message,
        // notifications and loading LiveData, handled in onFieldChange as slots 0, 1 and 2.
        super(bindingComponent, root, 3
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[14]
                , (com.google.android.material.button.MaterialButton) bindings[15]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (android.widget.CheckBox) bindings[10]
                , (android.widget.EditText) bindings[2]
                , (androidx.fragment.app.FragmentContainerView) bindings[13]
                , (android.widget.ProgressBar) bindings[12]
                , (android.widget.RadioButton) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (android.view.View) bindings[9]
        );
        this.buttonAll = (com.google.android.material.button.MaterialButton) bindings[3];
        this.bt1 = (com.google.android.material.button.MaterialButton) bindings[14];
        this.bt2 = (com.google.android.material.button.MaterialButton) bindings[15];
        this.buttonNearby = (com.google.android.material.button.MaterialButton) bindings[4];
        this.searchInput = (android.widget.EditText) bindings[2];
        this.recyclerView = (RecyclerView) bindings[7];
        this.emptyText = (com.google.android.material.textview.MaterialTextView) bindings[1];
        // Clears the tags mapBindings used to find these views, leaving the view tags free for
        // other use.
        this.buttonAll.setTag(null);
        this.buttonNearby.setTag(null);
        this.searchInput.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[5];
        this.imageView.setTag(null);
        this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6];
        this.refreshLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[8];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        // Links root to this binding so that the binding can later be looked up from the view.
        setRootTag(root);
        // Passes this binding as the callback; onItemClick ignores the index it receives, so the 1
        // has no effect on what it does.
        this.clickListener3 = new PositionClickListener(this, 1);
        // Overwrites the all-ones starting value with only the initial bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work; the check takes the same lock the
        // setters use.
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
            // Assigns rather than ORs. 0x200 alone is enough because every mask tested in
            // executeBindings includes it, so one pass refreshes every view.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps a generated variable id to its typed setter. An unknown id returns false so the
        // caller knows this layout lacks that variable; a value of the wrong type fails at the
        // cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setPageNumber((Integer) variable);
        } else if (28 == variableId) {
            setLifecycleOwner((androidx.lifecycle.LifecycleOwner) variable);
        } else if (31 == variableId) {
            setSortOption((OnItemClickListener) variable);
        } else if (60 == variableId) {
            setSearchQuery((java.lang.String) variable);
        } else if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (63 == variableId) {
            setViewModel((com.cyrebex.main.entrymodule.model.MainActVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner LifecycleOwner) {
        // Kept for executeBindings and also handed to the base class, which needs the owner to
        // observe the registered LiveData.
        this.lifecycleOwner = LifecycleOwner;
        super.setLifecycleOwner(LifecycleOwner);
        synchronized (this) {
            // 0x10 sits in masks 0x33a and 0x314, so a new owner rebinds the recycler and the
            // progress bar, the two consumers that receive the owner.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setPageNumber(java.lang.Integer PageNumber) {
        this.pageNumber = PageNumber;
        synchronized (this) {
            // 0x8 appears only in the recycler mask 0x33a.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setSortOption(OnItemClickListener SortOption) {
        this.sortOption = SortOption;
        synchronized (this) {
            // 0x20 likewise reaches only RecyclerBinder.bind.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setSearchQuery(java.lang.String SearchQuery) {
        this.searchQuery = SearchQuery;
        synchronized (this) {
            // 0x40 matches only mask 0x240, so a new query reloads imageView and nothing else.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            // 0x80 matches only 0x280, which re-points the shared delegate for buttonNearby and
            // emptyText.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewModel(com.cyrebex.main.entrymodule.model.MainActVM ViewModel) {
        this.selectedFilter = ViewModel;
        synchronized (this) {
            // 0x100 is in every view-model mask (0x33a, 0x301, 0x314, 0x300), so swapping the view
            // model re-registers all three LiveData and rebinds both actions.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // message, 1 for notifications, 2 for loading. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeItems((androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>>) object, fieldId);
            case 2:
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        // Only fieldId 0 counts as a change; bit 0x1 then makes the next pass copy the message
        // into searchInput via mask 0x301.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItems(androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>> ViewModelItems, int fieldId) {
        // 0x2 matches the recycler mask 0x33a, so a new notification list rebinds the
        // RecyclerView.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // 0x4 matches 0x314, so a loading change updates the progress bar only.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears under the lock; a setter running during this method sets fresh
            // bits and requests another rebind, so its change isn't lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into locals; later changes are picked up by the rebind their setters request.
        java.lang.Integer pageNumber = this.pageNumber;
        androidx.lifecycle.LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        OnItemClickListener sortOption = this.sortOption;
        java.lang.String searchQuery = this.searchQuery;
        android.view.View.OnClickListener clickListener = this.clickListener;
        MainActVM viewModel = this.selectedFilter;
        // 0x33a is the initial bit 0x200, view model 0x100, sort option 0x20, owner 0x10, page 0x8
        // and notifications 0x2, which together are every input to RecyclerBinder.bind. Example:
        // only setSortOption ran, so 0x20 & 0x33a = 0x20 and the recycler is rebound, while 0x20 &
        // 0x301 = 0 leaves the search text alone.
        long recyclerFlags = dirtyFlags & 0x33aL;
        int pageNumberInt0 = recyclerFlags != 0 ? ViewDataBinding.safeUnbox(pageNumber) : 0;
        long imageFlags = dirtyFlags & 0x240L;
        long clickFlags = dirtyFlags & 0x280L;
        ClickDelegate clickListenerDelegate;
        // With a null listener the delegate is left untouched and the views get null, which
        // removes their click handling.
        if (clickFlags != 0 && clickListener != null) {
            ClickDelegate delegate = this.clickDelegate;
            if (delegate == null) {
                delegate = new ClickDelegate();
                this.clickDelegate = delegate;
            }
            clickListenerDelegate = delegate.setDelegate(clickListener);
        } else {
            clickListenerDelegate = null;
        }
        java.lang.String viewModelMessageValue;
        ReloadAction viewModelRefreshAction;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading;
        ClearAction viewModelLoadAction;
        androidx.lifecycle.MutableLiveData<ArrayList<java.lang.String>> viewModelItems;
        // 0x33f is the union of the masks below that read the view model (0x33a | 0x301 | 0x314 |
        // 0x300); when none is hit, every derived value stays null and no registration changes.
        if ((dirtyFlags & 0x33fL) != 0) {
            if (recyclerFlags != 0) {
                if (viewModel != null) {
                    ClearAction action = this.clearAction;
                    if (action == null) {
                        action = new ClearAction();
                        this.clearAction = action;
                    }
                    viewModelLoadAction = action.bind(viewModel);
                    viewModelItems = viewModel.getNotifications();
                } else {
                    viewModelItems = null;
                    viewModelLoadAction = null;
                }
                // Re-registers slot 1 on each recycler rebind; passing null when there is no view
                // model drops the observer of any earlier list.
                updateLiveDataRegistration(1, viewModelItems);
                if ((dirtyFlags & 0x302L) != 0 && viewModelItems != null) {
                    ArrayList<java.lang.String> items = viewModelItems.getValue();
                }
            } else {
                viewModelItems = null;
                viewModelLoadAction = null;
            }
            if ((dirtyFlags & 0x301L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage;
                if (viewModel != null) {
                    viewModelMessage = viewModel.getMessage();
                } else {
                    viewModelMessage = null;
                }
                // Slot 0 is registered the same way; observing the message is what lets view-model
                // changes reach the search box.
                updateLiveDataRegistration(0, viewModelMessage);
                if (viewModelMessage != null) {
                    viewModelMessageValue = viewModelMessage.getValue();
                } else {
                    viewModelMessageValue = null;
                }
            } else {
                viewModelMessageValue = null;
            }
            // The refresh action depends only on the view model, so it is rebound just for the
            // initial pass or a new view model (0x300).
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                ReloadAction action = this.reloadAction;
                if (action == null) {
                    action = new ReloadAction();
                    this.reloadAction = action;
                }
                viewModelRefreshAction = action.bind(viewModel);
            } else {
                viewModelRefreshAction = null;
            }
            // 0x314 includes owner changes, because bindProgressVisibility receives the owner
            // along with the LiveData.
            if ((dirtyFlags & 0x314L) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(2, viewModelLoading);
                if ((dirtyFlags & 0x304L) != 0 && viewModelLoading != null) {
                    java.lang.Boolean loading = viewModelLoading.getValue();
                }
            } else {
                viewModelLoading = null;
            }
        } else {
            viewModelMessageValue = null;
            viewModelRefreshAction = null;
            viewModelLoading = null;
            viewModelItems = null;
            viewModelLoadAction = null;
        }
        // These targets depend on no variable, so they are set on the initial pass only.
        if ((dirtyFlags & 0x200L) != 0) {
            this.buttonAll.setOnClickListener(this.clickListener3);
            // Only the inverse listener slot is filled, so edits notify searchTextWatcher and no
            // other text callbacks run.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchTextWatcher);
        }
        if (clickFlags != 0) {
            this.buttonNearby.setOnClickListener(clickListenerDelegate);
            this.emptyText.setOnClickListener(clickListenerDelegate);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // TextViewBindingAdapter.setText leaves the text as it is when the contents already
            // match, so the round trip from watcher to message and back doesn't rewrite the box.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelMessageValue);
        }
        if (imageFlags != 0) {
            // Loads the image named by the searchQuery string with fixed options; a null query is
            // passed to loadImage unchanged.
            ImageUtilsKt.loadImage(this.imageView, searchQuery, null, null, true, false, false);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Boolean.TRUE is a fixed argument; the refresh action is null when no view model is
            // bound.
            BindingAdaptersKt.bindRefreshing(this.refreshLayout, null, null, Boolean.TRUE, viewModelRefreshAction);
        }
        if ((dirtyFlags & 0x314L) != 0) {
            BindingAdaptersKt.bindProgressVisibility(this.progressBar, viewModelLoading, lifecycleOwner);
        }
        if (recyclerFlags != 0) {
            RecyclerView view = this.recyclerView;
            // The divider drawable is resolved from the RecyclerView's context on each recycler
            // rebind; bt2 and the RecyclerView go in together as one list.
            RecyclerBinder.bind(view, R.layout.row_demo, pageNumberInt0, lifecycleOwner, viewModelItems, this.bt1,
                    kotlin.collections.CollectionsKt.listOf(new View[]{this.bt2, view}),
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerView.getContext(), R.drawable.rv_divider), viewModelLoadAction, sortOption);
        }
    }


    // Listener Stub Implementations
    @Override
    public final void onItemClick(int index, android.view.View view) {
        // selectedFilter
        com.cyrebex.main.entrymodule.model.MainActVM selectedFilter = this.selectedFilter;
        // selectedFilter != null
        boolean selectedFilterJavaLangObjectNull = (selectedFilter) != (null);
        // Does nothing unless both the view model and its message LiveData exist.
        if (selectedFilterJavaLangObjectNull) {
            // textLiveData
            LiveData<java.lang.String> textLiveData = selectedFilter.getMessage();

            selectedFilterJavaLangObjectNull = ((textLiveData) != (null));
            if (selectedFilterJavaLangObjectNull) {
                // textLiveData.getValue()
                java.lang.String textLiveDataGetValue = textLiveData.getValue();

                // The message's current value, which may be null, is passed as both arguments.
                selectedFilter.login(textLiveDataGetValue, textLiveDataGetValue);
            }
        }
    }

}
