/*
 * Fills a list row from one event and routes row clicks to a listener supplied by the caller.
 * setClickListener and setEvent each store their value, mark their own dirty bit and request a
 * rebind. executeBindings later snapshots and clears those bits and touches only the views whose
 * inputs changed. The event's title, date and category name go to text views, and the preview and
 * full image of its first image go to ImageUtilsKt.loadPreview. Clicks reach the row root through
 * a reused OnClickDelegate that forwards to the stored listener.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.R;
import com.cyrebex.helper.util.ImageUtilsKt;

public class EventListItemBindingImpl extends EventItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 5);
        sViewsWithIds.put(R.id.iv_star, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView dateText;
    // listeners
    private OnClickDelegate clickDelegate;
    /**
     * Last value passed to setEvent; when it is null, every text view and both image strings are
     * bound as null.
     */
    private com.cyrebex.data.model.response.EventListModel.Data event;

    public EventListItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: 0 is the root, 5 and 6 come from the id table, and 1 to 4 are
        // the child views without an id entry here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EventListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.actionButton.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // dateText is kept in this class, while the superclass receives the other five child
        // views.
        this.dateText = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the 'all' bit; the click mask 0x5 and the event mask 0x6 both include it, so
            // a full invalidation refreshes the listener and every event-driven view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 2 and 6, so the caller can tell that the variable is
        // not declared in this layout.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setEvent((com.cyrebex.data.model.response.EventListModel.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bits are set under the same lock that executeBindings uses to snapshot and clear
            // them, so a change that arrives during a bind survives for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.cyrebex.data.model.response.EventListModel.Data Event) {
        this.event = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Forwards clicks to the bound listener
    public static class OnClickDelegate implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
        /**
         * Returns null instead of this when given a null listener, so a delegate holding no
         * listener is never handed to the view.
         */
        public OnClickDelegate setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return this.value == null ? null : this;
        }
    }
    // dirty flags: 0x1 clickListener, 0x2 event, 0x4 all
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        // Takes and zeroes the dirty bits in one locked step; a setter called during this bind
        // leaves a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.cyrebex.data.model.response.EventListModel.Data event = this.event;
        java.lang.String eventTitle = null;
        java.util.ArrayList<com.cyrebex.data.model.response.CompanyDetailModel.Data.CompanyImage> eventEventImage = null;
        int eventEventImageIsEmptyInt1Int0 = 0;
        OnClickDelegate clickListenerRootLayoutAndroidCTClickClickListenerNullCTNullClickListener = null;
        com.cyrebex.data.model.response.CompanyDetailModel.Data.CompanyImage eventEventImage0 = null;
        java.lang.String eventString = null;
        boolean eventEventImageIsEmpty = false;
        java.lang.String eventCategoryName = null;
        com.cyrebex.data.model.response.EventListModel.Data.Category eventCategory = null;
        java.lang.String eventEventImage0Preview = null;
        java.lang.String eventEventDate = null;

        // Runs on a new listener or a full invalidation. The delegate is created once and then
        // reused across binds; when clickListener is null, the local stays null and the row's
        // listener is cleared.
        if ((dirtyFlags & 0x5L) != 0) {
            if(clickListener != null) {
                clickListenerRootLayoutAndroidCTClickClickListenerNullCTNullClickListener = (((clickDelegate == null) ? (clickDelegate = new OnClickDelegate()) : clickDelegate).setValue(clickListener));
            }
        }
        // Runs on a new event or a full invalidation; a null event leaves every value read here as
        // null.
        if ((dirtyFlags & 0x6L) != 0) {
            if(event != null) {
                // read event.title
                eventTitle = event.getTitle();
                // read event.eventDate
                eventEventDate = event.getEventDate();
                // read event.eventImage
                eventEventImage = event.getEventImage();
                // read event.category
                eventCategory = event.getCategory();
            }


            // A null image list counts as not empty, so it takes the non-empty branch; because the
            // get(0) below is guarded, preview and image then stay null.
            if (eventEventImage != null) {
                // read event.eventImage.isEmpty()
                eventEventImageIsEmpty = eventEventImage.isEmpty();
            }
            // Records which side of the isEmpty conditional applies: 0x10 and 0x40 for an empty
            // list, and 0x8 and 0x20 (the preview and image reads) otherwise.
            if((dirtyFlags & 0x6L) != 0) {
                if(eventEventImageIsEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // read event.eventImage.isEmpty() ? 1 : 0
            eventEventImageIsEmptyInt1Int0 = eventEventImageIsEmpty ? 1 : 0;
            if (eventCategory != null) {
                // read event.category.getName()
                eventCategoryName = eventCategory.getName();
            }
        }
        // Reads the first image only when the non-empty bits were set. For example, a list of two
        // images yields the preview and image of element 0, while an empty list skips this block.
        if ((dirtyFlags & 0x28L) != 0) {

                if (eventEventImage != null) {
                    // read event.eventImage[0]
                    eventEventImage0 = eventEventImage.get(0);
                }
                if ((dirtyFlags & 0x8L) != 0 && eventEventImage0 != null) {
                    // read event.eventImage[0].getPreview()
                    eventEventImage0Preview = eventEventImage0.getPreview();
                }
                if ((dirtyFlags & 0x20L) != 0 && eventEventImage0 != null) {
                    // read event.eventImage[0].getImage()
                    eventString = eventEventImage0.getImage();
                }
        }
        // For an empty list, both strings become the empty-string literal instead of null before
        // they reach loadPreview.
        if ((dirtyFlags & 0x6L) != 0) {

                if(eventEventImageIsEmptyInt1Int0 == 1) {
                    eventEventImage0Preview = "";
                }
                if(eventEventImageIsEmptyInt1Int0 == 1) {
                    eventString = "";
                }
        }
        // Installs the delegate, or null when no listener is set.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(clickListenerRootLayoutAndroidCTClickClickListenerNullCTNullClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, eventCategoryName);
            // Passes the preview first and the full image second; both come from the same first
            // list element.
            ImageUtilsKt.loadPreview(this.imageView, eventEventImage0Preview, eventString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, eventEventDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, eventTitle);
        }
    }
}
