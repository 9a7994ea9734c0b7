/*
 * Binds one event card: title, date, category, an "N Attending" count, a poster taken from the
 * event's first image, and one click listener shared by the card and the root layout. setEvent and
 * setClickListener store their value, set a bit in dirtyFlags and request a rebind.
 * executeBindings takes a snapshot of the bits, builds the text from the event, and uses two extra
 * bits on its local copy to decide whether the first image is read. Nothing is observed, so
 * onFieldChange never reports a change.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrebex.R;
import com.cyrebex.data.model.response.CompanyDetailModel;
import com.cyrebex.data.model.response.EventListModel;
import com.cyrebex.helper.util.ImageUtilsKt;

import java.util.ArrayList;

public class MyEventItemBindingImpl extends MyEventItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The card is found by its id rather than through a binding expression, and it takes slot
        // 7 of the eight-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 7);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private MyEventItemBindingImpl.ClickListenerWrapper cachedListener;
    private final com.google.android.material.button.MaterialButton attendingText, categoryText;
    private final com.google.android.material.card.MaterialCardView cardView;
    private final androidx.appcompat.widget.AppCompatImageView posterImage;
    private final com.google.android.material.textview.MaterialTextView txtDate, txtTitle;

    /**
     * Bits: 0x1 event, 0x2 click listener and 0x4 full rebind; 0x8 (image list not empty) and 0x10
     * (image list empty) are only added inside executeBindings.
     */
    private long dirtyFlags = -1;

    public MyEventItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyEventItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.attendingText = (com.google.android.material.button.MaterialButton) bindings[6];
        this.categoryText = (com.google.android.material.button.MaterialButton) bindings[5];
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[7];
        this.posterImage = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.txtDate = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.txtTitle = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.attendingText.setTag(null);
        this.categoryText.setTag(null);
        this.cardView.setTag(null);
        this.posterImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDate.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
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
        boolean variableSet = true;
            // Variable id 6 routes to the event and id 2 to the click listener; any other id
            // returns false.
            if (6 == variableId) {
                setEvent((com.cyrebex.data.model.response.EventListModel.Data) variable);
            }
            else if (2 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setEvent(com.cyrebex.data.model.response.EventListModel.Data Event) {
        this.mEvent = Event;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The snapshot and clear happen under the setters' lock, so a setter running mid-pass
            // sets a fresh bit and triggers another pass.
            this.dirtyFlags = 0;
        }
        EventListModel.Data event = mEvent;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String eventTitle = null;
        ArrayList<CompanyDetailModel.Data.CompanyImage> eventImage = null;
        java.lang.String eventCategoryName = null;
        java.lang.String eventGoingAttending = null;
        boolean eventImageEmpty = false;
        java.lang.String eventDate = null;
        java.lang.String eventImageFirstImage = null;
        java.lang.String posterImageUrl = null;
        com.cyrebex.binding.MyEventItemBindingImpl.ClickListenerWrapper clickListenerWrapper = null;

        // Mask 0x5 means the event changed or a full rebind is due.
        if ((dirtyFlags & 0x5L) != 0) {
                EventListModel.Data.Category eventCategory = null;
                int eventGoing = 0;

                // With a null event all the strings stay null and going stays 0, so the count
                // reads "0 Attending"; going 12 gives "12 Attending".
                if (event != null) {
                    // read event.title
                    eventTitle = event.getTitle();
                    // read event.category
                    eventCategory = event.getCategory();
                    // read event.going
                    eventGoing = event.getGoing();
                    // read event.eventDate
                    eventDate = event.getEventDate();
                    // read event.image
                    eventImage = event.getEventImage();
                }


                if (eventCategory != null) {
                    // read event.category.name
                    eventCategoryName = eventCategory.getName();
                }

                // read event.going + " Attending"
                eventGoingAttending = eventGoing + " Attending";

                // A null image list leaves eventImageEmpty false, so it takes the non-empty branch
                // below.
                if (eventImage != null) {
                    // read event.image.isEmpty()
                    eventImageEmpty = eventImage.isEmpty();
                }

                // Choosing 0x10 or 0x8 on the local copy means the first-image read below only
                // runs when the list is not empty.
                if((dirtyFlags & 0x5L) != 0) {
                    if(eventImageEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            if(clickListener != null) {
                        clickListenerWrapper = this.cachedListener;
                        if (clickListenerWrapper == null) {
                            clickListenerWrapper = new com.cyrebex.binding.MyEventItemBindingImpl.ClickListenerWrapper();
                            this.cachedListener = clickListenerWrapper;
                        }
                        clickListenerWrapper = clickListenerWrapper.wrap(clickListener);
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
                CompanyDetailModel.Data.CompanyImage eventImageFirst = null;
                // On the 0x8 path a null list skips the read, which leaves the poster URL null.
                if (eventImage != null) {
                    // read event.image[0]
                    eventImageFirst = eventImage.get(0);
                }

                if (eventImageFirst != null) {
                    // read event.image[0].image
                    eventImageFirstImage = eventImageFirst.getImage();
                }
        }

        // An empty list gives the URL ""; otherwise it is the first entry's image string, or null
        // when the list or that entry is null.
        if ((dirtyFlags & 0x5L) != 0) {
                // read event.image.isEmpty() ? "" : event.image[0].image
                posterImageUrl = eventImageEmpty ? "" : eventImageFirstImage;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.attendingText, eventGoingAttending);
            TextViewBindingAdapter.setText(this.categoryText, eventCategoryName);
            // loadImage receives the poster URL along with fixed null and false arguments.
            com.cyrebex.helper.util.ImageUtilsKt.loadImage(this.posterImage, posterImageUrl, null, null, false, false, false);
            TextViewBindingAdapter.setText(this.txtDate, eventDate);
            TextViewBindingAdapter.setText(this.txtTitle, eventTitle);
        }
        // The same wrapper goes on both the card and the root, so a tap on either reaches one
        // listener, and a null listener removes both handlers.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cardView.setOnClickListener(clickListenerWrapper);
            this.mboundView0.setOnClickListener(clickListenerWrapper);
        }
    }

    /**
     * Holds the current listener and forwards clicks to it; wrap returns null for a null listener
     * so the views get no handler.
     */
    public static class ClickListenerWrapper implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener listener;

        public MyEventItemBindingImpl.ClickListenerWrapper wrap(android.view.View.OnClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) { this.listener.onClick(arg0); }
    }
}
