/*
 * Concrete two-way data binding for a sign-up form. It locates sixteen views in the inflated
 * layout, copies six LiveData string values from a LoginActVM into six edit texts, and writes user
 * edits back to the same LiveData through six inverse listeners. Every change source
 * (setViewModel, setListener, invalidateAll or an observed LiveData) only sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads and re-observes only the affected LiveData, and updates only the matching views.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.cyrebex.R;
import com.cyrebex.main.entrymodule.model.LoginActVM;

public class SignUpFragmentBinding extends SignupFormBinding {

  /**
   * There are no included layouts, so mapBindings receives null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps layout ids to slots 9 to 15 of the array that mapBindings fills; slots 0 to 8 hold the
   * root and the views driven by binding expressions.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.guideline_start, 9);
    sViewsWithIds.put(R.id.guideline_end, 10);
    sViewsWithIds.put(R.id.iv_logo, 11);
    sViewsWithIds.put(R.id.tv_sign_up, 12);
    sViewsWithIds.put(R.id.cb_terms, 13);
    sViewsWithIds.put(R.id.tv_terms_privacy, 14);
    sViewsWithIds.put(R.id.btn_create_ac, 15);
  }
  // views
  private final androidx.core.widget.NestedScrollView mRootScrollView;
  /**
   * These six inputs come from slots 3 to 8 of the bindings array. Which LiveData each one mirrors
   * is fixed by its setText call in executeBindings and its inverse listener, not by the field
   * name.
   */
  private final androidx.appcompat.widget.AppCompatEditText firstNameInput, lastNameInput, emailInput, phoneInput, passwordInput, confirmInput;
  /**
   * errorText (slot 1) and titleText (slot 2) get no text from this binding; they only receive the
   * wrapped click listener whenever bit 0x40 or 0x100 is set.
   */
  private final com.google.android.material.textview.MaterialTextView errorText, titleText;
  /**
   * Raw listener from setListener; executeBindings wraps it before attaching it to the two text
   * views.
   */
  private android.view.View.OnClickListener clickListener;
  /**
   * Current view model, possibly null. When it is null, every read in executeBindings yields null
   * text and every inverse listener drops the edit.
   */
  private LoginActVM viewModel;
  // variables
  private ClickListenerWrapper mClickListener;
  /**
   * Inverse listener attached to firstNameInput that copies its current text into
   * viewModel.confirmPassword. The five listeners below follow the same shape, each pairing one
   * input with one LiveData.
   */
  private InverseBindingListener mEmailWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.confirmPassword.getValue()
          String firstNameInputandroidTextAttrChanged = TextViewBindingAdapter.getTextString(firstNameInput);
          // viewModel
          LoginActVM viewModel = SignUpFragmentBinding.this.viewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.confirmPassword
          MutableLiveData<String> viewModelConfirmPassword = null;
          // viewModel.confirmPassword != null
          boolean viewModelConfirmPasswordJavaLangObjectNull = false;



          // Both null checks let the user type before a view model or its LiveData exists; the
          // edit is then simply not stored anywhere.
          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {



              viewModelConfirmPassword = viewModel.getConfirmPassword();

              viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
              if (viewModelConfirmPasswordJavaLangObjectNull) {




                  // Setting the value can notify the observer registered as local field 1, which
                  // sets bit 0x2 so the next executeBindings pushes this same string back into
                  // firstNameInput.
                  viewModelConfirmPassword.setValue(firstNameInputandroidTextAttrChanged);
              }
          }
      }
  };
  /**
   * Copies lastNameInput's text into viewModel.signUpEmail, skipping the write when either
   * reference is null.
   */
  private InverseBindingListener mLastNameWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.signUpEmail.getValue()
          String lastNameInputandroidTextAttrChanged = TextViewBindingAdapter.getTextString(lastNameInput);
          // viewModel
          LoginActVM viewModel = SignUpFragmentBinding.this.viewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.signUpEmail
          MutableLiveData<String> viewModelSignUpEmail = null;
          // viewModel.signUpEmail != null
          boolean viewModelSignUpEmailJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {



              viewModelSignUpEmail = viewModel.getSignUpEmail();

              viewModelSignUpEmailJavaLangObjectNull = (viewModelSignUpEmail) != (null);
              if (viewModelSignUpEmailJavaLangObjectNull) {




                  viewModelSignUpEmail.setValue(lastNameInputandroidTextAttrChanged);
              }
          }
      }
  };
  /**
   * Copies emailInput's text into viewModel.firstName, skipping the write when either reference is
   * null.
   */
  private InverseBindingListener mNameWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.firstName.getValue()
          String emailInputandroidTextAttrChanged = TextViewBindingAdapter.getTextString(emailInput);
          // viewModel
          LoginActVM viewModel = SignUpFragmentBinding.this.viewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.firstName
          MutableLiveData<String> viewModelFirstName = null;
          // viewModel.firstName != null
          boolean viewModelFirstNameJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {



              viewModelFirstName = viewModel.getFirstName();

              viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
              if (viewModelFirstNameJavaLangObjectNull) {




                  viewModelFirstName.setValue(emailInputandroidTextAttrChanged);
              }
          }
      }
  };
  /**
   * Copies phoneInput's text into viewModel.lastName, skipping the write when either reference is
   * null.
   */
  private InverseBindingListener mPhoneWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.lastName.getValue()
          String phoneInputandroidTextAttrChanged = TextViewBindingAdapter.getTextString(phoneInput);
          // viewModel
          LoginActVM viewModel = SignUpFragmentBinding.this.viewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.lastName
          MutableLiveData<String> viewModelLastName = null;
          // viewModel.lastName != null
          boolean viewModelLastNameJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {



              viewModelLastName = viewModel.getLastName();

              viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
              if (viewModelLastNameJavaLangObjectNull) {




                  viewModelLastName.setValue(phoneInputandroidTextAttrChanged);
              }
          }
      }
  };
  /**
   * Copies passwordInput's text into viewModel.mobile, skipping the write when either reference is
   * null.
   */
  private InverseBindingListener mReferralWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.mobile.getValue()
          String passwordInputandroidTextAttrChanged = TextViewBindingAdapter.getTextString(passwordInput);
          // viewModel
          LoginActVM viewModel = SignUpFragmentBinding.this.viewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.mobile
          MutableLiveData<String> viewModelMobile = null;
          // viewModel.mobile != null
          boolean viewModelMobileJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {



              viewModelMobile = viewModel.getMobile();

              viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
              if (viewModelMobileJavaLangObjectNull) {




                  viewModelMobile.setValue(passwordInputandroidTextAttrChanged);
              }
          }
      }
  };
  /**
   * Copies confirmInput's text into viewModel.signUpPassword, skipping the write when either
   * reference is null.
   */
  private InverseBindingListener mCompanyWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.signUpPassword.getValue()
          String confirmInputandroidTextAttrChanged = TextViewBindingAdapter.getTextString(confirmInput);
          // viewModel
          LoginActVM viewModel = SignUpFragmentBinding.this.viewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.signUpPassword
          MutableLiveData<String> viewModelSignUpPassword = null;
          // viewModel.signUpPassword != null
          boolean viewModelSignUpPasswordJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {



              viewModelSignUpPassword = viewModel.getSignUpPassword();

              viewModelSignUpPasswordJavaLangObjectNull = (viewModelSignUpPassword) != (null);
              if (viewModelSignUpPasswordJavaLangObjectNull) {




                  viewModelSignUpPassword.setValue(confirmInputandroidTextAttrChanged);
              }
          }
      }
  };
  // bit set of bindings that still have to be executed
  private long mDirtyFlags = -1L;

  /**
   * Builds the sixteen-slot view array from the layout, indices 0 to 15, with slots 9 to 15 placed
   * through sViewsWithIds. It then hands the array to the private constructor.
   */
  public SignUpFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private SignUpFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 is the number of observed local fields, matching the LiveData ids 0 to 5 used by
    // onFieldChange and updateLiveDataRegistration. The views go to the superclass in its
    // parameter order, and some of them are also kept in private fields here.
    super(bindingComponent, root, 6
        , (com.google.android.material.button.MaterialButton) bindings[15]
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[13]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[12]
        , (com.google.android.material.textview.MaterialTextView) bindings[14]
        );
    this.emailInput = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
    this.phoneInput = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
    this.lastNameInput = (androidx.appcompat.widget.AppCompatEditText) bindings[5];
    this.passwordInput = (androidx.appcompat.widget.AppCompatEditText) bindings[6];
    this.confirmInput = (androidx.appcompat.widget.AppCompatEditText) bindings[7];
    this.firstNameInput = (androidx.appcompat.widget.AppCompatEditText) bindings[8];
    this.errorText = (com.google.android.material.textview.MaterialTextView) bindings[1];
    this.titleText = (com.google.android.material.textview.MaterialTextView) bindings[2];
    // Clears the tag each bound view carried so mapBindings could find it during lookup.
    this.firstNameInput.setTag(null);
    this.lastNameInput.setTag(null);
    this.emailInput.setTag(null);
    this.phoneInput.setTag(null);
    this.passwordInput.setTag(null);
    this.confirmInput.setTag(null);
    this.mRootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mRootScrollView.setTag(null);
    this.errorText.setTag(null);
    this.titleText.setTag(null);
    // Attaches this binding to the root view so the binding can later be retrieved from that view.
    setRootTag(root);
    // Replaces the starting -1 dirty mask with 0x100 and requests a rebind. The first
    // executeBindings therefore reads every LiveData, attaches the text watchers and wires the
    // click listener.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings still has work. The field starts at -1, so this returns
      // true even before invalidateAll runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs because 0x100 alone satisfies every mask that executeBindings
        // tests, so keeping the earlier bits would change nothing.
        mDirtyFlags = 0x100L;
    }
    // Asks ViewDataBinding to schedule executeBindings instead of running it inline, so changes
    // made before that pass share it.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateLiveDataRegistration. Each LiveData owns one dirty
    // bit: 0 is mobile with 0x1, 1 is confirmPassword with 0x2, 2 is firstName with 0x4, 3 is
    // signUpEmail with 0x8, 4 is lastName with 0x10, and 5 is signUpPassword with 0x20.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelMobile((MutableLiveData<String>) object, fieldId);
        case 1 :
            return onChangeViewModelConfirmPassword((MutableLiveData<String>) object, fieldId);
        case 2 :
            return onChangeViewModelFirstName((MutableLiveData<String>) object, fieldId);
        case 3 :
            return onChangeViewModelSignUpEmail((MutableLiveData<String>) object, fieldId);
        case 4 :
            return onChangeViewModelLastName((MutableLiveData<String>) object, fieldId);
        case 5 :
            return onChangeViewModelSignUpPassword((MutableLiveData<String>) object, fieldId);
    }
    // Unhandled ids return false, which tells ViewDataBinding that no rebind is needed.
    return false;
  }
  // fieldId 0 means the whole observed object changed
  private boolean onChangeViewModelMobile(MutableLiveData<String> viewModelMobile, int fieldId) {
    // Only fieldId 0 sets bit 0x1. Returning true lets the base class request the rebind that
    // re-reads mobile into passwordInput.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 0x2, which makes executeBindings re-read confirmPassword and update firstNameInput.
   */
  private boolean onChangeViewModelConfirmPassword(MutableLiveData<String> viewModelConfirmPassword, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 0x4, which makes executeBindings re-read firstName and update emailInput.
   */
  private boolean onChangeViewModelFirstName(MutableLiveData<String> viewModelFirstName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 0x8, which makes executeBindings re-read signUpEmail and update lastNameInput.
   */
  private boolean onChangeViewModelSignUpEmail(MutableLiveData<String> viewModelSignUpEmail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 0x10, which makes executeBindings re-read lastName and update phoneInput.
   */
  private boolean onChangeViewModelLastName(MutableLiveData<String> viewModelLastName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 0x20, which makes executeBindings re-read signUpPassword and update confirmInput.
   */
  private boolean onChangeViewModelSignUpPassword(MutableLiveData<String> viewModelSignUpPassword, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  // 2 and 63 are the binding ids of listener and viewModel
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true only for the two handled ids; any other id stores nothing and returns false. A
    // value of the wrong type throws at the cast.
    boolean variableSet = true;
    if (2 == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else if (63 == variableId) {
      setViewModel((LoginActVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the listener, sets bit 0x40, notifies observers of property 2 and requests a rebind.
   * Bit 0x40 matches only mask 0x140, so the next pass rewires the clicks without touching any
   * text.
   */
  public void setListener(android.view.View.OnClickListener Listener) {
    this.clickListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  /**
   * Sets bit 0x80, which every LiveData mask from 0x181 to 0x1a0 includes. The next pass therefore
   * fetches all six LiveData from the new model, moves the observers off the old ones and
   * refreshes all six inputs, while leaving the click wiring alone.
   */
  public void setViewModel(LoginActVM ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }

  /**
   * Works in two phases: it first reads and observes the needed LiveData, then writes to the
   * views. Each step is gated by a mask whose low bit names its source and whose 0x80 and 0x100
   * bits force it on for a new view model or a full refresh. For example, with only 0x4 set, mask
   * 0x184 matches, firstName is re-read, and emailInput receives that value while nothing else
   * changes.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing together under the lock keeps any bit set after this point for the
      // next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelConfirmPassword1 = null;
    java.lang.String viewModelMobile1 = null;
    java.lang.String viewModelSignUpPassword1 = null;
    java.lang.String viewModelSignUpEmail1 = null;
    android.view.View.OnClickListener listener = clickListener;
    java.lang.String viewModelLastName1 = null;
    java.lang.String viewModelFirstName1 = null;
    LoginActVM viewModel = this.viewModel;
    ClickListenerWrapper listenerMClickListenerInObject = null;

    // viewModel.signUpEmail
    MutableLiveData<String> viewModelSignUpEmail = null;
    // viewModel.firstName
    MutableLiveData<String> viewModelFirstName = null;
    // viewModel.lastName
    MutableLiveData<String> viewModelLastName = null;
    // viewModel.confirmPassword
    MutableLiveData<String> viewModelConfirmPassword = null;
    // viewModel.mobile
    MutableLiveData<String> viewModelMobile = null;
    // viewModel.signUpPassword
    MutableLiveData<String> viewModelSignUpPassword = null;

    // 0x140 means the listener bit or a full refresh. A null listener leaves the wrapper reference
    // null, so the click handlers below are cleared.
    if ((dirtyFlags & 0x140L) != 0) {
        // Reuses the cached listener wrapper for the current listener.
        if(listener != null) {
            // Allocates a new listener implementation instance
            if (mClickListener == null) {
                // One wrapper is created lazily and then reused, so binding a new listener only
                // swaps the wrapper's target.
                mClickListener =  new ClickListenerWrapper();
            }
            listenerMClickListenerInObject = mClickListener.wrap(listener);
        }
    }

    // 0x1bf covers any LiveData bit, the view-model bit or a full refresh, so a listener-only
    // change (0x40) skips every read.
    if ((dirtyFlags & 0x1bfL) != 0) {

        if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mobile
                    viewModelMobile = viewModel.getMobile();
                }
                // Runs even when the view model is null. Passing null removes the observer from
                // whatever LiveData slot 0 held before, so a discarded model stops triggering
                // rebinds.
                updateLiveDataRegistration(0, viewModelMobile);


                if (viewModelMobile != null) {
                    // read viewModel.mobile.getValue()
                    viewModelMobile1 = viewModelMobile.getValue();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = viewModel.getConfirmPassword();
                }
                updateLiveDataRegistration(1, viewModelConfirmPassword);


                if (viewModelConfirmPassword != null) {
                    // read viewModel.confirmPassword.getValue()
                    viewModelConfirmPassword1 = viewModelConfirmPassword.getValue();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.getFirstName();
                }
                updateLiveDataRegistration(2, viewModelFirstName);


                if (viewModelFirstName != null) {
                    // read viewModel.firstName.getValue()
                    viewModelFirstName1 = viewModelFirstName.getValue();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.signUpEmail
                    viewModelSignUpEmail = viewModel.getSignUpEmail();
                }
                updateLiveDataRegistration(3, viewModelSignUpEmail);


                if (viewModelSignUpEmail != null) {
                    // read viewModel.signUpEmail.getValue()
                    viewModelSignUpEmail1 = viewModelSignUpEmail.getValue();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName = viewModel.getLastName();
                }
                updateLiveDataRegistration(4, viewModelLastName);


                if (viewModelLastName != null) {
                    // read viewModel.lastName.getValue()
                    viewModelLastName1 = viewModelLastName.getValue();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.signUpPassword
                    viewModelSignUpPassword = viewModel.getSignUpPassword();
                }
                updateLiveDataRegistration(5, viewModelSignUpPassword);


                if (viewModelSignUpPassword != null) {
                    // read viewModel.signUpPassword.getValue()
                    viewModelSignUpPassword1 = viewModelSignUpPassword.getValue();
                }
        }
    }
    // Writes begin only after all reads finish. Each input's mask equals the mask of its read
    // block, so the view gets the freshly read string, or null when the view model or LiveData is
    // missing.
    if ((dirtyFlags & 0x182L) != 0) {

        TextViewBindingAdapter.setText(this.firstNameInput, viewModelConfirmPassword1);
    }
    if ((dirtyFlags & 0x100L) != 0) {

        // Watchers are attached only on a full refresh. The listeners read this.viewModel each
        // time they fire, so a new view model needs no re-attachment.
        TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, mEmailWatcher);
        TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, mLastNameWatcher);
        TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, mNameWatcher);
        TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, mPhoneWatcher);
        TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, mReferralWatcher);
        TextViewBindingAdapter.setTextWatcher(this.confirmInput, null, null, null, mCompanyWatcher);
    }
    if ((dirtyFlags & 0x188L) != 0) {

        TextViewBindingAdapter.setText(this.lastNameInput, viewModelSignUpEmail1);
    }
    if ((dirtyFlags & 0x184L) != 0) {

        TextViewBindingAdapter.setText(this.emailInput, viewModelFirstName1);
    }
    if ((dirtyFlags & 0x190L) != 0) {

        TextViewBindingAdapter.setText(this.phoneInput, viewModelLastName1);
    }
    if ((dirtyFlags & 0x181L) != 0) {

        TextViewBindingAdapter.setText(this.passwordInput, viewModelMobile1);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

        TextViewBindingAdapter.setText(this.confirmInput, viewModelSignUpPassword1);
    }
    if ((dirtyFlags & 0x140L) != 0) {

        // Both text views get the same wrapper, or null, which removes any earlier click handler.
        this.errorText.setOnClickListener(listenerMClickListenerInObject);
        this.titleText.setOnClickListener(listenerMClickListenerInObject);
    }
  }
  // Listener Stub Implementations
  public static class ClickListenerWrapper implements android.view.View.OnClickListener{
        /**
         * Holds the target listener, so the object attached to the views stays the same across
         * rebinds.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null target so that callers attach no handler; otherwise it stores
         * the target and returns itself.
         */
        public ClickListenerWrapper wrap(android.view.View.OnClickListener value) {
            this.value = value;

            return value == null ? null : this;
        }
        /**
         * Forwards each click to the listener most recently passed to wrap.
         */
        @Override
        public void onClick(android.view.View arg0) {

            this.value.onClick(arg0);

        }
  }
}
