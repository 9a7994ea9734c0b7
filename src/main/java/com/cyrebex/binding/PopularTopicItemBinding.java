/*
 * Binds one popular-topic item: it tints the card with the topic's background colour, loads the
 * image, sets the name and attaches a click listener to the whole row. Setters record a dirty bit
 * (1 for the listener, 2 for the topic) and request a rebind. executeBindings takes a snapshot of
 * the bits, clears them under the lock and refreshes only the affected views, with bit 4 from
 * invalidateAll forcing both groups.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrebex.data.model.response.HomeResModel;
import com.cyrebex.helper.util.ImageUtilsKt;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class PopularTopicItemBinding extends PopularTopicBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Reused wrapper whose target is swapped on each listener rebind.
     */
    private OnClickListenerImpl clickListenerImpl;
    private HomeResModel.Data.PopularTopic popularTopic;
    private long dirtyFlags;
    private final ConstraintLayout root;

    public PopularTopicItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, then the card, image and name at 1 to 3, matching the casts
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    private PopularTopicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCardView) bindings[1], (ImageView) bindings[2], (MaterialTextView) bindings[3]);
        // All bits are set here, then invalidateAll replaces them with the full-refresh bit, so
        // the first pass fills the card, image, name and listener.
        this.dirtyFlags = -1L;
        this.topicCard.setTag(null);
        this.topicImage.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.topicName.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 lies in both masks used by executeBindings (5 and 6), so this one bit
            // refreshes everything.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 sets the listener and id 6 the topic; unknown ids return false.
        if (2 == variableId) {
            this.setClickListener((OnClickListener) variable);
        } else if (6 == variableId) {
            this.setTopic((HomeResModel.Data.PopularTopic) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setTopic(HomeResModel.Data.PopularTopic popularTopic) {
        this.popularTopic = popularTopic;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OnClickListener clickListener = this.clickListener;
        HomeResModel.Data.PopularTopic popularTopic = this.popularTopic;
        // Mask 5 is listener bit 1 plus full-refresh bit 4. After only setTopic, flags is 2 and 2
        // & 5 is 0, so the row's listener is untouched.
        long listenerFlags = 5L & flags;
        // Stays null unless the topic is present, in which case setCardColor receives null.
        String background = null;
        OnClickListenerImpl clickHandler;
        if (listenerFlags != 0L && clickListener != null) {
            OnClickListenerImpl clickListenerImpl = this.clickListenerImpl;
            if (clickListenerImpl == null) {
                clickListenerImpl = new OnClickListenerImpl();
                this.clickListenerImpl = clickListenerImpl;
            }

            clickHandler = clickListenerImpl.setValue(clickListener);
        } else {
            clickHandler = null;
        }

        // Mask 6 is topic bit 2 plus full-refresh bit 4.
        long topicFlags = flags & 6L;
        String name;
        String image;
        // Combines the flag test and the null check, so a dirty but null topic falls to the else
        // branch and the views are rebound with nulls, resetting them.
        if (topicFlags != 0L && popularTopic != null) {
            image = popularTopic.getImage();
            name = popularTopic.getName();
            background = popularTopic.getBackgroundColor();
        } else {
            name = null;
            image = null;
        }

        if (topicFlags != 0L) {
            // Runs whenever the topic bits are set, even with a null topic, so the colour, image
            // and name are always written together.
            ImageUtilsKt.setCardColor(this.topicCard, background);
            ImageUtilsKt.loadImage(this.topicImage, image, null, null, false, false, false);
            TextViewBindingAdapter.setText(this.topicName, name);
        }

        if (listenerFlags != 0L) {
            // The listener goes on the root layout rather than the card, so the whole row is
            // clickable; a null handler clears it.
            this.root.setOnClickListener(clickHandler);
        }
    }

    /**
     * Forwards clicks to the stored listener; onClick does no null check, relying on setValue
     * returning this instance only when the value is non-null.
     */
    public static class OnClickListenerImpl implements OnClickListener {
        private OnClickListener value;

        public PopularTopicItemBinding.OnClickListenerImpl setValue(OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
