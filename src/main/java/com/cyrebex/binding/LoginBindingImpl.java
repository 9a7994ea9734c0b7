/*
 * Binds a login form's two edit fields both ways to a view model's email and password LiveData. On
 * a bind, executeBindings reads each LiveData, registers to observe it in local slot 0 or 1, and
 * writes its value into nameInput or emailInput respectively. A later LiveData change comes back
 * through onFieldChange, which marks that slot's bit and triggers another bind. In the other
 * direction, the two InverseBindingListeners are installed as text watchers on a full bind and
 * push each edit back into the matching LiveData. With a null view model, the fields are bound to
 * null and edits are dropped.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.BR;
import com.cyrebex.R;
import com.cyrebex.main.entrymodule.model.LoginActVM;

public class LoginBindingImpl extends EditFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 3);
        sViewsWithIds.put(R.id.guideline_end, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.tv_login, 6);
        sViewsWithIds.put(R.id.tv_forgot_pass, 7);
        sViewsWithIds.put(R.id.btn_login, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;
    /**
     * Read by both inverse listeners and by executeBindings; replacing it marks 0x8 so both
     * LiveData reads are redone.
     */
    private LoginActVM viewModel;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in nameInput and copies the text into viewModel.getEmail(); it
        // does nothing if the view model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.value
            String viewModelValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // viewModel
            LoginActVM currentViewModel = viewModel;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (currentViewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUsername = currentViewModel.getEmail();

                boolean viewModelUsernameJavaLangObjectNull = false;
                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which is where text-change
                    // callbacks are delivered.
                    viewModelUsername.setValue(((java.lang.String) (viewModelValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works the same way for emailInput, whose text goes into viewModel.getPassword().
        @Override
        public void onChange() {
            // Inverse of viewModel.password.value
            String viewModelValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // viewModel
            LoginActVM currentViewModel = viewModel;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (currentViewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = currentViewModel.getPassword();

                boolean viewModelPasswordJavaLangObjectNull = false;
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.setValue(((java.lang.String) (viewModelValue)));
                }
            }
        }
    };

    public LoginBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots: 0 is the scroll root, 3 to 8 come from the id table, and the
        // two edit fields at 1 and 2 are the views without an id entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observed local fields that onFieldChange dispatches on: slot 0
        // for email and slot 1 for password.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the 'all' bit. It is also the only bit that installs the text watchers, so
            // they are attached on the first bind and after each invalidateAll.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for ids 2 and 63 and false for any other id.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (63 == variableId) {
            setViewModel((com.cyrebex.main.entrymodule.model.LoginActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    }
    public void setViewModel(@Nullable com.cyrebex.main.entrymodule.model.LoginActVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both the email mask 0x19 and the password mask 0x1a, so a new view model
            // refreshes both fields and re-registers both observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration, so 0 is email and 1
        // is password; a true result means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onUsernameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onUsernameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUsername, int fieldId) {
        // Only BR._all marks email dirty (0x1); any other field id returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPasswordChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // dirty flags: 0x1 viewModel.email, 0x2 viewModel.password, 0x8 viewModel, 0x10 all
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step. For example, a setViewModel call after
            // this point sets 0x8 again and schedules another bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = null;
        com.cyrebex.main.entrymodule.model.LoginActVM viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsernameName = null;
        java.lang.String viewModelUsernameGetValue = null;

        // 0x19 combines email 0x1, viewModel 0x8 and all 0x10.
        if ((dirtyFlags & 0x19L) != 0) {
            // read viewModel.email
            viewModelUsername = null;
            if ((viewModel) != (null)) {
                // read viewModel.email
                viewModelUsername = viewModel.getEmail();
            }
            // Registering slot 0 with the current LiveData, or with null, replaces the observed
            // object, so the email LiveData of a replaced view model no longer marks this binding
            // dirty.
            updateLiveDataRegistration(0, viewModelUsername);


            if (viewModelUsername != null) {
                viewModelUsernameName = viewModelUsername;
                // read viewModel.email.getValue()
                viewModelUsernameGetValue = viewModelUsernameName.getValue();
            }
        }
        // 0x1a combines password 0x2, viewModel 0x8 and all 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {
            // read viewModel.password
            viewModelPassword = null;
            if ((viewModel) != (null)) {
                // read viewModel.password
                viewModelPassword = viewModel.getPassword();
            }
            // Slot 1 tracks the password LiveData the same way slot 0 tracks email.
            updateLiveDataRegistration(1, viewModelPassword);


            if (viewModelPassword != null) {
                // read viewModel.password.getValue()
                viewModelGetPasswordGetValue = viewModelPassword.getValue();
            }
        }
        // nameInput shows the email value; a null view model, LiveData or value sets null text.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelUsernameGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // emailInput shows the password value under the same null rules.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelGetPasswordGetValue);
        }
    }
}
