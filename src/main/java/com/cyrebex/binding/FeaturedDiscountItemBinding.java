/*
 * Binds one featured-discount item: a card with an image, a title, a category button and a "% off"
 * button, plus a click listener on the card. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings later takes a snapshot of the bits, clears them under the
 * lock and refreshes only the views whose inputs changed. Bit 1 tracks the listener, bit 2 the
 * discount and bit 4 a full refresh, so the constructor's invalidateAll makes the first pass fill
 * every view.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrebex.data.model.response.HomeResModel;
import com.cyrebex.helper.util.ImageUtilsKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class FeaturedDiscountItemBinding extends FeaturedDiscountHomeItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Reused wrapper that forwards card clicks to the current listener; it is created lazily on
     * the first bind that has a non-null listener.
     */
    private OnClickListenerImpl clickListenerImpl;
    private HomeResModel.Data.FeaturedDiscount featuredDiscount;
    /**
     * Bitmask of pending changes, only touched inside synchronized(this), so a setter's bit cannot
     * be lost between the snapshot and the reset in executeBindings.
     */
    private long dirtyFlags;
    private final ConstraintLayout root;

    public FeaturedDiscountItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 is the root layout, and 1 to 5 are the card, image, secondary button,
        // primary button and title, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    private FeaturedDiscountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[4], (MaterialCardView) bindings[1], (AppCompatImageView) bindings[2], (MaterialButton) bindings[3], (MaterialTextView) bindings[5]);
        // -1 sets every bit; invalidateAll then narrows it to the single full-refresh bit.
        this.dirtyFlags = -1L;
        this.primaryButton.setTag(null);
        this.cardView.setTag(null);
        this.discountImage.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.secondaryButton.setTag(null);
        this.titleText.setTag(null);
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
            // Overwrites rather than ORs, because bit 4 alone already selects both the listener
            // block (mask 5) and the discount block (mask 6).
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
        // Id 2 routes to the listener and id 6 to the discount; any other id returns false so the
        // caller knows this layout has no such variable.
        if (2 == variableId) {
            this.setClickListener((OnClickListener) variable);
        } else if (6 == variableId) {
            this.setDiscount((HomeResModel.Data.FeaturedDiscount) variable);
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

    public void setDiscount(HomeResModel.Data.FeaturedDiscount discount) {
        this.featuredDiscount = discount;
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
        HomeResModel.Data.FeaturedDiscount featuredDiscount = this.featuredDiscount;
        // Mask 5 is listener bit 1 plus full-refresh bit 4. Example: after only setDiscount, flags
        // is 2, so 2 & 5 = 0 and the card's listener is left as it is.
        long listenerFlags = 5L & flags;
        String categoryName = null;
        OnClickListenerImpl clickHandler;
        // A null listener yields a null handler, which clears the card's listener below instead of
        // wrapping null.
        if (listenerFlags != 0L && clickListener != null) {
            OnClickListenerImpl clickListenerImpl = this.clickListenerImpl;
            if (clickListenerImpl == null) {
                clickListenerImpl = new OnClickListenerImpl();
                this.clickListenerImpl = clickListenerImpl;
            }

            // setValue returns the same wrapper, so the card keeps one listener object and only
            // its target changes.
            clickHandler = clickListenerImpl.setValue(clickListener);
        } else {
            clickHandler = null;
        }

        // Mask 6 is discount bit 2 plus full-refresh bit 4.
        long discountFlags = flags & 6L;
        String title;
        String discountText;
        String image;
        if (discountFlags != 0L) {
            String discountDiscount;
            HomeResModel.Data.FeaturedDiscount.Category category;
            if (featuredDiscount != null) {
                image = featuredDiscount.getImage();
                title = featuredDiscount.getTitle();
                discountDiscount = featuredDiscount.getDiscount();
                category = featuredDiscount.getCategory();
            } else {
                image = null;
                title = null;
                discountDiscount = null;
                category = null;
            }

            // Appends the suffix to the raw string, e.g. "20" becomes "20% off"; no number parsing
            // happens, and a null discount leaves the text null.
            discountText = discountDiscount == null ? null : discountDiscount + "% off";
            // categoryName keeps its initial null when the discount or its category is missing.
            if (category != null) {
                categoryName = category.getName();
            }
        } else {
            title = null;
            discountText = null;
            image = null;
        }

        if (discountFlags != 0L) {
            // The primary button shows the category name and the secondary button the discount
            // label.
            TextViewBindingAdapter.setText(this.primaryButton, categoryName);
            ImageUtilsKt.loadImage(this.discountImage, image, null, null, false, false, false);
            TextViewBindingAdapter.setText(this.secondaryButton, discountText);
            TextViewBindingAdapter.setText(this.titleText, title);
        }

        if (listenerFlags != 0L) {
            this.cardView.setOnClickListener(clickHandler);
        }
    }

    /**
     * Delegating listener; onClick calls the stored listener without a null check, relying on
     * setValue handing out this instance only for a non-null value.
     */
    public static class OnClickListenerImpl implements OnClickListener {
        private OnClickListener value;

        public FeaturedDiscountItemBinding.OnClickListenerImpl setValue(OnClickListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller clear the view's click listener
            // rather than attach a wrapper with nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
