/*
 * Fills an event list row from an EventListModel.Data: category name into card, the event date
 * into dateText, the title into titleText, and the first image's preview and full URL into image
 * through loadPreview. Setters mark bits and request a rebind; executeBindings snapshots them,
 * picks the empty or non-empty image branch, and writes all four event views together whenever the
 * event or initial bit is set. A separate bit updates only the root click listener, and no
 * LiveData is observed.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.cyrebex.R;
import com.cyrebex.data.model.response.CompanyDetailModel;
import com.cyrebex.data.model.response.EventListModel;
import com.cyrebex.helper.util.ImageUtilsKt;

import java.util.ArrayList;

public class EventItemBindingImpl extends AllEventItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final com.google.android.material.textview.MaterialTextView dateText;
    private final com.google.android.material.textview.MaterialTextView titleText;
    /**
     * Reused across rebinds so the root layout keeps one listener object.
     */
    private ClickDelegate clickDelegate;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only card is found by id, into slot 5; slots 0 to 4 are the root, image, title, date and
        // button.
        sViewsWithIds.put(R.id.card, 5);
    }

    // holder class to flip flop old listener references
    public static class ClickDelegate implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener delegate;

        public ClickDelegate setDelegate(android.view.View.OnClickListener delegate) {
            this.delegate = delegate;
            // A null listener yields null, which clears the root's click handling.
            return (delegate == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.delegate.onClick(arg0);
        }
    }

    // bits 0x1-0x2: variables, 0x4: initial binding, 0x8-0x40: image branches
    private long dirtyFlags = 0xffffffffffffffffL;

    public EventItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EventItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.card.MaterialCardView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        this.card.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The same views the base class receives as slots 3 and 2, kept as typed fields for
        // setText.
        this.dateText = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.titleText = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Starts with the initial bit only, so the first pass writes every view.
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
            // 0x4 is part of both masks used later, 0x5 and 0x6.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; a wrong value type fails at the cast.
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
            // 0x1 matches only mask 0x5, so just the click delegate is refreshed.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setEvent(com.cyrebex.data.model.response.EventListModel.Data Event) {
        this.eventData = Event;
        synchronized (this) {
            // 0x2 matches 0x6, which rewrites category, image, date and title together.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; later setter calls schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        EventListModel.Data eventData = this.eventData;
        ClickDelegate clickListenerAndroidViewViewOnClickListenernullClickDelegatenullclickListener;
        // 0x5 is the initial bit plus the listener bit.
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
        // 0x6 is the initial bit plus the event bit.
        long eventFlags = dirtyFlags & 0x6L;
        ArrayList<CompanyDetailModel.Data.CompanyImage> eventDataEventImage;
        boolean eventDataEventImageIsEmptyboolean0;
        java.lang.String eventDataTitle;
        java.lang.String eventDataCategory;
        java.lang.String eventDataEventDate;
        if (eventFlags != 0) {
            EventListModel.Data.Category eventDataCategory0;
            if (eventData != null) {
                eventDataTitle = eventData.getTitle();
                eventDataEventImage = eventData.getEventImage();
                eventDataCategory0 = eventData.getCategory();
                eventDataEventDate = eventData.getEventDate();
            } else {
                eventDataEventImage = null;
                eventDataTitle = null;
                eventDataCategory0 = null;
                eventDataEventDate = null;
            }
            // A missing category gives a null name.
            eventDataCategory = (eventDataCategory0 == null) ? null : eventDataCategory0.getName();
            // A null list counts as not empty and so takes the non-empty branch, where the missing
            // first entry yields null URLs.
            if (eventDataEventImage != null) {
                eventDataEventImageIsEmptyboolean0 = eventDataEventImage.isEmpty();
            } else {
                eventDataEventImageIsEmptyboolean0 = false;
            }
            // the image fields below are only read when the list has an entry
            if (eventFlags != 0) {
                if (eventDataEventImageIsEmptyboolean0) {
                    // 0x10|0x40 mark the empty case and 0x8|0x20 the non-empty case; these bits
                    // live only in the local snapshot.
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                }
            }
        } else {
            eventDataEventImageIsEmptyboolean0 = false;
            eventDataEventImage = null;
            eventDataCategory = null;
            eventDataEventDate = null;
            eventDataTitle = null;
        }
        java.lang.String eventDataEventImageEventImageget0Preview;
        java.lang.String eventDataEventImageEventImageget0Image;
        // 0x28 is 0x8 | 0x20, the non-empty markers; an empty list skips this block, so get(0)
        // isn't called on it.
        if ((dirtyFlags & 0x28L) != 0) {
            CompanyDetailModel.Data.CompanyImage firstImage;
            if (eventDataEventImage != null) {
                firstImage = eventDataEventImage.get(0);
            } else {
                firstImage = null;
            }
            // 0x8 selects the preview and 0x20 the full image; they are always set together, so
            // both come from the same first entry.
            eventDataEventImageEventImageget0Preview = (dirtyFlags & 0x8L) != 0 && firstImage != null ? firstImage.getPreview() : null;
            eventDataEventImageEventImageget0Image = (dirtyFlags & 0x20L) != 0 && firstImage != null ? firstImage.getImage() : null;
        } else {
            eventDataEventImageEventImageget0Image = null;
            eventDataEventImageEventImageget0Preview = null;
        }
        long bindFlags = dirtyFlags & 0x6L;
        if (bindFlags != 0) {
            // Empty list: both URLs become empty strings. Example: no images gives loadPreview("",
            // ""), while a first entry with preview p and image i gives loadPreview(p, i).
            if (eventDataEventImageIsEmptyboolean0) {
                eventDataEventImageEventImageget0Preview = "";
            }
            if (eventDataEventImageIsEmptyboolean0) {
                eventDataEventImageEventImageget0Image = "";
            }
        } else {
            // Values are discarded when the event bits are clear, because the views below aren't
            // updated then.
            eventDataEventImageEventImageget0Image = null;
            eventDataEventImageEventImageget0Preview = null;
        }
        if (bindFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.card, eventDataCategory);
            // loadPreview receives the preview URL and the full image URL as separate arguments.
            ImageUtilsKt.loadPreview(this.image, eventDataEventImageEventImageget0Preview, eventDataEventImageEventImageget0Image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, eventDataEventDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, eventDataTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Clicks are handled on rootLayout, the whole row.
            rootLayout.setOnClickListener(clickListenerAndroidViewViewOnClickListenernullClickDelegatenullclickListener);
        }

    }
}
