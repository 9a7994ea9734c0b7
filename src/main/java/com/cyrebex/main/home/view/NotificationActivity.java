/*
 * Lists the user's notifications with pull-to-refresh and paging, and opens the screen that each
 * notification points to. NotificationVM is resolved lazily through NotificationVmFactory and
 * supplies the list, the UI state and the error events. The adapter binds that list, calls
 * NotificationLoadMore at the end of the list, and sends taps to the switch in setupAdapter. A
 * refresh resets the view model's page to 0 before fetching again, and the state observer hides
 * the progress shown in initViews once a list arrives. A timebound notification instead ends this
 * screen and hands a result to the caller.
 */
package com.cyrebex.main.home.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrebex.R;
import com.cyrebex.binding.SwipeListBaseBinding;
import com.cyrebex.data.model.response.NotificationListModel;
import com.cyrebex.main.base.BaseActivity;
import com.cyrebex.main.base.ApiResult;
import com.cyrebex.main.adapter.AdapterConfig;
import com.cyrebex.main.adapter.OnItemClickListener;
import com.cyrebex.main.company.view.CompanyDetailActivity;
import com.cyrebex.main.event.view.EventDetailActivity;
import com.cyrebex.main.forum.view.ForumDetailActivity;
import com.cyrebex.main.apistate.HomeState;
import com.cyrebex.main.home.model.NotificationVM;
import com.cyrebex.main.trade.view.TradeDetailActivity;
import com.google.android.material.textview.MaterialTextView;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 *
 * Show Notification as RecyclerView along with refresh.
 *
 */
public final class NotificationActivity  extends BaseActivity<SwipeListBaseBinding, NotificationVM>  implements View.OnClickListener {

        /**
         * Property metadata for the lazily delegated vm. getVm reads its first entry.
         */
        static final KProperty[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NotificationActivity.class), "vm", "getVm()Lcom/cyrebex/main/home/model/NotificationVM;"))};

        /**
         * Created in the constructor with LazyThreadSafetyMode.NONE. The view model is built on
         * the first getVm call without any locking, so it must be reached from a single thread.
         */
        private final Lazy vmDelegate;

        /**
         * Returned by getClickListener as this activity's click listener.
         */
        private final NotificationActivity self;

        /**
         * Finds a view by id once and caches it. A null result is stored, but it is looked up
         * again on the next call because get then returns null.
         */
        public View findCachedView(int id) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }

            View view = (View) this.viewCache.get(id);
            if (view == null) {
                view = this.findViewById(id);
                this.viewCache.put(id, view);
            }

            return view;
        }

        /**
         * On pull-to-refresh, the swipe spinner is stopped at once. The page is then set to 0
         * before getNotification runs, so the reload starts at the first page instead of
         * continuing from the current one.
         */
        private final void setupRefresh() {
            this.getBinding().swipeRefresh.setOnRefreshListener(
                    new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public final void onRefresh() {
                            SwipeRefreshLayout layout = NotificationActivity.this.getBinding().swipeRefresh;
                            Intrinsics.checkExpressionValueIsNotNull(layout, "binding.swipeRefresh");
                            layout.setRefreshing(false);
                            NotificationActivity.this.getVm().setPage(0);
                            NotificationActivity.this.getVm().getNotification();

                        }
                    });
        }

        /**
         * Idle shows the progress indicator. NotificationListSuccess hides it, stops the swipe
         * spinner and sets the stored user type to 0. Any other state leaves the screen unchanged.
         */
        private final void observeState() {
            this.getVm().getUiState().observe(this, new Observer<HomeState>() {
                @Override
                public final void onChanged(HomeState state) {
                    if(state instanceof HomeState.Idle){
                        NotificationActivity.this.showProgress();
                    }
                    else if(state instanceof HomeState.NotificationListSuccess){
                        NotificationActivity.this.dismissProgress();
                        SwipeRefreshLayout layout = NotificationActivity.this.getBinding().swipeRefresh;
                        Intrinsics.checkExpressionValueIsNotNull(layout, "binding.swipeRefresh");
                        layout.setRefreshing(false);
                        NotificationActivity.this.getPrefs().setUserType(0);
                    }
                }
            });
        }


        private final void setupAdapter() {
            SwipeListBaseBinding binding = this.getBinding();
            AdapterConfig adapter = new AdapterConfig<>(R.layout.row_notification,6, this, this.getVm().getNotifications());
            adapter.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, Object item, int pos) {
                    Intrinsics.checkParameterIsNotNull(view, "view");
                    Intrinsics.checkParameterIsNotNull(item, "item");
                    // Each item is cast to NotificationListModel.Data.Notification, so the adapter
                    // must hold only that type. Any other item throws ClassCastException.
                    NotificationListModel.Data.Notification  notif=(NotificationListModel.Data.Notification)item;

                    // The type string chooses both the target screen and which id goes into the
                    // Bundle. A type not listed here matches no case, and the tap does nothing.
                    switch (notif.getType()) {
                        case    "eventcreate":
                        case    "eventattened":
                        {
                            Bundle  data=new Bundle();
                            data.putString("eventId",notif.getEventId());
                            BaseActivity.launchActivityDefault(NotificationActivity.this, EventDetailActivity.class,data,null,false,12,null);
                            break;
                        }
                        case    "forumpostcreate":
                        case    "forumpostcomment":
                        case    "forumpostlikedislike":
                        {
                            Bundle  data=new Bundle();
                            data.putString("forumPostId",notif.getForumPostId());
                            BaseActivity.launchActivityDefault(NotificationActivity.this, ForumDetailActivity.class,data,null,false,12,null);
                            break;

                        }
                        case    "tradepostcreate":
                        case    "tradepostcomment":
                        case    "tradepostlikedislike":
                        {
                            Bundle  data=new Bundle();
                            data.putString("forumPostId",notif.getTradePostId());
                            BaseActivity.launchActivityDefault(NotificationActivity.this,TradeDetailActivity.class,data,null,false,12,null);
                            break;
                        }
                        case    "companyremindernotification":
                        {
                            Bundle  data=new Bundle();
                            data.putString("companyId",notif.getCompanyId());
                            BaseActivity.launchActivityDefault(NotificationActivity.this, CompanyDetailActivity.class,data,null,false,12,null);

                            break;
                        }
                        case    "timeboundnotification":
                        {
                            // Instead of opening a screen, this case returns RESULT_OK to the
                            // activity that started this one, with the notification's flag under
                            // "flag". It then hides the keyboard and finishes.
                            Intent  data=new Intent();
                            data.putExtra("flag",notif.getFlag());
                            NotificationActivity.this.setResult(Activity.RESULT_OK,data);
                            NotificationActivity.this.hideKeyboardAndFinish();
                            break;
                        }
                    }



                }
            });
            // Reaching the end of the list calls NotificationVM.loadMore.
            adapter.setRetryAction(new NotificationLoadMore(this.getVm()));

            // checkExpressionValueIsNotNull throws IllegalStateException if tv_no_data is missing
            // from the layout. That check runs before the adapter takes the view as its primary
            // view.
            MaterialTextView noDataView = (MaterialTextView)this.findCachedView(R.id.tv_no_data);
            Intrinsics.checkExpressionValueIsNotNull(noDataView, "tv_no_data");
            adapter.setPrimaryView(noDataView);
            binding.setViewModel(adapter);
        }


        /**
         * Binds the adapter first and shows progress, which stays until observeState sees
         * NotificationListSuccess. The state observer and the refresh listener are registered
         * after that.
         */
        @Override
        protected void initViews() {
            this.setupAdapter();
            this.showProgress();
            this.observeState();
            this.setupRefresh();
        }


        /**
         * Supplies the view model's error events as this screen's result data.
         */
        @Override
        protected LiveData<ApiResult<Object>> getResultData() {
            return getVm().getErrorEvent();
        }


        @Override
        protected NotificationActivity getClickListener() {
         return this.self;
        }

        @Override
        protected NotificationVM getViewModel() {
            return getVm();
        }

        /**
         * Reading the Lazy builds NotificationVM through NotificationVmFactory on first access.
         * Later calls return that same instance.
         */
        private NotificationVM getVm() {
            Lazy lazy = this.vmDelegate;
            KProperty property = delegatedProperties[0];
            return (NotificationVM)lazy.getValue();
        }

        /**
         * Only checks that v is non-null. No view click is handled here.
         */
        @Override
        public void onClick( View  v) {
            Intrinsics.checkParameterIsNotNull(v, "v");
        }

        /**
         * self and vmDelegate are set after super. The view model is not resolved until getVm is
         * first called.
         */
        public NotificationActivity() {
            super(R.layout.activity_notification,null,2,null);
            this.self = this;
            this.vmDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new NotificationVmFactory(this, null, null));
        }

        /**
         * Created lazily by findCachedView.
         */
        private HashMap viewCache;

}
