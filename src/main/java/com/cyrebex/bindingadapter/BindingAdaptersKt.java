/*
 * Two binding helpers that mirror LiveData<Boolean> values onto views for as long as a
 * LifecycleOwner allows. bindProgressVisibility maps true to VISIBLE and anything else to GONE.
 * bindRefreshing drives a SwipeRefreshLayout spinner and wires the pull gesture to an optional
 * callback.
 */
package com.cyrebex.bindingadapter;

import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BindingAdaptersKt {

   public static final void bindProgressVisibility(@NotNull ProgressBar pb, @NotNull MutableLiveData<Boolean> pb_visibility, @NotNull LifecycleOwner pb_lifecycleOwner) {
      // Applies the current value at once, so the bar is right before the observer delivers
      // anything; a null value counts as hidden.
      pb.setVisibility(Boolean.TRUE.equals(pb_visibility.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE);
      pb_visibility.observe(pb_lifecycleOwner, new Observer<Boolean>() {
         @Override
         public final void onChanged(@NotNull Boolean isVisible) {
            pb.setVisibility(isVisible ? android.view.View.VISIBLE : android.view.View.GONE);
         }
      });
   }

   public static final void bindRefreshing(@NotNull SwipeRefreshLayout refreshLayout, @Nullable MutableLiveData<Boolean> isRefreshing, @Nullable LifecycleOwner lifecycleOwner, @Nullable Boolean refreshing, @Nullable Function0<Unit> onRefresh) {
      // A null LiveData or a null value starts the spinner off.
      refreshLayout.setRefreshing(Boolean.TRUE.equals(isRefreshing != null ? isRefreshing.getValue() : null));
      refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
         @Override
         public final void onRefresh() {
            // When refreshing is true, the spinner started by the gesture is stopped before the
            // callback runs; otherwise it keeps spinning until isRefreshing turns false.
            if (Boolean.TRUE.equals(refreshing)) {
               refreshLayout.setRefreshing(false);
            }

            Function0<Unit> callback = onRefresh;
            if (callback != null) {
               callback.invoke();
            }

         }
      });
      // Without both a LiveData and an owner, the spinner state is set only once, at bind time.
      if (isRefreshing != null && lifecycleOwner != null) {
         isRefreshing.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public final void onChanged(@NotNull Boolean isRefreshing) {
               refreshLayout.setRefreshing(isRefreshing);
            }
         });
      }

   }
}
