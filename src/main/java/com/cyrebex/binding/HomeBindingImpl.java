/*
 * Drives a home screen of seven titled list sections through androidx data binding; each section
 * is a MaterialTextView header paired with a RecyclerView. A HomeFragVM supplies seven
 * MutableLiveData lists, which the binding observes under local field ids 0 to 6. Seven
 * AdapterConfig variables are handed to RecyclerBinder.bindAdapter for the lists. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind; executeBindings then
 * snapshots the bits, re-reads the affected lists and hides a section's header and list when its
 * list is empty. Adapter configs and list visibility use separate bits, so either can refresh
 * without the other.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.R;
import com.cyrebex.data.model.response.EventListModel;
import com.cyrebex.data.model.response.HomeResModel;
import com.cyrebex.data.model.response.PostListModel;
import com.cyrebex.data.model.response.TradeListModel;
import com.cyrebex.main.adapter.AdapterConfig;
import com.cyrebex.main.adapter.RecyclerBinder;
import com.cyrebex.main.home.model.HomeFragVM;

import java.util.ArrayList;

public class HomeBindingImpl extends HomeBinding  {

    /**
     * There are no include tags in this layout, so no included-layout table is needed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids of views that carry no binding expression to fixed slots 15 to 22 of
        // the bindings array, so mapBindings can find them by id. Slots 1 to 14 hold the tagged
        // headers and lists, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_search, 15);
        sViewsWithIds.put(R.id.swipe_refresh, 16);
        sViewsWithIds.put(R.id.scroll_view, 17);
        sViewsWithIds.put(R.id.guideline_start, 18);
        sViewsWithIds.put(R.id.guideline_end, 19);
        sViewsWithIds.put(R.id.tv_community_name, 20);
        sViewsWithIds.put(R.id.view, 21);
        sViewsWithIds.put(R.id.progress, 22);
    }
    // views
    @NonNull
    private final FrameLayout mRootLayout;
    /**
     * These lists and headers are held privately next to the copies passed to the superclass so
     * executeBindings can reach each of them. Each is read from the same bindings slot: headers
     * sit at odd slots and lists at even slots from 1 to 14.
     */
    private final androidx.recyclerview.widget.RecyclerView rvFeaturedDiscounts, rvForumPosts, rvTrades, rvCompanyReviews, rvPopularTopics, rvEvents, rvNearbyEvents;
    private final com.google.android.material.textview.MaterialTextView tvFeaturedDiscounts, tvForumPosts, tvTrades, tvCompanyReviews, tvPopularTopics, tvEvents, tvNearbyEvents;

    public HomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count for indices 0 through 22, the highest index used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 tells the superclass how many observable fields to track, one per LiveData list. This
        // matches localFieldIds 0 to 6 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ProgressBar) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (View) bindings[21]
            );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvFeaturedDiscounts = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.rvFeaturedDiscounts = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.tvForumPosts = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.rvForumPosts = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.tvTrades = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.rvTrades = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.tvCompanyReviews = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.rvCompanyReviews = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.tvPopularTopics = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.rvPopularTopics = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.tvEvents = (com.google.android.material.textview.MaterialTextView) bindings[11];
        this.rvEvents = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.tvNearbyEvents = (com.google.android.material.textview.MaterialTextView) bindings[13];
        this.rvNearbyEvents = (androidx.recyclerview.widget.RecyclerView) bindings[14];
        // The binding tags on the 14 expression views are cleared once those views are held in
        // fields.
        this.rvCompanyReviews.setTag(null);
        this.rvFeaturedDiscounts.setTag(null);
        this.rvEvents.setTag(null);
        this.rvNearbyEvents.setTag(null);
        this.rvPopularTopics.setTag(null);
        this.rvForumPosts.setTag(null);
        this.rvTrades.setTag(null);
        this.tvFeaturedDiscounts.setTag(null);
        this.tvEvents.setTag(null);
        this.tvCompanyReviews.setTag(null);
        this.tvNearbyEvents.setTag(null);
        this.tvForumPosts.setTag(null);
        this.tvPopularTopics.setTag(null);
        this.tvTrades.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass evaluates every section and every adapter.
        // If no view model has been set by then, every list reads as null and every section comes
        // out VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs. 0x10000 is part of every mask tested in
                // executeBindings, so this single bit refreshes all headers, lists and adapters.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * fieldId 0 means the LiveData's whole value changed. Only that case sets bit 0x1 and returns
     * true to ask for a rebind; any other fieldId is ignored.
     */
    private boolean onChangeFeaturedDiscounts(androidx.lifecycle.MutableLiveData<ArrayList<HomeResModel.Data.FeaturedDiscount>> FeaturedDiscounts, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as onChangeFeaturedDiscounts. Each of these seven handlers owns bit 1 << its
     * localFieldId, so here slot 1 maps to 0x2, up to slot 6 mapping to 0x40 in onChangeEvents.
     */
    private boolean onChangeTrades(androidx.lifecycle.MutableLiveData<ArrayList<TradeListModel.Data>> Trades, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeForumPosts(androidx.lifecycle.MutableLiveData<ArrayList<PostListModel.Data.ForumPost>> ForumPosts, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCompanyReviews(androidx.lifecycle.MutableLiveData<ArrayList<HomeResModel.Data.CompanyReview>> CompanyReviews, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNearbyEvents(androidx.lifecycle.MutableLiveData<ArrayList<EventListModel.Data>> NearbyEvents, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePopularTopics(androidx.lifecycle.MutableLiveData<ArrayList<HomeResModel.Data.PopularTopic>> PopularTopics, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEvents(androidx.lifecycle.MutableLiveData<ArrayList<EventListModel.Data>> Events, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // each case casts to the LiveData type registered in that slot. Ids outside 0 to 6 return
        // false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFeaturedDiscounts((androidx.lifecycle.MutableLiveData<ArrayList<HomeResModel.Data.FeaturedDiscount>>) object, fieldId);
            case 1 :
                return onChangeTrades((androidx.lifecycle.MutableLiveData<ArrayList<TradeListModel.Data>>) object, fieldId);
            case 2 :
                return onChangeForumPosts((androidx.lifecycle.MutableLiveData<ArrayList<PostListModel.Data.ForumPost>>) object, fieldId);
            case 3 :
                return onChangeCompanyReviews((androidx.lifecycle.MutableLiveData<ArrayList<HomeResModel.Data.CompanyReview>>) object, fieldId);
            case 4 :
                return onChangeNearbyEvents((androidx.lifecycle.MutableLiveData<ArrayList<EventListModel.Data>>) object, fieldId);
            case 5 :
                return onChangePopularTopics((androidx.lifecycle.MutableLiveData<ArrayList<HomeResModel.Data.PopularTopic>>) object, fieldId);
            case 6 :
                return onChangeEvents((androidx.lifecycle.MutableLiveData<ArrayList<EventListModel.Data>>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps numeric variable ids to setters and returns false for ids this layout does not
        // declare. Each setter notifies with the same id it is dispatched by, for example 63 for
        // the view model. A value of the wrong type fails its cast.
        boolean variableSet = true;
        if (41 == variableId) {
            setPostItem((AdapterConfig) variable);
        }
        else if (53 == variableId) {
            setTopicItem((AdapterConfig) variable);
        }
        else if (54 == variableId) {
            setReviewItem((AdapterConfig) variable);
        }
        else if (48 == variableId) {
            setDiscountItem((AdapterConfig) variable);
        }
        else if (40 == variableId) {
            setEventItem((AdapterConfig) variable);
        }
        else if (44 == variableId) {
            setCompanyItem((AdapterConfig) variable);
        }
        else if (39 == variableId) {
            setTradeItem((AdapterConfig) variable);
        }
        else if (2 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (63 == variableId) {
            setViewModel((HomeFragVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {

    }
    public void setViewModel(@Nullable HomeFragVM ViewModel) {
        // The view model is kept in the inherited field topAdapter. Bit 0x8000 is part of every
        // section mask (0x18001 through 0x18040), so a new view model re-reads all seven lists and
        // moves their observers to its LiveData.
        this.topAdapter = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Notifies observers of this binding under the same id setVariable dispatches on, then
        // schedules executeBindings instead of running it here.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setTradeItem(@Nullable AdapterConfig TradeItem) {
        // Each AdapterConfig setter owns one bit from 0x80 to 0x2000. Only the bindAdapter step
        // whose mask contains that bit reruns; section visibility is not recomputed.
        this.sixthAdapter = TradeItem;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setEventItem(@Nullable AdapterConfig EventItem) {
        this.seventhAdapter = EventItem;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setPostItem(@Nullable AdapterConfig PostItem) {
        this.firstAdapter = PostItem;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setCompanyItem(@Nullable AdapterConfig CompanyItem) {
        this.secondAdapter = CompanyItem;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setDiscountItem(@Nullable AdapterConfig DiscountItem) {
        this.fourthAdapter = DiscountItem;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setTopicItem(@Nullable AdapterConfig TopicItem) {
        this.thirdAdapter = TopicItem;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setReviewItem(@Nullable AdapterConfig ReviewItem) {
        this.fifthAdapter = ReviewItem;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock the setters and onChange handlers use. A change
        // arriving mid-pass therefore sets bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local so the whole pass works from one value even if a
        // setter replaces the field meanwhile.
        AdapterConfig postItem = firstAdapter;
        AdapterConfig topicItem = thirdAdapter;
        AdapterConfig reviewItem = fifthAdapter;
        AdapterConfig discountItem = fourthAdapter;
        // Visibility locals default to 0, the value of View.VISIBLE. Each one is applied only
        // under the same mask that computes it, so the default never reaches a view unread.
        int viewModelFeaturedDiscountsMIsEmptyBooleanViewVISIBLEViewGONE = 0;
        AdapterConfig eventItem = seventhAdapter;
        HomeFragVM viewModel = topAdapter;
        int viewModelForumPostsMIsEmptyBooleanViewVISIBLEViewGONE = 0;
        AdapterConfig companyItem = secondAdapter;
        int viewModelEventsMIsEmptyBooleanViewVISIBLEViewGONE = 0;
        AdapterConfig tradeItem = sixthAdapter;
        int viewModelCompanyReviewsMIsEmptyBooleanViewVISIBLEViewGONE = 0;
        int viewModelPopularTopicsMIsEmptyBooleanViewVISIBLEViewGONE = 0;
        int viewModelNearbyEventsMIsEmptyBooleanViewVISIBLEViewGONE = 0;
        java.util.ArrayList viewModelFeaturedDiscountsMGetValue = null;
        java.util.ArrayList viewModelTradesMGetValue = null;
        java.util.ArrayList viewModelForumPostsMGetValue = null;
        java.util.ArrayList viewModelCompanyReviewsMGetValue = null;
        androidx.lifecycle.MutableLiveData<ArrayList<HomeResModel.Data.FeaturedDiscount>> viewModelFeaturedDiscounts = null;
        androidx.lifecycle.MutableLiveData<ArrayList<HomeResModel.Data.CompanyReview>> viewModelCompanyReviews = null;
        boolean viewModelForumPostsMIsEmptyBoolean = false;
        boolean viewModelCompanyReviewsMIsEmptyBoolean = false;
        androidx.lifecycle.MutableLiveData<ArrayList<PostListModel.Data.ForumPost>> viewModelForumPosts = null;
        boolean viewModelFeaturedDiscountsMIsEmptyBoolean = false;
        androidx.lifecycle.MutableLiveData<ArrayList<EventListModel.Data>> viewModelEvents = null;
        androidx.lifecycle.MutableLiveData<ArrayList<TradeListModel.Data>> viewModelTrades = null;
        androidx.lifecycle.MutableLiveData<ArrayList<HomeResModel.Data.PopularTopic>> viewModelPopularTopics = null;
        java.util.ArrayList viewModelEventsMGetValue = null;
        androidx.lifecycle.MutableLiveData<ArrayList<EventListModel.Data>> viewModelNearbyEvents = null;
        boolean viewModelEventsMIsEmptyBoolean = false;
        int viewModelTradesMIsEmptyBooleanViewVISIBLEViewGONE2 = 0;
        java.util.ArrayList viewModelNearbyEventsMGetValue = null;
        java.util.ArrayList viewModelPopularTopicsMGetValue = null;
        boolean viewModelTradesMIsEmptyBoolean = false;
        boolean viewModelNearbyEventsMIsEmptyBoolean = false;
        boolean viewModelPopularTopicsMIsEmptyBoolean = false;

        // 0x1807f covers bits 0 to 6 (the seven lists) plus the view-model bit 0x8000 and
        // invalidate-all 0x10000. If none of these is set, no list needs re-reading.
        if ((dirtyFlags & (0x1807fL) ) != 0) {


                // Runs when this list's LiveData changed, the view model was replaced or
                // everything was invalidated: 0x18001 = 0x10000 | 0x8000 | 0x1. Example: the view
                // model posts an empty list, onChangeFeaturedDiscounts sets 0x1, isEmpty() below
                // yields true and View.GONE is applied to both rvFeaturedDiscounts and
                // tvFeaturedDiscounts.
                if ((dirtyFlags & 0x18001L) != 0) {

                        // With a null view model the LiveData local stays null, and registering
                        // null in slot 0 drops the observer on any previous LiveData.
                        if (viewModel != null) {
                            // read viewModel.FeaturedDiscounts
                            viewModelFeaturedDiscounts = viewModel.getFeaturedDiscounts();
                        }
                        // Registers this binding as observer of the current LiveData in slot 0,
                        // replacing any earlier one, so later value changes reach onFieldChange
                        // with localFieldId 0. LiveData is observed only once a lifecycle owner
                        // has been set on the binding.
                        updateLiveDataRegistration(0, viewModelFeaturedDiscounts);


                        if (viewModelFeaturedDiscounts != null) {
                            // read viewModel.FeaturedDiscounts.getValue()
                            viewModelFeaturedDiscountsMGetValue = viewModelFeaturedDiscounts.getValue();
                        }


                        // A null LiveData or a null value leaves the flag false, so the section
                        // stays visible. Only a non-null empty list hides the header and list.
                        if (viewModelFeaturedDiscountsMGetValue != null) {
                            // read viewModel.FeaturedDiscounts.getValue().isEmpty()
                            viewModelFeaturedDiscountsMIsEmptyBoolean = viewModelFeaturedDiscountsMGetValue.isEmpty();
                        }
                    if((dirtyFlags & 0x18001L) != 0) {
                        if(viewModelFeaturedDiscountsMIsEmptyBoolean) {
                            dirtyFlags |= 0x10000000L;
                        }
                        else {
                            dirtyFlags |= 0x8000000L;
                        }
                    }


                        // read viewModel.FeaturedDiscounts.getValue().isEmpty() ? View.GONE : View.VISIBLE
                        viewModelFeaturedDiscountsMIsEmptyBooleanViewVISIBLEViewGONE = ((viewModelFeaturedDiscountsMIsEmptyBoolean) ? (View.GONE) : (View.VISIBLE));
                }
                // Same steps for Trades: slot 1, bit 0x2, mask 0x18002. Its result goes to the
                // local with suffix 2, which is applied to rvTrades and tvTrades.
                if ((dirtyFlags & 0x18002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.Trades
                            viewModelTrades = viewModel.getTrades();
                        }
                        updateLiveDataRegistration(1, viewModelTrades);


                        if (viewModelTrades != null) {
                            // read viewModel.Trades.getValue()
                            viewModelTradesMGetValue = viewModelTrades.getValue();
                        }


                        if (viewModelTradesMGetValue != null) {
                            // read viewModel.Trades.getValue().isEmpty()
                            viewModelTradesMIsEmptyBoolean = viewModelTradesMGetValue.isEmpty();
                        }
                    if((dirtyFlags & 0x18002L) != 0) {
                        if(viewModelTradesMIsEmptyBoolean) {
                            dirtyFlags |= 0x1000000L;
                        }
                        else {
                            dirtyFlags |= 0x800000L;
                        }
                    }


                        // read viewModel.Trades.getValue().isEmpty() ? View.GONE : View.VISIBLE
                        viewModelTradesMIsEmptyBooleanViewVISIBLEViewGONE2 = ((viewModelTradesMIsEmptyBoolean) ? (View.GONE) : (View.VISIBLE));
                }
                // ForumPosts is read from getCommunities() and uses slot 2 and bit 0x4. Its slot
                // must keep matching case 2 in onFieldChange.
                if ((dirtyFlags & 0x18004L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ForumPosts
                            viewModelForumPosts = viewModel.getCommunities();
                        }
                        updateLiveDataRegistration(2, viewModelForumPosts);


                        if (viewModelForumPosts != null) {
                            // read viewModel.ForumPosts.getValue()
                            viewModelForumPostsMGetValue = viewModelForumPosts.getValue();
                        }


                        if (viewModelForumPostsMGetValue != null) {
                            // read viewModel.ForumPosts.getValue().isEmpty()
                            viewModelForumPostsMIsEmptyBoolean = viewModelForumPostsMGetValue.isEmpty();
                        }
                    if((dirtyFlags & 0x18004L) != 0) {
                        if(viewModelForumPostsMIsEmptyBoolean) {
                            dirtyFlags |= 0x4000000L;
                        }
                        else {
                            dirtyFlags |= 0x2000000L;
                        }
                    }


                        // read viewModel.ForumPosts.getValue().isEmpty() ? View.GONE : View.VISIBLE
                        viewModelForumPostsMIsEmptyBooleanViewVISIBLEViewGONE = ((viewModelForumPostsMIsEmptyBoolean) ? (View.GONE) : (View.VISIBLE));
                }
                // CompanyReviews uses slot 3 and bit 0x8.
                if ((dirtyFlags & 0x18008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.CompanyReviews
                            viewModelCompanyReviews = viewModel.getCompanyReviews();
                        }
                        updateLiveDataRegistration(3, viewModelCompanyReviews);


                        if (viewModelCompanyReviews != null) {
                            // read viewModel.CompanyReviews.getValue()
                            viewModelCompanyReviewsMGetValue = viewModelCompanyReviews.getValue();
                        }


                        if (viewModelCompanyReviewsMGetValue != null) {
                            // read viewModel.CompanyReviews.getValue().isEmpty()
                            viewModelCompanyReviewsMIsEmptyBoolean = viewModelCompanyReviewsMGetValue.isEmpty();
                        }
                    if((dirtyFlags & 0x18008L) != 0) {
                        if(viewModelCompanyReviewsMIsEmptyBoolean) {
                            dirtyFlags |= 0x100000L;
                        }
                        else {
                            dirtyFlags |= 0x80000L;
                        }
                    }


                        // read viewModel.CompanyReviews.getValue().isEmpty() ? View.GONE : View.VISIBLE
                        viewModelCompanyReviewsMIsEmptyBooleanViewVISIBLEViewGONE = ((viewModelCompanyReviewsMIsEmptyBoolean) ? (View.GONE) : (View.VISIBLE));
                }
                // NearbyEvents is read from getUpcomingEvents() and uses slot 4 and bit 0x10.
                if ((dirtyFlags & 0x18010L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.NearbyEvents
                            viewModelNearbyEvents = viewModel.getUpcomingEvents();
                        }
                        updateLiveDataRegistration(4, viewModelNearbyEvents);


                        if (viewModelNearbyEvents != null) {
                            // read viewModel.NearbyEvents.getValue()
                            viewModelNearbyEventsMGetValue = viewModelNearbyEvents.getValue();
                        }


                        if (viewModelNearbyEventsMGetValue != null) {
                            // read viewModel.NearbyEvents.getValue().isEmpty()
                            viewModelNearbyEventsMIsEmptyBoolean = viewModelNearbyEventsMGetValue.isEmpty();
                        }
                    if((dirtyFlags & 0x18010L) != 0) {
                        if(viewModelNearbyEventsMIsEmptyBoolean) {
                            dirtyFlags |= 0x40000000L;
                        }
                        else {
                            dirtyFlags |= 0x20000000L;
                        }
                    }


                        // read viewModel.NearbyEvents.getValue().isEmpty() ? View.GONE : View.VISIBLE
                        viewModelNearbyEventsMIsEmptyBooleanViewVISIBLEViewGONE = ((viewModelNearbyEventsMIsEmptyBoolean) ? (View.GONE) : (View.VISIBLE));
                }
                // PopularTopics uses slot 5 and bit 0x20.
                if ((dirtyFlags & 0x18020L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.PopularTopics
                            viewModelPopularTopics = viewModel.getPopularTopics();
                        }
                        updateLiveDataRegistration(5, viewModelPopularTopics);


                        if (viewModelPopularTopics != null) {
                            // read viewModel.PopularTopics.getValue()
                            viewModelPopularTopicsMGetValue = viewModelPopularTopics.getValue();
                        }


                        if (viewModelPopularTopicsMGetValue != null) {
                            // read viewModel.PopularTopics.getValue().isEmpty()
                            viewModelPopularTopicsMIsEmptyBoolean = viewModelPopularTopicsMGetValue.isEmpty();
                        }
                    if((dirtyFlags & 0x18020L) != 0) {
                        if(viewModelPopularTopicsMIsEmptyBoolean) {
                            dirtyFlags |= 0x400000L;
                        }
                        else {
                            dirtyFlags |= 0x200000L;
                        }
                    }


                        // read viewModel.PopularTopics.getValue().isEmpty() ? View.GONE : View.VISIBLE
                        viewModelPopularTopicsMIsEmptyBooleanViewVISIBLEViewGONE = ((viewModelPopularTopicsMIsEmptyBoolean) ? (View.GONE) : (View.VISIBLE));
                }
                // Events is read from getFeaturedEvents() and uses slot 6 and bit 0x40. It is the
                // last bit covered by the outer mask 0x1807f.
                if ((dirtyFlags & 0x18040L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.Events
                            viewModelEvents = viewModel.getFeaturedEvents();
                        }
                        updateLiveDataRegistration(6, viewModelEvents);


                        if (viewModelEvents != null) {
                            // read viewModel.Events.getValue()
                            viewModelEventsMGetValue = viewModelEvents.getValue();
                        }


                        if (viewModelEventsMGetValue != null) {
                            // read viewModel.Events.getValue().isEmpty()
                            viewModelEventsMIsEmptyBoolean = viewModelEventsMGetValue.isEmpty();
                        }
                    if((dirtyFlags & 0x18040L) != 0) {
                        if(viewModelEventsMIsEmptyBoolean) {
                            dirtyFlags |= 0x40000L;
                        }
                        else {
                            dirtyFlags |= 0x20000L;
                        }
                    }


                        // read viewModel.Events.getValue().isEmpty() ? View.GONE : View.VISIBLE
                        viewModelEventsMIsEmptyBooleanViewVISIBLEViewGONE = ((viewModelEventsMIsEmptyBoolean) ? (View.GONE) : (View.VISIBLE));
                }
        }
        // Adapter steps test only their setter's bit plus invalidate-all (0x10000), never the
        // LiveData or view-model bits. A list update therefore changes visibility without
        // rebinding any adapter, and a new config rebinds its RecyclerView without re-reading
        // lists.
        if ((dirtyFlags & 0x12000L) != 0) {

            RecyclerBinder.bindAdapter(this.rvCompanyReviews, tradeItem);
        }
        // Visibility uses the section's full mask 0x18008, the same one under which the value was
        // computed above. The header and list are always set together, so they never disagree.
        if ((dirtyFlags & 0x18008L) != 0) {

            this.rvCompanyReviews.setVisibility(viewModelCompanyReviewsMIsEmptyBooleanViewVISIBLEViewGONE);
            this.tvCompanyReviews.setVisibility(viewModelCompanyReviewsMIsEmptyBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10800L) != 0) {

            RecyclerBinder.bindAdapter(this.rvFeaturedDiscounts, eventItem);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            this.rvFeaturedDiscounts.setVisibility(viewModelFeaturedDiscountsMIsEmptyBooleanViewVISIBLEViewGONE);
            this.tvFeaturedDiscounts.setVisibility(viewModelFeaturedDiscountsMIsEmptyBooleanViewVISIBLEViewGONE);
        }
        // Like the others, this step's mask is 0x10000 combined with the one setter bit whose
        // config it passes.
        if ((dirtyFlags & 0x10080L) != 0) {

            RecyclerBinder.bindAdapter(this.rvEvents, postItem);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            this.rvEvents.setVisibility(viewModelEventsMIsEmptyBooleanViewVISIBLEViewGONE);
            this.tvEvents.setVisibility(viewModelEventsMIsEmptyBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11000L) != 0) {

            RecyclerBinder.bindAdapter(this.rvNearbyEvents, companyItem);
        }
        // Header and list of this section receive the same value, computed under the identical
        // mask 0x18010.
        if ((dirtyFlags & 0x18010L) != 0) {

            this.rvNearbyEvents.setVisibility(viewModelNearbyEventsMIsEmptyBooleanViewVISIBLEViewGONE);
            this.tvNearbyEvents.setVisibility(viewModelNearbyEventsMIsEmptyBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10100L) != 0) {

            RecyclerBinder.bindAdapter(this.rvPopularTopics, topicItem);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            this.rvPopularTopics.setVisibility(viewModelPopularTopicsMIsEmptyBooleanViewVISIBLEViewGONE);
            this.tvPopularTopics.setVisibility(viewModelPopularTopicsMIsEmptyBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10400L) != 0) {

            RecyclerBinder.bindAdapter(this.rvForumPosts, discountItem);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            this.rvForumPosts.setVisibility(viewModelForumPostsMIsEmptyBooleanViewVISIBLEViewGONE);
            this.tvForumPosts.setVisibility(viewModelForumPostsMIsEmptyBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10200L) != 0) {

            RecyclerBinder.bindAdapter(this.rvTrades, reviewItem);
        }
        // Last step; the order of these blocks does not matter, since each writes only its own
        // views.
        if ((dirtyFlags & 0x18002L) != 0) {

            this.rvTrades.setVisibility(viewModelTradesMIsEmptyBooleanViewVISIBLEViewGONE2);
            this.tvTrades.setVisibility(viewModelTradesMIsEmptyBooleanViewVISIBLEViewGONE2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.FeaturedDiscounts
        flag 1 (0x2L): viewModel.Trades
        flag 2 (0x4L): viewModel.ForumPosts
        flag 3 (0x8L): viewModel.CompanyReviews
        flag 4 (0x10L): viewModel.NearbyEvents
        flag 5 (0x20L): viewModel.PopularTopics
        flag 6 (0x40L): viewModel.Events
        flag 7 (0x80L): postItem
        flag 8 (0x100L): topicItem
        flag 9 (0x200L): reviewItem
        flag 10 (0x400L): discountItem
        flag 11 (0x800L): eventItem
        flag 12 (0x1000L): companyItem
        flag 13 (0x2000L): tradeItem
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): invalidate all
        flag 17 (0x20000L): viewModel.Events has items
        flag 18 (0x40000L): viewModel.Events is empty
        flag 19 (0x80000L): viewModel.CompanyReviews has items
        flag 20 (0x100000L): viewModel.CompanyReviews is empty
        flag 21 (0x200000L): viewModel.PopularTopics has items
        flag 22 (0x400000L): viewModel.PopularTopics is empty
        flag 23 (0x800000L): viewModel.Trades has items
        flag 24 (0x1000000L): viewModel.Trades is empty
        flag 25 (0x2000000L): viewModel.ForumPosts has items
        flag 26 (0x4000000L): viewModel.ForumPosts is empty
        flag 27 (0x8000000L): viewModel.FeaturedDiscounts has items
        flag 28 (0x10000000L): viewModel.FeaturedDiscounts is empty
        flag 29 (0x20000000L): viewModel.NearbyEvents has items
        flag 30 (0x40000000L): viewModel.NearbyEvents is empty
    flag mapping end*/
}
