/*
 * Drives the login screen by observing the view model's event stream and reacting to each state it
 * emits. Loading shows progress. A successful login resets stored preferences, sets two flags and
 * the auth token, opens the main activity and finishes the host activity. An error shows a toast
 * with the string for its code. Clicks are dispatched by view id: one id hides the keyboard and
 * calls login, the other opens the forgot-password screen. The view model is built lazily on the
 * first getVm() call.
 */
package com.cyrebex.main.entrymodule.view;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.cyrebex.R;
import com.cyrebex.binding.EditFormBinding;
import com.cyrebex.helper.util.ActivityUtil;
import com.cyrebex.main.MainActivity;
import com.cyrebex.main.base.ApiResult;
import com.cyrebex.main.base.BindingFragment;
import com.cyrebex.main.entrymodule.model.LoginActVM;
import com.cyrebex.main.session.state.DataState;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LoginFragment extends BindingFragment<EditFormBinding, LoginActVM>
        implements View.OnClickListener {

    /**
     * NONE mode skips locking, so the delegate is expected to be touched from one thread only. No
     * qualifier or parameters are passed to the Koin lookup.
     */
    private final Lazy vmDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, null, null));

    private final View.OnClickListener clickListener = this;

    public LoginFragment() {
        // The second constructor parameter takes its default value
        super(R.layout.frag_login);
    }

    @Override
    protected View.OnClickListener createClickListener() {
        return clickListener;
    }

    @Override
    protected void setupViews() {
        // Observing with the fragment as lifecycle owner means states are only delivered while the
        // fragment is active.
        getVm().getEventSource().observe(this, new Observer<DataState>() {
            @Override
            public final void onChanged(DataState state) {
                if (state instanceof DataState.Loading) {
                    showProgress();
                } else if (state instanceof DataState.LoginApiSuccess) {
                    // Clearing runs before the writes below, so earlier session data is wiped
                    // without erasing the new flags and token; reversing the order would lose
                    // them.
                    getPrefs().clearAll();
                    getPrefs().setBoolean("6", true);
                    hideProgress();
                    getPrefs().setBoolean("5", true);
                    getPrefs().setToken(((DataState.LoginApiSuccess) state).getLoginResModel().getMeta().getAuthToken());
                    // The remaining parameters take their default values
                    launchActivity(MainActivity.class);
                    // The fragment may already be detached from its activity, so getActivity() can
                    // return null here.
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } else if (state instanceof DataState.Error) {
                    // getCode() is used as a string resource id, and the toast's dismiss result is
                    // discarded.
                    showErrorToast(getString(((DataState.Error) state).getCode()), DismissCallback.INSTANCE);
                }
            }
        });

        getBinding().statusText.setOnClickListener(clickListener);
        getBinding().submitButton.setOnClickListener(clickListener);
    }

    @Override
    protected LiveData<ApiResult<Object>> getResultData() {
        return getVm().getErrorEvent();
    }

    @Override
    protected LoginActVM createViewModel() {
        return getVm();
    }

    private LoginActVM getVm() {
        return (LoginActVM) vmDelegate.getValue();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clicks on views with any other id fall through and do nothing.
        if (id != R.id.btn_login) {
            if (id == R.id.tv_forgot_pass) {
                launchActivity(ForgotPassActivity.class);
            }
        } else {
            ActivityUtil.hideSoftKeyboard(getBinding().submitButton);
            getVm().login();
        }
    }
}
