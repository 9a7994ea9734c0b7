/*
 * Holds the views and bindable variables of a reply row. The avatar, container, review text, date
 * text and title text are public fields, plus a bindable reply model and click listener for a
 * subclass to bind. The constructor takes the review text before the date and title, an order that
 * callers must match.
 */
package com.cyrebex.binding;

import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.data.model.response.CompanyDetailModel;
import com.cyrebex.helper.custom.CircularImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ReplyItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView avatar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialTextView dateText;

  @NonNull
  public final MaterialTextView reviewText;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * The reply shown in this row. Its review, date and title fill the text views when bindings run.
   */
  @Bindable
  protected CompanyDetailModel.Data.CompanyReview.Reply mReply;

  @Bindable
  protected OnClickListener mClickListener;

  protected ReplyItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView avatar, ConstraintLayout container, MaterialTextView reviewText,
      MaterialTextView dateText, MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
    this.reviewText = reviewText;
    this.dateText = dateText;
    this.titleText = titleText;
  }
}
