/*
 * Binds a trade post card. A trade post, an observable option flag and a click listener are set as
 * variables; each setter records a dirty bit and requests a rebind, and executeBindings later
 * reads the bits to decide which views to refresh. The card includes an option-card layout whose
 * binding is kept in step: from here it is invalidated, given the lifecycle owner, rebound, and
 * fed the click listener and selection. The option view model and the post's own optionShow flag
 * are observed through registration slots 1 and 2, so their changes set dirty bits without a new
 * setter call.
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
import com.cyrebex.R;
import com.cyrebex.data.model.response.CompanyDetailModel;
import com.cyrebex.data.model.response.TradeListModel;
import com.cyrebex.helper.util.ImageUtilsKt;

import java.util.ArrayList;

public class TradePostItemBinding extends TradePostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Created on the first bind that has a non-null click handler and reused afterwards, so every
     * target view holds the same listener object.
     */
    @Nullable
    private ClickListenerWrapper mClickWrapper;
    private android.view.View.OnClickListener mClickHandler;
    private com.cyrebex.data.model.response.TradeListModel.Data mTradePost;
    private androidx.databinding.ObservableBoolean mOptionVm;
    // Dirty bits: 0x1 included layout, 0x2 optionVm, 0x4 optionShow, 0x8 tradePost, 0x10 clickHandler,
    // 0x20 invalidate all; higher bits record which branch of an expression was taken.
    private long mDirtyFlags = -1L;

    static {
        // Twenty slots: indices 0–14 hold the card's own views, 15 the included option layout, and
        // 16–19 views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The option layout is included inside the view in slot 1, and its binding lands in slot
        // 15.
        sIncludes.setIncludes(
                1, new String[] {"layout_post_option"}, new int[] {15}, new int[] {R.layout.layout_post_option});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 16);
        sViewsWithIds.put(R.id.guideline_start, 17);
        sViewsWithIds.put(R.id.guideline_end, 18);
        sViewsWithIds.put(R.id.view, 19);
    }

    public TradePostItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated root and fills the 20-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private TradePostItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the number of observed fields: slot 0 is the included layout, 1 is optionVm
        // and 2 is the post's optionShow, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (com.google.android.material.card.MaterialCardView) bindings[16]
                , (androidx.constraintlayout.widget.Guideline) bindings[18]
                , (androidx.constraintlayout.widget.Guideline) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (com.cyrebex.helper.custom.CircularImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (com.cyrebex.binding.OptionCardBinding) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textview.MaterialTextView) bindings[14]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[11]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (android.view.View) bindings[19]
        );
        this.phoneButton.setTag(null);
        this.shareButton.setTag(null);
        this.likeIcon.setTag(null);
        this.dislikeIcon.setTag(null);
        this.avatarImage.setTag(null);
        this.profileImage.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.optionContainer.setTag(null);
        this.moreLabel.setTag(null);
        this.emptyImageHint.setTag(null);
        this.commentCountText.setTag(null);
        this.descriptionText.setTag(null);
        this.dislikeCountText.setTag(null);
        this.likeCountText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings refreshes every group, because 0x20 is part of each
        // group mask tested there (0x2c, 0x28, 0x22 and 0x30).
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included option layout also counts, so callers waiting on this card
        // wait for the option card too.
        if (this.postOptionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x20 alone is enough to stand for every variable, because each group mask in
            // executeBindings contains it.
            mDirtyFlags = 32L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        this.postOptionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the framework
        // a rebind is needed, and any unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((com.cyrebex.binding.OptionCardBinding) object, fieldId);
            case 1 :
                return onChangeOptionVm((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeOptionShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(com.cyrebex.binding.OptionCardBinding IncludedLayout, int fieldId) {
        // Only a whole-object change (BR._all) counts here; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionVm(androidx.databinding.ObservableBoolean optionVm, int fieldId) {
        // An ObservableBoolean reports set() as a change to BR._all, so every flip of the option
        // flag marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionShow(androidx.databinding.ObservableBoolean optionShow, int fieldId) {
        // Flips of the current post's optionShow flag arrive here through slot 2, which
        // executeBindings registers for each post.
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
        // Forwarding the owner lets the included option binding observe lifecycle-aware data under
        // the same owner as the card.
        this.postOptionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 6, 22 and 2 are the same ids the three setters pass to
        // notifyPropertyChanged: tradePost, optionVm and clickHandler. Any other id returns false.
        if (6 == variableId) {
            setTradePost((com.cyrebex.data.model.response.TradeListModel.Data) variable);
        }
        else if (22 == variableId) {
            setOptionVm((androidx.databinding.ObservableBoolean) variable);
        }
        else if (2 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        // The handler has no registration slot; only bit 0x10 triggers the listener refresh in
        // executeBindings.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setTradePost(@Nullable com.cyrebex.data.model.response.TradeListModel.Data TradePost) {
        // Bit 0x8 drives the text, image and count refresh. Through the 0x2c mask it also moves
        // the optionShow registration to this post.
        this.mTradePost = TradePost;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setOptionVm(@Nullable androidx.databinding.ObservableBoolean OptionVm) {
        // Registering in slot 1 observes the new flag and drops the previous one, so later set()
        // calls on the old object no longer mark this binding dirty.
        updateRegistration(1, OptionVm);
        this.mOptionVm = OptionVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter called during this pass
            // queues a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TradeListModel.Data tradePost = mTradePost;
        ObservableBoolean optionVm = mOptionVm;
        View.OnClickListener clickHandler = mClickHandler;
        TradeListModel.Data.TradePostLike tradePostLike;
        int totalCommentCount;
        boolean imagesEmpty;
        boolean manyComments;
        boolean hasLike;
        String dislikeCountString;
        String profilePhoto;
        int phoneVisibility;
        int imageVisibility;
        int optionVisibility;
        ArrayList<CompanyDetailModel.Data.CompanyImage> tradePostImage;
        String createdAt;
        String title;
        int maxLines;
        String fullName;
        String likeCountString;
        String description;
        String phoneNo;

        // 0x2c covers the post (0x8), optionShow (0x4) and invalidate-all (0x20). An optionShow
        // flip alone re-derives only the option visibility at the end of this block.
        if ((dirtyFlags & 0x2cL) != 0) {
            // Post-derived values are read only when the post itself changed. Otherwise they stay
            // null or zero, and the same 0x28 test later skips the views that use them.
            if ((dirtyFlags & 0x28L) != 0) {
                TradeListModel.Data.User user;
                int dislikeCount;
                int likeCount;
                // A null post leaves every field null and every count at zero. The counts then
                // show "0", and the name concatenates to "null null".
                if (tradePost != null) {
                    tradePostImage = tradePost.getTradePostImage();
                    tradePostLike = tradePost.getTradePostLike();
                    createdAt = tradePost.getCreatedAt();
                    description = tradePost.getDescription();
                    totalCommentCount = tradePost.getTotalCommentCount();
                    title = tradePost.getTitle();
                    user = tradePost.getUser();
                    dislikeCount = tradePost.getDislikeCount();
                    phoneNo = tradePost.getPhoneNo();
                    likeCount = tradePost.getLikeCount();
                } else {
                    tradePostImage = null;
                    tradePostLike = null;
                    createdAt = null;
                    description = null;
                    title = null;
                    user = null;
                    phoneNo = null;
                    totalCommentCount = 0;
                    dislikeCount = 0;
                    likeCount = 0;
                }

                // A null image list is not treated as empty: it takes the non-empty branch, so the
                // image view stays visible and both URLs resolve to null.
                imagesEmpty = tradePostImage != null && tradePostImage.isEmpty();
                // These bits record which image branch was taken; 0x40 and 0x100 later gate
                // reading the first image's URLs.
                if(imagesEmpty) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }

                // hasLike only means the post has a like record; whether that record is a like or
                // a dislike comes from its type further down.
                hasLike = tradePostLike != null;
                // Counts of 0 or 1 take the singular text and 2 or more the plural, e.g. 1 gives
                // "1 comment", 0 gives "0 comment" and 3 gives "3 comments".
                manyComments = totalCommentCount > 1;
                dislikeCountString = "" + dislikeCount;
                likeCountString = "" + likeCount;
                if(hasLike) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
                if(manyComments) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }

                String lastName;
                String firstName;
                if (user != null) {
                    lastName = user.getLastName();
                    profilePhoto = user.getProfilePhoto();
                    firstName = user.getFirstName();
                } else {
                    lastName = null;
                    profilePhoto = null;
                    firstName = null;
                }

                // Only an empty string counts as a missing phone. A null number stays visible and
                // its text is set to null.
                boolean phoneEmpty = phoneNo != null && phoneNo.equalsIgnoreCase("");
                dirtyFlags |= phoneEmpty ? 0x8000L : 0x4000L;

                imageVisibility = imagesEmpty ? View.GONE : View.VISIBLE;
                // Without images, the description and title may run to 35 lines. With images, or
                // with a null list, both are clamped to 2 lines.
                maxLines = imagesEmpty ? 35 : 2;
                fullName = firstName + " " + lastName;
                // an empty phone number keeps its space but is hidden
                phoneVisibility = phoneEmpty ? View.INVISIBLE : View.VISIBLE;
            } else {
                fullName = null;
                dislikeCountString = null;
                likeCountString = null;
                profilePhoto = null;
                tradePostImage = null;
                tradePostLike = null;
                createdAt = null;
                description = null;
                title = null;
                phoneNo = null;
                phoneVisibility = 0;
                totalCommentCount = 0;
                manyComments = false;
                imagesEmpty = false;
                imageVisibility = 0;
                maxLines = 0;
                hasLike = false;
            }

            // Runs on every pass through this block, so switching posts moves observation to the
            // new post's flag, and a null post unregisters slot 2.
            ObservableBoolean optionShow = tradePost != null ? tradePost.isOptionShow() : null;
            updateRegistration(2, optionShow);
            // The option layout is visible only when the flag exists and is true; a missing flag
            // hides it.
            boolean optionShown = optionShow != null && optionShow.get();
            dirtyFlags |= optionShown ? 0x800000L : 0x400000L;
            optionVisibility = optionShown ? View.VISIBLE : View.GONE;
        } else {
            description = null;
            dislikeCountString = null;
            phoneNo = null;
            profilePhoto = null;
            tradePostImage = null;
            fullName = null;
            createdAt = null;
            tradePostLike = null;
            likeCountString = null;
            title = null;
            imageVisibility = 0;
            phoneVisibility = 0;
            totalCommentCount = 0;
            manyComments = false;
            imagesEmpty = false;
            maxLines = 0;
            optionVisibility = 0;
            hasLike = false;
        }

        // Evaluated only when optionVm or invalidate-all is dirty; otherwise it stays false and
        // the 0x22 test below skips using it.
        boolean optionSelected = (dirtyFlags & 0x22L) != 0 && optionVm != null && optionVm.get();

        ClickListenerWrapper clickWrapper;
        // A null handler yields a null wrapper. Null is then set as the listener on the five views
        // and passed to the option layout below.
        if ((dirtyFlags & 0x30L) != 0 && clickHandler != null) {
            ClickListenerWrapper wrapper = mClickWrapper;
            if (wrapper == null) {
                wrapper = new ClickListenerWrapper();
                mClickWrapper = wrapper;
            }
            // wrap swaps the delegate in place, so views that already hold the wrapper call the
            // new handler.
            clickWrapper = wrapper.wrap(clickHandler);
        } else {
            clickWrapper = null;
        }

        // Both texts are prepared from the branch bits, and only the one matching the branch
        // chosen above is non-null.
        String commentText = (dirtyFlags & 0x100000L) != 0 ? totalCommentCount + " comment" : null;
        String commentsText = (dirtyFlags & 0x200000L) != 0 ? totalCommentCount + " comments" : null;

        boolean disliked = false;
        String imageUrl;
        String previewUrl;
        if ((dirtyFlags & 0x140L) != 0) {
            // get(0) runs only under a non-empty-branch bit, so an empty list never reaches it; a
            // null list yields no first image.
            CompanyDetailModel.Data.CompanyImage firstImage = tradePostImage != null ? tradePostImage.get(0) : null;
            imageUrl = (dirtyFlags & 0x40L) != 0 && firstImage != null ? firstImage.getImage() : null;
            previewUrl = (dirtyFlags & 0x100L) != 0 && firstImage != null ? firstImage.getPreview() : null;
        } else {
            previewUrl = null;
            imageUrl = null;
        }

        boolean liked;
        boolean notLiked;
        // liked is the like record's type flag. notLiked is its negation, needed only to set the
        // disliked selection when a record exists.
        if ((dirtyFlags & 0x80800L) != 0) {
            liked = tradePostLike != null && tradePostLike.getType();
            notLiked = (dirtyFlags & 0x80000L) != 0 && !liked;
        } else {
            liked = false;
            notLiked = false;
        }

        String imageSource;
        // Resolves the branch choices. No images gives empty image and preview strings, no like
        // record clears both selections, and more than one comment switches to the plural text.
        // For example, a record whose type is false gives liked false and disliked true.
        if ((dirtyFlags & 0x28L) != 0) {
            imageSource = imagesEmpty ? "" : imageUrl;
            if (imagesEmpty) {
                previewUrl = "";
            }
            if (!hasLike) {
                liked = false;
            }
            if (hasLike) {
                disliked = notLiked;
            }
            if (manyComments) {
                commentText = commentsText;
            }
            dirtyFlags |= liked ? 0x20000L : 0x10000L;
            dirtyFlags |= disliked ? 0x2000L : 0x1000L;
        } else {
            liked = false;
            imageSource = null;
            commentText = null;
            previewUrl = null;
        }

        // All post-derived views refresh together, each taking the value shown. For example, the
        // title goes to likeCountText, the author name to dateText and the like count to
        // descriptionText.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.phoneButton, phoneNo);
            this.phoneButton.setVisibility(phoneVisibility);
            this.shareButton.setSelected(disliked);
            this.likeIcon.setSelected(liked);
            this.dislikeIcon.setVisibility(imageVisibility);
            // The preview URL is passed before the image source. Both are empty strings when the
            // post has no images, and the view is gone then.
            ImageUtilsKt.loadPreview(this.dislikeIcon, previewUrl, imageSource);
            ImageUtilsKt.loadCircularImage(this.avatarImage, profilePhoto);
            TextViewBindingAdapter.setText(this.moreLabel, commentText);
            TextViewBindingAdapter.setText(this.emptyImageHint, description);
            this.emptyImageHint.setMaxLines(maxLines);
            TextViewBindingAdapter.setText(this.commentCountText, dislikeCountString);
            TextViewBindingAdapter.setText(this.descriptionText, likeCountString);
            TextViewBindingAdapter.setText(this.dislikeCountText, createdAt);
            TextViewBindingAdapter.setText(this.likeCountText, title);
            this.likeCountText.setMaxLines(maxLines);
            TextViewBindingAdapter.setText(this.dateText, fullName);
        }
        // Listeners are reset only when the handler or everything changed, not on a post change,
        // because the wrapper does not depend on the post.
        if ((dirtyFlags & 0x30L) != 0) {
            this.phoneButton.setOnClickListener(clickWrapper);
            this.shareButton.setOnClickListener(clickWrapper);
            this.likeIcon.setOnClickListener(clickWrapper);
            this.profileImage.setOnClickListener(clickWrapper);
            this.postOptionLayout.setClickListener(clickWrapper);
            this.optionContainer.setOnClickListener(clickWrapper);
        }
        // optionVm drives the option card's selected state, while the post's optionShow drives its
        // visibility below; the two flags are independent.
        if ((dirtyFlags & 0x22L) != 0) {
            this.postOptionLayout.setSelected(optionSelected);
        }
        // Uses 0x2c so that an optionShow flip alone updates visibility without touching the
        // post-derived views.
        if ((dirtyFlags & 0x2cL) != 0) {
            this.postOptionLayout.getRoot().setVisibility(optionVisibility);
        }
        // Runs the included binding's pending work in the same pass, after this card has pushed
        // its listener, selection and visibility into it.
        executeBindingsOn(postOptionLayout);
    }

    /**
     * Keeps one listener object fixed on the views while the handler behind it can be swapped.
     * onClick requires that wrap was last called with a non-null handler.
     */
    public static class ClickListenerWrapper implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener delegateListener;

        public ClickListenerWrapper wrap(android.view.View.OnClickListener list) {
            this.delegateListener = list;
            // Returning null for a null delegate lets callers install no listener at all, rather
            // than a wrapper with nothing to call.
            return (list == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.delegateListener.onClick(arg0);
        }
    }
}
