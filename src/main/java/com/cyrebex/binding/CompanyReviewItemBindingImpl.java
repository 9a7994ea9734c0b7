/*
 * Binds one company review row: avatar, star rating, title, a "by name | date" subtitle, the
 * review text, a click listener on the root and a nested RecyclerView of replies. The review,
 * position, lifecycle owner and click listener each arrive through a setter that sets a bit in
 * dirtyFlags and requests a rebind. The review's replies LiveData is observed in local slot 0, so
 * a change to it also sets a bit. executeBindings takes a snapshot of the bits and builds the
 * row's text from the review. It also rebinds the replies list whenever any input other than the
 * click listener changed.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cyrebex.R;
import com.cyrebex.data.model.response.CompanyDetailModel;
import com.cyrebex.helper.util.ImageUtilsKt;
import com.cyrebex.main.adapter.RecyclerBinder;

import java.util.ArrayList;

public class CompanyReviewItemBindingImpl extends CompanyReviewItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private CompanyReviewItemBindingImpl.ClickListenerWrapper cachedListener;
    private final androidx.recyclerview.widget.RecyclerView repliesList;
    private final com.google.android.material.textview.MaterialTextView reviewText, txtSubTitle, txtTitle;

    /**
     * Bits: 0x1 replies data, 0x2 position, 0x4 lifecycle owner, 0x8 review, 0x10 click listener
     * and 0x20 full rebind; 0x40 and 0x80 are only added inside executeBindings to pick the named
     * or the anonymous subtitle.
     */
    private long dirtyFlags = -1;

    public CompanyReviewItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CompanyReviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the only observed value is the replies LiveData that
        // executeBindings registers in slot 0.
        super(bindingComponent, root, 1
            , (com.cyrebex.helper.custom.CircularImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.avatarImage.setTag(null);
        this.ratingBar.setTag(null);
        this.rootLayout.setTag(null);
        this.repliesList = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.txtSubTitle = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.reviewText = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.txtTitle = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.repliesList.setTag(null);
        this.reviewText.setTag(null);
        this.txtSubTitle.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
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
            // Variable id 1 routes to setRating, 28 to the lifecycle owner, 6 to the review and 2
            // to the click listener; any other id returns false.
            if (1 == variableId) {
                setRating((java.lang.Integer) variable);
            }
            else if (28 == variableId) {
                setLifecycleOwner((LifecycleOwner) variable);
            }
            else if (6 == variableId) {
                setReview((com.cyrebex.data.model.response.CompanyDetailModel.Data.CompanyReview) variable);
            }
            else if (2 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner LifecycleOwner) {
        // The owner is kept in mLifecycleOwner, so it can be passed to the replies list, and it is
        // also handed to the base class, which data binding needs in order to observe LiveData
        // such as the replies.
        this.mLifecycleOwner = LifecycleOwner;
        super.setLifecycleOwner(LifecycleOwner);
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * The value is stored in mPosition; executeBindings unboxes it and passes it to
     * RecyclerBinder.bind as the position argument.
     */
    public void setRating(java.lang.Integer Rating) {
        this.mPosition = Rating;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setReview(com.cyrebex.data.model.response.CompanyDetailModel.Data.CompanyReview Review) {
        this.mReview = Review;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the replies LiveData, matching the updateLiveDataRegistration call
                // in executeBindings.
                return onChangeReviewRepliesData((androidx.lifecycle.MutableLiveData<ArrayList<CompanyDetailModel.Data.CompanyReview.Reply>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReviewRepliesData(androidx.lifecycle.MutableLiveData<ArrayList<CompanyDetailModel.Data.CompanyReview.Reply>> ReviewRepliesData, int fieldId) {
        // A LiveData value change is reported with field id 0, which marks bit 0x1; other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the setters' lock, so a change made mid-pass
            // sets a fresh bit and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer Rating = mPosition;
        LifecycleOwner lifecycleOwner = mLifecycleOwner;
        com.cyrebex.data.model.response.CompanyDetailModel.Data.CompanyReview review = mReview;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean reviewAnonymous = false;
        int position = 0;
        int reviewAvg = 0;
        com.cyrebex.data.model.response.CompanyDetailModel.Data.CompanyReview.User reviewUser = null;
        androidx.lifecycle.MutableLiveData<ArrayList<CompanyDetailModel.Data.CompanyReview.Reply>> reviewRepliesData = null;
        java.lang.String reviewTitle = null;
        java.lang.String reviewUserProfilePhoto = null;
        java.lang.String reviewCreatedAt = null;
        java.lang.String reviewReview = null;
        java.lang.String reviewUserFullName = null;
        java.lang.String subTitle = null;
        com.cyrebex.binding.CompanyReviewItemBindingImpl.ClickListenerWrapper clickListenerWrapper = null;

        // Mask 0x2f covers every input bit except the click listener (0x10), so a change to any of
        // them reaches the replies-list binding at the end.
        if ((dirtyFlags & 0x2fL) != 0) {

                // safeUnbox turns a null Integer into 0.
                position = safeUnbox(Rating);
                if (review != null) {
                    // read review.repliesData
                    reviewRepliesData = review.getRepliesData();
                }
            // Registering on each such pass moves the observer to the current review's LiveData,
            // or drops it when the review is null.
            updateLiveDataRegistration(0, reviewRepliesData);


            if ((dirtyFlags & 0x29L) != 0) {

                    if (reviewRepliesData != null) {
                        // read review.repliesData.value
                        reviewRepliesData.getValue();
                    }
            }
            // Mask 0x28 means the review changed or a full rebind is due; only then are the
            // review's fields read.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (review != null) {
                        // read review.title
                        reviewTitle = review.getTitle();
                        // read review.user
                        reviewUser = review.getUser();
                        // read review.anonymous
                        reviewAnonymous = review.getAnonymous();
                        // read review.createdAt
                        reviewCreatedAt = review.getCreatedAt();
                        // read review.review
                        reviewReview = review.getReview();
                        // read review.avg
                        reviewAvg = review.getAvg();
                    }


                    // 0x80 or 0x40 is ORed into the local copy only, so it steers the rest of this
                    // pass and is gone by the next one.
                    if((dirtyFlags & 0x28L) != 0) {
                        // A null review leaves reviewAnonymous false, so it takes the named path.
                        if(reviewAnonymous) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    if (reviewUser != null) {
                        // read review.user.profilePhoto
                        reviewUserProfilePhoto = reviewUser.getProfilePhoto();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            if(clickListener != null) {
                        clickListenerWrapper = this.cachedListener;
                        if (clickListenerWrapper == null) {
                            clickListenerWrapper = new com.cyrebex.binding.CompanyReviewItemBindingImpl.ClickListenerWrapper();
                            this.cachedListener = clickListenerWrapper;
                        }
                        clickListenerWrapper = clickListenerWrapper.wrap(clickListener);
            }
        }

        // The full name is built only for reviews that are not anonymous; with a null user both
        // parts are null, and concatenation gives "null null".
        if ((dirtyFlags & 0x40L) != 0) {
                java.lang.String reviewUserFirstName = null;
                java.lang.String reviewUserLastName = null;
                if (reviewUser != null) {
                    // read review.user.firstName
                    reviewUserFirstName = reviewUser.getFirstName();
                    // read review.user.lastName
                    reviewUserLastName = reviewUser.getLastName();
                }


                // read (review.user.firstName + " ") + review.user.lastName
                reviewUserFullName = (reviewUserFirstName + " ") + reviewUserLastName;
        }

        // For example, an anonymous review with createdAt X gives "by Anonymous | X", and a named
        // one with first name A and last name B gives "by A B | X".
        if ((dirtyFlags & 0x28L) != 0) {
                // read (("by " + (review.anonymous ? "Anonymous" : review.user.firstName + " " + review.user.lastName)) + " | ") + review.createdAt
                subTitle = (("by " + ((reviewAnonymous) ? ("Anonymous") : (reviewUserFullName))) + " | ") + reviewCreatedAt;
        }
        // With a null review the avatar gets a null photo, the rating bar gets 0 and all three
        // texts are null.
        if ((dirtyFlags & 0x28L) != 0) {
            com.cyrebex.helper.util.ImageUtilsKt.loadCircularImage(this.avatarImage, reviewUserProfilePhoto);
            RatingBarBindingAdapter.setRating(this.ratingBar, reviewAvg);
            TextViewBindingAdapter.setText(this.reviewText, reviewReview);
            TextViewBindingAdapter.setText(this.txtSubTitle, subTitle);
            TextViewBindingAdapter.setText(this.txtTitle, reviewTitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The listener goes on rootLayout; a null listener leaves the wrapper null and removes
            // the handler.
            this.rootLayout.setOnClickListener(clickListenerWrapper);
        }
        if ((dirtyFlags & 0x2fL) != 0) {
            // The replies list uses layout row_company_sub_review with the unboxed position, the
            // lifecycle owner and the replies LiveData; the remaining six arguments are null.
            RecyclerBinder.bind(this.repliesList, R.layout.row_company_sub_review, position, lifecycleOwner, reviewRepliesData, null, null, null, null, null);
        }
    }

    /**
     * Holds the current listener and forwards clicks to it; wrap returns null for a null listener
     * so the root gets no handler.
     */
    public static class ClickListenerWrapper implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener listener;

        public CompanyReviewItemBindingImpl.ClickListenerWrapper wrap(android.view.View.OnClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) { this.listener.onClick(arg0); }
    }
}
