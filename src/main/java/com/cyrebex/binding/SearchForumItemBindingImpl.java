/*
 * Binds a search result row whose single text shows either a forum post title or a trade title.
 * Four setters store a favourite flag, a trade, a post and a click listener; each marks its own
 * dirty bit and requests a rebind. executeBindings snapshots the bits, uses the flag to choose
 * which title to show, and routes the listener through one reused wrapper onto the root layout.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrebex.R;
import com.cyrebex.data.model.response.PostListModel;
import com.cyrebex.data.model.response.TradeListModel;

public class SearchForumItemBindingImpl extends SearchForumItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The search icon is found by id at slot 2; the text at slot 1 and the root at slot 0 come
        // from binding tags.
        sViewsWithIds.put(R.id.iv_search, 2);
    }

    private PostClickWrapper mRootView;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRoot;

    public SearchForumItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchForumItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 , (AppCompatImageView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.textBody.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 falls inside both masks used later (0x1b for the text and 0x14 for the click
            // wiring), so the first pass fills both.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The accepted ids are 19, 59, 2 and 6; anything else returns false.
        if (19 == variableId) {
            setIsFavourite((Boolean) variable);
        }
        else if (59 == variableId) {
            setTrade((TradeListModel.Data) variable);
        }
        else if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setPost((PostListModel.Data.ForumPost) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickHandler = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setPost(@Nullable PostListModel.Data.ForumPost Post) {
        this.mPost = Post;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setIsFavourite(@Nullable Boolean IsFavourite) {
        this.mIsSelected = IsFavourite;
        synchronized (this) {
            // Bits are 1 for the flag, 2 for the trade, 4 for the listener and 8 for the post;
            // changing 1, 2 or 8 refreshes the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setTrade(@Nullable TradeListModel.Data Trade) {
        this.mTrade = Trade;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Read and cleared under the lock, so setters running during this pass mark bits for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        Boolean isFavorite = mIsSelected;
        TradeListModel.Data trade = mTrade;

        String tradeTitle = null;
        View.OnClickListener clickListener = mClickHandler;
        String forumTitle = null;
        PostClickWrapper clickHandlerAndroidViewViewOnClickListener = null;
        String textTitle = null;
        PostListModel.Data.ForumPost post = mPost;

        boolean isTrue = false;
        if ((dirtyFlags & 0x1bL) != 0) {
            // A null flag unboxes to false, which selects the trade title.
            isTrue = ViewDataBinding.safeUnbox(isFavorite);
            if ((dirtyFlags & 0x1bL) != 0) {
                // 0x40 means show the post title and 0x20 the trade title; exactly one of them is
                // added whenever the text is refreshed.
                if (isTrue) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        // 0x14 means a listener change or a full invalidation; with a null listener the wrapper
        // variable stays null and the root gets null.
        if ((dirtyFlags & 0x14L) != 0) {
            if (clickListener != null) {
                clickHandlerAndroidViewViewOnClickListener = this.mRootView;
                if (clickHandlerAndroidViewViewOnClickListener == null) {
                    // Created once and cached in mRootView, so later listener changes reuse it.
                    clickHandlerAndroidViewViewOnClickListener = new PostClickWrapper();
                    this.mRootView = clickHandlerAndroidViewViewOnClickListener;
                }
                clickHandlerAndroidViewViewOnClickListener = clickHandlerAndroidViewViewOnClickListener.setListener(clickListener);
            }
        }
        // Only the chosen source is read; the other title stays null.
        if ((dirtyFlags & 0x20L) != 0) {
            if (trade != null) {
                tradeTitle = trade.getTitle();
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            if (post != null) {
                forumTitle = post.getTitle();
            }
        }

        if ((dirtyFlags & 0x1bL) != 0) {
            // For example, a true flag with a post titled "Meetup" shows "Meetup"; a false or null
            // flag shows the trade's title, and a null trade gives null text.
            textTitle = isTrue ? forumTitle : tradeTitle;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mRoot.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Only this text is bound; the search icon keeps what the layout defines.
            TextViewBindingAdapter.setText(this.textBody, textTitle);
        }
    }

    // Forwards clicks to the bound listener; reused across rebinds.
    public static class PostClickWrapper implements View.OnClickListener {
        private View.OnClickListener listener_;

        public PostClickWrapper setListener(View.OnClickListener value) {
            this.listener_ = value;
            // Returns null for a null listener, so the root would get null rather than a wrapper
            // with nothing to call.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Reached only after setListener stored a non-null listener, since the wrapper is
            // attached to the root only then.
            this.listener_.onClick(arg0);
        }
    }
}
