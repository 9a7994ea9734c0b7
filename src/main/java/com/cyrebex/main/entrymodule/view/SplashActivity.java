package com.cyrebex.main.entrymodule.view;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ProgressBar;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.lifecycle.LiveData;

import com.cyrebex.R;
import com.cyrebex.main.MainActivity;
import com.cyrebex.main.base.ApiResult;
import com.cyrebex.main.base.BaseActivity;

import java.util.HashMap;

/**
 * Fills a progress bar from 0 to 100, then opens onboarding, login or the main screen by two
 * preference flags and finishes itself. initViews starts the animator. Its update listener drives
 * both the bar and the navigation, so nothing moves on until the bar reads 100.
 */
public final class SplashActivity extends BaseActivity {
    private Void viewModel;
    private Void binding;
    private HashMap _$_findViewCache;
    /**
     * Created with the instance, so it exists both when initViews starts it and when onDestroy
     * pauses it.
     */
    private ValueAnimator progressAnimator = ValueAnimator.ofInt(0, 100);

    public SplashActivity() {
        super(R.layout.activity_splash, null, 2, null);
    }

    private final void startProgressAnimation() {
        // After a 1000 ms delay the fill takes 3000 ms, so the bar is full about four seconds
        // after start. The interpolator makes it slow down near the end.
        this.progressAnimator.setDuration(3000);
        this.progressAnimator.setStartDelay(1000L);
        this.progressAnimator.setInterpolator(new LinearOutSlowInInterpolator());
        this.progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                ProgressBar progressBar = (ProgressBar) SplashActivity.this._$_findCachedViewById(R.id.progress_bar);
                Object animatedValue = valueAnimator != null ? valueAnimator.getAnimatedValue() : null;
                // An Integer's hashCode is its int value, so an animated value of 57 sets the
                // progress to 57.
                progressBar.setProgress(animatedValue.hashCode());
                int progress = valueAnimator.getAnimatedValue().hashCode();
                // Once the bar is full, move on to the next screen.
                if (progress == 100) {
                    // Cancelling stops any further updates before navigation begins.
                    valueAnimator.cancel();
                    // The onboarding flag is checked first: until OnBoardActivity has set "6",
                    // onboarding opens. After that, login opens unless "5" is true, in which case
                    // the main screen opens.
                    if (!SplashActivity.this.getPrefs().getBoolean("6")) {
                        BaseActivity.launchActivityDefault(SplashActivity.this, OnBoardActivity.class, null, null, false, 14, null);
                    } else if (!SplashActivity.this.getPrefs().getBoolean("5")) {
                        BaseActivity.launchActivityDefault(SplashActivity.this, LoginActivity.class, null, null, false, 14, null);
                    } else {
                        BaseActivity.launchActivityDefault(SplashActivity.this, MainActivity.class, null, null, false, 14, null);
                    }
                    // Finishing keeps the splash out of the back stack.
                    SplashActivity.this.finish();
                }
            }
        });
        this.progressAnimator.start();
    }

    @Override
    protected void initViews() {
        startProgressAnimation();
    }

    @Override
    protected LiveData<ApiResult<Object>> getResultData() {
        // This screen supplies no result stream.
        return null;
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A cache hit returns at once; a stored null counts as a miss and repeats findViewById.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    protected Void getViewModel() {
        return viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pausing halts the animator, so it stops updating the bar or launching screens once the
        // activity is destroyed.
        this.progressAnimator.pause();
    }
}
