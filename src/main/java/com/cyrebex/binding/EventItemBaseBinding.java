/*
 * Holds the views and bindable variables of an event list item layout. The constructor stores the
 * action button, the logo image and two text views as public fields, and ignores the card view it
 * is also given. The EventListModel.Data item and the click listener are bindable fields; no code
 * here assigns or binds them.
 */
package com.cyrebex.binding;

import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.data.model.response.EventListModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class EventItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @Bindable
  protected EventListModel.Data mItem;

  @Bindable
  protected OnClickListener mClickListener;

  protected EventItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, MaterialCardView buttonCardView, AppCompatImageView logoImage,
      MaterialTextView titleText, MaterialTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
