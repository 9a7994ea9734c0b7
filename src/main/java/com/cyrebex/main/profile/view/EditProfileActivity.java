package com.cyrebex.main.profile.view;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.y;
import androidx.lifecycle.z;

import com.cyrebex.binding.EventFormBinding;
import com.cyrebex.data.model.response.LoginResModel;
import com.cyrebex.main.base.ApiResult;
import com.cyrebex.main.base.BaseActivity;
import com.cyrebex.main.profile.model.MyAccountViewModel;
import com.cyrebex.main.profileapi.ProfileState;

import k.d0.d.m_2;
import k.g_2;
import k.i_2;
import k.l_2;
import k.w;

/**
 * An activity class to edit user profile details
 */
public final class EditProfileActivity
        extends BaseActivity<EventFormBinding, MyAccountViewModel>
        implements View.OnClickListener {
    private final EditProfileActivity self = this;
    /**
     * The loader gets this activity as owner, with no qualifier and no parameters.
     */
    private final g_2 viewModel$delegate = i_2.a(l_2.NONE, new EditProfileActivity$ViewModelLoader(
            this, null, null
    ));

    public EditProfileActivity() {
        super(
                com.cyrebex.R.layout.activity_edit_profile,
                null,
                2,
                null
        );
    }

    private void observeState() {
        getViewModel().getUiEvents().g(this, new z<ProfileState>() {
            @Override
            public final void d(ProfileState state) {
                if (state instanceof ProfileState.Loading) {
                    EditProfileActivity.this.showProgress();
                } else if (state instanceof ProfileState.LoginSuccess) {
                    // Progress is dismissed before the response is saved and the toast is shown.
                    EditProfileActivity.this.dismissProgress();
                    // The returned login response replaces the stored one before the toast
                    // appears.
                    EditProfileActivity.this.getPrefs().setLoginResponse(((ProfileState.LoginSuccess) state).getLoginRes());
                    final class DismissCallback extends m_2 implements k.d0.c.l_2 {
                        DismissCallback() {
                            super(
                                    1
                            );
                        }

                        public final void onDismissed(boolean confirmed) {
                            // The screen closes only when the callback receives true; false leaves
                            // the user on the form.
                            if (confirmed) {
                                EditProfileActivity.this.finish();
                            }

                        }

                        @Override
                        public Object invoke(Object o) {
                            // The argument is unboxed here, so a null value would throw
                            // NullPointerException.
                            onDismissed((Boolean) o);
                            return w.a;
                        }
                    }

                    EditProfileActivity.this.showSuccessToast(((ProfileState.LoginSuccess) state).getLoginRes().getMeta().getMessage(), new DismissCallback());
                } else if (state instanceof ProfileState.Failure) {
                    EditProfileActivity activity = EditProfileActivity.this;
                    // The failure code is treated as a string resource id; an invalid id makes
                    // getString throw.
                    String message = activity.getString(((ProfileState.Failure) state).getCode());
                    k.d0.d.l_2.b(message, "getString(it.id)");
                    BaseActivity.showErrorToast$default(activity, message, null, 2, null);
                }

            }
        });
    }

    private void populateFields() {
        // Values come from the stored login response. A null data object would make the next line
        // throw.
        LoginResModel.Data user = this.getPrefs().getLoginResponse().getData();
        // Each setter gets a fresh y built from the stored value, replacing whatever the view
        // model held.
        this.getViewModel().setFirstName(new y<>(user.getFirstName()));
        this.getViewModel().setLastName(new y<>(user.getLastName()));
        this.getViewModel().setCompanyName(new y<>(user.getCompanyName()));
        this.getViewModel().setEmail(new y<>(user.getEmail()));
        this.getViewModel().setPhone(new y<>(user.getMobileNo()));
        this.getViewModel().setStreet(new y<>(user.getStreet()));
        this.getViewModel().setBuilding(new y<>(user.getBuildingArea()));
        this.getViewModel().setHouse(new y<>(user.getHouseNumber()));
    }

    @Override
    protected void initViews() {
        this.getBinding().setClickHandler(this);
        // Fields are filled before observing starts, so the form begins from the stored values.
        this.populateFields();
        this.observeState();
    }

    @Override
    protected LiveData<ApiResult<Object>> getResultData() {
        return this.getViewModel().getErrorEvent();
    }

    @Override
    protected EditProfileActivity getClickListener() {
        return this.self;
    }

    @Override
    protected MyAccountViewModel getViewModel() {
        g_2 delegate = this.viewModel$delegate;

        return (MyAccountViewModel) delegate.getValue();
    }

    @Override
    public void onClick(View v) {
        k.d0.d.l_2.c(v, "v");
    }
}
