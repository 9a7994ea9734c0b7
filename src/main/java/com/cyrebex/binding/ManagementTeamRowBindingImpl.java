/*
 * Fills one management team row (photo, name and role) from a CommunityPageModel management team
 * entry and passes clicks on the row to an outer listener. The setters record a dirty bit and
 * request a rebind. executeBindings then reads the entry, loads the photo, sets the two texts and
 * installs a cached TeamMemberClickWrapper around the listener. The entry is not observed, so
 * later changes inside it show only after setManagementTeam is called again.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.R;

public class ManagementTeamRowBindingImpl extends ManagementTeamRowBinding  {

    /**
     * The row includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * The card and contact text are found by id only, in slots 4 and 5, and get no bindings here.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.card, 4);
        VIEWS_WITH_IDS.put(R.id.tv_contact, 5);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on the first non-null listener and reused afterward, so re-setting a listener only
     * swaps the delegate.
     */
    private com.cyrebex.binding.ManagementTeamRowBindingImpl.TeamMemberClickWrapper mClickListenerCom;
    private com.cyrebex.data.model.response.CommunityPageModel.Data.ManagementTeam mManagementTeam;
    private android.view.View.OnClickListener mClickListener;
    /**
     * Bits: 0x1 means the team entry was set, 0x2 the click listener was set, and 0x4 requests a
     * full rebind. The constructor's invalidateAll narrows the initial -1 to 0x4.
     */
    private long dirtyFlags = -1L;


    public ManagementTeamRowBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private ManagementTeamRowBindingImpl(DataBindingComponent root, View view, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to handle.
        super(root, view, 0
                , (com.google.android.material.card.MaterialCardView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                );


        this.photo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.roleText.setTag(null);
        setRootTag(view);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 29 selects the team entry and id 2 the listener; other ids return false.
        if (29 == variableId) {
            setManagementTeam((com.cyrebex.data.model.response.CommunityPageModel.Data.ManagementTeam) variable);
        }
        else if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setManagementTeam(com.cyrebex.data.model.response.CommunityPageModel.Data.ManagementTeam ManagementTeam) {
        this.mManagementTeam = ManagementTeam;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    /**
     * Executes any pending bindings posted, if any.
     */
    @Override
    protected void executeBindings(){
        // The flags are copied and cleared under the lock; bits set while this pass runs are
        // handled by the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.cyrebex.data.model.response.CommunityPageModel.Data.ManagementTeam managementTeam = mManagementTeam;
        java.lang.String managementTeamName = null;
        java.lang.String managementTeamImage = null;
        com.cyrebex.binding.ManagementTeamRowBindingImpl.TeamMemberClickWrapper androidViewViewOnClickListenerManagementTeamItemBindingTeamMemberClickWrapper = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String managementTeamDesignation = null;

        // 0x5 means the entry changed or a full rebind is due. A null entry leaves name, role and
        // image null, so both texts are cleared and loadImage gets null.
        if ((dirtyFlags & 0x5L) != 0) {


                if (managementTeam != null) {
                    // read managementTeam.name
                    managementTeamName = managementTeam.getName();
                    // read managementTeam.designation
                    managementTeamDesignation = managementTeam.getDesignation();
                    // read managementTeam.image
                    managementTeamImage = managementTeam.getImage();
                }
        }
        // 0x6 means the listener changed or a full rebind is due. A null listener gives a null
        // wrapper, which removes the row's click listener.
        if ((dirtyFlags & 0x6L) != 0) {





                // read clickListener != null ? wrapper : null
                androidViewViewOnClickListenerManagementTeamItemBindingTeamMemberClickWrapper = (clickListener) == (null) ? null : (mClickListenerCom == null ? (mClickListenerCom = new com.cyrebex.binding.ManagementTeamRowBindingImpl.TeamMemberClickWrapper()) : mClickListenerCom).setDelegate(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The image string goes to ImageUtilsKt.loadImage as it stands, including null or "".
            com.cyrebex.helper.util.ImageUtilsKt.loadImage(photo, managementTeamImage, null, null, (boolean)false, (boolean)false, (boolean)false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, managementTeamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleText, managementTeamDesignation);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(androidViewViewOnClickListenerManagementTeamItemBindingTeamMemberClickWrapper);
        }
    }
    // Listener Stub Implementations
    public static class TeamMemberClickWrapper implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public TeamMemberClickWrapper setDelegate(android.view.View.OnClickListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); }
    }
}
