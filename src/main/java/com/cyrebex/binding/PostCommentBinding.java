/*
 * Binds a comment screen made of a back toolbar include, a post row include, an avatar image and a
 * comment list. Setters store an adapter config, an ObservableBoolean, a title string and a click
 * handler, and each sets its own dirty bit and requests a rebind. executeBindings then pushes the
 * click handler and the observable into the post row, loads the avatar from the title and rebinds
 * the list. Three local fields are observed: the toolbar, the ObservableBoolean and the post row.
 * Both includes follow this binding's invalidation, lifecycle owner and pending check.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.R;
import com.cyrebex.helper.util.ImageUtilsKt;
import com.cyrebex.main.adapter.AdapterConfig;
import com.cyrebex.main.adapter.RecyclerBinder;

public class PostCommentBinding extends ProfileHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots: 0 is the root, 1 the inner container, 2 the avatar and 3 the
        // list. Slot 4 is the toolbar include inside the root, slot 5 the post row include inside
        // the container, and 6 to 10 are id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"row_toolbar_back"}, new int[] {4}, new int[] {R.layout.row_toolbar_back});
        sIncludes.setIncludes(1, new String[] {"row_post"}, new int[] {5}, new int[] {R.layout.row_post});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 6);
        sViewsWithIds.put(R.id.guideline_end, 7);
        sViewsWithIds.put(R.id.btn_write_comment, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.progress, 10);
    }
    // views
    private final RelativeLayout mRootLayout;
    private final ConstraintLayout mRootContainer;
    private final com.cyrebex.helper.custom.CircularImageView avatarView;
    private final androidx.recyclerview.widget.RecyclerView postList;
    private final ToolbarBackBinding toolbarBinding;
    private final ForumPostBinding postBinding;
    // listeners
    private ClickListenerWrapper mListenerWrapper;

    public PostCommentBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 11, sIncludes, sViewsWithIds));
    }
    private PostCommentBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _viewBindings) {
        // 3 is the count of observable local fields: 0 is the toolbar, 1 the ObservableBoolean and
        // 2 the post row.
        super(_bindingComponent, _root, 3
            , (com.google.android.material.button.MaterialButton) _viewBindings[8]
            , (androidx.constraintlayout.widget.Guideline) _viewBindings[7]
            , (androidx.constraintlayout.widget.Guideline) _viewBindings[6]
            , (com.cyrebex.helper.custom.CircularImageView) _viewBindings[2]
            , (ForumPostBinding) _viewBindings[5]
            , (android.widget.ProgressBar) _viewBindings[10]
            , (androidx.recyclerview.widget.RecyclerView) _viewBindings[3]
            , (ToolbarBackBinding) _viewBindings[4]
            , (android.view.View) _viewBindings[9]
        );
        this.avatarView = (com.cyrebex.helper.custom.CircularImageView) _viewBindings[2];
        this.postList = (androidx.recyclerview.widget.RecyclerView) _viewBindings[3];
        this.toolbarBinding = (ToolbarBackBinding) _viewBindings[4];
        this.postBinding = (ForumPostBinding) _viewBindings[5];
        this.avatarView.setTag(null);
        this.mRootLayout = (RelativeLayout) _viewBindings[0];
        this.mRootLayout.setTag(null);
        this.mRootContainer = (androidx.constraintlayout.widget.ConstraintLayout) _viewBindings[1];
        this.mRootContainer.setTag(null);
        this.postList.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate bit, and it is included in all four masks used by
                // executeBindings: 0x88, 0x82, 0x90 and 0xa0.
                mDirtyFlags = 0x80L;
        }
        // Both includes are invalidated as well, so the first pass rebinds them fully.
        toolbarBinding.invalidateAll();
        postBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (postBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        postBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBackBinding) object, fieldId);
            case 1 :
                // Case 1 fires when the ObservableBoolean registered in setImageUrl reports a
                // change; that sets 0x2, which leads to setOptionVm on the post row.
                return onChangePostList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCommentRow((ForumPostBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBackBinding Toolbar, int fieldId) {
        if (fieldId == com.cyrebex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangePostList(androidx.databinding.ObservableBoolean PostList, int fieldId) {
        if (fieldId == com.cyrebex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeCommentRow(ForumPostBinding CommentRow, int fieldId) {
        // A whole-object change of the post row sets 0x4 and requests a rebind.
        if (fieldId == com.cyrebex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (38 == variableId) {
            setState((AdapterConfig) variable);
        }
        else if (22 == variableId) {
            setImageUrl((androidx.databinding.ObservableBoolean) variable);
        }
        else if (32 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setOnClickHandler((View.OnClickListener) variable);
        }
        else if (63 == variableId) {
            setViewModel((com.cyrebex.main.forum.model.ForumDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@androidx.annotation.Nullable AdapterConfig State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@androidx.annotation.Nullable androidx.databinding.ObservableBoolean ImageUrl) {
        // updateRegistration attaches the observer to this ObservableBoolean as local field 1, so
        // later changes to its value re-trigger binding through onFieldChange without another
        // setter call.
        updateRegistration(1, ImageUrl);
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setTitle(@androidx.annotation.Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x10 forms the 0x90 mask, which reloads the avatar.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setOnClickHandler(@androidx.annotation.Nullable View.OnClickListener OnClickHandler) {
        this.mClickListener = OnClickHandler;
        synchronized(this) {
            // Bit 0x20 forms the 0xa0 mask, which pushes the click listener into the post row.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@androidx.annotation.Nullable com.cyrebex.main.forum.model.ForumDetailViewModel ViewModel) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means values set during this pass schedule a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdapterConfig state = mState;
        androidx.databinding.ObservableBoolean imageUrl = mImageUrl;
        java.lang.String title = mTitle;
        ClickListenerWrapper clickWrapper = null;
        View.OnClickListener clickListener = mClickListener;
        long stateDirty = dirtyFlags & 0x88L;
        // When the observable changes, onChangePostList sets 0x2, and 0x2 & 0x82 is nonzero, so
        // setOptionVm runs again while the other masks stay zero.
        long imageUrlDirty = dirtyFlags & 0x82L;
        if (imageUrlDirty != 0 && imageUrl != null) {
            imageUrl.get();
        }
        long titleDirty = dirtyFlags & 0x90L;
        long clickDirty = dirtyFlags & 0xa0L;
        // The single wrapper is reused across passes; a null handler leaves clickWrapper null,
        // which then clears the post row's listener.
        if (clickDirty != 0 && clickListener != null) {
            ClickListenerWrapper wrapper = mListenerWrapper;
            if (wrapper == null) {
                wrapper = new ClickListenerWrapper();
                mListenerWrapper = wrapper;
            }
            clickWrapper = wrapper.setListener(clickListener);
        }
        if (titleDirty != 0) {
            // The title value is passed as the image argument of loadCircularImage, so a new title
            // reloads the avatar.
            ImageUtilsKt.loadCircularImage(this.avatarView, title);
        }
        if (clickDirty != 0) {
            // The post row receives the wrapper rather than the handler, so a later handler change
            // only swaps the wrapper's delegate.
            this.postBinding.setClickListener(clickWrapper);
        }
        if (imageUrlDirty != 0) {
            this.postBinding.setOptionVm(imageUrl);
        }
        if (stateDirty != 0) {
            RecyclerBinder.bindAdapter(this.postList, state);
        }
        // The includes run after their variables were set above, so the post row binds the new
        // click listener and observable in this same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(postBinding);
    }

    // Listener Stub Implementations
    public static class ClickListenerWrapper implements android.view.View.OnClickListener{
        private View.OnClickListener listener;

        public ClickListenerWrapper setListener(View.OnClickListener listener) {
            this.listener = listener;
            // Returning null for a null listener lets executeBindings clear the post row's
            // listener, so no wrapper is passed on without a delegate.
            return listener == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // A click reaches whichever delegate was set last.
            this.listener.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
