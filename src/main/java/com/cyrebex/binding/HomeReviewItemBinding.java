/*
 * Declares the base binding for a home review card. It exposes fourteen views as public fields:
 * left and right images, avatar, rating bar, container, eight text views and a divider. It also
 * holds a bindable review model and click listener for a subclass to apply. The constructor only
 * stores views, and no setters are declared.
 */
package com.cyrebex.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.data.model.response.HomeResModel;
import com.cyrebex.helper.custom.CircularImageView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeReviewItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView mLeftImage;
    @NonNull
    public final ImageView mRightImage;
    @NonNull
    public final CircularImageView mAvatarImage;
    @NonNull
    public final AppCompatRatingBar mRatingBar;
    @NonNull
    public final ConstraintLayout mContainer;
    @NonNull
    public final MaterialTextView mTitleText;
    @NonNull
    public final MaterialTextView mSubtitleText;
    @NonNull
    public final MaterialTextView mDateText;
    @NonNull
    public final MaterialTextView mNameText;
    @NonNull
    public final MaterialTextView mBodyText;
    @NonNull
    public final MaterialTextView mLikesText;
    @NonNull
    public final MaterialTextView mRepliesText;
    @NonNull
    public final MaterialTextView mCountText;
    @NonNull
    public final View mDivider;

    /**
     * Protected, so only subclasses or classes in this package can assign the review and the
     * listener.
     */
    @Bindable
    protected HomeResModel.Data.CompanyReview mReview;
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Nineteen views arrive after localFieldCount; the card, both guidelines, headerText and
     * countText are not stored.
     */
    protected HomeReviewItemBinding(Object component, View view, int localFieldCount, MaterialCardView card,
                                    Guideline left, Guideline right,
                                    ImageView leftImage, ImageView rightImage, CircularImageView avatarImage,
                                    AppCompatRatingBar ratingBar, ConstraintLayout container,
                                    MaterialTextView headerText, MaterialTextView textTitle,
                                    MaterialTextView subtitleText,
                                    MaterialTextView dateText, MaterialTextView nameText,
                                    MaterialTextView bodyText, MaterialTextView likesText,
                                    MaterialTextView repliesText, MaterialTextView textCount, MaterialTextView countText,
                                    View divider) {
        super(component, view, localFieldCount);
        // The left and right images are the ImageView arguments, not the Guideline arguments with
        // similar names.
        this.mLeftImage = leftImage;
        this.mRightImage = rightImage;
        this.mAvatarImage = avatarImage;
        this.mRatingBar = ratingBar;
        this.mContainer = container;
        // mTitleText takes the textTitle argument, not headerText.
        this.mTitleText = textTitle;
        this.mSubtitleText = subtitleText;
        this.mDateText = dateText;
        this.mNameText = nameText;
        this.mBodyText = bodyText;
        this.mLikesText = likesText;
        this.mRepliesText = repliesText;
        // mCountText takes the textCount argument; the countText parameter that follows it is
        // dropped.
        this.mCountText = textCount;
        this.mDivider = divider;
    }
}
