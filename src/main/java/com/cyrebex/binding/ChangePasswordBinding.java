/*
 * Binds a password-change form to MyAccountViewModel: nameInput is kept in step with newPassword
 * in both directions, emailInput2 with confirmPassword, and submit clicks call the view model's
 * changePassword. Typed text reaches the LiveData through the two InverseBindingListeners.
 * LiveData changes arrive through onFieldChange and set dirty bits, and executeBindings then
 * writes the values back into the fields. The setters, the observers and the rebind pass share
 * only the dirtyFlags word, which is guarded by synchronizing on this. An included back-toolbar
 * binding is invalidated, given the lifecycle owner and rebound along with this one.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.cyrebex.R;
import com.cyrebex.helper.click.PositionClickListener;
import com.cyrebex.main.profile.model.MyAccountViewModel;

public class ChangePasswordBinding extends AuthFormBinding  implements PositionClickListener.ItemClickCallback {

    /**
     * Sized for the eight view slots that mapBindings fills. The static block places the included
     * back toolbar in slot 4, under the root in slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);

    /**
     * The two guidelines (slots 5 and 6) and the title text (slot 7) are found by id only. They
     * are passed to the superclass and get no bindings here.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES.setIncludes(0, new String[] {"row_toolbar_back"}, new int[] {4}, new int[] {R.layout.row_toolbar_back});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.guideline_start, 5);
        VIEWS_WITH_IDS.put(R.id.guideline_end, 6);
        VIEWS_WITH_IDS.put(R.id.tv_edit_profile, 7);
    }

    /**
     * Writes text typed into nameInput back into viewModel.newPassword. While the view model or its name
     * LiveData is null, the typed text is dropped.
     */
    private InverseBindingListener nameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
            MyAccountViewModel viewModel = mViewModel;
            // viewModel.newPassword != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.newPassword
            MutableLiveData<String> viewModelName = null;



            viewModelNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNameJavaLangObjectNull) {



                viewModelName = viewModel.getNewPassword();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes text typed into emailInput2 back into viewModel.confirmPassword. While the view model or its
     * email LiveData is null, the typed text is dropped.
     */
    private InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput2);
            MyAccountViewModel viewModel = mViewModel;
            // viewModel.confirmPassword != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.confirmPassword
            MutableLiveData<String> viewModelEmail = null;



            viewModelEmailJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEmailJavaLangObjectNull) {



                viewModelEmail = viewModel.getConfirmPassword();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    // views
    private final ToolbarBackBinding mboundView41;
    private final LinearLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatEditText nameInput, emailInput2;
    /**
     * Null until setViewModel runs, and every read of it below is null-checked. Without a model,
     * typed text is dropped, submit clicks do nothing and the fields are given null text.
     */
    private MyAccountViewModel mViewModel;
    /**
     * Built once in the constructor with this as its callback and id 1, and attached to
     * submitButton on full rebinds.
     */
    private final android.view.View.OnClickListener mCallback17;

    /**
     * Bits: 0x1 means the confirmPassword LiveData changed, 0x2 the newPassword LiveData changed,
     * 0x8 the view model was replaced, and 0x10 requests a full rebind. Starting at -1 sets every
     * bit until the constructor's invalidateAll narrows it to 0x10.
     */
    private long dirtyFlags = -1L;


    public ChangePasswordBinding(DataBindingComponent component, View root) {
        // mapBindings walks the inflated root and fills the 8-slot array with the tagged or
        // id-listed views and the included binding, which the private constructor then unpacks.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private ChangePasswordBinding(DataBindingComponent root, View view, Object[] bindings) {
        // Two observed local fields: slot 0 is confirmPassword and slot 1 is newPassword, matching
        // the cases in onFieldChange.
        super(root, view, 2
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                );


        // The layout's binding tags only serve mapBindings, so they are cleared once the views
        // have been found.
        this.submitButton.setTag(null);
        this.nameInput = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.emailInput2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.nameInput.setTag(null);
        this.emailInput2.setTag(null);
        this.mboundView41 = (ToolbarBackBinding) bindings[4];
        // Makes this binding the container of the toolbar binding, so rebind requests from the
        // toolbar go through this one.
        setContainedBinding(this.mboundView41);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        this.mCallback17 = new PositionClickListener(this, 1);
        // Schedules the first full pass, which attaches the click listener and watchers and sets
        // the initial text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is either an unconsumed dirty bit here or pending bindings in the included
        // toolbar.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, because 0x10 alone already passes every mask tested in
            // executeBindings.
            dirtyFlags = 0x10L;
        }
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(MutableLiveData<String> ViewModelEmail, int fieldId) {
        // Only fieldId 0 marks the confirm field dirty. Returning true lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(MutableLiveData<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 2 and 63, so the caller knows the variable is not
        // used by this layout.
        if (2 == variableId) {
            setBackClickListener((View.OnClickListener) variable);
        }
        else if (63 == variableId) {
            setViewModel((com.cyrebex.main.profile.model.MyAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBackClickListener(View.OnClickListener BackClickListener) {

    }
    /**
     * Only marks bit 0x8 and requests a rebind; re-reading the LiveData and moving the observers
     * happen later, in executeBindings.
     */
    public void setViewModel(com.cyrebex.main.profile.model.MyAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // viewModel
        MyAccountViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.changePassword();
        }
    }


    /**
     * Executes any pending bindings posted, if any.
     */
    @Override
    protected void executeBindings(){
        // The flags are copied and cleared under the lock, so bits set by another thread during
        // this pass are kept for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelEmailGetValue = null;
        MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelNameGetValue = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.newPassword
        MutableLiveData<java.lang.String> viewModelName = null;
        // viewModel
        com.cyrebex.main.profile.model.MyAccountViewModel viewModel = mViewModel;

        // 0x1b covers every bit that needs a LiveData read. Example: if only the newPassword
        // LiveData changed, flags are 0x2; the 0x19 test misses and the 0x1a test hits, so only
        // newPassword is re-read and only nameInput gets new text.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        // read viewModel.confirmPassword
                        viewModelEmail = viewModel.getConfirmPassword();
                    }

                    // Points observer slot 0 at the current confirmPassword LiveData, or at none
                    // when the model or LiveData is null, so later setValue calls reach
                    // onChangeViewModelEmail.
                    updateLiveDataRegistration(0, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.confirmPassword.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        // read viewModel.newPassword
                        viewModelName = viewModel.getNewPassword();
                    }

                    updateLiveDataRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.newPassword.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
        }
        // The listener and watchers are attached only on a full rebind, and the constructor makes
        // that the first pass.
        if ((dirtyFlags & 0x10L) != 0) {
            this.submitButton.setOnClickListener(mCallback17);
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, nameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(emailInput2, null, null, null, emailInputandroidTextAttrChanged);
        }
        // The watchers stay attached, so text pushed here runs the inverse listener and writes the
        // same string back into the LiveData. TextViewBindingAdapter.setText skips text equal to
        // the field's content, so that echo ends after one more pass.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput2, viewModelEmailGetValue);
        }
        // Runs the included toolbar's pending bindings within this pass, after this layout's own.
        ViewDataBinding.executeBindingsOn(this.mboundView41);
    }
}
