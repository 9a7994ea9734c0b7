/*
 * Binds one search result row that shows either a forum post or a trade item. isMine picks the
 * forum post, otherwise the trade, for the title, the author's full name and photo, the first
 * attached image and the image card's visibility. Setters store their value, set one bit in
 * mDirtyFlags and request a rebind. executeBindings turns the isMine choice into a second layer of
 * local dirty bits, one per derived value per source, and reads only from the chosen source. The
 * candidates are then merged by isMine into the values applied to the views, and a reused
 * TradePostClickHandler puts the click listener on the row root.
 */
package com.cyrebex.binding;

import android.view.View;

import com.cyrebex.R;
import com.cyrebex.data.model.response.CompanyDetailModel;
import com.cyrebex.data.model.response.PostListModel;
import com.cyrebex.data.model.response.TradeListModel;

public class SearchResultItemBindingImpl extends SearchResultItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The card and two guidelines are id-only views in slots 6 to 8 of the 9-slot bindings array.
     * Slots 0 to 5 hold the bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card, 6);
        sViewsWithIds.put(R.id.guideline_start, 7);
        sViewsWithIds.put(R.id.guideline_end, 8);
    }
    // views
    private final android.widget.ImageView mTradeImage;
    private TradePostClickHandler mClickHandler;
    private final com.google.android.material.card.MaterialCardView cardImage;
    private final com.cyrebex.helper.custom.CircularImageView ivUser;
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    private final com.google.android.material.textview.MaterialTextView tvTitle, tvUserName;
    private android.view.View.OnClickListener mClickListener;
    private PostListModel.Data.ForumPost mForumPost;
    /**
     * A null value unboxes to false, so the row then shows the trade.
     */
    private java.lang.Boolean mIsMine;
    private TradeListModel.Data mTrade;

    // bit set of pending binding changes
    private long mDirtyFlags = -1L;

    public SearchResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearchResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.cyrebex.helper.custom.CircularImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.cardImage = (com.google.android.material.card.MaterialCardView) bindings[4];
        this.ivUser = (com.cyrebex.helper.custom.CircularImageView) bindings[1];
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.tvTitle = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.tvUserName = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.cardImage.setTag(null);
        this.ivUser.setTag(null);
        // bindings[5] is the image view that executeBindings loads the first post or trade image
        // into.
        this.mTradeImage = (android.widget.ImageView) bindings[5];
        this.mTradeImage.setTag(null);
        this.clRoot.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x10, which belongs to both the 0x17 content mask and the 0x18
        // click mask.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Id 19 is isMine, 59 the trade, 6 the forum post and 2 the click listener. Any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (19 == variableId) {
                setIsMine((java.lang.Boolean) variable);
            }
            else if (59 == variableId) {
                setTrade((TradeListModel.Data) variable);
            }
            else if (6 == variableId) {
                setForumPost((PostListModel.Data.ForumPost) variable);
            }
            else if (2 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Setter bits: 0x1 isMine, 0x2 trade, 0x4 forum post, 0x8 click listener. Each setter stores
     * its value, sets its bit under the lock, notifies, then requests a rebind.
     */
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setForumPost(PostListModel.Data.ForumPost ForumPost) {
        this.mForumPost = ForumPost;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setIsMine(java.lang.Boolean IsMine) {
        this.mIsMine = IsMine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setTrade(TradeListModel.Data Trade) {
        this.mTrade = Trade;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear in one locked step, so a concurrent setter's bit is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isMine = mIsMine;
        TradeListModel.Data trade = mTrade;
        PostListModel.Data.ForumPost forumPost = mForumPost;
        android.view.View.OnClickListener clickListener = mClickListener;
        TradePostClickHandler clickHandler = null;
        boolean isIsMine = false;
        java.lang.String TradeUserFullName = null;
        java.lang.String TradeUserProfilePhoto = null;
        java.lang.String TradeTitle = null;
        java.util.ArrayList<CompanyDetailModel.Data.CompanyImage> TradePostImage = null;
        boolean TradePostImageEmpty = false;
        int TradePostImageVisibility = 0;
        java.lang.String TradePostImageInt0 = null;
        java.lang.String ForumPostUserFullName = null;
        java.lang.String ForumPostUserProfilePhoto = null;
        java.lang.String ForumPostTitle = null;
        java.util.ArrayList<CompanyDetailModel.Data.CompanyImage> ForumPostForumPostImage = null;
        boolean ForumPostImageEmpty = false;
        int ForumPostImageVisibility = 0;
        java.lang.String ForumPostImage = null;
        java.lang.String userFullName = null;
        java.lang.String userProfilePhoto = null;
        java.lang.String title = null;
        int imageVisibility = 0;
        java.lang.String postImage = null;

        // 0x17 covers isMine, trade, forum post and full invalidation. Any of them recomputes the
        // whole display from whichever source isMine picks.
        if ((dirtyFlags & 0x17L) != 0) {
            // read isMine
            isIsMine = safeUnbox(isMine);
            if((dirtyFlags & 0x17L) != 0) {
                // When isMine is true, these bits select the forum post's visibility (0x40), full
                // name (0x100), image URL (0x1000), photo (0x4000) and title (0x100000). The else
                // branch sets the matching trade bits 0x20, 0x80, 0x800, 0x2000 and 0x80000. They
                // are added only to the local copy, so they steer this pass alone.
                if(isIsMine) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            if (clickListener != null) {
                // read clickListener::onClick
                clickHandler = (((mClickHandler == null) ? (mClickHandler = new TradePostClickHandler()) : mClickHandler).withListener(clickListener));
            }
        }
        // 0x828a0 is the union of the five trade bits, so when isMine is true this block is
        // skipped and the trade is never read.
        if ((dirtyFlags & 0x828a0L) != 0) {
            if ((dirtyFlags & 0x2080L) != 0) {
                TradeListModel.Data.User TradeUser = null;
                if (trade != null) {
                    // read trade.user
                    TradeUser = trade.getUser();
                }
                // Names are joined by plain concatenation, so a missing part prints as the text
                // null. First "Ann" with last null gives "Ann null", and a missing user gives
                // "null null".
                if ((dirtyFlags & 0x80L) != 0) {
                    java.lang.String TradeUserLastName = null;
                    java.lang.String TradeUserFirstName = null;
                    if (TradeUser != null) {
                        // read trade.user.lastName
                        TradeUserLastName = TradeUser.getLastName();
                        // read trade.user.firstName
                        TradeUserFirstName = TradeUser.getFirstName();
                    }
                    // read ((trade.user.firstName) + (" ")) + (trade.user.lastName)
                    TradeUserFullName = ((TradeUserFirstName) + (" ")) + (TradeUserLastName);
                }
                if ((dirtyFlags & 0x2000L) != 0 && TradeUser != null) {
                    // read trade.user.profilePhoto
                    TradeUserProfilePhoto = TradeUser.getProfilePhoto();
                }
            }
            if ((dirtyFlags & 0x80000L) != 0 && trade != null) {
                // read trade.title
                TradeTitle = trade.getTitle();
            }
            // 0x820 is the trade's visibility or image-URL bit. A null image list counts as not
            // empty here.
            if ((dirtyFlags & 0x820L) != 0) {
                if (trade != null) {
                    // read trade.tradePostImage
                    TradePostImage = trade.getTradePostImage();
                }
                if (TradePostImage != null) {
                    // read trade.tradePostImage.isEmpty()
                    TradePostImageEmpty = TradePostImage.isEmpty();
                }
                // A non-empty or null list sets 0x8000, so the first image is looked up further
                // down. An empty list takes the 0x10000 path and later becomes "".
                if ((dirtyFlags & 0x800L) != 0) {
                    if (TradePostImageEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x20L) != 0) {
                    if (TradePostImageEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Visibility stays 0, which is View.VISIBLE, unless the list is present and empty.
                // A null list or one with images shows the card, and [] gives GONE.
                if ((dirtyFlags & 0x20L) != 0 && TradePostImageEmpty) {
                    TradePostImageVisibility = android.view.View.GONE;
                }
            }
        }
        // 0x105140 is the union of the five forum post bits, so when isMine is false the forum
        // post is never read. The steps mirror the trade branch.
        if ((dirtyFlags & 0x105140L) != 0) {
            if ((dirtyFlags & 0x100000L) != 0 && forumPost != null) {
                // read forumPost.title
                ForumPostTitle = forumPost.getTitle();
            }
            if ((dirtyFlags & 0x4100L) != 0) {
                PostListModel.Data.ForumPost.User ForumPostUser = null;
                if (forumPost != null) {
                    // read forumPost.user
                    ForumPostUser = forumPost.getUser();
                }
                // Same concatenation as the trade name, so a null first or last name appears as
                // "null".
                if ((dirtyFlags & 0x100L) != 0) {
                    java.lang.String ForumPostUserLastName = null;
                    java.lang.String ForumPostUserFirstName = null;
                    if (ForumPostUser != null) {
                        // read forumPost.user.lastName
                        ForumPostUserLastName = ForumPostUser.getLastName();
                        // read forumPost.user.firstName
                        ForumPostUserFirstName = ForumPostUser.getFirstName();
                    }
                    // read ((forumPost.user.firstName) + (" ")) + (forumPost.user.lastName)
                    ForumPostUserFullName = ((ForumPostUserFirstName) + (" ")) + (ForumPostUserLastName);
                }
                if ((dirtyFlags & 0x4000L) != 0 && ForumPostUser != null) {
                    // read forumPost.user.profilePhoto
                    ForumPostUserProfilePhoto = ForumPostUser.getProfilePhoto();
                }
            }
            if ((dirtyFlags & 0x1040L) != 0) {
                if (forumPost != null) {
                    // read forumPost.forumPostImage
                    ForumPostForumPostImage = forumPost.getForumPostImage();
                }
                if (ForumPostForumPostImage != null) {
                    // read forumPost.forumPostImage.isEmpty()
                    ForumPostImageEmpty = ForumPostForumPostImage.isEmpty();
                }
                if ((dirtyFlags & 0x40L) != 0) {
                    if (ForumPostImageEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    if (ForumPostImageEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x40L) != 0 && ForumPostImageEmpty) {
                    ForumPostImageVisibility = android.view.View.GONE;
                }
            }
        }
        // isMine selects the forum post's values, otherwise the trade's
        if ((dirtyFlags & 0x17L) != 0) {
            imageVisibility = isIsMine ? ForumPostImageVisibility : TradePostImageVisibility;
            userFullName = isIsMine ? ForumPostUserFullName : TradeUserFullName;
            userProfilePhoto = isIsMine ? ForumPostUserProfilePhoto : TradeUserProfilePhoto;
            title = isIsMine ? ForumPostTitle : TradeTitle;
        }
        // Reached for a forum post list that is non-empty or null. get(0) runs only for a non-null
        // list, and a null first element leaves the URL null.
        if ((dirtyFlags & 0x200000L) != 0) {
            CompanyDetailModel.Data.CompanyImage ForumPostForumPostImageInt0 = null;
            if (ForumPostForumPostImage != null) {
                // read forumPost.forumPostImage.get(0)
                ForumPostForumPostImageInt0 = ForumPostForumPostImage.get(0);
            }
            if (ForumPostForumPostImageInt0 != null) {
                // read forumPost.forumPostImage.get(0).image
                ForumPostImage = ForumPostForumPostImageInt0.getImage();
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            CompanyDetailModel.Data.CompanyImage TradePostImageInt0Int0 = null;
            if (TradePostImage != null) {
                // read trade.tradePostImage.get(0)
                TradePostImageInt0Int0 = TradePostImage.get(0);
            }
            if (TradePostImageInt0Int0 != null) {
                // read trade.tradePostImage.get(0).image
                TradePostImageInt0 = TradePostImageInt0Int0.getImage();
            }
        }
        // Resolves the trade image URL. With the trade image bit set, [] gives "", [img] gives
        // img's image, and a null list gives null. Without the bit, which happens when isMine is
        // true, the value is reset to null.
        if ((dirtyFlags & 0x800L) != 0) {
            if (TradePostImageEmpty) {
                TradePostImageInt0 = "";
            }
        }
        else {
            TradePostImageInt0 = null;
        }
        // The forum post URL follows the same rules under bit 0x1000.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (ForumPostImageEmpty) {
                ForumPostImage = "";
            }
        }
        else {
            ForumPostImage = null;
        }
        if ((dirtyFlags & 0x17L) != 0) {
            postImage = isIsMine ? ForumPostImage : TradePostImageInt0;
        }
        // All five content views are updated together whenever any 0x17 bit is set, so toggling
        // isMine alone swaps every field to the other source.
        if ((dirtyFlags & 0x17L) != 0) {
            this.cardImage.setVisibility(imageVisibility);
            com.cyrebex.helper.util.ImageUtilsKt.loadCircularImage(this.ivUser, userProfilePhoto);
            com.cyrebex.helper.util.ImageUtilsKt.loadImage(this.mTradeImage, postImage, null, null, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userFullName);
        }
        // A null click listener leaves clickHandler null, which removes the root's listener.
        if ((dirtyFlags & 0x18L) != 0) {
            this.clRoot.setOnClickListener(clickHandler);
        }
    }
    /**
     * Forwards clicks to a stored listener. withListener returns null for a null listener, so no
     * handler is attached that would dereference null on click.
     */
    public static class TradePostClickHandler implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener listener;
        public TradePostClickHandler withListener(final android.view.View.OnClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onClick(arg0);
        }
    }
}
