/*
 * Abstract data binding for a form layout with three text inputs, an avatar image, a list and a
 * title. The constructor receives the inflated views and keeps some of them as public final fields
 * for callers. The bound variables sit in protected fields, and a concrete subclass fills them
 * through its implementations of the abstract setters. getEnabled hands back whatever mEnabled
 * currently holds.
 */
package com.cyrebex.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrebex.data.model.response.LoginResModel;
import com.cyrebex.helper.custom.CircularImageView;
import com.cyrebex.main.adapter.AdapterConfig;
import com.cyrebex.main.trade.AddTradeViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class AddTradeBinding extends ViewDataBinding {

  public final AppCompatEditText editFirst;
  public final AppCompatEditText editSecond;
  public final AppCompatEditText editThird;
  public final Group groupContent;
  public final CircularImageView imageAvatar;
  public final RecyclerView listItems;
  public final MaterialTextView textTitle;
  /**
   * The bound variables are object references, including the boxed Boolean, so each one starts as
   * null until something assigns it.
   */
  protected Boolean mEnabled;
  protected AdapterConfig mMember;
  protected LoginResModel.Data mLoginData;
  protected AddTradeViewModel mViewModel;

  /**
   * Passes the binding component, the root view and the count of observed local fields to
   * ViewDataBinding, then stores seven of the received views as public fields.
   */
  protected AddTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editFirst, AppCompatEditText editSecond, AppCompatEditText editThird,
      Group groupContent, Guideline guideEnd, Guideline guideStart, CircularImageView imageAvatar,
      ProgressBar progressAvatar, RecyclerView listItems, MaterialButton buttonAction,
      MaterialTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editFirst = editFirst;
    this.editSecond = editSecond;
    this.editThird = editThird;
    this.groupContent = groupContent;
    this.imageAvatar = imageAvatar;
    this.listItems = listItems;
    this.textTitle = textTitle;
  }

  /**
   * Returns mEnabled exactly as stored, which can be null because the field is a boxed Boolean
   * that nothing here initialises.
   */
  public Boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setEnabled(Boolean enabled);

  public abstract void setMember(AdapterConfig member);

  public abstract void setLoginData(LoginResModel.Data loginData);
}
