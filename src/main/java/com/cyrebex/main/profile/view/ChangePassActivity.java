/*
 * Screen that reacts to MyAccountViewModel profile states. It resolves the view model lazily
 * through Koin, wires the binding's back click listener in initViews and then observes the view
 * model's UI events. Loading shows progress. A success state is saved to preferences, confirmed
 * with a toast and followed by a direct onResume call. A failure turns its code into a string
 * resource shown in an error toast. Error events reach the base activity through getResultData.
 */
package com.cyrebex.main.profile.view;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.cyrebex.binding.AuthFormBinding;
import com.cyrebex.main.base.ApiResult;
import com.cyrebex.main.base.BaseActivity;
import com.cyrebex.main.profile.model.MyAccountViewModel;
import com.cyrebex.main.profileapi.ProfileState;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ChangePassActivity extends BaseActivity<AuthFormBinding, MyAccountViewModel>
        implements View.OnClickListener {
    private final ChangePassActivity self = this;
    /**
     * Resolved on the first getViewModel call. NONE skips locking, which holds as long as
     * getViewModel is called only from the main thread, as LiveData.observe requires.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ChangePassActivity$ViewModelLoader(this, null, null));

    public ChangePassActivity() {
        super(com.cyrebex.R.layout.activity_change_pass, null, 2, null);
    }

    // Re-runs onResume once the password change has succeeded
    public static final void refresh(ChangePassActivity activity) {
        activity.onResume();
    }

    private void observeState() {
        // Observing with the activity as lifecycle owner delivers states only while the activity
        // is started and removes the observer when it is destroyed.
        getViewModel().getUiEvents().observe(this, new Observer<ProfileState>() {
            @Override
            public final void onChanged(ProfileState state) {
                if (state instanceof ProfileState.Loading) {
                    ChangePassActivity.this.showProgress();
                } else if (state instanceof ProfileState.LoginSuccess) {
                    ProfileState.LoginSuccess success = (ProfileState.LoginSuccess) state;
                    ChangePassActivity.this.dismissProgress();
                    // The response is stored before the toast and refresh, so anything onResume
                    // reads from preferences already has the new login data.
                    ChangePassActivity.this.getPrefs().setLoginResponse(success.getLoginRes());
                    BaseActivity.showSuccessToastDefault(ChangePassActivity.this,
                            success.getLoginRes().getMeta().getMessage(), null, 2, null);
                    ChangePassActivity.refresh(ChangePassActivity.this);
                } else if (state instanceof ProfileState.Failure) {
                    ChangePassActivity activity = ChangePassActivity.this;
                    // The failure code is a string resource id, and an id with no matching
                    // resource makes getString throw.
                    String message = activity.getString(((ProfileState.Failure) state).getCode());
                    BaseActivity.showErrorToastDefault(activity, message, null, 2, null);
                }
            }
        });
    }

    @Override
    protected void initViews() {
        ((com.cyrebex.binding.ChangePasswordBinding) getBinding()).setBackClickListener(this);
        observeState();
    }

    @Override
    protected LiveData<ApiResult<Object>> getResultData() {
        // The base activity observes this LiveData for error results, separately from the UI
        // events handled in observeState.
        return getViewModel().getErrorEvent();
    }

    @Override
    protected ChangePassActivity getClickListener() {
        return self;
    }

    @Override
    protected MyAccountViewModel getViewModel() {
        return (MyAccountViewModel) viewModel$delegate.getValue();
    }

    /**
     * Clicks routed here are ignored.
     */
    @Override
    public void onClick(View v) {
    }
}
