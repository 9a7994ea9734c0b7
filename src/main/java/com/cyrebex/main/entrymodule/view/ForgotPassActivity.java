/*
 * Forgot-password screen. A submit tap hides the keyboard and asks LoginActVM to request a
 * password reset. The screen then reacts to the view model's DataState events by showing a
 * progress indicator, an error toast or a success toast. initViews wires the binding's click
 * listener, starts observing events and attaches the submit listener. On success the activity
 * closes itself once the success toast reports back.
 */
package com.cyrebex.main.entrymodule.view;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.cyrebex.R;
import com.cyrebex.binding.ForgotPasswordBinding;
import com.cyrebex.helper.util.ActivityUtil;
import com.cyrebex.main.base.ApiResult;
import com.cyrebex.main.base.BaseActivity;
import com.cyrebex.main.entrymodule.model.LoginActVM;
import com.cyrebex.main.session.state.DataState;
import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ForgotPassActivity extends BaseActivity<ForgotPasswordBinding, LoginActVM> implements View.OnClickListener {

    private HashMap _$_findViewCache;
    private final ForgotPassActivity activity = this;

    /**
     * NONE mode skips locking, so the view model must be fetched from one thread only, here the
     * main thread. Koin is not consulted until the first getViewModel call, after construction.
     */
    private final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ForgotPassActivityViewModelLazy(this, null, null));

    private void setupListeners() {
        ((MaterialButton) findCachedView(R.id.btn_submit)).setOnClickListener(this);
    }

    private void observeState() {
        getViewModel().getEventSource().observe(this, new Observer<DataState>() {
            @Override
            public final void onChanged(DataState it) {
                // Loading shows progress. Error shows a toast whose text is the string resource id
                // carried in getCode. ForgotPass hides progress and shows the response's meta
                // message. Other states are ignored.
                if (it instanceof DataState.Loading) {
                    showProgress();
                } else if (it instanceof DataState.Error) {
                    BaseActivity.showErrorToastDefault(ForgotPassActivity.this, ForgotPassActivity.this.getString(((DataState.Error) it).getCode()), null, 2, null);
                } else if (it instanceof DataState.ForgotPass) {
                    ForgotPassActivity.this.dismissProgress();
                    final class ToastDismissCallback extends Lambda implements Function1 {
                        ToastDismissCallback() {
                            super(1);
                        }

                        /**
                         * The boolean passed by the toast is not inspected; any result hides the
                         * keyboard and finishes the activity.
                         */
                        public final void onResult(boolean it) {
                            ForgotPassActivity.this.hideKeyboardAndFinish();
                        }

                         /**
                          * Adapts the Function1 call to onResult and returns Unit, as a Kotlin
                          * function value must.
                          */
                         @Override
                         public Object invoke(Object value) {
                             onResult((Boolean) value);
                             return Unit.INSTANCE;
                         }
                     }

                    ForgotPassActivity.this.showSuccessToast(((DataState.ForgotPass) it).getForgotPassModel().getMeta().getMessage(), new ToastDismissCallback());
                }
            }
        });
    }


    @Override // com.cyrebex.main.base.BaseActivity
    protected void initViews() {

        ((com.cyrebex.binding.SubmitFieldBinding) getBinding()).setClickListener(this);
        observeState();
        setupListeners();

    }

    @Override
    protected LiveData<ApiResult<Object>> getResultData() {

        return getViewModel().getErrorEvent();
    }

    @Override
    protected LoginActVM getViewModel() {
        Lazy lazy = this.viewModelLazy;
        KProperty property = propertyDelegates[0];
        return (LoginActVM) lazy.getValue();
    }

    @Override
    protected ForgotPassActivity getClickListener() {
        return this.activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // The keyboard is hidden through the focused view, so nothing is hidden when no
                // view holds focus.
                View focus = getCurrentFocus();
                if (focus != null) {
                    ActivityUtil.hideSoftKeyboard(focus);
                }

                getViewModel().forgotPassword();

                break;
        }
    }

    public ForgotPassActivity() {
        super(R.layout.activity_forgot_pass, null, 2, null);
    }

    static final KProperty[] propertyDelegates;

    static {
        KProperty[] properties = new KProperty[1];
        // Reflection reference to the Kotlin property named vm, stored in propertyDelegates[0],
        // where getViewModel reads it.
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ForgotPassActivity.class), "vm", "getVm()Lcom/cyrebex/main/entrymodule/model/LoginActVM;");
        Reflection.property1(property);
        properties[0] = property;
        propertyDelegates = properties;
    }

    public View findCachedView(int id) {
        // The map is created on first lookup rather than at construction.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View foundView;
        View view;
        view = (View) this._$_findViewCache.get(id);
        // A null lookup result is stored too, but because get then returns null again, a missing
        // id is searched anew on every call. Found views are reused for the life of this activity.
        if (view == null) {
            foundView = this.findViewById(id);
            this._$_findViewCache.put(id, foundView);
            view = foundView;
        }

        return view;
    }

}
