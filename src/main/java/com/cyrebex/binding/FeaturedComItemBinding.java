/*
 * Binds one featured-company card. On each rebind it shows the company name, a whole-number star
 * rating and the first listed image, and it wires the root layout's click. Setters store a value,
 * OR a bit into mPendingFlags under the lock and request a rebind. executeBindings later takes and
 * clears those flags in one locked step and touches only the views whose bits are set. The inner
 * OnClickListenerImpl is created once and reused, forwarding clicks to the listener most recently
 * bound.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrebex.R;
import com.cyrebex.data.model.response.FeaturedComModel;
import com.cyrebex.helper.util.ImageUtilsKt;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

public class FeaturedComItemBinding extends FeaturedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the card view's id to slot 4 of the bindings array; mapBindings fills slots 0 to 3
        // from the layout's own binding tags.
        sViewsWithIds.put(R.id.card, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mRoot;
    @Nullable
    private OnClickListenerImpl mClickListenerImpl;
    /**
     * Last listener passed to setClickListener. executeBindings wraps it rather than installing it
     * directly.
     */
    private View.OnClickListener clickListener;

    // dirty flags: 1 click listener, 2 featured, 4 invalidate all
    private long mPendingFlags = -1L;

    public FeaturedComItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array with the views found under root, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FeaturedComItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here is 4 card, 1 image, 3 rating bar, 2 name text. localFieldCount 0 means
        // no observable fields are watched.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (AppCompatRatingBar) bindings[3]
                , (MaterialTextView) bindings[2]
        );
        // Clearing the tags the layout used to locate these views frees the tags for other use.
        this.image.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.ratingBar.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets every view even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mPendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mPendingFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 2 (click listener) and 6 (featured) are accepted. Any other id returns false,
        // which tells the caller the variable was not set here.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (6 == variableId) {
            setFeatured((FeaturedComModel.Data.Featured) variable);
        } else variableSet = false;

        return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mPendingFlags |= 1;
        }
        // Observers of property 2 are told first; the view itself only changes later, in
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setFeatured(@Nullable FeaturedComModel.Data.Featured featured) {
        this.featured = featured;
        synchronized (this) {
            mPendingFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a setter that runs afterwards
            // sets its bit again and schedules another pass, so its change is not lost.
            dirtyFlags = mPendingFlags;
            mPendingFlags = 0;
        }
        // field
        View.OnClickListener clickListener = this.clickListener;
        FeaturedComModel.Data.Featured featured = this.featured;
        int isEmpty = 0;
        OnClickListenerImpl clickListenerImpl = null;

        // 5 is click-listener bit 1 plus invalidate-all bit 4.
        if ((dirtyFlags & 5) != 0) {
            // With a null listener, clickListenerImpl stays null, and that null later clears the
            // root's click listener.
            if (clickListener != null) {
                OnClickListenerImpl listener = this.mClickListenerImpl;
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    this.mClickListenerImpl = listener;
                }
                // setListener returns the wrapper itself for a non-null listener, so one wrapper
                // object is reused across rebinds.
                clickListenerImpl = listener.setListener(clickListener);
            }
        }

        String title = null;
        String path = null;
        String image = null;
        String preview = null;
        List<FeaturedComModel.Data.Featured.CompanyImage> images = null;
        int rating = 0;
        // 6 is featured bit 2 plus invalidate-all bit 4.
        if ((dirtyFlags & 6) != 0) {
            String rate = null;
            if (featured != null) {

                title = featured.getCompanyName();
                images = featured.getCompanyImage();
                rate = featured.getCompanyReview();
            }

            // A null list leaves isEmpty at 0, so it takes the non-empty path; image1 then stays
            // null and both image strings stay null.
            if (images != null) {
                isEmpty = images.isEmpty() ? 1 : 0;
            }

            // 0x10 | 0x40 mark an empty image list, 8 | 0x20 a list whose first image is read
            if ((dirtyFlags & 6) != 0) {
                if (isEmpty != 0) dirtyFlags |= 0x40L | 0x10L;
                else
                    dirtyFlags |= 0x20L | 8L;
            }

            // The review value is read as a number cut to its whole part; "4" and "4.5" give a
            // rating of 4. A missing or non-numeric value leaves the rating at 0.
            try {
                // Example: a review value of "3.9" is parsed as 3.9 and cut to a rating of 3.
                rating = rate == null ? 0 : (int) Float.parseFloat(rate);
            } catch (NumberFormatException e) {
                rating = 0;
            }
        }

        FeaturedComModel.Data.Featured.CompanyImage image1 = null;
        // Testing 40, which is 0x20 | 8, is what keeps get(0) from running on an empty list.
        if ((dirtyFlags & 40) != 0) {
            if (images != null) {
                image1 = images.get(0);
            }
            if ((dirtyFlags & 32) != 0) {
                if (image1 != null) {
                    image = image1.getImage();
                }
            }
            if ((dirtyFlags & 8) != 0) {
                if (image1 != null) {
                    preview = image1.getPreview();
                }
            }
        }

        if ((dirtyFlags & 6) != 0) {
            // Example: an empty list gives an empty path and an empty image. A list whose first
            // entry has preview p and image i gives path p and image i.
            path = isEmpty != 0 ? "" : preview;
            image = isEmpty != 0 ? "" : image;
        }
        if ((dirtyFlags & 6) != 0) {
            // The image, rating and name are set together whenever the entry or invalidate-all is
            // dirty, so a changed entry never leaves one of them stale.
            ImageUtilsKt.loadPreview(this.image, path, image);
            RatingBarBindingAdapter.setRating(this.ratingBar, rating);
            TextViewBindingAdapter.setText(this.nameText, title);
        }
        if ((dirtyFlags & 5) != 0) {
            // Passing null here removes any earlier click handler from the root.
            this.mRoot.setOnClickListener(clickListenerImpl);
        }
    }

    /**
     * Static, so it keeps no reference to the binding and holds only the delegate listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener listener;

        public OnClickListenerImpl setListener(@Nullable View.OnClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(@NonNull View arg0) {
            // The wrapper reaches a view only for a non-null listener, because setListener returns
            // null when given null.
            this.listener.onClick(arg0);
        }
    }
}
