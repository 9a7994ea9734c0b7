/*
 * Holds the views and bindable variables of a review row. The company logo, star icon, rating bar,
 * root layout and four text views are public fields, plus a bindable ReviewListModel.Data item and
 * click listener for a subclass to bind. The constructor also receives a card, two guidelines and
 * a background text view, which it does not keep. Callers must pass views in the constructor's
 * parameter order, which differs from the field order.
 */
package com.cyrebex.binding;

import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.data.model.response.ReviewListModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ReviewItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView companyLogo;

  @NonNull
  public final AppCompatImageView starIcon;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView reviewText;

  @NonNull
  public final MaterialTextView companyName;

  @NonNull
  public final MaterialTextView categoryText;

  @NonNull
  public final MaterialTextView dateText;

  /**
   * The review item whose text, rating and company details fill the row.
   */
  @Bindable
  protected ReviewListModel.Data mItem;

  @Bindable
  protected OnClickListener mClickListener;

  protected ReviewItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, Guideline guidelineEnd, Guideline guidelineStart,
      AppCompatImageView companyLogo, AppCompatImageView starIcon, AppCompatRatingBar ratingBar,
      ConstraintLayout rootLayout, MaterialTextView tvBg, MaterialTextView reviewText,
      MaterialTextView companyName, MaterialTextView categoryText, MaterialTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyLogo = companyLogo;
    this.starIcon = starIcon;
    this.ratingBar = ratingBar;
    this.rootLayout = rootLayout;
    this.reviewText = reviewText;
    this.companyName = companyName;
    this.categoryText = categoryText;
    this.dateText = dateText;
  }
}
