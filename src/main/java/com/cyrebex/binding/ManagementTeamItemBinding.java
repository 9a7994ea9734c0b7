/*
 * Abstract data binding for one team member card that shows an avatar plus phone, designation,
 * email and name text. The constructor keeps those five views as fields. The member data lives in
 * mTeam, which getTeam reads back and which arrives through the abstract setTeam that a concrete
 * subclass implements.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.data.model.response.CommunityPageModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ManagementTeamItemBinding extends ViewDataBinding {

  public final AppCompatImageView imageAvatar;
  public final MaterialTextView textPhone;
  public final MaterialTextView textDesignation;
  public final MaterialTextView textEmail;
  public final MaterialTextView textName;
  protected CommunityPageModel.Data.ManagementTeam mTeam;

  protected ManagementTeamItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, Guideline guideEnd, Guideline guideStart,
      AppCompatImageView imageAvatar, MaterialTextView textPhone, MaterialTextView textDesignation,
      MaterialTextView textEmail, MaterialTextView textName, MaterialTextView textVolume,
      MaterialTextView textYield, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.textPhone = textPhone;
    this.textDesignation = textDesignation;
    this.textEmail = textEmail;
    this.textName = textName;
  }

  /**
   * Returns mTeam as stored, which is null until something assigns it.
   */
  public CommunityPageModel.Data.ManagementTeam getTeam() {
    return mTeam;
  }

  public abstract void setTeam(CommunityPageModel.Data.ManagementTeam team);
}
