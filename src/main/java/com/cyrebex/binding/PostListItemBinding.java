/*
 * Binds one forum post row: the constructor casts the mapped views into the superclass fields,
 * setters store the row's variables, and executeBindings turns them into texts, visibilities,
 * selection states, image loads and click listeners. Every setter stores its value, ORs a bit into
 * mDirtyFlags under the lock, notifies and requests a rebind. Changes to the observed
 * ObservableBooleans arrive through onFieldChange, which sets their bits. executeBindings takes
 * and clears the mask, adds higher bits recording which side of each condition applies, writes
 * only the views whose inputs changed, and then binds the included option card.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cyrebex.BR;
import com.cyrebex.data.model.response.CompanyDetailModel;
import com.cyrebex.data.model.response.PostListModel;
import com.cyrebex.helper.util.ImageUtilsKt;

import java.util.ArrayList;

public class PostListItemBinding extends ForumPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 23 matches the slot count passed to mapBindings; the include under view slot 1
        // puts layout_post_option into slot 17, which the constructor casts to OptionCardBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(
                1, new String[]{"layout_post_option"}, new int[]{17}, new int[]{ com.cyrebex.R.layout.layout_post_option});
        // Views that have ids but no expressions get slots 18 to 22 here so mapBindings still
        // fills them for the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyrebex.R.id.card, 18);
        sViewsWithIds.put(com.cyrebex.R.id.guideline_start, 19);
        sViewsWithIds.put(com.cyrebex.R.id.guideline_end, 20);
        sViewsWithIds.put(com.cyrebex.R.id.iv_arrow, 21);
        sViewsWithIds.put(com.cyrebex.R.id.view, 22);
    }

    /**
     * The ConstraintLayout in slot 1 that holds the include, separate from rootLayout in slot 0.
     */
    @NonNull
    private final ConstraintLayout mRootLayout;
    @Nullable
    private ClickListenerWrapper mListenerWrapper;
    private final com.google.android.material.textview.MaterialTextView userNameText;
    /**
     * liked holds the value passed to setIsMine and bookmarked holds the value passed to setLiked;
     * executeBindings reads them back in that sense.
     */
    private Boolean liked, bookmarked;
    private PostListModel.Data.ForumPost forumPost;
    private View.OnClickListener clickListener;
    /**
     * Low bits mark inputs: 0x1 included binding, 0x2 optionVm, 0x4 the post's option-show
     * observable, 0x8 isMine, 0x10 liked, 0x20 forumPost, 0x40 clickListener, 0x80 everything.
     * Starts as all ones until the constructor's invalidateAll sets 0x80.
     */
    private long mDirtyFlags = -1L;

    public PostListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 23-slot array using sIncludes and
        // sViewsWithIds before the private constructor casts the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private PostListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange; the
        // casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 3
                , (com.google.android.material.card.MaterialCardView) bindings[18], (androidx.constraintlayout.widget.Guideline) bindings[20], (androidx.constraintlayout.widget.Guideline) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21], (androidx.appcompat.widget.AppCompatImageView) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12], (android.widget.ImageView) bindings[10], (com.cyrebex.helper.custom.CircularImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6], (com.cyrebex.binding.OptionCardBinding) bindings[17], (ConstraintLayout) bindings[0]
                , (androidx.viewpager2.widget.ViewPager2) bindings[11], (com.google.android.material.textview.MaterialTextView) bindings[4], (com.google.android.material.textview.MaterialTextView) bindings[16]
                , (com.google.android.material.textview.MaterialTextView) bindings[9], (com.google.android.material.textview.MaterialTextView) bindings[15], (com.google.android.material.textview.MaterialTextView) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[5], (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[3], (View) bindings[22]);
        // Clearing the tags that mapBindings used to find these views leaves them with no leftover
        // tag.
        this.likeIcon.setTag(null);
        this.commentIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.verifiedIcon.setTag(null);
        this.avatarImage.setTag(null);
        this.moreIcon.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[1];
        this.mRootLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.pager.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.likesText.setTag(null);
        this.dislikesText.setTag(null);
        this.commentsText.setTag(null);
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        this.userNameText = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.userNameText.setTag(null);
        // invalidateAll runs last so the first pass of executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The same lock guards every write to mDirtyFlags; pending work in the included card also
        // counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is part of every input mask tested in executeBindings, so setting it alone
            // makes each input-driven branch run.
            mDirtyFlags = 0x80L;
        }
        // The included card's views belong to this row, so it is invalidated in the same call.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int until) {
        // localFieldId is the id given to updateRegistration: 0 the included binding, 1 optionVm,
        // 2 the post's option-show value; returning true reports that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeOptionBinding((com.cyrebex.binding.OptionCardBinding) object, until);
            case 1 :
                return onChangeOptionViewModel((ObservableBoolean) object, until);
            case 2 :
                return onChangeOptionState((ObservableBoolean) object, until);
        }
        return false;
    }
    private boolean onChangeOptionBinding(com.cyrebex.binding.OptionCardBinding OptionBinding, int fieldId) {
        // Only whole-object changes (BR._all), which is what ObservableBoolean.set sends, mark the
        // bit; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionViewModel(ObservableBoolean OptionViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionState(ObservableBoolean OptionState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included card gets the same lifecycle owner so both bindings observe with the same
        // owner.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setIsMine((Boolean) variable);
        }
        else if (16 == variableId) {
            setLiked((Boolean) variable);
        }
        else if (6 == variableId) {
            setForumPost((PostListModel.Data.ForumPost) variable);
        }
        else if (22 == variableId) {
            setOptionVm((ObservableBoolean) variable);
        }
        else if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsMine(@Nullable Boolean isMine) {
        // Bit 0x8 drives the visibility of likeIcon and moreIcon.
        this.liked = isMine;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setLiked(@Nullable Boolean liked) {
        // Bit 0x10 feeds hideImage, which controls verifiedIcon's visibility when the post has
        // images.
        this.bookmarked = liked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setForumPost(@Nullable PostListModel.Data.ForumPost forumPost) {
        // Bit 0x20 drives almost every text, image and selection in the row.
        this.forumPost = forumPost;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setOptionVm(@Nullable ObservableBoolean OptionVm) {
        // updateRegistration stops listening to any previous ObservableBoolean and listens to this
        // one, so its later set() reaches onChangeOptionViewModel and bit 0x2.
        updateRegistration(1, OptionVm);
        this.mViewModel = OptionVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 0x40 reattaches the wrapped listener to all clickable views.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock, so a setter that runs during binding
        // leaves a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isMine = liked;
        Boolean liked = bookmarked;
        PostListModel.Data.ForumPost forumPost = this.forumPost;
        ObservableBoolean optionVm = this.mViewModel;
        View.OnClickListener clickListener = this.clickListener;

        // Each bit of dirtyFlags marks a variable or derived value that has to be bound again
        long isMineDirty = dirtyFlags & 0x88L;
        int moreIconVisibility;
        int likeIconVisibility;
        if (isMineDirty != 0L) {
            // safeUnbox turns null into false, so an unset isMine hides likeIcon and shows
            // moreIcon.
            boolean isMineValue = ViewDataBinding.safeUnbox(isMine);
            if (isMineDirty != 0L) {
                if (isMineValue) {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x2000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x1000000L;
                }
            }
            moreIconVisibility = isMineValue ? View.GONE : View.VISIBLE;
            likeIconVisibility = isMineValue ? View.VISIBLE : View.GONE;
        } else {
            // These placeholders are never written to views, because the block that sets the
            // visibilities tests the same 0x88 mask.
            likeIconVisibility = 0;
            moreIconVisibility = 0;
        }

        int optionVisibility;
        String profilePhoto;
        String description;
        PostListModel.Data.ForumPost.ForumPostLike forumPostLike;
        ArrayList<CompanyDetailModel.Data.CompanyImage> forumPostImage;
        int pagerVisibility;
        boolean hasManyComments;
        String likeCountText;
        String dislikeCountText;
        int totalCommentCount;
        boolean imagesEmpty;
        boolean hasLike;
        String forumName;
        String title;
        String createdAt;
        String userName;
        // 0xb4 covers forumPost, liked, the option-show value and the all bit, the inputs of
        // everything derived in this block.
        if ((dirtyFlags & 0xb4L) != 0L) {
            long forumPostDirty = dirtyFlags & 0xa0L;
            if (forumPostDirty != 0L) {
                PostListModel.Data.ForumPost.User user;
                PostListModel.Data.Forum forum;
                int dislikeCount;
                int likeCount;
                if (forumPost != null) {
                    forumPostLike = forumPost.getForumPostLike();
                    createdAt = forumPost.getCreatedAt();
                    description = forumPost.getDescription();
                    totalCommentCount = forumPost.getTotalCommentCount();
                    title = forumPost.getTitle();
                    user = forumPost.getUser();
                    dislikeCount = forumPost.getDislikeCount();
                    forum = forumPost.getForum();
                    likeCount = forumPost.getLikeCount();
                } else {
                    title = null;
                    forumPostLike = null;
                    createdAt = null;
                    description = null;
                    user = null;
                    forum = null;
                    likeCount = 0;
                    totalCommentCount = 0;
                    dislikeCount = 0;
                }
                hasLike = forumPostLike != null;
                // More than one comment selects the plural text: 0 or 1 use "comment", 2 gives "2
                // comments".
                hasManyComments = totalCommentCount > 1;
                dislikeCountText = "" + dislikeCount;
                likeCountText = "" + likeCount;
                if (forumPostDirty != 0L) {
                    // When a like record exists, the bits 0x800000 and 0x200000000 later allow
                    // reading its type; without one, neither selection is read.
                    if (hasLike) {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x200000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0xa0L) != 0L) {
                    if (hasManyComments) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                String lastName;
                String firstName;
                if (user != null) {
                    lastName = user.getLastName();
                    profilePhoto = user.getProfilePhoto();
                    firstName = user.getFirstName();
                } else {
                    firstName = null;
                    lastName = null;
                    profilePhoto = null;
                }
                if (forum != null) {
                    forumName = forum.getName();
                } else {
                    forumName = null;
                }
                // Missing parts are concatenated as "null", so a first name "A" with no last name
                // shows "A null".
                userName = firstName + " " + lastName;
            } else {
                userName = null;
                likeCountText = null;
                title = null;
                dislikeCountText = null;
                profilePhoto = null;
                forumPostLike = null;
                createdAt = null;
                description = null;
                forumName = null;
                hasLike = false;
                totalCommentCount = 0;
                hasManyComments = false;
            }
            long optionShowDirty = dirtyFlags & 0xa4L;
            if (optionShowDirty != 0L) {
                ObservableBoolean optionShow;
                if (forumPost != null) {
                    optionShow = forumPost.isOptionShow();
                } else {
                    optionShow = null;
                }
                // Registering id 2 on each pass follows whichever post is bound; a null value
                // drops the previous registration, and a later toggle arrives as bit 0x4.
                updateRegistration(2, optionShow);
                boolean optionShowValue;
                if (optionShow != null) {
                    optionShowValue = optionShow.get();
                } else {
                    optionShowValue = false;
                }
                if (optionShowDirty != 0L) {
                    dirtyFlags |= optionShowValue ? 0x8000000L : 0x4000000L;
                }
                // A missing option-show value counts as false, which hides the included card.
                optionVisibility = optionShowValue ? View.VISIBLE : View.GONE;
            } else {
                optionVisibility = 0;
            }
            if ((dirtyFlags & 0xb0L) != 0L) {
                if (forumPost != null) {
                    forumPostImage = forumPost.getForumPostImage();
                } else {
                    forumPostImage = null;
                }
                // A null image list counts as not empty, so the pager stays visible while the
                // image lookups below yield null.
                if (forumPostImage != null) {
                    imagesEmpty = forumPostImage.isEmpty();
                } else {
                    imagesEmpty = false;
                }
                if ((dirtyFlags & 0xa0L) != 0L) {
                    if (imagesEmpty) {
                        // The non-empty side sets 0x100 and 0x10000000, which later allow reading
                        // the first image's preview and full URL.
                        dirtyFlags = dirtyFlags | 0x200L | 0x2000L | 0x20000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100L | 0x1000L | 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0xb0L) != 0L) {
                    if (imagesEmpty) {
                        // Bit 0x4000 is set only for a non-empty list and is the bit that lets
                        // liked decide hideImage.
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xa0L) != 0L) {
                    // The pager is hidden only when the post has an empty image list.
                    pagerVisibility = imagesEmpty ? View.GONE : View.VISIBLE;
                } else {
                    pagerVisibility = 0;
                }
            } else {
                forumPostImage = null;
                pagerVisibility = 0;
                imagesEmpty = false;
            }
        } else {
            profilePhoto = null;
            forumPostImage = null;
            forumName = null;
            description = null;
            userName = null;
            forumPostLike = null;
            title = null;
            createdAt = null;
            likeCountText = null;
            dislikeCountText = null;
            pagerVisibility = 0;
            imagesEmpty = false;
            hasLike = false;
            totalCommentCount = 0;
            optionVisibility = 0;
            hasManyComments = false;
        }

        boolean optionVmValue;
        if ((dirtyFlags & 0x82L) != 0L && optionVm != null) {
            optionVmValue = optionVm.get();
        } else {
            optionVmValue = false;
        }

        ClickListenerWrapper listenerWrapper;
        // One wrapper is reused across passes; a null listener leaves listenerWrapper null, which
        // clears the click listeners.
        if ((dirtyFlags & 0xc0L) != 0L && clickListener != null) {
            ClickListenerWrapper wrapper = mListenerWrapper;
            if (wrapper == null) {
                wrapper = new ClickListenerWrapper();
                mListenerWrapper = wrapper;
            }
            listenerWrapper = wrapper.setValue(clickListener);
        } else {
            listenerWrapper = null;
        }

        boolean likeSelected;
        boolean dislikeSelected;
        if ((dirtyFlags & 0x200800000L) != 0L) {
            if (forumPostLike != null) {
                // getType returning true marks a like; dislikeSelected is its opposite and is only
                // computed when a like record exists.
                likeSelected = forumPostLike.getType();
            } else {
                likeSelected = false;
            }
            if ((dirtyFlags & 0x200000000L) != 0L) {
                dislikeSelected = !likeSelected;
            } else {
                dislikeSelected = false;
            }
        } else {
            likeSelected = false;
            dislikeSelected = false;
        }

        boolean hideImage;
        if ((dirtyFlags & 0x4000L) != 0L) {
            // hideImage comes from the value passed to setLiked, with null treated as false.
            hideImage = ViewDataBinding.safeUnbox(liked);
        } else {
            hideImage = false;
        }

        String commentText;
        if ((dirtyFlags & 0x100000L) != 0L) {
            commentText = totalCommentCount + " comment";
        } else {
            commentText = null;
        }

        String imagePreview;
        String imageUrl;
        if ((dirtyFlags & 0x10000100L) != 0L) {
            CompanyDetailModel.Data.CompanyImage image;
            if (forumPostImage != null) {
                // get(0) is reached only for a non-empty list, because the bits tested here are
                // set only when imagesEmpty is false.
                image = forumPostImage.get(0);
            } else {
                image = null;
            }
            imagePreview = (dirtyFlags & 0x100L) != 0L && image != null ? image.getPreview() : null;
            imageUrl = (dirtyFlags & 0x10000000L) != 0L && image != null ? image.getImage() : null;
        } else {
            imageUrl = null;
            imagePreview = null;
        }
        String pluralCommentText = (dirtyFlags & 0x200000L) != 0L ? totalCommentCount + " comments" : null;

        long forumPostDirty = dirtyFlags & 0xa0L;
        String previewUrl;
        if (forumPostDirty != 0L) {
            // An empty list passes "" as both preview and URL to loadPreview.
            previewUrl = imagesEmpty ? "" : imagePreview;
            if (hasManyComments) {
                // The plural text replaces the singular one, so 3 comments give "3 comments" while
                // 0 gives "0 comment".
                commentText = pluralCommentText;
            }
            // With no like record, both selection states are forced off.
            if (!hasLike) {
                likeSelected = false;
            }
            if (imagesEmpty) {
                imageUrl = "";
            }
            if (!hasLike) {
                dislikeSelected = false;
            }
            if (forumPostDirty != 0L) {
                dirtyFlags |= likeSelected ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0xa0L) != 0L) {
                dirtyFlags |= dislikeSelected ? 0x800L : 0x400L;
            }
        } else {
            commentText = null;
            previewUrl = null;
            imageUrl = null;
            dislikeSelected = false;
            likeSelected = false;
        }

        long imageDirty = dirtyFlags & 0xb0L;
        int imageVisibility;
        if (imageDirty != 0L) {
            // An empty image list always hides verifiedIcon; otherwise the liked value decides,
            // for example true hides it and null shows it.
            if (imagesEmpty) {
                hideImage = true;
            }
            if (imageDirty != 0L) {
                dirtyFlags |= hideImage ? 0x80000L : 0x40000L;
            }
            imageVisibility = hideImage ? View.GONE : View.VISIBLE;
        } else {
            imageVisibility = 0;
        }

        // Each write block tests the same mask as its inputs, so only the views whose inputs
        // changed are touched.
        if ((dirtyFlags & 0x88L) != 0L) {
            this.likeIcon.setVisibility(likeIconVisibility);
            this.moreIcon.setVisibility(moreIconVisibility);
        }
        // One wrapper serves all six click targets, including the included card, so they all share
        // a single listener.
        if ((dirtyFlags & 0xc0L) != 0L) {
            this.likeIcon.setOnClickListener(listenerWrapper);
            this.commentIcon.setOnClickListener(listenerWrapper);
            this.shareIcon.setOnClickListener(listenerWrapper);
            this.moreIcon.setOnClickListener(listenerWrapper);
            this.includedBinding.setClickListener(listenerWrapper);
            this.rootLayout.setOnClickListener(listenerWrapper);
        }
        if ((dirtyFlags & 0xa0L) != 0L) {
            // commentIcon reflects the dislike state and shareIcon the like state.
            this.commentIcon.setSelected(dislikeSelected);
            this.shareIcon.setSelected(likeSelected);
            // verifiedIcon gets the first image's preview and full URL, and avatarImage gets the
            // author's profile photo.
            ImageUtilsKt.loadPreview(this.verifiedIcon, previewUrl, imageUrl);
            ImageUtilsKt.loadCircularImage(this.avatarImage, profilePhoto);
            this.pager.setVisibility(pagerVisibility);
            // Texts go to views as written here: titleText gets the forum name, dateText the
            // comment count, likesText the description, commentsText the like count, nameText the
            // creation date and descriptionText the title.
            TextViewBindingAdapter.setText(this.titleText, forumName);
            TextViewBindingAdapter.setText(this.dateText, commentText);
            TextViewBindingAdapter.setText(this.likesText, description);
            TextViewBindingAdapter.setText(this.dislikesText, dislikeCountText);
            TextViewBindingAdapter.setText(this.commentsText, likeCountText);
            TextViewBindingAdapter.setText(this.nameText, createdAt);
            TextViewBindingAdapter.setText(this.descriptionText, title);
            TextViewBindingAdapter.setText(this.userNameText, userName);
        }
        if ((dirtyFlags & 0xb0L) != 0L) {
            this.verifiedIcon.setVisibility(imageVisibility);
        }
        if ((dirtyFlags & 0x82L) != 0L) {
            // The included card is selected from optionVm and shown or hidden from the post's
            // option-show value.
            this.includedBinding.setSelected(optionVmValue);
        }
        if ((dirtyFlags & 0xa4L) != 0L) {
            this.includedBinding.getRoot().setVisibility(optionVisibility);
        }
        // The included card's variables are set above, so running its bindings here applies them
        // in the same pass.
        executeBindingsOn(includedBinding);
    }
    // Listener Stub Implementations
    public static class ClickListenerWrapper implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener delegate;

        public ClickListenerWrapper setValue(android.view.View.OnClickListener value) {
            this.delegate = value; 
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) { 
            delegate.onClick(arg0); 
        }
    }
}
