/*
 * Abstract data binding for a company row. It exposes an action button, badge and logo images, a
 * rating bar and three text views as public final fields. The company data and the click handler
 * are kept in protected fields for a concrete subclass to bind, and no setters are declared here.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.data.model.response.CompanyListModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CompanyItemBinding extends ViewDataBinding {

  public final MaterialButton buttonAction;
  public final AppCompatImageView imageBadge;
  public final AppCompatImageView imageLogo;
  public final AppCompatRatingBar ratingBar;
  public final MaterialTextView textCategory;
  public final MaterialTextView textLocation;
  public final MaterialTextView textName;
  protected CompanyListModel.Data.Company mCompany;
  protected View.OnClickListener mClickHandler;

  /**
   * The card view is passed in, but only the seven child views listed below are assigned to
   * fields, after the root and observed-field count go to ViewDataBinding.
   */
  protected CompanyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonAction, MaterialCardView cardView, AppCompatImageView imageBadge,
      AppCompatImageView imageLogo, AppCompatRatingBar ratingBar, MaterialTextView textCategory,
      MaterialTextView textLocation, MaterialTextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.imageBadge = imageBadge;
    this.imageLogo = imageLogo;
    this.ratingBar = ratingBar;
    this.textCategory = textCategory;
    this.textLocation = textLocation;
    this.textName = textName;
  }
}
