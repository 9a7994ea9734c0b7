/*
 * Fills an event list item from an EventListModel.Data and attaches a click listener to the root
 * layout. The category name goes on actionButton, the first event image's preview and image URLs
 * go to ImageUtilsKt.loadPreview for logoImage, the event date goes on titleText and the title on
 * subtitleText. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose bits were set. invalidateAll sets the one bit that both view groups test, so the
 * first pass after construction writes every view.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrebex.R;
import com.cyrebex.helper.util.ImageUtilsKt;

public class ThisWeekEventItemBinding extends EventItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The card has no binding expression, so it is located by its id and placed at index 5 of
        // the six-slot bindings array handed to the base constructor.
        sViewsWithIds.put(R.id.card, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Created on the first rebind that has a non-null listener and reused afterwards, so the root
     * keeps receiving the same wrapper object around whichever listener is current.
     */
    private EventItemClickWrapper mClickListener;
    private android.view.View.OnClickListener clickListener;
    private com.cyrebex.data.model.response.EventListModel.Data eventData;

    @SuppressWarnings("unchecked")
    public ThisWeekEventItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ThisWeekEventItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.card.MaterialCardView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        // Clears the tags these views carried once the bindings array has been built; from here on
        // they are reached through the fields.
        this.actionButton.setTag(null);
        this.logoImage.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x4 and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit: the 0x5 mask for the listener and the 0x6 mask for
            // event data both include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has consumed every bit set by a setter or by
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 2 and 6 returns false, so the caller can tell that the variable does
        // not belong to this layout.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (6 == variableId) {
            setEventData((com.cyrebex.data.model.response.EventListModel.Data) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setEventData(@Nullable com.cyrebex.data.model.response.EventListModel.Data EventData) {
        this.eventData = EventData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting the flags in one locked step means a setter that runs during
            // this pass sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        EventItemClickWrapper clickListenerAndroidViewViewOnClickListener = null;
        com.cyrebex.data.model.response.EventListModel.Data eventData = this.eventData;
        String eventDataCategoryName = null;
        java.lang.String eventDataTitle = null;
        String eventDataEventDate = null;
        java.util.ArrayList<com.cyrebex.data.model.response.CompanyDetailModel.Data.CompanyImage> eventDataEventImage = null;
        com.cyrebex.data.model.response.CompanyDetailModel.Data.CompanyImage eventDataEventImageGet0 = null;
        boolean eventDataEventImageIsEmpty = false;
        java.lang.String eventDataEventImageGet0Preview = null;
        java.lang.String eventDataEventImageGet0Image = null;
        com.cyrebex.data.model.response.EventListModel.Data.Category eventDataCategory = null;

        // A null listener leaves the local null here, which later clears the root's click
        // listener.
        if ((dirtyFlags & 0x5L) != 0) {
            if (clickListener != null) {
                // read clickListener::wrap()
                clickListenerAndroidViewViewOnClickListener = (mClickListener == null) ? (mClickListener = new EventItemClickWrapper()) : mClickListener;
                clickListenerAndroidViewViewOnClickListener = clickListenerAndroidViewViewOnClickListener.wrap(clickListener);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // A null eventData leaves every derived value null, so all texts are set to null and
            // loadPreview receives null URLs.
            if (eventData != null) {
                // read eventData.title
                eventDataTitle = eventData.getTitle();
                // read eventData.category
                eventDataCategory = eventData.getCategory();
                // read eventData.eventDate
                eventDataEventDate = eventData.getEventDate();
                // read eventData.eventImage
                eventDataEventImage = eventData.getEventImage();
            }


            if (eventDataCategory != null) {
                // read eventData.category.name
                eventDataCategoryName = eventDataCategory.getName();
            }
            // read eventData.eventImage.isEmpty()
            if (eventDataEventImage != null)
                eventDataEventImageIsEmpty = eventDataEventImage.isEmpty();
            if ((dirtyFlags & 0x6L) != 0) {
                // The derived bits exist only in this local copy: 0x8 and 0x20 mean read from the
                // first image, 0x10 and 0x40 mean use empty strings. Example: a data change with a
                // non-empty list turns 0x2 into 0x2A, which passes the 0x28 test below.
                if (eventDataEventImageIsEmpty) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x28 is set only for a non-empty or null list, so get(0) is never reached on an empty
        // list.
        if ((dirtyFlags & 0x28L) != 0) {

            if (eventDataEventImage != null) {
                // read eventData.eventImage.get(0)
                eventDataEventImageGet0 = eventDataEventImage.get(0);
            }

            if ((dirtyFlags & 0x8L) != 0) {

                if (eventDataEventImageGet0 != null) {
                    // read eventData.eventImage.get(0).preview
                    eventDataEventImageGet0Preview = eventDataEventImageGet0.getPreview();
                }
            }
            if ((dirtyFlags & 0x20L) != 0) {

                if (eventDataEventImageGet0 != null) {
                    // read eventData.eventImage.get(0).image
                    eventDataEventImageGet0Image = eventDataEventImageGet0.getImage();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // An empty list gives loadPreview two empty strings rather than nulls.
            if (eventDataEventImageIsEmpty) {
                // eventDataEventImageGet0Preview = ""
                eventDataEventImageGet0Preview = "";
            }


            if (eventDataEventImageIsEmpty) {
                // eventDataEventImageGet0Image = ""
                eventDataEventImageGet0Image = "";
            }
        }
        // All four views are rewritten together whenever the event data or the full-refresh bit
        // changed, even if only one field of the model differs.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.actionButton, eventDataCategoryName);
            ImageUtilsKt.loadPreview(this.logoImage, eventDataEventImageGet0Preview, eventDataEventImageGet0Image);
            TextViewBindingAdapter.setText(this.titleText, eventDataEventDate);
            TextViewBindingAdapter.setText(this.subtitleText, eventDataTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mRootLayout.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        }
    }

    /**
     * Forwards clicks to the listener last passed to wrap. wrap returns null for a null listener,
     * so the view then gets no listener at all instead of a wrapper with no delegate.
     */
    public static class EventItemClickWrapper implements android.view.View.OnClickListener {
        private  android.view.View.OnClickListener delegate;

        public EventItemClickWrapper wrap(android.view.View.OnClickListener base) {
            this.delegate = base;
            return (base == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.delegate.onClick(arg0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): eventData
        flag 2 (0x4L): null
        flag 3 (0x8L): eventData.eventImage.get(0).preview, image list not empty
        flag 4 (0x10L): "" preview, image list empty
        flag 5 (0x20L): eventData.eventImage.get(0).image, image list not empty
        flag 6 (0x40L): "" image, image list empty
    flag mapping end*/
}
