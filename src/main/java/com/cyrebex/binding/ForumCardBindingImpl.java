/*
 * Binds a forum card: the forum's background colour, image and name go to the card, the icon and
 * the text, and an optional click listener goes on the root layout. Two setters mark dirty bits
 * (0x1 click listener, 0x2 forum, 0x4 all) and request a rebind. executeBindings then writes only
 * the views whose inputs changed. Clicks are routed through one reusable ClickListenerWrapper.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrebex.helper.util.ImageUtilsKt;

public class ForumCardBindingImpl extends ForumCardBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        // With no viewIdMap, mapBindings finds all four views, slots 0 to 3, through their layout
        // tags alone.
        viewIdMap = null;
    }

    /**
     * Created the first time a non-null listener is bound and reused after that.
     */
    private ForumCardBindingImpl.ClickListenerWrapper clickHandler;

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final com.google.android.material.card.MaterialCardView card;
    private final android.widget.ImageView iconImage;
    private final com.google.android.material.textview.MaterialTextView nameText;
    private android.view.View.OnClickListener clickListener;
    private com.cyrebex.data.model.response.PostListModel.Data.Forum forum;
    private long dirtyFlags = -1;

    public ForumCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private ForumCardBindingImpl(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        this.card = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.iconImage = (android.widget.ImageView) bindings[2];
        this.nameText = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.card.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the all bit and is part of both masks, 0x5 and 0x6, so the next pass rewrites
            // every view.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 2 and 11 match the ids that setClickListener and setForum notify; any other id
        // returns false.
        boolean variableSet = true;
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (11 == variableId) {
            setForum((com.cyrebex.data.model.response.PostListModel.Data.Forum) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setForum(com.cyrebex.data.model.response.PostListModel.Data.Forum Forum) {
        this.forum = Forum;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the shared flags under the lock means a setter called during this pass
            // schedules another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        java.lang.String forumName = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.cyrebex.data.model.response.PostListModel.Data.Forum forum = this.forum;
        java.lang.String forumImage = null;
        java.lang.String forumBackgroundColor = null;
        ForumCardBindingImpl.ClickListenerWrapper clickListenerJavaLangObjectNullClickListenerWrapperClickListenerWrapperClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {


                // A null listener gives null, which removes the root's click handler. Otherwise
                // the one wrapper is given the new listener and returned, so the root keeps the
                // same handler object across updates.
                clickListenerJavaLangObjectNullClickListenerWrapperClickListenerWrapperClickListener = ((clickListener) != (null)) ? (clickHandler == null) ? (clickHandler = new ForumCardBindingImpl.ClickListenerWrapper()).wrapListener(clickListener) : clickHandler.wrapListener(clickListener) : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // A null forum leaves name, image and colour null, and these nulls are still
                // passed to the views below, which replaces the previous forum's content.
                forumName = ((forum) != (null)) ? forum.getName() : null;
                forumImage = ((forum) != (null)) ? forum.getImage() : null;
                forumBackgroundColor = ((forum) != (null)) ? forum.getBackgroundColor() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The colour string is handed to setCardColor as it is, without being parsed here.
            ImageUtilsKt.setCardColor(this.card, forumBackgroundColor);
            ImageUtilsKt.loadImage(this.iconImage, forumImage, null, null, false, false, false);
            TextViewBindingAdapter.setText(this.nameText, forumName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The click target is the root layout, not the card.
            this.rootLayout.setOnClickListener(clickListenerJavaLangObjectNullClickListenerWrapperClickListenerWrapperClickListener);
        }
    }

    // Listener Stub Implementations
    public static class ClickListenerWrapper implements android.view.View.OnClickListener {
        /**
         * The delegate is replaced on each wrapListener call, so the root, which keeps this same
         * wrapper, always calls the newest listener.
         */
        private android.view.View.OnClickListener value;

        /**
         * Returns null for a null delegate so the result can go straight to setOnClickListener and
         * clear the handler.
         */
        public ClickListenerWrapper wrapListener(android.view.View.OnClickListener value) {
            this.value = value;
            if (this.value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
}
