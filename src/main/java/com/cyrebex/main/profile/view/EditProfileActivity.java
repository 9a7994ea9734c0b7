/*
 * Loads the saved login data into MyAccountViewModel's form fields and then reacts to the view
 * model's UI events. initViews registers the binding's click listener, fills the fields from
 * preferences and only then starts observing. Loading shows progress. A success state stores the
 * new login response and shows a success toast whose dismiss callback closes the screen when it
 * reports true. A failure turns its code into a string resource shown as an error toast. Error
 * events go to the base activity through getResultData.
 */
package com.cyrebex.main.profile.view;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.cyrebex.binding.EventFormBinding;
import com.cyrebex.data.model.response.LoginResModel;
import com.cyrebex.main.base.ApiResult;
import com.cyrebex.main.base.BaseActivity;
import com.cyrebex.main.profile.model.MyAccountViewModel;
import com.cyrebex.main.profileapi.ProfileState;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * An activity class to edit user profile details
 */
public final class EditProfileActivity
        extends BaseActivity<EventFormBinding, MyAccountViewModel>
        implements View.OnClickListener {
    private final EditProfileActivity self = this;
    /**
     * Resolved through Koin on the first getViewModel call, without locking, which suits access
     * from the main thread only.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new EditProfileActivity$ViewModelLoader(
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
        // With the activity as lifecycle owner, states arrive only while it is started, and the
        // observer is removed on destroy.
        getViewModel().getUiEvents().observe(this, new Observer<ProfileState>() {
            @Override
            public final void onChanged(ProfileState state) {
                if (state instanceof ProfileState.Loading) {
                    EditProfileActivity.this.showProgress();
                } else if (state instanceof ProfileState.LoginSuccess) {
                    EditProfileActivity.this.dismissProgress();
                    EditProfileActivity.this.getPrefs().setLoginResponse(((ProfileState.LoginSuccess) state).getLoginRes());
                    // Adapts a Kotlin one-argument function to the success toast's callback:
                    // invoke unboxes the argument as a Boolean, passes it on and returns Unit.
                    final class DismissCallback extends Lambda implements Function1 {
                        DismissCallback() {
                            super(
                                    1
                            );
                        }

                        public final void onDismissed(boolean confirmed) {
                            // The screen finishes only on true, so it stays open when false
                            // arrives.
                            if (confirmed) {
                                EditProfileActivity.this.finish();
                            }

                        }

                        @Override
                        public Object invoke(Object o) {
                            // A null argument would throw when unboxed to boolean.
                            onDismissed((Boolean) o);
                            return Unit.INSTANCE;
                        }
                    }

                    EditProfileActivity.this.showSuccessToast(((ProfileState.LoginSuccess) state).getLoginRes().getMeta().getMessage(), new DismissCallback());
                } else if (state instanceof ProfileState.Failure) {
                    EditProfileActivity activity = EditProfileActivity.this;
                    String message = activity.getString(((ProfileState.Failure) state).getCode());
                    // Throws if getString returned null, before the error toast is built.
                    Intrinsics.checkNotNullExpressionValue(message, "getString(it.id)");
                    BaseActivity.showErrorToastDefault(activity, message, null, 2, null);
                }

            }
        });
    }

    private void populateFields() {
        // Precondition: preferences hold a login response with data; otherwise this dereference
        // throws before any field is set.
        LoginResModel.Data user = this.getPrefs().getLoginResponse().getData();
        // Each setter gets a fresh MutableLiveData built from the stored value, replacing whatever the view
        // model held.
        this.getViewModel().setFirstName(new MutableLiveData<>(user.getFirstName()));
        this.getViewModel().setLastName(new MutableLiveData<>(user.getLastName()));
        this.getViewModel().setCompanyName(new MutableLiveData<>(user.getCompanyName()));
        this.getViewModel().setEmail(new MutableLiveData<>(user.getEmail()));
        this.getViewModel().setPhone(new MutableLiveData<>(user.getMobileNo()));
        this.getViewModel().setStreet(new MutableLiveData<>(user.getStreet()));
        this.getViewModel().setBuilding(new MutableLiveData<>(user.getBuildingArea()));
        this.getViewModel().setHouse(new MutableLiveData<>(user.getHouseNumber()));
    }

    @Override
    protected void initViews() {
        ((com.cyrebex.binding.EditProfileBinding) this.getBinding()).setClickListener(this);
        // Fields are filled before observeState, so the view model already holds the stored values
        // by the time the current state is delivered.
        this.populateFields();
        this.observeState();
    }

    @Override
    protected LiveData<ApiResult<Object>> getResultData() {
        // The base activity observes this LiveData for error results, separately from the UI
        // events handled in observeState.
        return this.getViewModel().getErrorEvent();
    }

    @Override
    protected EditProfileActivity getClickListener() {
        return this.self;
    }

    @Override
    protected MyAccountViewModel getViewModel() {
        return (MyAccountViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onClick(View v) {
        // Throws on a null view; otherwise the click does nothing.
        Intrinsics.checkNotNullParameter(v, "v");
    }
}
