/*
 * Abstract data binding for a forum post row. It keeps references to the like, share, save,
 * profile and text views, plus an included option card binding. It also holds an observable flag,
 * a click listener and post data as variables for an implementing class. Every view reference is
 * final and assigned once in the constructor. The included option card is registered as a child
 * binding so that it follows this binding's lifecycle.
 */
package com.cyrebex.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.data.model.response.PostListModel;
import com.cyrebex.helper.custom.CircularImageView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ForumPostItemBinding extends ViewDataBinding {
    // variables
    protected androidx.databinding.ObservableBoolean observable;
    protected View.OnClickListener clickListener;
    /**
     * Post data for the row; null until assigned.
     */
    protected PostListModel.Data.ForumPost postData;

    public final AppCompatImageView ivLike;
    public final AppCompatImageView ivShare;

    public final ImageView ivForumType;
    /**
     * This is the binding of an included layout rather than a plain view, so its own views are
     * reached through it.
     */
    public final OptionCardBinding lOption;
    public final CircularImageView profileImage;

    public final AppCompatImageView saveUnsave;

    public final ConstraintLayout rootView;
    public final MaterialTextView tvOptionTitle;
    public final MaterialTextView tvDescription;
    public final MaterialTextView tvDate;
    public final MaterialTextView tvLikeCount;
    public final MaterialTextView tvReplyCount;

    public final MaterialTextView tvShareCount;

    public final MaterialTextView tvUsername;
    public final MaterialTextView tvTime;
    protected ForumPostItemBinding(Object _bindingComponent, View _root, int _localFieldCount
         , MaterialCardView background
         , Guideline guideline
         , Guideline guideline2
         , AppCompatImageView ivArrow
         , AppCompatImageView ivLike
         , AppCompatImageView ivShare
         , ImageView ivForumType
         , CircularImageView profileImage
         , AppCompatImageView saveUnsave
         , OptionCardBinding lOption
         , ConstraintLayout rootView
         , MaterialTextView tvOptionTitle
         , MaterialTextView tvDescription
         , MaterialTextView tvDate
         , MaterialTextView tvLikeCount
         , MaterialTextView tvReplyCount
         , MaterialTextView tvShareCount
         , MaterialTextView tvUsername
         , MaterialTextView tvTime
         , View vDash
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLike = ivLike;
        this.ivShare = ivShare;

        this.ivForumType = ivForumType;
        this.lOption = lOption;
        this.profileImage = profileImage;

        this.saveUnsave = saveUnsave;

        this.rootView = rootView;
        this.tvOptionTitle = tvOptionTitle;
        this.tvDescription = tvDescription;
        this.tvDate = tvDate;
        this.tvLikeCount = tvLikeCount;
        this.tvReplyCount = tvReplyCount;

        this.tvShareCount = tvShareCount;

        this.tvUsername = tvUsername;
        this.tvTime = tvTime;
        // Must follow the field assignment. It marks lOption as a child of this binding so that
        // the child's rebinds and lifecycle follow this one.
        setContainedBinding(this.lOption);
    }
}
