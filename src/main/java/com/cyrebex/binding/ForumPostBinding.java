/*
 * Base binding for a forum post card. It stores the card's icons, texts, image pager and an
 * included option-card binding. It declares setters that a concrete subclass implements to push a
 * post, its like state, an option flag and a click listener into those views. The constructor
 * keeps a subset of the passed views and registers the included binding so it takes part in this
 * card's binding passes. Reads go through the public view fields; writes go through the abstract
 * setters.
 */
package com.cyrebex.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrebex.data.model.response.PostListModel;
import com.cyrebex.helper.custom.CircularImageView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ForumPostBinding extends ViewDataBinding {


	public final AppCompatImageView likeIcon;
	public final AppCompatImageView commentIcon;
	public final AppCompatImageView shareIcon;

	public final ImageView verifiedIcon;
	public final CircularImageView avatarImage;


	public final AppCompatImageView moreIcon;
	public final OptionCardBinding includedBinding;

	public final ConstraintLayout rootLayout;
	public final ViewPager2 pager;

	public final MaterialTextView titleText;
	public final MaterialTextView dateText;
	public final MaterialTextView likesText;
	public final MaterialTextView dislikesText;
	public final MaterialTextView commentsText;
	public final MaterialTextView nameText;
	public final MaterialTextView descriptionText;
	public final MaterialTextView footerText;

	protected PostListModel.Data.ForumPost mForumPost;

	protected Boolean mLiked;

	protected Boolean mBookmarked;

	/**
	 * Holds the ObservableBoolean passed to setOptionVm; getOptionVm hands it back.
	 */
	protected ObservableBoolean mViewModel;

	protected View.OnClickListener mClickListener;

	protected ForumPostBinding(
			Object bindingComponent, View root, int localFieldCount,
			MaterialCardView card,
			Guideline topStart,
			Guideline topEnd,
			AppCompatImageView bookmarkIcon,
			AppCompatImageView likeIcon,
			AppCompatImageView commentIcon,
			AppCompatImageView shareIcon,
			ImageView verifiedIcon,
			CircularImageView avatarImage,
            AppCompatImageView moreIcon,
            OptionCardBinding iconLayout,
			ConstraintLayout rootLayout,
			ViewPager2 pager,
			MaterialTextView titleText,
			MaterialTextView titleBackgroundText,
			MaterialTextView likesText,
			MaterialTextView dislikesText,
			MaterialTextView commentsText,
			MaterialTextView nameText,
			MaterialTextView companyName,
			MaterialTextView footerText,
			View card2
	) {
		super(bindingComponent, root, localFieldCount);

		this.likeIcon = likeIcon;
		this.commentIcon = commentIcon;
		this.shareIcon = shareIcon;
		this.verifiedIcon = verifiedIcon;
		this.avatarImage = avatarImage;

		this.moreIcon = moreIcon;
		this.includedBinding = iconLayout;
		// Marks this binding as the container of the option card binding, so a rebind the option
		// card requests is routed through this card.
		setContainedBinding(iconLayout);

		this.rootLayout = rootLayout;
		this.pager = pager;

		this.titleText = titleText;
		// The date and description fields take the views passed as titleBackgroundText and
		// companyName. Use the field names, not the parameter names, to find where each view is
		// exposed.
		this.dateText = titleBackgroundText;
		this.likesText = likesText;
		this.dislikesText = dislikesText;
		this.commentsText = commentsText;
		this.nameText = nameText;
		this.descriptionText = companyName;
		this.footerText = footerText;
	}

	/**
	 * These setters are abstract, so storing each value and scheduling a rebind are left to the
	 * subclass.
	 */
	public abstract void setForumPost(@Nullable PostListModel.Data.ForumPost forumPost);

	public abstract void setLiked(@Nullable Boolean liked);


	public abstract void setOptionVm(@Nullable ObservableBoolean OptionVm);
	public abstract void setClickListener(@Nullable View.OnClickListener clickHandler);

	/**
	 * Returns whatever was stored in mViewModel, which is null until a value is assigned.
	 */
	public ObservableBoolean getOptionVm() {
		return this.mViewModel;
	}
}
