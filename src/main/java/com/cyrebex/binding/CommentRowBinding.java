/*
 * Binds one comment row: it copies the author's photo and full name, the comment text and a "view
 * more" label into the row's views, and passes the comment's replies LiveData to a nested
 * RecyclerView. Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the whole bit set under the lock and refreshes only the
 * view groups whose bits are set. One reused CommentReplyClickHandler carries the click listener
 * to the row root, the view-more label and the reply label. The replies LiveData is observed as
 * local field 0, so a change in it comes back through onFieldChange as bit 0x1 for the next pass.
 */
package com.cyrebex.binding;

import android.view.View;

import com.cyrebex.R;
import com.cyrebex.data.model.response.CommentResModel;

public class CommentRowBinding extends CommentItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No included layouts here; R.id.view is the only id-only view and takes slot 7 of the 8-slot
     * bindings array that mapBindings fills.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on the first pass that has a non-null click listener and reused after that. The
     * three clickable views all hold this one object, so swapping its listener changes what every
     * one of them calls.
     */
    private CommentReplyClickHandler mClickHandler;
    private final com.cyrebex.helper.custom.CircularImageView ivProfile;
    private final androidx.recyclerview.widget.RecyclerView rvReplies;
    private final com.google.android.material.textview.MaterialTextView tvComment, tvViewMore, tvReply, tvUserName;
    private androidx.lifecycle.LifecycleOwner mLifecycleOwner;
    private java.lang.Integer mPosition;
    private android.view.View.OnClickListener mClickListener;
    private CommentResModel.Data mComment;
    private com.cyrebex.main.adapter.OnItemClickListener mReplyStatus;

    // bit set of pending binding changes
    private long mDirtyFlags = -1L;

    public CommentRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings finds the views by their tags and puts them in an 8-element array: bound
        // views at 0 to 6 and R.id.view at 7. The private constructor then casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommentRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.cyrebex.helper.custom.CircularImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // setTag(null) below clears the tags that mapBindings used to locate each bound view.
        this.ivProfile = (com.cyrebex.helper.custom.CircularImageView) bindings[1];
        this.rvReplies = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.tvComment = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.tvViewMore = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.tvReply = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.tvUserName = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.ivProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvReplies.setTag(null);
        this.tvComment.setTag(null);
        this.tvViewMore.setTag(null);
        this.tvReply.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Starts the first full pass. invalidateAll replaces the initial all-ones flags with bit
        // 0x80 and requests a rebind, so every view gets its values once even if no setter is ever
        // called.
        invalidateAll();
    }

    /**
     * Reports true from the moment a setter or LiveData change sets a bit until the next
     * executeBindings clears the flags.
     */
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
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Only local field 0 is tracked, which is the replies LiveData registered in executeBindings.
     * Any other id returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRepliesData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.cyrebex.data.model.response.CommentResModel.Data>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the LiveData value itself, counts. It marks bit 0x1 and returns
     * true so a rebind is scheduled, and that rebind re-runs the reply-list binding.
     */
    private boolean onChangeRepliesData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.cyrebex.data.model.response.CommentResModel.Data>> RepliesData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The owner is kept locally for the RecyclerBinder call and also passed to the base class,
     * which uses it to observe LiveData. Bit 0x4 makes the next pass rebind the reply list with
     * the new owner.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        this.mLifecycleOwner = lifecycleOwner;
        super.setLifecycleOwner(lifecycleOwner);
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Routes a variable id to its setter and returns true when the id belongs to this layout, or
     * false for any other id. A value of the wrong type for a known id fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (28 == variableId) {
            setLifecycleOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (6 == variableId) {
            setComment((CommentResModel.Data) variable);
        }
        else if (51 == variableId) {
            setReplyListener((com.cyrebex.main.adapter.AdapterConfig) variable);
        }
        else if (27 == variableId) {
            setReplyStatus((com.cyrebex.main.adapter.OnItemClickListener) variable);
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
     * Every setter follows the same order: store the value, set its own dirty bit under the lock,
     * notify property observers, then request a rebind. Position uses bit 0x2.
     */
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setComment(CommentResModel.Data Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setReplyListener(com.cyrebex.main.adapter.AdapterConfig ReplyListener) {
    }
    public void setReplyStatus(com.cyrebex.main.adapter.OnItemClickListener ReplyStatus) {
        this.mReplyStatus = ReplyStatus;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Bit meanings: 0x1 replies LiveData changed, 0x2 position, 0x4 lifecycle owner, 0x8
        // comment, 0x20 reply status, 0x40 click listener, 0x80 full invalidation. For example,
        // 0xaf is every one of these except 0x40, and 0x88 is comment or full invalidation.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one synchronized block means a setter that runs
            // during this pass sets a fresh bit. That change is picked up by the next pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        androidx.lifecycle.LifecycleOwner lifecycleOwner = mLifecycleOwner;
        int CommentViewMore = 0;
        CommentResModel.Data comment = mComment;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.cyrebex.data.model.response.CommentResModel.Data>> RepliesData = null;
        int BindingConfigItemCount = 0;
        java.lang.String userDetail = null;
        java.lang.String userFullName = null;
        com.cyrebex.main.adapter.OnItemClickListener replyStatus = mReplyStatus;
        CommentReplyClickHandler clickHandler1 = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String userImage = null;
        java.lang.String CommentComment = null;
        java.lang.String commentCommentViewMore = null;
        com.cyrebex.data.model.response.CommentResModel.Data.User CommentUser = null;
        boolean CommentMoreShow = false;

        if ((dirtyFlags & 0xafL) != 0) {
            // read position
            BindingConfigItemCount = safeUnbox(position);
            if (comment != null) {
                // read comment.repliesData
                RepliesData = comment.getRepliesData();
            }
            // Registering again on each relevant pass moves the observer to the current comment's
            // replies. A row rebound to another comment therefore stops reacting to the old
            // comment's list.
            updateLiveDataRegistration(0, RepliesData);

            if ((dirtyFlags & 0x89L) != 0 && RepliesData != null) {
                RepliesData.getValue();
            }
            if ((dirtyFlags & 0x88L) != 0) {

                if (comment != null) {
                    // read comment.user
                    CommentUser = comment.getUser();
                    // read comment.comment
                    CommentComment = comment.getComment();
                    // read comment.viewMoreText
                    commentCommentViewMore = comment.getViewMoreText();
                    // read comment.moreShow
                    CommentMoreShow = comment.isMoreShow();
                }
            if((dirtyFlags & 0x88L) != 0) {
                // moreShow true makes the view-more label VISIBLE. False makes it GONE, so it
                // takes no space in the layout.
                if(CommentMoreShow) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // Missing parts are left out of the name and read as empty. First "Ann" with last
                // null gives "Ann ", and a missing user gives " ".
                java.lang.String CommentUserFirstName = null;
                java.lang.String CommentUserLastName = null;
                if (CommentUser != null) {
                    // read comment.user.profilePhoto
                    userImage = CommentUser.getProfilePhoto();
                    // read comment.user.firstName
                    CommentUserFirstName = CommentUser.getFirstName();
                    // read comment.user.lastName
                    CommentUserLastName = CommentUser.getLastName();
                }

                // read comment.moreShow ? View.VISIBLE : View.GONE
                CommentViewMore = ((CommentMoreShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read (comment.user.firstName) + (" ")
                userDetail = (CommentUserFirstName == null ? "" : CommentUserFirstName) + (" ");

                // read ((comment.user.firstName) + (" ")) + (comment.user.lastName)
                userFullName = (userDetail) + (CommentUserLastName == null ? "" : CommentUserLastName);
            }
        }
        // The handler is rebuilt only when the click listener changed or on full invalidation. A
        // null listener leaves clickHandler1 null, which clears the listeners on all three views
        // below.
        if ((dirtyFlags & 0xc0L) != 0) {

            if (clickListener != null) {
                // read clickListener::onClick
                clickHandler1 = (((mClickHandler == null) ? (mClickHandler = new CommentReplyClickHandler()) : mClickHandler).withListener(clickListener));
            }
        }
        // Comment-derived values are applied only under 0x88. A change to position, owner or reply
        // status alone does not reload the profile image or reset the texts.
        if ((dirtyFlags & 0x88L) != 0) {
            com.cyrebex.helper.util.ImageUtilsKt.loadCircularImage(this.ivProfile, userImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, CommentComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewMore, commentCommentViewMore);
            this.tvViewMore.setVisibility(CommentViewMore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userFullName);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Root, view-more label and reply label share one handler, so the listener has to tell
            // them apart by the View it receives.
            this.mboundView0.setOnClickListener(clickHandler1);
            this.tvViewMore.setOnClickListener(clickHandler1);
            this.tvReply.setOnClickListener(clickHandler1);
        }
        // The reply list is rebound when the comment, its replies LiveData, position, lifecycle
        // owner or reply status changed. It receives the unboxed position, which is 0 when null,
        // along with the owner, the replies and the reply-status listener.
        if ((dirtyFlags & 0xafL) != 0) {
            com.cyrebex.main.adapter.RecyclerBinder.bind(this.rvReplies, R.layout.row_sub_comment, BindingConfigItemCount, lifecycleOwner, RepliesData, null, null, null, null, replyStatus);
        }
    }
    /**
     * Forwards clicks to a stored listener. withListener returns null for a null listener, so
     * callers get no handler instead of one whose onClick would dereference null. onClick passes
     * the clicked view through unchanged.
     */
    public static class CommentReplyClickHandler implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener listener;
        public CommentReplyClickHandler withListener(final android.view.View.OnClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onClick(arg0);
        }
    }
}
