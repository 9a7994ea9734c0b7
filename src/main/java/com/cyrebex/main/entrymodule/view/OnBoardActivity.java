/*
 * Steps the user through onboarding pages in a ViewPager with back and forward arrows, then opens
 * the login screen and finishes. initViews first sets preference flag "6" to true, then attaches
 * the pager adapter and page indicator, and only then wires the listeners. The back arrow is shown
 * and enabled on every page except the first. The forward arrow moves one page ahead until the
 * pager reaches index 4, and after that leaves for login. Views are fetched through a lookup cache
 * kept per activity.
 */
package com.cyrebex.main.entrymodule.view;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.cyrebex.R;
import com.cyrebex.helper.custom.TooltipIndicator;
import com.cyrebex.main.adapter.OnboardingAdapter;
import com.cyrebex.main.base.ApiResult;
import com.cyrebex.main.base.BaseActivity;

import java.util.HashMap;

public final class OnBoardActivity extends BaseActivity {
    private Void viewModel;
    private Void binding;
    /**
     * Maps a view id to its View; it is created on first lookup.
     */
    private HashMap _$_findViewCache;

    public OnBoardActivity() {
        super(R.layout.activity_on_board, null, 2, null);
    }

    /**
     * Must run after setupPager, because the listeners act on a pager whose adapter is already
     * set.
     */
    private final void setupPageListeners() {
        ((ViewPager) _$_findCachedViewById(R.id.viewpager)).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }

            // The back arrow is hidden and disabled on the first page.
            @Override
            public void onPageSelected(int i) {
                if (i == 0) {
                    AppCompatImageView appCompatImageView = (AppCompatImageView) OnBoardActivity.this._$_findCachedViewById(R.id.iv_back);
                    // The arrow keeps its layout space.
                    appCompatImageView.setVisibility(View.INVISIBLE);
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) OnBoardActivity.this._$_findCachedViewById(R.id.iv_back);
                    appCompatImageView2.setEnabled(false);
                    return;
                }
                // Every page after the first shows the back arrow and makes it clickable again.
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) OnBoardActivity.this._$_findCachedViewById(R.id.iv_back);
                appCompatImageView3.setVisibility(View.VISIBLE);
                AppCompatImageView appCompatImageView4 = (AppCompatImageView) OnBoardActivity.this._$_findCachedViewById(R.id.iv_back);
                appCompatImageView4.setEnabled(true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        ((AppCompatImageView) _$_findCachedViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Goes back one page; on page 0 the arrow is disabled, so this cannot go below the
                // first page by a tap.
                ViewPager viewPager = (ViewPager) OnBoardActivity.this._$_findCachedViewById(R.id.viewpager);
                ViewPager viewPager2 = (ViewPager) OnBoardActivity.this._$_findCachedViewById(R.id.viewpager);
                viewPager.setCurrentItem(viewPager2.getCurrentItem() - 1);
            }
        });
        ((AppCompatImageView) _$_findCachedViewById(R.id.iv_forward)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ViewPager viewPager = (ViewPager) OnBoardActivity.this._$_findCachedViewById(R.id.viewpager);
                // Below index 4 the pager just advances, so index 3 goes to 4. At index 4 a tap
                // leaves onboarding instead.
                if (viewPager.getCurrentItem() < 4) {
                    ViewPager viewPager2 = (ViewPager) OnBoardActivity.this._$_findCachedViewById(R.id.viewpager);
                    ViewPager viewPager3 = (ViewPager) OnBoardActivity.this._$_findCachedViewById(R.id.viewpager);
                    viewPager2.setCurrentItem(viewPager3.getCurrentItem() + 1);
                } else {
                    // Past the last page the login screen opens.
                    OnBoardActivity.this.startActivity(new Intent(OnBoardActivity.this, LoginActivity.class));
                    // Finishing removes onboarding from the back stack, so Back on the login
                    // screen does not return here.
                    OnBoardActivity.this.finish();
                }
            }
        });
    }

    private final void setupPager() {
        ViewPager viewPager = (ViewPager) _$_findCachedViewById(R.id.viewpager);
        // The adapter is built from this activity; the indicator below is then bound to the same
        // pager.
        viewPager.setAdapter(new OnboardingAdapter(this));
        ((TooltipIndicator) _$_findCachedViewById(R.id.indicator)).setViewPager((ViewPager) _$_findCachedViewById(R.id.viewpager), Boolean.FALSE);
    }

    @Override
    protected void initViews() {
        // Set before anything else, so SplashActivity skips onboarding on later launches even if
        // the user leaves partway through.
        getPrefs().setBoolean("6", true);
        setupPager();
        setupPageListeners();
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
        // A cache hit returns at once; a stored null counts as a miss, so an id that is not found
        // is looked up again each time.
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
}
