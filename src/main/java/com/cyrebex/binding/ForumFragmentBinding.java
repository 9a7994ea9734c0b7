/*
 * Binds a forum topic screen. A forum entry supplies the title, the card's background colour and a
 * small image; a click listener drives the action button; and an AdapterConfig is handed to the
 * recycler view through RecyclerBinder. The screen also owns an included toolbar layout. It passes
 * invalidation, pending-binding checks, the lifecycle owner and execution on to that child
 * binding, so both update together. Setters mark bits in mPendingFlags and request a rebind.
 * executeBindings reads and clears those bits under the lock and updates only the views tied to
 * dirty bits.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrebex.R;
import com.cyrebex.data.model.response.PostListModel;
import com.cyrebex.helper.util.ImageUtilsKt;
import com.cyrebex.main.adapter.AdapterConfig;
import com.cyrebex.main.adapter.RecyclerBinder;
import com.cyrebex.main.forum.model.TopicDetailViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class ForumFragmentBinding extends TopicDetailBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The bindings array has 15 slots. The include inside slot 1 places the toolbar layout's
        // binding into slot 7.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(1
                , new String[]{"row_toolbar_back"}
                , new int[]{7}
                , new int[]{R.layout.row_toolbar_back});
        // Views found by id are mapped to slots 8 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 8);
        sViewsWithIds.put(R.id.guideline_start, 9);
        sViewsWithIds.put(R.id.guideline_end, 10);
        sViewsWithIds.put(R.id.rv_forum_event, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.tv_no_data, 13);
        sViewsWithIds.put(R.id.progress, 14);
    }

    // views
    @NonNull
    private final LinearLayout mRoot;

    @NonNull
    private final ToolbarBackBinding mIncludedLayout;
    private final AppCompatImageView mImage;
    @Nullable
    private OnClickListenerImpl mClickListenerImpl;
    private View.OnClickListener clickListener;

    // dirty flags: 1 forum, 2 click listener, 8 view model, 16 invalidate all
    private long mPendingFlags = -1L;

    public ForumFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ForumFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments reach the superclass in its parameter order, not slot order. Slot 0 is the
        // root SwipeRefreshLayout, and slot 1 is the LinearLayout holding the toolbar include.
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[3]
                , (MaterialButton) bindings[5]
                , (MaterialCardView) bindings[2]
                , (Guideline) bindings[10]
                , (Guideline) bindings[9]
                , (ProgressBar) bindings[14]
                , (ViewPager2) bindings[11]
                , (RecyclerView) bindings[6]
                , (NestedScrollView) bindings[8]
                , (SwipeRefreshLayout) bindings[0]
                , (MaterialTextView) bindings[13]
                , (View) bindings[12]
        );
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.cardView.setTag(null);
        this.mRoot = (LinearLayout) bindings[1];
        this.mRoot.setTag(null);
        // Slot 7 holds the toolbar's binding object rather than a view, because of the include
        // registered in the static block.
        this.mIncludedLayout = (ToolbarBackBinding) bindings[7];
        // Linking the child binding routes the toolbar's own rebind requests through this binding.
        setContainedBinding(this.mIncludedLayout);
        this.mImage = (AppCompatImageView) bindings[4];
        this.mImage.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mPendingFlags != 0) {
                return true;
            }
        }
        // The screen also counts as pending while the toolbar binding has unapplied changes, even
        // when this binding's own flags are clear.
        if (mIncludedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mPendingFlags = 16;
        }
        // Invalidating the child as well means a full rebind also redraws the toolbar.
        mIncludedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same owner, so anything it observes follows this
        // screen's lifecycle.
        this.mIncludedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 12, 2, 63 and 48 select the forum, click listener, handler and view model
        // respectively. Any other id returns false.
        if (12 == variableId) {
            setForum((PostListModel.Data.Forum) variable);
        } else if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (63 == variableId) {
            setHandler((TopicDetailViewModel) variable);
        } else if (48 == variableId) {
            setViewModel((AdapterConfig) variable);
        } else variableSet = false;
        return variableSet;
    }

    @Override
    public void setForum(@Nullable PostListModel.Data.Forum forum) {
        this.forum = forum;
        synchronized (this) {
            mPendingFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AdapterConfig viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mPendingFlags |= 8;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mPendingFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setHandler(@Nullable TopicDetailViewModel handler) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mPendingFlags;
            mPendingFlags = 0;
        }
        // field
        PostListModel.Data.Forum forum = this.forum;
        View.OnClickListener clickListener = this.clickListener;
        AdapterConfig viewModel = this.viewModel;
        int isEmpty = 0;
        OnClickListenerImpl clickListenerForumViewModelClickListenerAndroidViewViewOnClickListener = null;

        // 18 is click-listener bit 2 plus invalidate-all bit 16.
        if ((dirtyFlags & 18) != 0) {
            if (clickListener != null) {
                OnClickListenerImpl listener = this.mClickListenerImpl;
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    this.mClickListenerImpl = listener;
                }
                clickListenerForumViewModelClickListenerAndroidViewViewOnClickListener = listener.setListener(clickListener);
            }
        }

        String name = null;
        String cardColor = null;
        String smallImage = null;
        // 17 is forum bit 1 plus invalidate-all bit 16.
        if ((dirtyFlags & 17) != 0) {
            if (forum != null) {
                // read forum.smallImage
                smallImage = forum.getSmallImage();
                // read forum.getName()
                name = forum.getName();
                // read forum.backgroundColor
                cardColor = forum.getBackgroundColor();
            }

            // isEmpty becomes 1 only when a background colour is present. A null forum leaves
            // cardColor null and isEmpty at 0.
            if (cardColor != null) {
                isEmpty = 1;
            }

            if ((dirtyFlags & 17) != 0) {
                if (isEmpty != 0) dirtyFlags |= 0x40L;
                else dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 17) != 0) {
            TextViewBindingAdapter.setText(this.titleText, name);
            // Example: a present colour c gives setCardColor(card, c), while a missing colour
            // passes an empty string.
            ImageUtilsKt.setCardColor(this.cardView, isEmpty != 0 ? cardColor : "");
            ImageUtilsKt.loadImage(this.mImage, smallImage, null, null, false, false, false);
        }
        if ((dirtyFlags & 18) != 0) {
            // A null wrapper, which comes from a null listener, clears the action button's click
            // handler.
            this.actionButton.setOnClickListener(clickListenerForumViewModelClickListenerAndroidViewViewOnClickListener);
        }
        // 24 is view-model bit 8 plus invalidate-all bit 16.
        if ((dirtyFlags & 24) != 0) {
            // RecyclerBinder receives the AdapterConfig as it is, including null.
            RecyclerBinder.bindAdapter(this.recyclerView, viewModel);
        }
        // Runs the toolbar's own pending bindings at the end of each pass, so the child does not
        // lag behind this screen.
        ViewDataBinding.executeBindingsOn(this.mIncludedLayout);
    }

    /**
     * Delegates clicks to the listener last passed to setListener. The binding keeps one instance
     * in mClickListenerImpl and reuses it across passes.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener listener;

        public OnClickListenerImpl setListener(@Nullable View.OnClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(@NonNull View arg0) {
            // The wrapper is installed on a view only for a non-null listener, because setListener
            // returns null otherwise.
            this.listener.onClick(arg0);
        }
    }
}
