/*
 * Binds one forum list row: a root layout with a click listener, a left icon whose selected state
 * follows the forum, a right icon loaded from the forum's small image, and a title. Setters record
 * dirty bits and request a rebind. executeBindings snapshots those bits and updates only the view
 * groups they select. Click listeners are wrapped in one reusable ForumClickDelegate kept in
 * clickDelegate.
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

import com.cyrebex.data.model.response.PostListModel;
import com.cyrebex.helper.util.ImageUtilsKt;
import com.google.android.material.textview.MaterialTextView;

public class ForumItemBindingImpl extends ForumItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private ForumClickDelegate clickDelegate;
    /**
     * Starts with every bit set so the first pass is never skipped.
     */
    private long dirtyFlags = -1L;

    public ForumItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ForumItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2]);
        // Clears the layout tags mapBindings used to find these views.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is bit 3, present in both the click mask (10) and the forum mask (12), so one
            // value triggers a full refresh.
            dirtyFlags = 8;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 25, 2 and 6 are accepted and return true; any other id returns false.
        boolean set = true;
        if (25 == variableId) {
            setSelected((Boolean) variable);
        } else if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (6 == variableId) {
            setForum((PostListModel.Data.Forum) variable);
        } else {
            set = false;
        }
        return set;
    }
    /**
     * Marks bit 1, which is tested through mask 10 in executeBindings.
     */
    public void setClickListener(@Nullable View.OnClickListener value) {
        this.clickListener = value;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Marks bit 2, which is tested through mask 12 in executeBindings.
     */
    public void setForum(@Nullable PostListModel.Data.Forum value) {
        this.forum = value;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setSelected(@Nullable Boolean value) {
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reads and clears the bits under the lock so a concurrent setter's bit survives for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // variables
        View.OnClickListener clickListener = this.clickListener;
        PostListModel.Data.Forum forum = this.forum;
        // temps
        boolean valSelected = false;
        // Defaults applied when forum is null: the icon is unselected and the name and image are
        // null.
        String valName = null;
        String valSmallImage = null;
        // 10 is 8|2, meaning a click-listener change or a full invalidation.
        boolean processClickListener = (dirtyFlags & 10L) != 0L;
        ForumClickDelegate cdlzClickListenerJavaLangObjec = null;
        // With a null listener, the delegate stays null, so the root's click listener is removed.
        if (processClickListener) {
            if (clickListener != null) {
                cdlzClickListenerJavaLangObjec = clickDelegate;
                if (cdlzClickListenerJavaLangObjec == null) {
                    // Created once and reused on later passes; only its wrapped listener changes.
                    clickDelegate = cdlzClickListenerJavaLangObjec = new ForumClickDelegate();
                }
                cdlzClickListenerJavaLangObjec = cdlzClickListenerJavaLangObjec.wrap(clickListener);
            }
        }
        // 12 is 8|4. After only setForum, the flags are 4, so 4&12 refreshes the forum views while
        // 4&10 is 0 and leaves the click listener alone.
        boolean processForum = (dirtyFlags & 12L) != 0L;
        if (processForum) {
            {
                if (forum != null) {
                    valSmallImage = forum.getSmallImage();
                    valSelected = forum.isSelected();
                    valName = forum.getName();
                }
                if (processForum) {
                    dirtyFlags |= valSelected ? 32 : 16;
                }
            }
        }
        if (processForum) {
            this.leftIcon.setSelected(valSelected);
            // Passes the URL, which may be null, with the remaining arguments fixed at null and
            // false.
            ImageUtilsKt.loadImage(this.rightIcon, valSmallImage, null, null, false, false, false);
            TextViewBindingAdapter.setText(this.title, valName);
        }
        if (processClickListener) {
            // Set on the root layout, so the whole row reacts to taps.
            this.rootLayout.setOnClickListener(cdlzClickListenerJavaLangObjec);
        }
    }
    /**
     * Forwards clicks to whichever listener was last wrapped, letting one instance stay attached
     * across rebinds.
     */
    public static class ForumClickDelegate implements View.OnClickListener{
        private View.OnClickListener listener;
        public ForumClickDelegate wrap(View.OnClickListener listener) {
            this.listener = listener;
            // Returns null for a null listener, so setOnClickListener(null) clears the view's
            // listener instead of installing an empty forwarder.
            return listener == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The binding calls wrap only with a non-null listener, so listener is set whenever
            // this delegate is installed.
            listener.onClick(arg0);
        }
    }
    /* flag mapping
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): forum
        flag 3 (0x8L): null
        flag 4 (0x10L): forum.selected is false
        flag 5 (0x20L): forum.selected is true
    flag mapping end*/
}
