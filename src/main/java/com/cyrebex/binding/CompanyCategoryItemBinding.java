/*
 * Binds one community list row: a join button, a profile image and a title text are filled from a
 * CommunityModel.Data and a click listener. Each setter stores its value in the parent's field,
 * sets a dirty bit (0x1 for the listener, 0x2 for the community, 0x4 for everything) and requests
 * a rebind. executeBindings later takes and clears those bits under the lock and pushes only the
 * affected values into the views. The listener reaches the button through a ClickHandler wrapper
 * that is created once and reused on each rebind.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrebex.data.model.response.CommunityModel;
import com.cyrebex.helper.util.ImageUtilsKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class CompanyCategoryItemBinding extends CommunityItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = null;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    private final AppCompatImageView profileImage;
    private ClickHandler clickHandler;

    public CompanyCategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array from the layout's tagged views; no includes or id
        // lookups are needed here, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private CompanyCategoryItemBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Slot 1 is the join button and slot 3 the title; the 0 tells the parent there are no
        // observable fields to watch.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (MaterialTextView) bindings[3]
        );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.mJoinButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profileImage = (AppCompatImageView) bindings[2];
        this.profileImage.setTag(null);
        this.mTitleText.setTag(null);

        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them in: bit 0x4 on its own makes both the
            // listener check (0x5) and the community check (0x6) pass.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 2 and 6 are the only variables this layout accepts; any other id returns false so
        // the caller knows the variable was not taken.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (6 == variableId) {
            setCommunity((com.cyrebex.data.model.response.CommunityModel.Data) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // The value is stored before the bit is set, and the bit before requestRebind, so the
            // scheduled pass sees the new listener.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setCommunity(com.cyrebex.data.model.response.CommunityModel.Data community) {
        this.mCommunity = community;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside one lock, so a setter called during this pass
        // marks a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickHandlerMClickListener = mClickListener;
        java.lang.String communityName = null;
        CommunityModel.Data communityMCommunity = mCommunity;
        java.lang.String communityImage = null;
        boolean communitySelected = false;
        View.OnClickListener clickHandlerMClickListener1 = null;

        // Runs when the listener changed or on a full bind. A non-null listener is wrapped in the
        // reused ClickHandler; a null one leaves the button with no listener.
        if ((dirtyFlags & 0x5L) != 0) {
            if (clickHandlerMClickListener != null) {
                ClickHandler clickHandlerMClickListener2 = this.clickHandler;
                if (clickHandlerMClickListener2 == null) {
                    this.clickHandler = clickHandlerMClickListener2 = new ClickHandler();
                }
                clickHandlerMClickListener1 = clickHandlerMClickListener2.bindListener(clickHandlerMClickListener);
            } else {
                clickHandlerMClickListener1 = null;
            }
        } else {
            clickHandlerMClickListener1 = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null community leaves the image and name null and selected false, so the row is
            // cleared and shown unselected.
            if (communityMCommunity != null) {
                communityImage = communityMCommunity.getImage();
                communitySelected = communityMCommunity.isSelected();
                communityName = communityMCommunity.getName();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (communitySelected) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mJoinButton.setOnClickListener(clickHandlerMClickListener1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: a community whose isSelected is true marks both the button and the image
            // selected, then loads its image and name. With no community, both views are
            // unselected and the image gets a null source.
            this.mJoinButton.setSelected(communitySelected);
            this.profileImage.setSelected(communitySelected);
            ImageUtilsKt.loadImage(this.profileImage, communityImage, null, null, false, false, false);
            TextViewBindingAdapter.setText(this.mTitleText, communityName);
        }
    }

    public static class ClickHandler implements OnClickListener {
        private OnClickListener listener;

        /**
         * Returns null for a null listener, so views end up with no listener rather than a wrapper
         * that has nothing to forward to.
         */
        public ClickHandler bindListener(OnClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the click; executeBindings only binds this wrapper after storing a non-null
            // listener.
            this.listener.onClick(view);
        }
    }

}
