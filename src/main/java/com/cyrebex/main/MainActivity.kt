/*
 * Hosts the app's main screen: a side drawer of menu entries, a MainFragment held in navigator,
 * and routing of notification extras to detail screens. initViews builds the drawer, requests a
 * messaging token, binds clicks, asks the view model for the unread count and CMS page links, then
 * observes its uiStateLive. Those results are written into prefs, where the drawer's terms and
 * privacy entries and updateBadgeVisibility later read them. An app-update result either adds
 * navigator to the fullscreen container or shows an update dialog. Toggle events from EventBus
 * also raise the badge, but only between onStart and onStop.
 */
package com.cyrebex.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.GravityCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.cyrebex.R
import com.cyrebex.binding.NavDrawerBinding
import com.cyrebex.helper.custom.CircularImageView
import com.cyrebex.helper.util.ActivityUtil
import com.cyrebex.helper.util.LogExtensionsKt.logWarning
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseActivity
import com.cyrebex.main.adapter.ClickableListAdapter
import com.cyrebex.main.company.view.AddCompanyActivity
import com.cyrebex.main.company.view.CompanyDetailActivity
import com.cyrebex.main.company.view.FavCompanyActivity
import com.cyrebex.main.event.view.EventDetailActivity
import com.cyrebex.main.forum.view.ForumDetailActivity
import com.cyrebex.main.home.view.AboutCommunityActivity
import com.cyrebex.main.home.view.ContactUsActivity
import com.cyrebex.main.home.view.InviteFriendsActivity
import com.cyrebex.main.profile.view.MyAcActivity
import com.cyrebex.main.toggle.Toggle
import com.cyrebex.main.trade.view.TradeDetailActivity
import com.google.android.material.button.MaterialButton
import com.google.firebase.iid.FirebaseInstanceId
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity<NavDrawerBinding, MainViewModel>(R.layout.activity_main),
    View.OnClickListener {

    override fun getClickListener() = this
    private val vm: MainViewModel by viewModel()
    override fun getViewModel() = vm
    /**
     * Only ever set to true, so once an update is forced, every later onResume shows the update
     * dialog again.
     */
    private var forceUpdate = false
    /**
     * One fragment instance serves both tab selection and the unread badge; it is added to the
     * container only when the app-update result is not forced.
     */
    private val navigator = MainFragment()

    private fun setupDrawerMenu() {
        val menuList = ArrayList<String>()
        menuList.add(getString(R.string.my_profile))
        menuList.add(getString(R.string.my_favourites))
        menuList.add(getString(R.string.about_community))
        menuList.add(getString(R.string.invite_friends))
        menuList.add(getString(R.string.terms_condition))
        menuList.add(getString(R.string.privacy_policy))
        menuList.add(getString(R.string.contact_us))
        menuList.add(getString(R.string.logout))
        // Each row's text is compared with the same string resources, so entries are matched by
        // their localized label rather than by position; the drawer closes before any action runs.
        findViewById<RecyclerView>(R.id.rv_drawer_list).adapter = ClickableListAdapter(
            R.layout.row_drawer, menuList, DrawerItemBinder,
            setOf(R.id.root),
            { _, _, text, _ ->
                binding.drawerLayout.closeDrawer(GravityCompat.END)
                // Holds an activity class; branches that act on their own return from the lambda
                // so that launchActivity is skipped.
                val intent = when {
                    text == getString(R.string.about_community) -> {
                        AboutCommunityActivity::class.java
                    }
                    text == getString(R.string.my_profile) -> {
                        MyAcActivity::class.java
                    }
                    text == getString(R.string.my_favourites) -> {
                        FavCompanyActivity::class.java
                    }
                    text == getString(R.string.terms_condition) -> {
                        // The terms URL lives in prefs.mobile and is filled from the CMS page
                        // result; until that result arrives, the tap does nothing.
                        if (prefs.mobile.isNullOrEmpty()) return@ClickableListAdapter
                        ActivityUtil.openWebPage(prefs.mobile, this)
                        return@ClickableListAdapter
                    }
                    text == getString(R.string.privacy_policy) -> {
                        // Likewise, the privacy URL lives in prefs.email, and the tap is ignored
                        // while it is null or empty.
                        if (prefs.email.isNullOrEmpty()) return@ClickableListAdapter
                        ActivityUtil.openWebPage(prefs.email, this)
                        return@ClickableListAdapter
                    }
                    text == getString(R.string.invite_friends) -> {
                        InviteFriendsActivity::class.java
                    }
                    text == getString(R.string.contact_us) -> {
                        ContactUsActivity::class.java
                    }
                    text == getString(R.string.logout) -> {
                        showLogoutDialog()
                        return@ClickableListAdapter
                    }
                    else -> {
                        return@ClickableListAdapter
                    }
                }
                launchActivity(intent)
            }
        )
    }

    /**
     * retry counts attempts: starting from 1, an empty token re-requests with 2 and then 3, so at
     * most three requests are made; a failed request is not retried here.
     */
    private fun fetchFcmToken(retry: Int) {
        ActivityUtil.runInBackground(this) {
            FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { result ->
                val token = result.token
                if (token.isEmpty()) {
                    // retry a limited number of times while no token is available
                    if (retry < 3) {
                        fetchFcmToken(retry + 1)
                    }
                } else {
                    // The same token is stored in prefs.sessionId and handed to the view model
                    // before registration, so registerDeviceToken sees the fresh value.
                    prefs.setSessionId(result.token)
                    viewModel.deviceToken.value = result.token
                    viewModel.registerDeviceToken()
                }
            }
        }
    }

    fun setDrawerUrl(url: String) {
        binding.contentBinding.setTitle(url)
    }

    private fun bindClickListeners() {
        findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener(this)
        findViewById<MaterialButton>(R.id.btn_lst_company).setOnClickListener(this)
        findViewById<CircularImageView>(R.id.iv_profile).setOnClickListener(this)
    }

    /**
     * Logout runs only from the positive button, and because the dialog is not cancelable, only
     * one of its two buttons can close it.
     */
    private fun showLogoutDialog() {
        AlertDialog.Builder(this).apply {
            setMessage(getString(R.string.logout_message))
            setPositiveButton(R.string.logout) { dialog, _ ->
                dialog.dismiss()
                forceLogout(true)
            }
            setNegativeButton(android.R.string.cancel, LogoutDismissListener)
            setCancelable(false)
        }.show()
    }

    override fun initViews() {
        setupDrawerMenu()
        fetchFcmToken(1)
        bindClickListeners()
        viewModel.fetchNotificationUnread()
        viewModel.fetchCmsPage()
        observeViewState()
        // Extras are handled here on first creation and in onNewIntent for later deliveries, so a
        // notification tap opens the matching screen in both cases.
        handleIntentExtras(intent)
    }

    override fun getResultData(): LiveData<ApiResult<Any>> = viewModel.errorEvent

    /**
     * iv_close only closes the drawer, iv_profile closes it and then opens the profile screen, and
     * any other id returns without launching anything.
     */
    override fun onClick(v: View) {
        val intent = when (v.id) {
            R.id.btn_lst_company -> {
                AddCompanyActivity::class.java
            }
            R.id.iv_close -> {
                binding.drawerLayout.closeDrawer(GravityCompat.END)
                return
            }
            R.id.iv_profile -> {
                binding.drawerLayout.closeDrawer(GravityCompat.END)
                MyAcActivity::class.java
            }

            else -> {
                return
            }
        }
        launchActivity(intent)
    }

    // EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Toggle) {
        // An enabled Toggle stores 1 as the unread count in prefs.userType, which is enough for
        // updateBadgeVisibility to show the indicator; a disabled Toggle is ignored.
        if (event.enabled) {
            logWarning("Load Notification Event  ----------------")
            prefs.userType = 1
            updateBadgeVisibility()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntentExtras(intent)
    }

    /**
     * Checks the ids in a fixed order (forum, trade, event, company) and opens the first one that
     * is non-empty; for example, extras carrying both event_id and company_id open
     * EventDetailActivity. A missing key counts as empty.
     */
    private fun handleIntentExtras(intent: Intent?) {
        intent?.extras?.let {
            val forumId = it.getString("forum_post_id") ?: ""
            val tradeId = it.getString("trade_post_id") ?: ""
            val eventId = it.getString("event_id") ?: ""
            val companyId = it.getString("company_id") ?: ""
            val flag = it.getString("flag") ?: ""
            // This local intent is an activity class paired with its extras bundle, and it shadows
            // the parameter.
            val (intent, extras) = if (forumId.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putString("forumPostId", forumId)
                ForumDetailActivity::class.java to bundle
            } else if (tradeId.isNotEmpty()) {
                val bundle = Bundle()
                // TradeDetailActivity receives the trade id under the forumPostId key.
                bundle.putString("forumPostId", tradeId)
                TradeDetailActivity::class.java to bundle
            } else if (eventId.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putString("eventId", eventId)
                EventDetailActivity::class.java to bundle
            } else if (companyId.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putString("companyId", companyId)
                CompanyDetailActivity::class.java to bundle
            } else {
                // With no id present, a flag selects tab 1, 2 or 3 on navigator for the three
                // known texts; any other flag, or none, leaves the tab unchanged and launches
                // nothing.
                if (flag.isNotEmpty()) {
                    when (flag) {
                        "latest discussion" -> {
                            navigator.selectTab(1)
                        }
                        "latest items for trade" -> {
                            navigator.selectTab(2)
                        }
                        "upcoming event" -> {
                            navigator.selectTab(3)
                        }
                    }
                }
                return
            }
            launchActivity(intent, extras)
        }
    }

    override fun onResume() {
        super.onResume()
        // An AlertDialog button click dismisses the dialog, so the forced dialog is shown again
        // each time the activity returns to the foreground.
        if (forceUpdate) showUpdateDialog(forceUpdate)
        updateBadgeVisibility()
    }

    override fun onStart() {
        // The isRegistered guard matters because EventBus throws if the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        super.onStart()
    }

    override fun onStop() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onStop()
    }

    private fun observeViewState() {
        viewModel.uiStateLive.observe(this, Observer {
            when (it) {
                is MainResult.NotificationUnread -> {
                    dismissProgress()
                    // The unread total from the response meta becomes prefs.userType, which
                    // updateBadgeVisibility reads as the count.
                    prefs.userType = it.notificationUnread.meta.total
                    updateBadgeVisibility()
                }
                is MainResult.CmsPage -> {
                    dismissProgress()
                    // The privacy URL goes to prefs.email and the terms URL to prefs.mobile, which
                    // are the fields the drawer entries read.
                    prefs.email = it.cmsModel.data.privacyPolicy.url
                    prefs.mobile = it.cmsModel.data.termsConditions.url
                }
                is MainResult.AppUpdate -> {
                    dismissProgress()
                    // A forced update shows the dialog and never adds navigator; otherwise the
                    // main fragment is added and no dialog appears.
                    if (it.appUpdate.data.forcefullyUpdate) {
                        forceUpdate = it.appUpdate.data.forcefullyUpdate
                        showUpdateDialog(it.appUpdate.data.forcefullyUpdate)
                    } else {
                        addFragment(navigator, R.id.container_fullscreen)
                    }
                }
            }
        })
    }

    /**
     * When forced, the dialog has no cancel button and cannot be dismissed by back or an outside
     * touch, leaving only the update button; otherwise a cancel button closes it through
     * DialogDismissListener.
     */
    private fun showUpdateDialog(forceUpdate: Boolean) {
        AlertDialog.Builder(this).apply {
            setMessage("A new version of Community Advisor is available. Please update to latest version now.")
            setPositiveButton(R.string.app_update) { _, _ ->
                ActivityUtil.rateApp(this@MainActivity)
            }
            if (forceUpdate) {
                setCancelable(false)
            } else {
                setCancelable(true)
                setNegativeButton(android.R.string.cancel, DialogDismissListener)
            }
        }.show()
    }

    /**
     * Shows the indicator for any count above zero, such as 3 unread or the 1 set by a Toggle, and
     * hides it for 0. A null prefs.userType makes the !! throw, and that, like any exception from
     * navigator, is printed and ignored.
     */
    fun updateBadgeVisibility() {
        try {
            if (prefs.userType!! > 0) navigator.setUnreadIndicatorVisibility(View.VISIBLE) else navigator.setUnreadIndicatorVisibility(View.GONE)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
