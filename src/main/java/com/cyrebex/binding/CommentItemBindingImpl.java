/*
 * Binds one comment row. It holds a comment model and a click listener and records which one
 * changed as bits in dirtyFlags. On the next binding pass it pushes the user's photo, full name
 * and comment text into the row's views and attaches the listener to the inner layout. Setters and
 * invalidateAll only set bits and request a rebind; executeBindings later takes a snapshot of the
 * bits, clears them and does only the work they select. Bit 0x1 is the listener, 0x2 the comment
 * and 0x4 a full rebind, so mask 0x5 means "listener or everything" and 0x6 means "comment or
 * everything".
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrebex.helper.util.ImageUtilsKt;

public class CommentItemBindingImpl extends SubCommentItemBinding {

    /**
     * There are no included layouts and no views bound only by id, so both lookup tables stay
     * null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final com.google.android.material.card.MaterialCardView cardView;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final com.google.android.material.textview.MaterialTextView txtComment;
    private final com.google.android.material.textview.MaterialTextView txtName;
    private CommentItemBindingImpl.ClickListenerWrapper cachedListener;

    /**
     * Every bit is set at first so that any check made before the constructor's invalidateAll sees
     * pending work; invalidateAll then narrows it to the full-rebind bit 0x4.
     */
    private long dirtyFlags = -1;

    public CommentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array from the inflated tree, and the private constructor
        // picks views from it by index: 0 is the card, 1 the inner layout, 2 the avatar, 3 the
        // name and 4 the comment text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is registered, which is why onFieldChange below
        // never marks anything dirty.
        super(bindingComponent, root, 0
            , (com.cyrebex.helper.custom.CircularImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.avatarImage.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtComment = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.txtName = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.txtComment.setTag(null);
        this.txtName.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone already selects every branch in
                // executeBindings.
                dirtyFlags = 0x4L;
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
            // Variable id 2 routes to the click listener and id 6 to the comment; any other id
            // returns false so the caller knows this layout has no such variable.
            if (2 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (6 == variableId) {
                setComment((com.cyrebex.data.model.response.CommentResModel.Data) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Only the field and a bit change here; the view update waits for executeBindings, so
        // several setter calls in a row merge into one pass.
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setComment(com.cyrebex.data.model.response.CommentResModel.Data Comment) {
        this.mComment = Comment;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local field is registered, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear run under the same lock the setters use, so a setter that
            // runs during this pass sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.cyrebex.data.model.response.CommentResModel.Data comment = mComment;
        com.cyrebex.binding.CommentItemBindingImpl.ClickListenerWrapper clickListenerWrapper = null;
        com.cyrebex.data.model.response.CommentResModel.Data.User commentUser = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String commentComment = null;
        java.lang.String commentUserLastName = null;
        java.lang.String commentUserFirstNameCommentUserLastName = null;
        java.lang.String commentUserProfilePhoto = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener leaves clickListenerWrapper null, and the later setOnClickListener
            // call then removes the layout's click handler.
            if(clickListener != null) {
                        // One wrapper is cached per binding and re-pointed at the newest listener,
                        // so a rebind does not allocate a new OnClickListener each time.
                        clickListenerWrapper = this.cachedListener;
                        if (clickListenerWrapper == null) {
                            clickListenerWrapper = new com.cyrebex.binding.CommentItemBindingImpl.ClickListenerWrapper();
                            this.cachedListener = clickListenerWrapper;
                        }
                        clickListenerWrapper = clickListenerWrapper.wrap(clickListener);
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // A null comment leaves the user, the text and the photo null.
            if (comment != null) {
                // read comment.user
                commentUser = comment.getUser();
                // read comment.comment
                commentComment = comment.getComment();
            }


            // After this block the first-name variable is overwritten with first + " " + last;
            // Java concatenation writes a null part as "null", so with no user the name text is
            // "null null".
            if (commentUser != null) {
                // read comment.user.profilePhoto
                commentUserProfilePhoto = commentUser.getProfilePhoto();
                // read comment.user.firstName
                commentUserFirstNameCommentUserLastName = commentUser.getFirstName();
                // read comment.user.lastName
                commentUserLastName = commentUser.getLastName();
            }


            // read comment.user.firstName + " " + comment.user.lastName
            commentUserFirstNameCommentUserLastName = commentUserFirstNameCommentUserLastName + " " + commentUserLastName;
        }
        // Photo, comment text and name are applied together whenever the comment changed or a full
        // rebind is pending, and loadCircularImage receives the photo value even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {
            com.cyrebex.helper.util.ImageUtilsKt.loadCircularImage(this.avatarImage, commentUserProfilePhoto);
            TextViewBindingAdapter.setText(this.txtComment, commentComment);
            TextViewBindingAdapter.setText(this.txtName, commentUserFirstNameCommentUserLastName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The listener goes on the inner ConstraintLayout, mboundView1, not on the card root.
            this.mboundView1.setOnClickListener(clickListenerWrapper);
        }
    }

    /**
     * Forwards each click to the listener last passed to wrap; wrap returns null for a null
     * listener, so its result can go straight to setOnClickListener.
     */
    public static class ClickListenerWrapper implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener listener;

        public CommentItemBindingImpl.ClickListenerWrapper wrap(android.view.View.OnClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        /**
         * The delegate must be non-null here; executeBindings only wraps listeners it has checked
         * for null.
         */
        @Override
        public void onClick(android.view.View arg0) { this.listener.onClick(arg0); }
    }
}
