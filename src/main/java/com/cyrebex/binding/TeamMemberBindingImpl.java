/*
 * Binds a management team member item to a CommunityPageModel.Data.ManagementTeam record. It fills
 * an avatar image and four text views from its name, designation, email and mobile number. setTeam
 * sets dirty bit 0x2 and requests a rebind, and executeBindings reads the fields when that bit or
 * the full-rebind bit 0x4 is set. No LiveData is observed, so onFieldChange always returns false.
 * An included toolbar binding receives the lifecycle owner and is invalidated and executed
 * together with this one.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cyrebex.R;
import com.cyrebex.data.model.response.CommunityPageModel;
import com.cyrebex.helper.util.ImageUtilsKt;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class TeamMemberBindingImpl extends ManagementTeamItemBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // One included layout, row_toolbar_back, at index 6 under the root at 0. Views 7 to 12
        // have ids but no expressions.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"row_toolbar_back"}, new int[]{6}, new int[]{R.layout.row_toolbar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 7);
        sViewsWithIds.put(R.id.guideline_end, 8);
        sViewsWithIds.put(R.id.card, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.tv_txt_email, 11);
        sViewsWithIds.put(R.id.tv_txt_phone, 12);
    }
    // views
    private final ToolbarBackBinding includedToolbar;
    private final LinearLayout rootLayout;
    // dirty flag
    private long dirtyFlags = -1;
    public TeamMemberBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TeamMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable slots, which matches an onFieldChange that never asks for a rebind.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[9]
            , (Guideline) bindings[8]
            , (Guideline) bindings[7]
            , (AppCompatImageView) bindings[1]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[12]
            , (View) bindings[10]
            );
        // Clears the binding tags on the bound views and the root layout.
        this.imageAvatar.setTag(null);
        this.includedToolbar = (ToolbarBackBinding) bindings[6];
        // Makes the toolbar a child binding so it shares this binding's lifecycle and rebinds.
        setContainedBinding(this.includedToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textEmail.setTag(null);
        this.textName.setTag(null);
        this.textPhone.setTag(null);
        this.textDesignation.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and runs the
        // toolbar's bindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and 0x2 the team bit. The mask 0x6 in executeBindings
                // covers both.
                dirtyFlags = 0x4L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, since it executes inside this binding's pass.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 2 and 6 are accepted; any other id returns false.
        if (2 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setTeam((CommunityPageModel.Data.ManagementTeam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeam(@Nullable CommunityPageModel.Data.ManagementTeam Team) {
        this.mTeam = Team;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setTeam during this pass is picked up
        // by the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String teamName = null;
        java.lang.String teamMobileNo = null;
        java.lang.String teamEmail = null;
        java.lang.String teamImage = null;
        java.lang.String teamDesignation = null;
        CommunityPageModel.Data.ManagementTeam team = mTeam;

        // A null team leaves all five strings null, so every text view is emptied and loadImage
        // receives a null image.
        if ((dirtyFlags & 0x6L) != 0) {
                if (team != null) {
                    // read Team.Image
                    teamImage = team.getImage();
                    // read Team.Designation
                    teamDesignation = team.getDesignation();
                    // read Team.Name
                    teamName = team.getName();
                    // read Team.MobileNo
                    teamMobileNo = team.getMobileNo();
                    // read Team.Email
                    teamEmail = team.getEmail();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // All five views update together, so a partial change to the team still rewrites
                // every field.
                ImageUtilsKt.loadImage(this.imageAvatar, teamImage, null, null, false, false, false);
                TextViewBindingAdapter.setText(this.textEmail, teamEmail);
                TextViewBindingAdapter.setText(this.textName, teamName);
                TextViewBindingAdapter.setText(this.textPhone, teamMobileNo);
                TextViewBindingAdapter.setText(this.textDesignation, teamDesignation);
        }
        // Runs the toolbar's own pending bindings at the end of this pass.
        ViewDataBinding.executeBindingsOn(includedToolbar);
    }
}
