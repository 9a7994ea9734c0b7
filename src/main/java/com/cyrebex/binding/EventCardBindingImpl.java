/*
 * Fills an event card from an EventListModel.Data: the category name goes into card, the title
 * into titleView and the first event image into image, and a click listener goes on the root
 * layout. Setters mark bits and request a rebind; executeBindings snapshots the bits, derives the
 * image URL and writes only the views whose inputs changed. No LiveData is observed, so nothing
 * changes unless a setter or invalidateAll runs.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.cyrebex.R;
import com.cyrebex.data.model.response.CompanyDetailModel;
import com.cyrebex.data.model.response.EventListModel;
import com.cyrebex.helper.util.ImageUtilsKt;

import java.util.ArrayList;

public class EventCardBindingImpl extends EventCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final com.google.android.material.textview.MaterialTextView titleView;
    /**
     * Reused across rebinds so the root layout keeps one listener object while its target changes.
     */
    private ClickDelegate clickDelegate;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only card is found by id, into slot 4; slots 0 to 3 are the root, image, title and
        // button.
        sViewsWithIds.put(R.id.card, 4);
    }

    // holder class to flip flop old listener references
    public static class ClickDelegate implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener delegate;

        /**
         * Null in gives null out, so a null listener clears the root layout's click handling
         * instead of installing this wrapper.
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

    // bits 0x1-0x2: variables, 0x4: initial binding, 0x8-0x10: image branches
    private long dirtyFlags = 0xffffffffffffffffL;

    public EventCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Five slots, indices 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EventCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable slots, matching an onFieldChange that always returns false.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        this.card.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start with the initial bit and schedules the first binding pass.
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
            // 0x4 alone is enough because both masks used later, 0x5 and 0x6, include it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller knows this layout has no such variable.
        boolean variableSet = true;
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (6 == variableId) {
            setEvent((com.cyrebex.data.model.response.EventListModel.Data) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            // 0x1 matches only mask 0x5, so a new listener re-points the delegate without touching
            // text or image.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setEvent(com.cyrebex.data.model.response.EventListModel.Data Event) {
        this.eventData = Event;
        synchronized (this) {
            // 0x2 matches 0x6, which rewrites category, image and title together.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock so a setter that runs meanwhile triggers its own
        // rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        EventListModel.Data eventData = this.eventData;
        ClickDelegate clickListenerAndroidViewViewOnClickListenernullClickDelegatenullclickListener;
        // 0x5 is the initial bit 0x4 plus the listener bit 0x1.
        if ((dirtyFlags & 0x5L) != 0 && clickListener != null) {
            ClickDelegate delegate = this.clickDelegate;
            if (delegate == null) {
                delegate = new ClickDelegate();
                this.clickDelegate = delegate;
            }
            clickListenerAndroidViewViewOnClickListenernullClickDelegatenullclickListener = delegate.setDelegate(clickListener);
        } else {
            clickListenerAndroidViewViewOnClickListenernullClickDelegatenullclickListener = null;
        }
        // 0x6 is the initial bit plus the event bit; event == null still clears all three views to
        // null.
        long eventFlags = dirtyFlags & 0x6L;
        boolean eventDataEventImageIsEmptyboolean0;
        java.lang.String eventDataCategory;
        java.lang.String eventDataTitle;
        ArrayList<CompanyDetailModel.Data.CompanyImage> eventDataEventImage;
        if (eventFlags != 0) {
            EventListModel.Data.Category eventDataCategory0;
            if (eventData != null) {
                eventDataTitle = eventData.getTitle();
                eventDataEventImage = eventData.getEventImage();
                eventDataCategory0 = eventData.getCategory();
            } else {
                eventDataCategory0 = null;
                eventDataTitle = null;
                eventDataEventImage = null;
            }
            // A null list counts as not empty, so it takes the 0x8 branch and ends with a null
            // URL, while an empty list ends with an empty string.
            if (eventDataEventImage != null) {
                eventDataEventImageIsEmptyboolean0 = eventDataEventImage.isEmpty();
            } else {
                eventDataEventImageIsEmptyboolean0 = false;
            }
            // the first image is only read when the list has an entry
            if (eventFlags != 0) {
                if (eventDataEventImageIsEmptyboolean0) {
                    // 0x10 and 0x8 are branch markers set only in the local snapshot, never in the
                    // field; they decide whether the first element is read.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // A missing category yields a null name, which clears the card text.
            eventDataCategory = (eventDataCategory0 == null) ? null : eventDataCategory0.getName();
        } else {
            eventDataEventImageIsEmptyboolean0 = false;
            eventDataCategory = null;
            eventDataTitle = null;
            eventDataEventImage = null;
        }
        java.lang.String eventDataEventImageget0Image;
        // Reached only for a non-empty or null list, so get(0) never runs on an empty one.
        if ((dirtyFlags & 0x8L) != 0) {
            CompanyDetailModel.Data.CompanyImage firstImage;
            if (eventDataEventImage != null) {
                firstImage = eventDataEventImage.get(0);
            } else {
                firstImage = null;
            }
            if (firstImage != null) {
                eventDataEventImageget0Image = firstImage.getImage();
            } else {
                eventDataEventImageget0Image = null;
            }
        } else {
            eventDataEventImageget0Image = null;
        }
        // Same bits as eventFlags.
        long bindFlags = dirtyFlags & 0x6L;
        // read eventData.eventImage.isEmpty() ? "" : eventData.eventImage.get(0).image
        java.lang.String eventDataEventImageEventImageget0Image = bindFlags != 0 ? (eventDataEventImageIsEmptyboolean0 ? "" : eventDataEventImageget0Image) : null;
        // Example: an event with no images sets 0x10 and loadImage gets ""; a list whose first
        // entry has image "a.jpg" sets 0x8 and loadImage gets "a.jpg".
        if (bindFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.card, eventDataCategory);
            ImageUtilsKt.loadImage(this.image, eventDataEventImageEventImageget0Image, null, null, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, eventDataTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Clicks are handled on rootLayout, so the whole row responds.
            rootLayout.setOnClickListener(clickListenerAndroidViewViewOnClickListenernullClickDelegatenullclickListener);
        }

    }
}
