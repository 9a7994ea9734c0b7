/*
 * Fills one forum post row from a ForumPost: forum name, title, description, counts, creation
 * time, author name and avatar, and a preview image whose presence also sets text line limits.
 * Setters for the post, an external ObservableBoolean and a click listener store the value, set a
 * dirty bit under the instance lock and request a rebind. Observers on the option card include,
 * that ObservableBoolean and the post's own option flag set further bits when these change.
 * executeBindings snapshots and clears the bits, derives each value only when its source bit is
 * set, and pushes the results to the views. One reusable ClickListener wrapper forwards clicks
 * from several views to the current listener.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cyrebex.R;
import com.cyrebex.data.model.response.CompanyDetailModel;
import com.cyrebex.data.model.response.PostListModel;
import com.cyrebex.helper.custom.CircularImageView;
import com.cyrebex.helper.util.ImageUtilsKt;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

public class PostItemBinding extends ForumPostItemBinding  {

    /**
     * One include, the post option card, lies inside view slot 1, and its binding goes to slot 15
     * of the 21-slot array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Id-only views go to slots 16 to 20, so the superclass receives the card, the guidelines, the
     * arrow and the plain view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private final AppCompatImageView likeIcon, shareIcon, bookmarkIcon;
    private final ImageView badgeIcon;
    private final CircularImageView authorAvatar;
    private final ConstraintLayout root;
    private final MaterialTextView titleText, bodyText, dateText, likesCountText, commentsCountText, sharesCountText, authorNameText, timeText;
    private final OptionCardBinding authorInfo;
    /**
     * External toggle observed through slot 1; its value drives the option card's selected state.
     */
    private ObservableBoolean optionShow;
    /**
     * Pending-work bits: 0x1 option include, 0x2 optionShow, 0x4 the post's own option flag, 0x8
     * post, 0x10 click listener and 0x20 full rebind. Bits from 0x40 upward are added only inside
     * executeBindings, to steer later steps of the same pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(21);
        sIncludes.setIncludes(1
                , new String[]{"layout_post_option"}
                , new int[]{15}
                , new int[]{R.layout.layout_post_option});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 16);
        sViewsWithIds.put(R.id.guideline_start, 17);
        sViewsWithIds.put(R.id.guideline_end, 18);
        sViewsWithIds.put(R.id.iv_arrow, 19);
        sViewsWithIds.put(R.id.view, 20);
    }

    public PostItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private PostItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots: 0 is the option include, 1 is optionShow and 2
        // is the post's option flag.
        super(bindingComponent, root, 3, (MaterialCardView) bindings[16],
                (Guideline) bindings[18], (Guideline) bindings[17],
                (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[12],
                (AppCompatImageView) bindings[10], (ImageView) bindings[9], (CircularImageView) bindings[2],
                (AppCompatImageView) bindings[6],
                (OptionCardBinding) bindings[15], (ConstraintLayout) bindings[0],
                (MaterialTextView) bindings[4], (MaterialTextView) bindings[14], (MaterialTextView) bindings[8], (MaterialTextView) bindings[13],
                (MaterialTextView) bindings[11], (MaterialTextView) bindings[5], (MaterialTextView) bindings[7], (MaterialTextView) bindings[3], (View) bindings[20]
        );
        this.likeIcon = (AppCompatImageView) bindings[12];
        this.shareIcon = (AppCompatImageView) bindings[10];
        this.bookmarkIcon = (AppCompatImageView) bindings[6];
        this.badgeIcon = (ImageView) bindings[9];
        this.authorAvatar = (CircularImageView) bindings[2];
        this.root = (ConstraintLayout) bindings[0];
        this.titleText = (MaterialTextView) bindings[4];
        this.bodyText = (MaterialTextView) bindings[14];
        this.dateText = (MaterialTextView) bindings[8];
        this.likesCountText = (MaterialTextView) bindings[13];
        this.commentsCountText = (MaterialTextView) bindings[11];
        this.sharesCountText = (MaterialTextView) bindings[5];
        this.authorNameText = (MaterialTextView) bindings[7];
        this.timeText = (MaterialTextView) bindings[3];
        this.authorInfo = (OptionCardBinding) bindings[15];
        // Tags of the mapped views are cleared after mapping has read them; setRootTag then ties
        // this binding to the root view.
        this.likeIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.badgeIcon.setTag(null);
        this.authorAvatar.setTag(null);
        this.bookmarkIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.dateText.setTag(null);
        this.likesCountText.setTag(null);
        this.commentsCountText.setTag(null);
        this.sharesCountText.setTag(null);
        this.authorNameText.setTag(null);
        this.timeText.setTag(null);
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
        // The option card include is bound at the end of executeBindings, so its pending work
        // counts as pending here.
        if (this.authorInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone falls inside every update mask (0x2c, 0x28, 0x22 and 0x30), so it forces
            // a full pass.
            mDirtyFlags = 32;
        }
        this.authorInfo.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: the option include, the value from
        // setOptionShow, or the observable taken from the current post.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutPostOption((OptionCardBinding) object, fieldId);
            case 1:
                return onChangeOptionShow((ObservableBoolean) object, fieldId);
            case 2:
                return onChangePostOptionShow((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler accepts only field id 0 and returns false for any other id, so other property
     * changes cause no rebind.
     */
    private boolean onChangeLayoutPostOption(OptionCardBinding LayoutPostOption, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOptionShow(ObservableBoolean OptionShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePostOptionShow(ObservableBoolean PostOptionShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.authorInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 6, 22 and 2 go to the post, optionShow and click listener setters; any other id
        // returns false.
        if (6 == variableId) {
            setPost((PostListModel.Data.ForumPost) variable);
        } else if (22 == variableId) {
            setOptionShow((ObservableBoolean) variable);
        } else if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPost(@Nullable PostListModel.Data.ForumPost post) {
        this.postData = post;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setOptionShow(@Nullable ObservableBoolean optionShow) {
        // Registering before storing moves the observer from any previous ObservableBoolean to
        // this one; a null value just drops the old registration.
        updateRegistration(1, optionShow);
        this.optionShow = optionShow;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive during the bind set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostListModel.Data.ForumPost post = this.postData;
        ObservableBoolean optionShow = this.optionShow;
        View.OnClickListener clickListener = this.clickListener;
        PostListModel.Data.ForumPost.ForumPostLike forumPostLike = null;
        String postTime = null;
        int postTotalCommentCount = 0;
        ArrayList<CompanyDetailModel.Data.CompanyImage> forumPostImageList = null;
        boolean hasMultipleComments = false;
        boolean hasForumPostLike = false;
        String dislikeCountString = null;
        String userDataProfilePhoto = null;
        boolean forumPostImageListEmpty = false;
        int forumPostImageListEmptyViewGONEViewVISIBLE = 0;
        String postForumName = null;
        int optionVisibility = 0;
        String postTitle = null;
        int forumPostImageListJavaLangIntegerIsEmpty = 0;
        String userDataFirstNameAndUserDataLastName = null;
        String userModelGetPostDescription = null;
        String postLikeCount = null;

        // 0x2c covers the post, the post's option flag and a full rebind. The post's fields are
        // read again only under 0x28, while the option flag is read again under any of the three.
        if ((dirtyFlags & 0x2cL) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                PostListModel.Data.ForumPost.User user = null;
                PostListModel.Data.Forum forum = null;
                int postDislikeCount = 0;
                int posmLikeCount = 0;
                // With a null post, every derived value keeps its default: null strings, zero
                // counts and no image list.
                if (post != null) {
                    forumPostLike = post.getForumPostLike();
                    postTime = post.getCreatedAt();
                    userModelGetPostDescription = post.getDescription();
                    postTotalCommentCount = post.getTotalCommentCount();
                    postTitle = post.getTitle();
                    user = post.getUser();
                    postDislikeCount = post.getDislikeCount();
                    forum = post.getForum();
                    posmLikeCount = post.getLikeCount();
                    forumPostImageList = post.getForumPostImage();
                }
                hasForumPostLike = forumPostLike != null;
                // For example, a count of 1 gives false and later the text 1 comment; 3 gives true
                // and 3 comments; 0 gives false and 0 comment.
                hasMultipleComments = postTotalCommentCount > 1;

                // Counts become strings by concatenation, so a zero count shows as 0.
                postLikeCount = "" + (posmLikeCount);

                dislikeCountString = "" + (postDislikeCount);

                // These bits steer later steps of this pass: 0x8000 and 0x2000000 allow reading
                // the like's type, and 0x1000 or 0x2000 picks the singular or plural comment text.
                if (hasForumPostLike) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x1000000L;
                }
                if (hasMultipleComments) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }

                String userDataLastName = null;
                String userDataFirstName = null;
                if (user != null) {
                    userDataLastName = user.getLastName();
                    userDataProfilePhoto = user.getProfilePhoto();
                    userDataFirstName = user.getFirstName();
                }

                if (forum != null) {
                    postForumName = forum.getName();
                }

                // A null image list leaves forumPostImageListEmpty false, so such a post is
                // treated as having an image: the badge is VISIBLE and both texts are limited to
                // two lines.
                if (forumPostImageList != null) {
                    forumPostImageListEmpty = forumPostImageList.isEmpty();
                }
                // 0x40 and 0x100000 are set only when the list is not empty, and they later allow
                // reading the first image's preview and full image.
                if (forumPostImageListEmpty) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x100000L;
                }

                // Java concatenation writes a missing first name, last name or user as the text
                // null.
                userDataFirstNameAndUserDataLastName = userDataFirstName + " " + userDataLastName;

                if (forumPostImageListEmpty) {
                    forumPostImageListEmptyViewGONEViewVISIBLE = View.GONE;
                } else {
                    forumPostImageListEmptyViewGONEViewVISIBLE = View.VISIBLE;
                }

                // title and description get more lines when the post has no image
                if (forumPostImageListEmpty) {
                    forumPostImageListJavaLangIntegerIsEmpty = 35;
                } else {
                    forumPostImageListJavaLangIntegerIsEmpty = 2;
                }
            }

            // The post's own option flag is observed through slot 2. Registering again on each
            // post change moves the observer to the new post's flag, and a null drops it.
            ObservableBoolean postOptionShow = null;
            if (post != null) {
                postOptionShow = post.isOptionShow();
            }
            updateRegistration(2, postOptionShow);

            boolean postOptionShowF = false;
            if (postOptionShow != null) {
                postOptionShowF = postOptionShow.get();
            }
            if (postOptionShowF) {
                dirtyFlags |= 0x80000L;
            } else {
                dirtyFlags |= 0x40000L;
            }
            if (postOptionShowF) {
                optionVisibility = View.VISIBLE;
            } else {
                optionVisibility = View.GONE;
            }
        }
        boolean optionShowF = false;
        // optionShow is read only when its bit or the full-rebind bit is set. Otherwise false
        // stays unused, because the write below uses the same mask.
        if ((dirtyFlags & 0x22L) != 0 && optionShow != null) {
            optionShowF = optionShow.get();
        }
        ClickListener mClickListenerOnClickAndroidViewViewOnClickListener = null;
        // One ClickListener is kept and reused. A null clickListener leaves the local value null,
        // so the views below get their listeners cleared.
        if ((dirtyFlags & 0x30L) != 0 && clickListener != null) {
            if (mClickListener == null) {
                mClickListener = new ClickListener();
            }
            mClickListenerOnClickAndroidViewViewOnClickListener = mClickListener.setClickListener(clickListener);
        }
        boolean postIsLiked = false;
        boolean postIsDisliked = false;
        // Runs only when the post has a like record: the like's type gives liked, and disliked is
        // its opposite. For example, type true gives liked true and disliked false; with no
        // record, both stay false.
        if ((dirtyFlags & 0x2008000L) != 0) {
            if (forumPostLike != null) {
                postIsLiked = forumPostLike.getType();
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                postIsDisliked = !postIsLiked;
            }
        }
        String forumPostTotalCommentCountJavaLangStringComment = null;
        if ((dirtyFlags & 0x1000L) != 0) {
            forumPostTotalCommentCountJavaLangStringComment = postTotalCommentCount + " comment";
        }
        String postImagePreview = null;
        String userImage = null;
        // get(0) is reached only for a non-null list, because the masked bits are set only when
        // that list was found non-empty.
        if ((dirtyFlags & 0x100040L) != 0) {
            CompanyDetailModel.Data.CompanyImage userImageB = null;
            if (forumPostImageList != null) {
                userImageB = forumPostImageList.get(0);
            }
            if ((dirtyFlags & 0x40L) != 0 && userImageB != null) {
                postImagePreview = userImageB.getPreview();
            }
            if ((dirtyFlags & 0x100000L) != 0 && userImageB != null) {
                userImage = userImageB.getImage();
            }
        }
        String postTotalCommentCountJavaLangStringComments = null;
        if ((dirtyFlags & 0x2000L) != 0) {
            postTotalCommentCountJavaLangStringComments = postTotalCommentCount + " comments";
        }
        String postImage;
        // For a post without images, both image URLs become empty strings. When the post did not
        // change, the values are reset, but nothing uses them because the view writes below share
        // this mask.
        if ((dirtyFlags & 0x28L) != 0) {
            if (forumPostImageListEmpty) {
                postImagePreview = "";
            }
            if (hasMultipleComments) {
                forumPostTotalCommentCountJavaLangStringComment = postTotalCommentCountJavaLangStringComments;
            }
            if (!hasForumPostLike) {
                postIsLiked = false;
            }
            postImage = forumPostImageListEmpty ? "" : userImage;
            if (!hasForumPostLike) {
                postIsDisliked = false;
            }
            dirtyFlags |= postIsLiked ? 0x800000L : 0x400000L;
            dirtyFlags |= postIsDisliked ? 0x200L : 0x100L;
        } else {
            postIsLiked = false;
            postIsDisliked = false;
            postImagePreview = null;
            postImage = null;
            forumPostTotalCommentCountJavaLangStringComment = null;
        }
        // All five targets share one wrapper; the View passed to onClick is what tells them apart.
        if ((dirtyFlags & 0x30L) != 0) {
            this.likeIcon.setOnClickListener(mClickListenerOnClickAndroidViewViewOnClickListener);
            this.shareIcon.setOnClickListener(mClickListenerOnClickAndroidViewViewOnClickListener);
            this.bookmarkIcon.setOnClickListener(mClickListenerOnClickAndroidViewViewOnClickListener);
            this.authorInfo.setClickListener(mClickListenerOnClickAndroidViewViewOnClickListener);
            this.root.setOnClickListener(mClickListenerOnClickAndroidViewViewOnClickListener);
        }
        // All post-derived values are written in this one block. loadPreview gets the preview and
        // full image URLs, and the description and title share the line limit that depends on the
        // image.
        if ((dirtyFlags & 0x28L) != 0) {
            this.likeIcon.setSelected(postIsDisliked);
            this.shareIcon.setSelected(postIsLiked);
            this.badgeIcon.setVisibility(forumPostImageListEmptyViewGONEViewVISIBLE);
            ImageUtilsKt.loadPreview(this.badgeIcon, postImagePreview, postImage);
            ImageUtilsKt.loadCircularImage(this.authorAvatar, userDataProfilePhoto);
            TextViewBindingAdapter.setText(titleText, postForumName);
            TextViewBindingAdapter.setText(bodyText, forumPostTotalCommentCountJavaLangStringComment);
            TextViewBindingAdapter.setText(dateText, userModelGetPostDescription);
            this.dateText.setMaxLines(forumPostImageListJavaLangIntegerIsEmpty);
            TextViewBindingAdapter.setText(likesCountText, dislikeCountString);
            TextViewBindingAdapter.setText(commentsCountText, postLikeCount);
            TextViewBindingAdapter.setText(sharesCountText, postTime);
            TextViewBindingAdapter.setText(authorNameText, postTitle);
            this.authorNameText.setMaxLines(forumPostImageListJavaLangIntegerIsEmpty);
            TextViewBindingAdapter.setText(timeText, userDataFirstNameAndUserDataLastName);
        }
        // The option card's selected state follows the external optionShow, while its visibility
        // below follows the post's own option flag.
        if ((dirtyFlags & 0x22L) != 0) {
            this.authorInfo.setSelected(optionShowF);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.authorInfo.getRoot().setVisibility(optionVisibility);
        }
        // Binds the option card include on every pass, after its click listener, selected state
        // and visibility were set above.
        ViewDataBinding.executeBindingsOn(authorInfo);
    }

    /**
     * Created on the first bind that has a listener, then reused, so later rebinds only swap its
     * target.
     */
    private ClickListener mClickListener;

    public static class ClickListener implements View.OnClickListener {
        private View.OnClickListener listener;

        /**
         * Returning null for a null listener lets the result be set directly on views, where it
         * clears their click handling.
         */
        public ClickListener setClickListener(View.OnClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // A wrapper reaches views only through a non-null return from setClickListener, so a
            // listener is set whenever a click arrives.
            this.listener.onClick(arg0);
        }
    }
}
