package com.cyrebex.main.profile.view;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.z;

import com.cyrebex.binding.AuthFormBinding;
import com.cyrebex.main.base.ApiResult;
import com.cyrebex.main.base.BaseActivity;
import com.cyrebex.main.profile.model.MyAccountViewModel;
import com.cyrebex.main.profileapi.ProfileState;

import k.g_2;
import k.i_2;
import k.l_2;

public final class ChangePassActivity extends BaseActivity<AuthFormBinding, MyAccountViewModel>
        implements View.OnClickListener {
    private final ChangePassActivity self = this;
    /**
     * The loader gets this activity as owner, with no qualifier and no parameters.
     */
    private final g_2 viewModel$delegate = i_2.a(l_2.NONE, new ChangePassActivity$ViewModelLoader(this, null, null));

    public ChangePassActivity() {
        super(com.cyrebex.R.layout.activity_change_pass, null, 2, null);
    }

    // Re-runs onResume once the password change has succeeded
    public static final void refresh(ChangePassActivity activity) {
        // Calls the lifecycle method directly. No new activity instance or intent is involved.
        activity.onResume();
    }

    private void observeState() {
        getViewModel().getUiEvents().g(this, new z<ProfileState>() {
            @Override
            public final void d(ProfileState state) {
                if (state instanceof ProfileState.Loading) {
                    ChangePassActivity.this.showProgress();
                } else if (state instanceof ProfileState.LoginSuccess) {
                    ProfileState.LoginSuccess success = (ProfileState.LoginSuccess) state;
                    // The new login response is saved before refresh, so onResume runs with the
                    // stored value already replaced.
                    ChangePassActivity.this.getPrefs().setLoginResponse(success.getLoginRes());
                    BaseActivity.showSuccessToast$default(ChangePassActivity.this,
                            success.getLoginRes().getMeta().getMessage(), null, 2, null);
                    ChangePassActivity.refresh(ChangePassActivity.this);
                } else if (state instanceof ProfileState.Failure) {
                    ChangePassActivity activity = ChangePassActivity.this;
                    // The failure code is used as a string resource id. It must name an existing
                    // string, or getString throws.
                    String message = activity.getString(((ProfileState.Failure) state).getCode());
                    BaseActivity.showErrorToast$default(activity, message, null, 2, null);
                }
            }
        });
    }

    @Override
    protected void initViews() {
        getBinding().setClickHandler(this);
        observeState();
    }

    @Override
    protected LiveData<ApiResult<Object>> getResultData() {
        return getViewModel().getErrorEvent();
    }

    @Override
    protected ChangePassActivity getClickListener() {
        return self;
    }

    @Override
    protected MyAccountViewModel getViewModel() {
        g_2 delegate = viewModel$delegate;
        return (MyAccountViewModel) delegate.getValue();
    }

    @Override
    public void onClick(View v) {
    }
}
