/*
 * Binds an event list screen to three AdapterConfig values, a click handler and an
 * EventFragViewModel. Each setter records a dirty bit and requests a rebind. executeBindings then
 * reads the view model's this-week and featured event LiveData, observed in slots 0 and 1, and
 * hides each list with its label when that list is empty. A single ClickWrapper instance adapts
 * the handler for the create button and is kept across rebinds. The layout includes no other
 * layouts, so no child binding is driven from here.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrebex.BR;
import com.cyrebex.R;
import com.cyrebex.data.model.response.EventListModel;
import com.cyrebex.main.adapter.AdapterConfig;
import com.cyrebex.main.adapter.RecyclerBinder;
import com.cyrebex.main.addevent.EventFragViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

public class EventListBindingImpl extends CommunityListBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. sViewsWithIds maps the id-only views to indexes 7 to 12.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 7);
        sViewsWithIds.put(R.id.guideline_start, 8);
        sViewsWithIds.put(R.id.guideline_end, 9);
        sViewsWithIds.put(R.id.tv_all_event, 10);
        sViewsWithIds.put(R.id.tv_no_data, 11);
        sViewsWithIds.put(R.id.progress, 12);
    }
    /**
     * Created in executeBindings the first time a non-null handler arrives, then reused for later
     * handlers.
     */
    private EventListBindingImpl.ClickWrapper clickWrapper;
    // dirty flag
    private long dirtyFlags = -1;
    public EventListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 13 slots from the root view, indexed as the layout and sViewsWithIds
        // define.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EventListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed LiveData slots: 0 is getThisWeekEvents() and 1 is getFeaturedEvents().
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[1]
            , (Guideline) bindings[9]
            , (Guideline) bindings[8]
            , (ProgressBar) bindings[12]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[5]
            , (NestedScrollView) bindings[7]
            , (SwipeRefreshLayout) bindings[0]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[4]
            );
        // Clears the binding tags on the bound views and the root so they no longer carry binding
        // markers.
        this.buttonCreate.setTag(null);
        this.listFirst.setTag(null);
        this.listSecond.setTag(null);
        this.listThird.setTag(null);
        this.swipeRefresh.setTag(null);
        this.textFirst.setTag(null);
        this.textLast.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets every list, visibility and the
        // click listener.
        invalidateAll();
    }
    /**
     * Bits in dirtyFlags: 0x1 this-week LiveData, 0x2 featured LiveData, 0x4 setThirdList, 0x8
     * setFirstList, 0x10 setSecondList, 0x20 click handler, 0x40 view model and 0x80 full rebind.
     * The bits from 0x100 up are set only in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by generated variable id, and an unknown id returns false. Ids 35, 43 and 52
        // each reach a different list setter.
        boolean variableSet = true;
        if (52 == variableId) {
            setThirdList((AdapterConfig) variable);
        }
        else if (35 == variableId) {
            setFirstList((AdapterConfig) variable);
        }
        else if (43 == variableId) {
            setSecondList((AdapterConfig) variable);
        }
        else if (2 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else if (63 == variableId) {
            setEventViewModel((EventFragViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value stored by setFirstList lands in mThirdList, which executeBindings binds to
     * listFirst under mask 0x88. setSecondList goes through mFirstList to listSecond (mask 0x90).
     * setThirdList goes through mSecondList to listThird (mask 0x84).
     */
    @Override
    public void setFirstList(@Nullable AdapterConfig FirstList) {
        this.mThirdList = FirstList;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setSecondList(@Nullable AdapterConfig SecondList) {
        this.mFirstList = SecondList;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setThirdList(@Nullable AdapterConfig ThirdList) {
        this.mSecondList = ThirdList;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * Bit 0x20 rebuilds the button's listener; a null handler ends with no listener on
     * buttonCreate.
     */
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Stored in mListViewModel. Bit 0x40 is in masks 0xc1 and 0xc2, so a new view model re-reads
     * both LiveData and moves their observer registrations.
     */
    public void setEventViewModel(@Nullable EventFragViewModel EventViewModel) {
        this.mListViewModel = EventViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstList((MutableLiveData<ArrayList<EventListModel.Data>>) object, fieldId);
            case 1 :
                return onChangeSecondList((MutableLiveData<ArrayList<EventListModel.Data>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all is handled, which is the id LiveData changes arrive with, and it sets bit 0x1.
     */
    private boolean onChangeFirstList(MutableLiveData<ArrayList<EventListModel.Data>> FirstList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondList(MutableLiveData<ArrayList<EventListModel.Data>> SecondList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so bits set by setters during this pass wait
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AdapterConfig secondListPojo = mSecondList;
        AdapterConfig thirdListPojo = mThirdList;
        AdapterConfig firstListPojo = mFirstList;
        View.OnClickListener clickHandler = mClickHandler;
        EventFragViewModel listViewModel = mListViewModel;
        EventListBindingImpl.ClickWrapper clickWrapperClickHandler = null;
        int thisWeekEventsVisibility = 0;
        int featuredEventsVisibility = 0;
        LiveData<ArrayList<EventListModel.Data>> listViewModelThisWeekEvents = null;
        ArrayList<EventListModel.Data> listViewModelThisWeekEventsGetValue = null;
        boolean listViewModelThisWeekEventsGetValueIsEmpty = false;
        LiveData<ArrayList<EventListModel.Data>> listViewModelFeaturedEvents = null;
        ArrayList<EventListModel.Data> listViewModelFeaturedEventsGetValue = null;
        boolean listViewModelFeaturedEventsGetValueIsEmpty = false;

        // When the handler is null, no wrapper is made and clickWrapperClickHandler stays null, so
        // the button's listener is cleared further down.
        if ((dirtyFlags & 0xa0L) != 0 && clickHandler != null) {
                // the wrapper is created once and reused for every new handler
                clickWrapper = (clickWrapper == null) ? (new EventListBindingImpl.ClickWrapper()) : clickWrapper;
                // setListener returns the wrapper itself for a non-null listener, so the button
                // keeps the same listener object while the handler changes.
                clickWrapperClickHandler = clickWrapper.setListener(clickHandler);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (listViewModel != null) {
                        // read listViewModel.getThisWeekEvents()
                        listViewModelThisWeekEvents = listViewModel.getThisWeekEvents();
                    }
                // Registers even with a null LiveData, which drops any observer left from a
                // previous view model.
                updateLiveDataRegistration(0, listViewModelThisWeekEvents);

                if (listViewModelThisWeekEvents != null) {
                    // read listViewModel.getThisWeekEvents().getValue()
                    listViewModelThisWeekEventsGetValue = listViewModelThisWeekEvents.getValue();
                }

                // a missing list counts as not empty
                listViewModelThisWeekEventsGetValueIsEmpty = ((listViewModelThisWeekEventsGetValue) != null) ? (listViewModelThisWeekEventsGetValue.isEmpty()) : (false);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(listViewModelThisWeekEventsGetValueIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Example: an empty list gives GONE for listThird and textLast, while a null list
                // or one with items gives VISIBLE.
                thisWeekEventsVisibility = ((listViewModelThisWeekEventsGetValueIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (listViewModel != null) {
                        // read listViewModel.getFeaturedEvents()
                        listViewModelFeaturedEvents = listViewModel.getFeaturedEvents();
                    }
                updateLiveDataRegistration(1, listViewModelFeaturedEvents);

                if (listViewModelFeaturedEvents != null) {
                    // read listViewModel.getFeaturedEvents().getValue()
                    listViewModelFeaturedEventsGetValue = listViewModelFeaturedEvents.getValue();
                }

                // a missing list counts as not empty
                listViewModelFeaturedEventsGetValueIsEmpty = ((listViewModelFeaturedEventsGetValue) != null) ? (listViewModelFeaturedEventsGetValue.isEmpty()) : (false);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(listViewModelFeaturedEventsGetValueIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // featuredEventsVisibility starts at 0, which is View.VISIBLE, and changes only
                // for an empty list. The result matches the this-week branch: GONE only when the
                // list exists and is empty.
                if (listViewModelFeaturedEventsGetValueIsEmpty) {
                    featuredEventsVisibility = View.GONE;
                }
            }
        }

        // Under mask 0xa0 (handler or full rebind), the wrapper, or null, replaces the current
        // listener.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.buttonCreate.setOnClickListener(clickWrapperClickHandler);
        }
        if ((dirtyFlags & 0x88L) != 0) {
                RecyclerBinder.bindAdapter(this.listFirst, thirdListPojo);
        }
        if ((dirtyFlags & 0x90L) != 0) {
                RecyclerBinder.bindAdapter(this.listSecond, firstListPojo);
        }
        // listSecond and its label textFirst follow the featured list.
        if ((dirtyFlags & 0xc2L) != 0) {
                this.listSecond.setVisibility(featuredEventsVisibility);
                this.textFirst.setVisibility(featuredEventsVisibility);
        }
        if ((dirtyFlags & 0x84L) != 0) {
                RecyclerBinder.bindAdapter(this.listThird, secondListPojo);
        }
        // listThird and its label textLast follow the this-week list.
        if ((dirtyFlags & 0xc1L) != 0) {
                this.listThird.setVisibility(thisWeekEventsVisibility);
                this.textLast.setVisibility(thisWeekEventsVisibility);
        }
    }
    /**
     * Forwards clicks to the handler most recently passed to setListener. A single instance lets
     * the handler change without creating a new listener each rebind.
     */
    public static class ClickWrapper implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener listener;
        public ClickWrapper setListener(android.view.View.OnClickListener listener){
            this.listener = listener;
            // Returns null for a null listener, so the caller sets no listener rather than a
            // wrapper with nothing to forward to.
            return listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onClick(arg0);
        }
    }
}
