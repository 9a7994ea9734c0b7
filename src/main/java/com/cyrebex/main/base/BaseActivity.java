/*
 * Gives every screen a shared base: onCreate inflates the layout passed to the constructor through
 * data binding, gives the binding the view model and click listener that subclasses supply,
 * observes the subclass's result LiveData, and then calls initViews. A result with code 401 runs
 * forceLogout, which wipes preferences and restarts at the login screen. Other results close the
 * progress dialog and show any error in a snackbar anchored to the binding root. The static
 * ...Default methods fill in default arguments from a bit mask before calling the matching
 * instance method.
 */
package com.cyrebex.main.base;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.cyrebex.BaseApp;
import com.cyrebex.R;
import com.cyrebex.helper.custom.CustomProgress;
import com.cyrebex.helper.util.ActivityUtil;
import com.cyrebex.helper.util.PrefUtil;
import com.cyrebex.helper.util.SnackbarUtils;
import com.cyrebex.main.entrymodule.view.LoginActivity;
import com.cyrebex.main.home.view.NotificationActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;

/**
 * Base activity that inflates its data-binding layout, binds the view model and click handlers,
 * and reacts to API results (logout on 401, error message otherwise).
 */
public abstract class BaseActivity<Binding extends ViewDataBinding, VM> extends AppCompatActivity {

  /**
   * Assigned only in onCreate, so it is null before then; getBinding and the snackbar methods
   * throw if it is read earlier.
   */
  protected Binding binding;
  private Runnable hideRunnable;
  private Handler handler;
  /**
   * Layout resource that onCreate inflates through DataBindingUtil; it must be a data-binding
   * layout, or the cast to Binding fails.
   */
  private final int layoutId;
  /**
   * Optional factory that onCreate installs on the support fragment manager before super.onCreate,
   * so fragments restored from saved state are built by it.
   */
  private final FragmentFactory initialFragment;
  /**
   * Resolved from Koin on the first getPrefs call; unsynchronized, so it must be first read on the
   * main thread.
   */
  private final Lazy prefs;
  /**
   * Resolved from Koin on the first getProgressBar call, with this activity passed as the
   * definition parameter.
   */
  private final Lazy progressDialog;

  /**
   * The single receiver of activity and permission results; setResultListener replaces the
   * previous one.
   */
  private ActivityResultListener resultListener;


  /**
   * May return null, in which case onCreate gives the binding no view model.
   */
  protected abstract VM getViewModel();

  /**
   * Returning null, the default, leaves the binding's click variable unset.
   */
  protected View.OnClickListener getClickListener() { return null; }

  /**
   * May return null, in which case onCreate registers no result observer.
   */
  protected abstract LiveData<ApiResult<Object>> getResultData();

  /**
   * Runs last in onCreate, after the binding, view model and click listener are all in place.
   */
  protected abstract void initViews();

  /**
   * Property references for the two lazy delegates: index 0 for prefs and index 1 for progressBar,
   * matching getPrefs and getProgressBar.
   */
  static final KProperty[] $$delegatedProperties;

  static {
    KProperty[] properties = new KProperty[2];
    PropertyReference1Impl prefsProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseActivity.class),
        "prefs", "getPrefs()Lcom/cyrebex/helper/util/PrefUtil;");
    Reflection.property1(prefsProperty);
    properties[0] = prefsProperty;
    PropertyReference1Impl progressProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseActivity.class),
        "progressBar", "getProgressBar()Lcom/cyrebex/helper/custom/CustomProgress;");
    Reflection.property1(progressProperty);
    properties[1] = progressProperty;
    $$delegatedProperties = properties;
  }

  @Override
  public void setContentView(int layoutResId) {
    super.setContentView(layoutResId);
    View backButton = findViewById(R.id.iv_back);
    if (backButton != null)
      backButton.setOnClickListener(v -> onBackPressed());
    View notificationButton = findViewById(R.id.notification);
    // Mask 14 sets bits 2, 4 and 8, so options and flags become null and closeToActivity becomes
    // true, which opens the notification screen with the fade animation.
    if (notificationButton != null)
      notificationButton.setOnClickListener(v -> launchActivityDefault(this, NotificationActivity.class, null, null, false, 14, null));
  }

  /**
   * Fails with an uninitialized-property exception when called before onCreate has inflated the
   * layout.
   */
  protected final Binding getBinding() {
    Binding currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    return currentBinding;
  }

  public BaseActivity(int layoutId) {
    this(layoutId, null);
  }

  /**
   * Both lazies are created here but resolve nothing until first use, so building the activity
   * does not touch Koin.
   */
  public BaseActivity(int layoutId, FragmentFactory initialFragment) {
    this.layoutId = layoutId;
    this.initialFragment = initialFragment;
    this.prefs = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PrefsLazy(this, null, null));
    // Supplies this activity as the parameter when the progress dialog is resolved
    final class ScopeFunction extends Lambda<DefinitionParameters> implements Function0<DefinitionParameters> {
      ScopeFunction() {
        super(0);
      }

      @Override
      public final DefinitionParameters invoke() {
        return DefinitionParametersKt.parametersOf(BaseActivity.this);
      }
    }
    ScopeFunction scopeFunction = new ScopeFunction();
    this.progressDialog = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProgressLazy(this, null, scopeFunction));
  }

  /**
   * Bit 2 of mask selects the default, a null initialFragment; layoutId has no default.
   */
  public BaseActivity(int layoutId, FragmentFactory initialFragment, int mask, DefaultConstructorMarker marker) {
    this(layoutId, (mask & 2) != 0 ? null : initialFragment);
  }

  // Default-argument bridge: each set bit in mask selects the default for that argument
  public static void addFragmentDefault(BaseActivity baseActivity, Fragment fragment,
                                        int id, boolean addToBackStack, boolean animated, Bundle arguments, int mask, Object superCall) {
    if (superCall != null) {
      throw new UnsupportedOperationException(
          "Super calls with default arguments not supported in this target, function: addFrag");
    } else {
      if ((mask & 4) != 0) {
        addToBackStack = false;
      }

      if ((mask & 8) != 0) {
        animated = true;
      }

      if ((mask & 16) != 0) {
        arguments = null;
      }

      baseActivity.addFragment(fragment, id, addToBackStack, animated, arguments);
    }
  }

  /**
   * Same as the full overload with no back-stack entry, the fade animation and no arguments.
   */
  public final void addFragment(@NotNull Fragment fragment, int id) {
    addFragment(fragment, id, false, true, null);
  }

  /**
   * Adds rather than replaces, so fragments already in container id stay underneath the new one.
   */
  public final void addFragment(@NotNull Fragment fragment, int id,
                                boolean addToBackStack, boolean animated, @Nullable Bundle arguments) {
    Intrinsics.checkParameterIsNotNull(fragment, "fragment");
    FragmentManager fragmentManager = this.getSupportFragmentManager();
    Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    Intrinsics.checkExpressionValueIsNotNull(transaction, "beginTransaction()");
    if (animated) {
      transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
    }

    if (addToBackStack) {
      // The back-stack entry is named after the fragment class, so every instance of one class
      // shares the same entry name.
      transaction.addToBackStack(fragment.getClass().getName());
    }

    // A null Bundle leaves any arguments the fragment already had untouched.
    if (arguments != null) {
      fragment.setArguments(arguments);
    }

    transaction.add(id, fragment);
    // commit runs the transaction asynchronously and throws if the activity has already saved its
    // state.
    transaction.commit();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // The factory has to be set before super.onCreate, because super.onCreate restores saved
    // fragments through the fragment manager.
    FragmentFactory fragmentFactory = this.initialFragment;
    if (fragmentFactory != null) {
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
      fragmentManager.setFragmentFactory(fragmentFactory);
    }

    super.onCreate(savedInstanceState);
    ViewDataBinding inflated = DataBindingUtil.setContentView(this, this.layoutId);
    Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.setContentView(this, layoutId)");
    this.binding = (Binding) inflated;
    Binding currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    // Makes LiveData used in the layout's binding expressions update while this activity is
    // active.
    currentBinding.setLifecycleOwner(this);
    VM viewModel = this.getViewModel();
    if (viewModel != null) {
      currentBinding = this.binding;
      if (currentBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      currentBinding.setVariable(63, viewModel);
    }

    View.OnClickListener listener = this.getClickListener();
    if (listener != null) {
      currentBinding = this.binding;
      if (currentBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      currentBinding.setVariable(2, listener);
    }

    LiveData<ApiResult<Object>> resultData = this.getResultData();
    if (resultData != null) {
      // The observer is tied to this activity's lifecycle, so it stops receiving results once the
      // activity is destroyed.
      resultData.observe(this, (new Observer<ApiResult<Object>>() {
        @Override
        public final void onChanged(@Nullable ApiResult<Object> result) {
          // 401: unauthorized, the user has to log in again
          if (result.getResCode() == 401) {
            BaseActivity.this.forceLogout(true);
          } else if (result.getResultType() != 6) {
            BaseActivity.this.dismissProgress();
            String it  = result.getError();
            if (it != null) {
              showErrorToastDefault(BaseActivity.this, it, null, 2, null);
            }
          }
        }
      }
          ));
    }

    this.initViews();
  }

  /**
   * Removes any pending hideRunnable from handler; when handler is null there is nothing queued.
   */
  private final void removePendingHide() {
    Handler handler = this.handler;
    if (handler != null) {
      if (handler == null) {
        Intrinsics.throwNpe();
      }

      handler.removeCallbacks(this.hideRunnable);
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Called on every stop, so a queued hide never runs while the activity is in the background.
    this.removePendingHide();
  }

  public final void showErrorToast(@NotNull String message) {
    showErrorToast(message, null);
  }

  /**
   * Bit 2 of mask replaces the callback with null; the message always comes from the caller.
   */
  public static void showErrorToastDefault(BaseActivity baseActivity, String message,
                                           Function1 result, int mask, Object superCall) {
    if (superCall != null) {
      throw new UnsupportedOperationException(
          "Super calls with default arguments not supported in this target, function: errorToast");
    } else {
      if ((mask & 2) != 0) {
        result = null;
      }

      baseActivity.showErrorToast(message, result);
    }
  }

  /**
   * The snackbar is anchored to the binding root, so this can only be called after onCreate;
   * result is passed through to SnackbarUtils unchanged.
   */
  public final void showErrorToast(@NotNull String message,
                                   @Nullable Function1<? super Boolean, Unit> result) {
    Intrinsics.checkParameterIsNotNull(message, "message");
    SnackbarUtils snackbarUtils = SnackbarUtils.INSTANCE;
    Binding currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    snackbarUtils.showErrorSnackbar(message, currentBinding.getRoot(), result);
  }

  public final void showSuccessToast(@NotNull String message) {
    showSuccessToast(message, null);
  }

  /**
   * Same mask rule as showErrorToastDefault: bit 2 drops the callback.
   */
  public static void showSuccessToastDefault(BaseActivity baseActivity, String message,
                                             Function1 result, int mask, Object superCall) {
    if (superCall != null) {
      throw new UnsupportedOperationException(
          "Super calls with default arguments not supported in this target, function: successToast");
    } else {
      if ((mask & 2) != 0) {
        result = null;
      }

      baseActivity.showSuccessToast(message, result);
    }
  }

  /**
   * Mirrors showErrorToast, but calls the success snackbar.
   */
  public final void showSuccessToast(@NotNull String message,
                                     @Nullable Function1<? super Boolean, Unit> result) {
    Intrinsics.checkParameterIsNotNull(message, "message");
    SnackbarUtils snackbarUtils = SnackbarUtils.INSTANCE;
    Binding currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    snackbarUtils.showSuccessSnackbar(message, currentBinding.getRoot(), result);
  }

  /**
   * The first call resolves PrefUtil from Koin, and later calls return the same instance.
   */
  public final PrefUtil getPrefs() {
    Lazy lazy = this.prefs;
    KProperty property = $$delegatedProperties[0];
    return (PrefUtil) lazy.getValue();
  }

  private final CustomProgress getProgressBar() {
    Lazy lazy = this.progressDialog;
    KProperty property = $$delegatedProperties[1];
    return (CustomProgress) lazy.getValue();
  }

  /**
   * Dismisses only while the window's root view is shown; any exception is swallowed, so calling
   * it with no dialog open does nothing.
   */
  public final void dismissProgress() {
    try {
      View decorView = this.getWindow().getDecorView();
      Intrinsics.checkExpressionValueIsNotNull(decorView, "window.decorView");
      View rootView = decorView.getRootView();
      Intrinsics.checkExpressionValueIsNotNull(rootView, "window.decorView.rootView");
      if (rootView.isShown()) {
        this.getProgressBar().dismiss();
      }
    } catch (Exception ex) {
    }

  }

  /**
   * Hides the soft keyboard first, then shows the dialog only when it is not already showing, so
   * repeated calls open one dialog; exceptions are swallowed.
   */
  public final void showProgress() {
    View currentFocus = this.getCurrentFocus();
    if (currentFocus != null) {
      ActivityUtil.hideSoftKeyboard(currentFocus);
    }

    try {
      if (!this.getProgressBar().isShowing()) {
        this.getProgressBar().show();
      }
    } catch (Exception ex) {
    }
  }

  /**
   * Passing null stops forwarding of results.
   */
  public final void setResultListener(@Nullable ActivityResultListener listener) {
    this.resultListener = listener;
  }

  /**
   * The listener sees the result before the superclass dispatches it further.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    ActivityResultListener listener = this.resultListener;
    if (listener != null) {
      listener.onActivityResult(requestCode, resultCode, data);
    }

    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions,
                                         @NotNull int[] grantResults) {
    Intrinsics.checkParameterIsNotNull(permissions, "permissions");
    Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
    ActivityResultListener listener = this.resultListener;
    if (listener != null) {
      listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  /**
   * Runs when the result observer sees a 401; it wipes stored state, then opens the login screen
   * as the root of the task.
   */
  public final void forceLogout(boolean loginNeeded) {
    this.getPrefs().clearAll();
    // Must come after clearAll, or the flag would be wiped along with everything else.
    this.getPrefs().setBoolean("6", true);
    BaseApp.Companion.onLogout();
    // Mask 8 forces closeToActivity to true and overrides the false passed, so login opens with
    // the fade animation; the extras carry loginNeeded under key "2".
    launchActivityDefault(this, LoginActivity.class,
        BundleKt.bundleOf(TuplesKt.to("2", loginNeeded)),
        CollectionsKt.listOf(new Integer[]{Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_NEW_TASK}),
        false, 8, null);
    // Finishes this screen as well, so the user cannot go back to it after logging out.
    this.finish();
  }

  /**
   * Bits 2, 4 and 8 map to options=null, flags=null and closeToActivity=true; for example, mask 8
   * keeps the caller's options and flags but always animates.
   */
  public static void launchActivityDefault(BaseActivity baseActivity, Class act,
                                           Bundle options, List flags, boolean closeToActivity, int mask, Object superCall) {
    if (superCall != null) {
      throw new UnsupportedOperationException(
          "Super calls with default arguments not supported in this target, function: startActivity");
    } else {
      if ((mask & 2) != 0) {
        options = null;
      }

      if ((mask & 4) != 0) {
        flags = null;
      }

      if ((mask & 8) != 0) {
        closeToActivity = true;
      }

      baseActivity.launchActivity(act, options, flags, closeToActivity);
    }
  }

  /**
   * Same as the full overload with no extras, no flags and the fade animation.
   */
  public final void launchActivity(@NotNull Class<?> act) {
    launchActivity(act, null, null, true);
  }

  public final void launchActivity(@NotNull Class<?> act, @Nullable Bundle options) {
    launchActivity(act, options, null, true);
  }

  /**
   * Copies options into the intent as extras, adds each flag in turn, and starts the activity.
   */
  public final void launchActivity(@NotNull Class<?> act,
                                   @Nullable Bundle options, @Nullable List<Integer> flags, boolean closeToActivity) {
    Intrinsics.checkParameterIsNotNull(act, "act");
    Intent intent = new Intent(this, act);
    if (options != null) {
      intent.putExtras(options);
    }

    // Each flag is ORed into the intent's flags, so [CLEAR_TOP, NEW_TASK] sets both; a null or
    // empty list leaves the flags untouched.
    if (!(flags == null || flags.isEmpty())) {
      Iterator<Integer> iterator = flags.iterator();

      while (iterator.hasNext()) {
        Object next = iterator.next();
        int flag = ((Number) next).intValue();
        intent.addFlags(flag);
      }
    }

    // When true, the fade-in and fade-out animations are passed as ActivityOptions; when false,
    // the system's default transition is used.
    if (closeToActivity) {
      this.startActivity(intent,
          ActivityOptions.makeCustomAnimation(this.getApplicationContext(), R.anim.fade_in, R.anim.fade_out).toBundle());
    } else {
      this.startActivity(intent);
    }
  }

  /**
   * Bits 2, 4, 8 and 16 map to requestCode=0, options=null, flags=null and closeToActivity=true.
   */
  public static void launchActivityForResultDefault(BaseActivity baseActivity, Class act,
                                                    int requestCode, Bundle options, List flags, boolean closeToActivity, int mask, Object superCall) {
    if (superCall != null) {
      throw new UnsupportedOperationException(
          "Super calls with default arguments not supported in this target, function: startActivityForResult");
    } else {
      if ((mask & 2) != 0) {
        requestCode = 0;
      }

      if ((mask & 4) != 0) {
        options = null;
      }

      if ((mask & 8) != 0) {
        flags = null;
      }

      if ((mask & 16) != 0) {
        closeToActivity = true;
      }

      baseActivity.launchActivityForResult(act, requestCode, options, flags, closeToActivity);
    }
  }

  public final void launchActivityForResult(@NotNull Class<?> act, int requestCode, @Nullable Bundle options) {
    launchActivityForResult(act, requestCode, options, null, true);
  }

  /**
   * Builds the intent the same way as launchActivity; the result comes back through
   * onActivityResult to resultListener, if one is set.
   */
  public final void launchActivityForResult(@NotNull Class<?> act,
                                            int requestCode, @Nullable Bundle options, @Nullable List<Integer> flags, boolean closeToActivity) {
    Intrinsics.checkParameterIsNotNull(act, "act");
    Intent intent = new Intent(this, act);
    if (options != null) {
      intent.putExtras(options);
    }

    if (!(flags == null || flags.isEmpty())) {
      Iterator<Integer> iterator = flags.iterator();

      while (iterator.hasNext()) {
        Object next = iterator.next();
        int flag = ((Number) next).intValue();
        intent.addFlags(flag);
      }
    }

    if (closeToActivity) {
      this.startActivityForResult(intent, requestCode,
          ActivityOptions.makeCustomAnimation(this.getApplicationContext(), R.anim.fade_in, R.anim.fade_out).toBundle());
    } else {
      this.startActivityForResult(intent, requestCode);
    }
  }

  /**
   * Hides the keyboard before finishing, so it does not stay on screen over the previous activity.
   */
  public final void hideKeyboardAndFinish() {
    View currentFocus = this.getCurrentFocus();
    if (currentFocus != null) {
      ActivityUtil.hideSoftKeyboard(currentFocus);
    }

    this.finish();
  }
}
