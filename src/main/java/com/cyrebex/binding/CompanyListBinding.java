/*
 * Holds the view handles and bindable state for a screen with company fields, a rating bar, a
 * check box and a company list under an included back-toolbar. The constructor receives nineteen
 * views and keeps eleven as public fields. Subclasses implement the abstract setters and the
 * actual binding of values to views.
 */
package com.cyrebex.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrebex.data.model.response.CompanyListModel;
import com.cyrebex.main.company.model.AddReviewViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class CompanyListBinding extends ViewDataBinding {
  /**
   * Bindable values are kept as protected fields so a subclass can read them when binding.
   */
  protected Boolean mLoading;

  protected CompanyListModel.Data.Company mCompany;

  protected AddReviewViewModel mViewModel;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPlace;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final AppCompatRatingBar rateBar;

  @NonNull
  public final RecyclerView rcvCompanyList;

  @NonNull
  public final ToolbarBackBinding toolbarBack;

  @NonNull
  public final MaterialTextView tvCompanyName;

  @NonNull
  public final MaterialTextView tvLocation;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which sizes its observable slots from
   * it.
   */
  protected CompanyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, AppCompatCheckBox checkBox, AppCompatEditText etName,
      AppCompatEditText etPlace, Group group, Guideline guidelineEnd, Guideline guidelineStart,
      ImageView imageView7, ProgressBar progress, AppCompatRatingBar rateBar,
      RecyclerView rcvCompanyList, ToolbarBackBinding toolbarBack, MaterialTextView tvCompanyName,
      MaterialTextView tvDescription, MaterialTextView tvLocation, MaterialTextView tvDiscount,
      MaterialTextView tvHappyHour, View viewLine1, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.checkBox = checkBox;
    this.etName = etName;
    this.etPlace = etPlace;
    this.group = group;
    this.imageView7 = imageView7;
    this.rateBar = rateBar;
    this.rcvCompanyList = rcvCompanyList;
    this.toolbarBack = toolbarBack;
    // Registering the toolbar binding makes it rebind and follow the lifecycle together with this
    // binding.
    setContainedBinding(this.toolbarBack);
    this.tvCompanyName = tvCompanyName;
    this.tvLocation = tvLocation;
  }

  /**
   * Implemented by a subclass, which is expected to store the company and schedule a rebind.
   */
  public abstract void setCompany(@Nullable CompanyListModel.Data.Company company);

  public abstract void setLoading(@Nullable Boolean loading);
}
