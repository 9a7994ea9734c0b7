/*
 * Shows a form for adding a company and reports how that request turns out. initViews connects the
 * submit button, the binding's lifecycle and a state observer. A click on the send button hides
 * the keyboard and asks the view model to add the company. The observed state then drives the
 * screen: Loading shows progress, Error shows a toast, and AddCompany shows the server's success
 * message and closes the screen once that message is dismissed. Error events also reach the base
 * class through getResultData.
 */
package com.cyrebex.main.company.view;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.cyrebex.binding.InputFormBinding;
import com.cyrebex.helper.util.ActivityUtil;
import com.cyrebex.main.base.ApiResult;
import com.cyrebex.main.base.BaseActivity;
import com.cyrebex.main.company.model.AddCompanyViewModel;
import com.cyrebex.main.company.state.CompanyState;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class AddCompanyActivity extends BaseActivity<InputFormBinding, AddCompanyViewModel> implements View.OnClickListener {
    /**
     * The view model is created on the first call to getViewModel and is not synchronized under
     * LazyThreadSafetyMode.NONE, so that first access must come from a single thread. Koin
     * resolves it against this activity's ViewModelStore.
     */
    private final Lazy<ViewModel> vmDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewModel>() {
        @Override
        public ViewModel invoke() {
            return ViewModelStoreOwnerExtKt.getViewModel(AddCompanyActivity.this, null, null, Reflection.getOrCreateKotlinClass(AddCompanyViewModel.class), null);
        }
    });
    /**
     * Holds the activity itself, and getClickListener hands it to the base class.
     */
    private final android.view.View.OnClickListener clickListener = this;

    public AddCompanyActivity() {
        super(com.cyrebex.R.layout.activity_add_company, null, 2, null);
    }

    private final void observeViewModel() {
        this.getViewModel().getState().observe(this, new Observer<CompanyState>() {
            @Override
            public final void onChanged(CompanyState it) {
                if (it instanceof CompanyState.Loading) {
                    showProgress();
                } else if (it instanceof CompanyState.Error) {
                    AddCompanyActivity activity = AddCompanyActivity.this;
                    // getCode returns a string resource id, which getString turns into the toast
                    // text.
                    BaseActivity.showErrorToastDefault(activity, activity.getString(((CompanyState.Error) it).getCode()), null, 2, null);
                } else if (it instanceof CompanyState.AddCompany) {
                    dismissProgress();
                    // The success text comes from the response's meta message. When the toast is
                    // dismissed, FinishOnDismiss runs and closes the screen.
                    showSuccessToast(((CompanyState.AddCompany) it).getForumAdModel().getMeta().getMessage(), new FinishOnDismiss());
                }
            }


        });
    }

    @Override
    protected android.view.View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    protected void initViews() {
        this.getBinding().setLifecycleOwner(this);
        this.getBinding().submitButton.setOnClickListener(this);
        this.observeViewModel();
    }

    /**
     * Acts as the toast-dismiss callback. It hides the keyboard and finishes the activity whatever
     * Boolean it receives.
     */
    private final class FinishOnDismiss extends Lambda<Unit> implements Function1<Object, Unit> {
        FinishOnDismiss() {
            super(1);
        }

        public final void invoke(boolean it) {
            hideKeyboardAndFinish();
        }

        @Override
        public Unit invoke(Object it) {
            // Unboxes the argument as a Boolean, so a null argument would throw
            // NullPointerException and a non-Boolean one ClassCastException.
            invoke(((Boolean) it).booleanValue());
            return Unit.INSTANCE;
        }
    }

    @Override
    protected LiveData<ApiResult<Object>> getResultData() {
        return this.getViewModel().getErrorEvent();
    }

    @Override
    protected AddCompanyViewModel getViewModel() {
        return (AddCompanyViewModel) this.vmDelegate.getValue();
    }

    @Override
    public void onClick(View v) {
        // Only a click on the view with id btn_send starts the submission. Clicks on other views
        // do nothing.
        if (v.getId() == com.cyrebex.R.id.btn_send) {
            // getCurrentFocus returns null when no view has focus, and in that case there is no
            // keyboard to hide.
            View currentFocus = this.getCurrentFocus();
            if (currentFocus != null) {
                ActivityUtil.hideSoftKeyboard(currentFocus);
            }
            this.getViewModel().addCompany();
        }

    }
}
