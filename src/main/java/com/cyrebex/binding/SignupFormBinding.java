/*
 * Holds the view handles and bindable state for a signup form: six text inputs, a check box, a
 * signup button, an error text and two titles. A LoginActVM and a click listener are stored in
 * protected fields for a subclass to bind. The constructor receives fifteen views and keeps eleven
 * of them.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.main.entrymodule.model.LoginActVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public abstract class SignupFormBinding extends ViewDataBinding {
  /**
   * Both bindable values are protected fields for a subclass to bind, and neither has a setter
   * declared here.
   */
  protected LoginActVM mViewModel;

  protected View.OnClickListener mClickListener;

  @NonNull
  public final MaterialButton btnSignup;

  @NonNull
  public final MaterialCheckBox checkBox2;

  @NonNull
  public final AppCompatEditText etConfirmPassword;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etFirstName;

  @NonNull
  public final AppCompatEditText etLastName;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final MaterialTextView tvError;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTitle2;

  /**
   * Guidelines, the image and tvTitle1 are accepted but not kept.
   */
  protected SignupFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSignup, MaterialCheckBox checkBox2, AppCompatEditText etConfirmPassword,
      AppCompatEditText etEmail, AppCompatEditText etFirstName, AppCompatEditText etLastName,
      AppCompatEditText etPassword, AppCompatEditText etPhoneNumber, Guideline guidelineEnd,
      Guideline guidelineStart, AppCompatImageView imageView3, MaterialTextView tvError,
      MaterialTextView tvTitle, MaterialTextView tvTitle1, MaterialTextView tvTitle2) {
    // _localFieldCount goes unchanged to ViewDataBinding, which sizes its observable slots from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignup = btnSignup;
    this.checkBox2 = checkBox2;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }
}
