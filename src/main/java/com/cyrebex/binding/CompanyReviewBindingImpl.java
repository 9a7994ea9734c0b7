/*
 * Binds one company review to a list row. setReview and setListener each store their value, set a
 * dirty bit and request a rebind. executeBindings takes a snapshot of the bits, works out every
 * derived value from the review (display name, first reply, logo, visibility) and writes only the
 * views whose inputs changed. Helper bits above 0x4 exist only in the local copy during one pass
 * and record which branch each condition took. The click listener goes through a reused wrapper
 * attached to the container.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.R;
import com.cyrebex.data.model.response.HomeResModel;
import com.cyrebex.helper.util.ImageUtilsKt;

import java.util.ArrayList;

public class CompanyReviewBindingImpl extends HomeReviewItemBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no expressions to slots 14 through 18 of the bindings array,
     * after the expression-bound slots 0 through 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers here must match the indexes the private constructor reads, or the casts
        // there pick up the wrong view.
        sViewsWithIds.put(R.id.card, 14);
        sViewsWithIds.put(R.id.guideline_start, 15);
        sViewsWithIds.put(R.id.guideline_end, 16);
        sViewsWithIds.put(R.id.tv_bg, 17);
        sViewsWithIds.put(R.id.tv_view_company, 18);
    }

    /**
     * Created on first use and then reused, so rebinding the listener does not allocate a new
     * wrapper each time.
     */
    private CompanyReviewClickListener mClickListenerWrapper;

    // 0x1: review changed, 0x2: listener changed, 0x4: full rebind
    private long dirtyFlags = -1L;

    public CompanyReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an array of 19 slots, one for each view
        // the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private CompanyReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[16]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (com.cyrebex.helper.custom.CircularImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatRatingBar) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textview.MaterialTextView) bindings[17]
                , (com.google.android.material.textview.MaterialTextView) bindings[11]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[18]
                , (android.view.View) bindings[9]
        );
        // Clearing the tags the layout used for lookup frees each view's tag slot once its
        // reference is held.
        this.mLeftImage.setTag(null);
        this.mRightImage.setTag(null);
        this.mAvatarImage.setTag(null);
        this.mRatingBar.setTag(null);
        this.mContainer.setTag(null);
        this.mTitleText.setTag(null);
        this.mSubtitleText.setTag(null);
        this.mDateText.setTag(null);
        this.mNameText.setTag(null);
        this.mBodyText.setTag(null);
        this.mLikesText.setTag(null);
        this.mRepliesText.setTag(null);
        this.mCountText.setTag(null);
        this.mDivider.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including 0x4 from invalidateAll, counts as pending work.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 falls inside both the 0x5 review mask and the
            // 0x6 listener mask and so forces every section to run.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 6 is routed to the review and id 2 to the listener. Any other id returns
        // false so the caller knows it is not handled here.
        if (6 == variableId) {
            setReview((com.cyrebex.data.model.response.HomeResModel.Data.CompanyReview) variable);
        } else if (2 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the listener first, then marks bit 0x2 under the lock and schedules a rebind, so the
     * next pass sees the new value.
     */
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mClickListener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Same pattern as setListener, but with bit 0x1 and property id 6.
     */
    public void setReview(@Nullable com.cyrebex.data.model.response.HomeResModel.Data.CompanyReview Review) {
        this.mReview = Review;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a setter called while binding runs sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final HomeResModel.Data.CompanyReview review = mReview;
        final View.OnClickListener Listener = mClickListener;
        // Nonzero when the review changed (0x1) or a full rebind was asked for (0x4).
        long reviewDirty = dirtyFlags & 0x5L;
        HomeResModel.Data.CompanyReview.User user;
        boolean anonymous;
        boolean repliesEmpty;
        boolean logoEmpty;
        String logo;
        String createdAt;
        ArrayList<HomeResModel.Data.CompanyReview.Replies> replies;
        String reviewText;
        int avg;
        String profilePhoto;
        String companyName;
        int repliesVisibility;
        String categoryName;
        if (reviewDirty != 0L) {
            HomeResModel.Data.CompanyReview.Company company;
            if (review != null) {
                createdAt = review.getCreatedAt();
                replies = review.getReplies();
                reviewText = review.getReview();
                avg = review.getAvg();
                user = review.getUser();
                anonymous = review.getAnonymous();
                company = review.getCompany();
            } else {
                company = null;
                createdAt = null;
                replies = null;
                reviewText = null;
                avg = 0;
                user = null;
                anonymous = false;
            }
            // 0x800 marks a reviewer that is not anonymous
            if (reviewDirty != 0L) {
                if (anonymous) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // A null list counts as not empty, so the 0x80 branch runs and firstReply is left null
            // instead of calling get(0).
            if (replies != null) {
                repliesEmpty = replies.isEmpty();
            } else {
                repliesEmpty = false;
            }
            // 0x80 marks a review whose replies are not empty
            if ((dirtyFlags & 0x5L) != 0L) {
                // Empty replies take the 0x10/0x40/0x100 side and non-empty replies the
                // 0x8/0x20/0x80 side; the later code tests only 0x80.
                if (repliesEmpty) {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x100L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L | 0x80L;
                }
            }
            profilePhoto = user != null ? user.getProfilePhoto() : null;
            HomeResModel.Data.CompanyReview.Company.Category category;
            if (company != null) {
                category = company.getCategory();
                companyName = company.getCompanyName();
                logo = company.getLogo();
            } else {
                logo = null;
                category = null;
                companyName = null;
            }
            // The same value drives mRightImage, mLikesText and mDivider, so an empty reply list
            // hides all three.
            repliesVisibility = repliesEmpty ? View.GONE : View.VISIBLE;
            categoryName = category != null ? category.getName() : null;
            // A null logo counts as not empty, so it is passed on as null rather than blanked to
            // "".
            if (logo != null) {
                logoEmpty = logo.isEmpty();
            } else {
                logoEmpty = false;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= logoEmpty ? 0x400L : 0x200L;
            }
        } else {
            createdAt = null;
            repliesEmpty = false;
            replies = null;
            user = null;
            anonymous = false;
            logoEmpty = false;
            logo = null;
            reviewText = null;
            avg = 0;
            profilePhoto = null;
            categoryName = null;
            companyName = null;
            // When only the listener changed, these defaults are never written to views because
            // the view updates below are skipped unless 0x5 is set.
            repliesVisibility = View.VISIBLE;
        }

        long listenerDirty = dirtyFlags & 0x6L;
        CompanyReviewClickListener clickListener;
        // A null listener, or a pass where only the review changed, yields null here; the listener
        // is only written to the container when 0x6 is set.
        if (listenerDirty != 0L && Listener != null) {
            CompanyReviewClickListener wrapper = mClickListenerWrapper;
            if (wrapper == null) {
                wrapper = new CompanyReviewClickListener();
                mClickListenerWrapper = wrapper;
            }
            // wrap returns the wrapper itself for a non-null listener, so the same instance stays
            // attached while its target changes.
            clickListener = wrapper.wrap(Listener);
        } else {
            clickListener = null;
        }

        long bindDirty = 0x5L & dirtyFlags;
        String shownCompanyName;
        String shownLogo;
        if (bindDirty != 0L) {
            // The title shows the company name only when there are replies; an empty reply list
            // blanks it to "".
            shownCompanyName = repliesEmpty ? "" : companyName;
            shownLogo = logoEmpty ? "" : logo;
        } else {
            shownCompanyName = null;
            shownLogo = null;
        }

        String fullName;
        // Runs only for a non-anonymous reviewer. Java string concatenation turns a null part into
        // the text "null", so firstName "A" with lastName null gives "A null".
        if ((0x800L & dirtyFlags) != 0L) {
            String lastName;
            String firstName;
            if (user != null) {
                lastName = user.getLastName();
                firstName = user.getFirstName();
            } else {
                lastName = null;
                firstName = null;
            }
            String firstNameWithSpace = firstName + " ";
            fullName = firstNameWithSpace + lastName;
        } else {
            fullName = null;
        }

        String replyText;
        // Only the first reply's text is shown. 0x80 is set only when replies is null or
        // non-empty, so get(0) is reached only on a non-empty list.
        if ((dirtyFlags & 0x80L) != 0L) {
            HomeResModel.Data.CompanyReview.Replies firstReply;
            if (replies != null) {
                firstReply = replies.get(0);
            } else {
                firstReply = null;
            }
            if (firstReply != null) {
                replyText = firstReply.getReview();
            } else {
                replyText = null;
            }
        } else {
            replyText = null;
        }

        String shownReply;
        String displayName;
        if (bindDirty != 0L) {
            shownReply = repliesEmpty ? "" : replyText;
            // Anonymous reviews always show the literal "Anonymous", whatever the user's names
            // are.
            displayName = anonymous ? "Anonymous" : fullName;
        } else {
            displayName = null;
            shownReply = null;
        }

        if (bindDirty != 0L) {
            // The left image receives "" when the logo string is empty, while the right image
            // below always receives the raw logo.
            ImageUtilsKt.loadImage(this.mLeftImage, shownLogo, null, null, false, false, false);
            this.mRightImage.setVisibility(repliesVisibility);
            ImageUtilsKt.loadImage(this.mRightImage, logo, null, null, false, false, false);
            ImageUtilsKt.loadCircularImage(this.mAvatarImage, profilePhoto);
            // The integer average is passed straight to the rating bar as its rating.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mRatingBar, avg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, shownCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitleText, reviewText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDateText, companyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameText, categoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBodyText, shownReply);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLikesText, categoryName);
            this.mLikesText.setVisibility(repliesVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mRepliesText, createdAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCountText, displayName);
            this.mDivider.setVisibility(repliesVisibility);
        }
        // Checked apart from the view writes, so a listener-only change reattaches the click
        // handler without reloading images or text.
        if (listenerDirty != 0L) {
            this.mContainer.setOnClickListener(clickListener);
        }
    }

    // Listener Class
    public static class CompanyReviewClickListener implements android.view.View.OnClickListener {
        /**
         * Target of the delegation; replaced on each wrap call.
         */
        private View.OnClickListener listener;

        public CompanyReviewClickListener wrap(View.OnClickListener listener) {
            this.listener = listener;
            // Returning null for a null target means the container gets no click handler, rather
            // than a wrapper with nothing to call.
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Reached only after wrap returned this, which happens only when listener was
            // non-null.
            this.listener.onClick(view);
        }
    }
}
