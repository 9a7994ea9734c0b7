/*
 * Shows the details of one company and lets the user act on them. initViews wires the state
 * observer, the click listeners and three list adapters, then resolves the company id from a
 * dynamic link or the intent extra and asks CompanyDetailVM to load it. The view model answers
 * with CompanyState events. The CompanyDetail event stores the model in binding.data, fills the
 * rating label, builds the auto-advancing image slider and requests the map, whose callback places
 * a marker. onMapReady and most onClick branches read binding.data with !!, so they depend on that
 * event having arrived first.
 */
package com.cyrebex.main.company.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import com.cyrebex.R
import com.cyrebex.binding.CompanyDetailBinding
import com.cyrebex.data.model.response.CompanyDetailModel
import com.cyrebex.helper.util.ActivityUtil
import com.cyrebex.helper.util.MiscUtil
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseActivity
import com.cyrebex.main.adapter.AdapterConfig
import com.cyrebex.main.adapter.DataBindingAdapter
import com.cyrebex.main.adapter.OnItemClickListener as ItemClickListener
import com.cyrebex.main.company.model.CompanyDetailVM
import com.cyrebex.main.company.state.CompanyState
import com.cyrebex.main.event.view.ImageViewActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import org.koin.androidx.viewmodel.ext.android.viewModel

class CompanyDetailActivity :
    BaseActivity<CompanyDetailBinding, CompanyDetailVM>(
        R.layout.activity_company_detail
    ), View.OnClickListener, OnMapReadyCallback {

    /**
     * Replaced on each CompanyDetail event; the slider's click handler reads this field at tap
     * time rather than the list handed to the adapter.
     */
    private var companyImages = arrayListOf<CompanyDetailModel.Data.CompanyImage>()
    private val self = this
    /**
     * Drives the slider's delayed advances; the page callback removes pending ones by message code
     * 0, which is the code posted runnables carry, and onDestroy clears everything.
     */
    private val slideHandler = Handler()

    /**
     * Set once, either from the deep link or from the "companyId" extra; resolveCompanyId checks
     * isInitialized so a late fallback never reloads.
     */
    lateinit var companyId: String
    private val vm: CompanyDetailVM by viewModel()
    override fun getViewModel() = vm

    /**
     * Observers and adapters are attached before handleDynamicLink issues the detail request.
     */
    override fun initViews() {
        binding.lifecycleOwner = this
        binding.setFavorite(true)

        observeState()
        setClickListeners()
        setupServices()
        setupWorkingHours()
        setupReviews()
        handleDynamicLink()
    }

    /**
     * A singleton because it holds no state; it only logs, and the fallback to the intent extra is
     * registered separately.
     */
    private object DynamicLinkFailureListener : OnFailureListener {
        override fun onFailure(e: Exception) {
            Log.w("DynamicLink", "getDynamicLink:onFailure", e)
        }
    }

    /**
     * The header list is fed by vm.getWorkingHours(); the adapter is given a click listener that
     * does nothing.
     */
    private fun setupWorkingHours() {
        val adapterConfig = AdapterConfig(
            R.layout.row_working_hours,
            6,
            self,
            vm.getWorkingHours()
        )
        adapterConfig.itemClickListener = object : ItemClickListener {
            // Working-hour rows have no click action.
            override fun onItemClick(view: View, item: Any, position: Int) {}
        }
        binding.setHeader(adapterConfig)
    }

    private fun handleDynamicLink() {
        val task = Firebase.dynamicLinks.getDynamicLink(intent)

        // Listeners registered with the activity are scoped to it, so they are dropped when it
        // stops. A null result means the intent carried no dynamic link.
        task.addOnSuccessListener(this) { pendingDynamicLinkData ->

            if (pendingDynamicLinkData != null) {
                val deepLink = pendingDynamicLinkData.link
                // The id is the value of the first query parameter, whatever its name: for a link
                // ending in "?cid=42" the id is "42". first() throws when the link has no query
                // parameters.
                val companyId =
                    deepLink?.getQueryParameter(deepLink.queryParameterNames.first())
                // A null id becomes the text "null" through toString().
                this.companyId = companyId.toString()

                vm.getCompanyDetail(this.companyId)

            } else {
                resolveCompanyId()
            }
        }

        // Failure is logged, then the id falls back to the intent extra.
        task.addOnFailureListener(this, DynamicLinkFailureListener)
        // A failed lookup also falls back to the intent extra, after the logging listener above.
        task.addOnFailureListener(this) { resolveCompanyId() }
    }

    private fun resolveCompanyId() {
        if (!::companyId.isInitialized) {
            // A missing extra also becomes the text "null" here.
            this.companyId = intent?.extras?.getString("companyId").toString()
            vm.getCompanyDetail(this.companyId)
        }
    }

    private fun setClickListeners() {
        binding.actionButton.setOnClickListener(self)
        binding.phoneText.setOnClickListener(self)
        binding.imageView.setOnClickListener(self)
        binding.bannerImage.setOnClickListener(self)
        binding.avatarImage.setOnClickListener(self)
        binding.websiteText.setOnClickListener(self)
        binding.emailText.setOnClickListener(self)
        binding.reviewCountText.setOnClickListener(self)
        binding.subtitleText.setOnClickListener(self)
        binding.toolbarBack.backButton.setOnClickListener(self)
    }

    /**
     * Idle shows the progress indicator; every other state dismisses it before acting.
     */
    private fun observeState() {
        vm.getEvents().observe(
            self
        ) {
            when (it) {

                is CompanyState.Idle -> showProgress()

                is CompanyState.CompanyDetail -> {
                    dismissProgress()

                    binding.data = it.companyDetailModel.data

                    // Flushes the binding so the description text is set before its lines are
                    // counted.
                    binding.executePendingBindings()
                    // Deferred until layout, because lineCount is only valid after the view is
                    // measured. The show-more toggle is hidden when the text needs fewer than 5
                    // lines, matching the 5-line collapse in onClick.
                    binding.descriptionText.post {
                        if (binding.descriptionText.lineCount < 5) {
                            binding.subtitleText.visibility = View.GONE
                        }
                    }
                    val rating: Int = it.companyDetailModel.data.companyReviewRating.toFloatOrNull()?.toInt() ?: 0
                    // The rating is truncated before banding, and a missing one counts as 0. With
                    // no reviews the label is "Excellent". Otherwise 0–1 gives "Poor", 2–3 gives
                    // "Good" and 4 or more gives "Excellent", so 3.8 becomes 3 and reads "Good".
                    binding.hoursText.text =
                        if (it.companyDetailModel.data.reviewCount != 0 && rating <= 3) {
                            if (rating < 2) "Poor" else "Good"
                        } else {
                            "Excellent"
                        }

                    // Must be assigned before setupImageSlider, which builds its adapter from this
                    // field.
                    companyImages = it.companyDetailModel.data.companyImage

                    setupImageSlider()

                    (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(
                        self
                    )
                }

                is CompanyState.FavouriteList -> {

                    dismissProgress()
                    // A toast appears only when the result reports the company as a favourite;
                    // removals stay silent.
                    if (it.isFav) {
                        showSuccessToast(it.favouriteListModel.meta.message)
                    }
                }

                is CompanyState.ShareCompany -> {
                    dismissProgress()
                    // Hands the link returned by the share request to the system share sheet.
                    MiscUtil.shareText(self, it.companyShareModel.data.link)
                }
            }
        }
    }

    private fun setupImageSlider() {

        binding.pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        // The adapter gets a copy made with toList(). A tap sends every image URL plus the tapped
        // position, so the viewer opens at the chosen picture.
        binding.pager.adapter = DataBindingAdapter<CompanyDetailModel.Data.CompanyImage>(
            R.layout.row_photo_slider,
            companyImages.toList(),
            13
        ) { v, item, pos ->

            val bundle = Bundle()
            val images = arrayListOf<String>()
            for (image in companyImages) {
                images.add(image.image)
            }
            bundle.putStringArrayList("images", images)
            bundle.putInt("position", pos)
            launchActivity(ImageViewActivity::class.java, bundle)
        }

        // Auto-advances the slider and wraps around to the first image
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            // A drag cancels the pending advance; the next onPageSelected schedules a new one.
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    slideHandler.removeMessages(0)
                }
            }

            // Each selection restarts the 3-second timer. With 4 images, selecting position 1
            // schedules position 2, and selecting position 3 schedules position 0.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                slideHandler.removeMessages(0)

                val runnable: Runnable =
                    if (position == binding.pager.adapter?.itemCount!! - 1) {
                        Runnable { binding.pager.currentItem = 0 }
                    } else {
                        Runnable { binding.pager.currentItem = position + 1 }
                    }

                slideHandler.postDelayed(runnable, 3000)
            }
        })

    }

    /**
     * Reviews come from vm.companyReviews through a paging adapter; the adapter is given a click
     * listener that does nothing.
     */
    private fun setupReviews() {
        binding.setPaging(AdapterConfig(
            R.layout.row_company_review,
            6,
            self,
            vm.companyReviews
        ).also {

            it.extraBindings =
                mapOf(1 to 34, 28 to self)
            it.itemClickListener = object : ItemClickListener {
                // Review rows have no click action.
                override fun onItemClick(view: View, item: Any, position: Int) {}
            }
        })
    }

    /**
     * Tapping a service opens the image viewer with only that service's image and no position.
     */
    private fun setupServices() {
        binding.setFooter(
            AdapterConfig<CompanyDetailModel.Data.CompanyService>(
                R.layout.row_service,
                56,
                self,
                vm.companyServices
            ).also {
                it.itemClickListener = object : ItemClickListener {
                    override fun onItemClick(view: View, item: Any, position: Int) {

                        val bundle = Bundle()
                        val images = arrayListOf<String>()

                        images.add((item as CompanyDetailModel.Data.CompanyService).serviceImage)
                        bundle.putStringArrayList("images", images)
                        launchActivity(ImageViewActivity::class.java, bundle)
                    }
                }
            })
    }

    /**
     * BaseActivity observes this LiveData for failed API calls.
     */
    override fun getResultData(): LiveData<ApiResult<Any>> = vm.errorEvent

    override fun getClickListener(): CompanyDetailActivity = self

    /**
     * Pending slide runnables are removed before teardown so none can touch the pager of a
     * destroyed activity.
     */
    override fun onDestroy() {
        slideHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Called only after getMapAsync in the CompanyDetail branch, so binding.data is already set.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        googleMap!!

        val latLng = LatLng(
            binding.data!!.latitude.toDouble(),
            binding.data!!.longitude.toDouble()
        )

        val marker = MarkerOptions()
        marker.position(latLng)
        marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker))
        googleMap.addMarker(marker)

        // Centres on the marker at zoom 13 with no animation.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13f))
    }

    /**
     * Branches match on view id; each of them except the review, favourite, scroll, toggle, share
     * and directions branches first calls vm.whatsAppClick with the company id before opening the
     * dialer, browser, chat or mail app.
     */
    override fun onClick(v: View) {

        when (v.id) {

            R.id.tv_number -> {
                vm.whatsAppClick(binding.data!!.id)
                ActivityUtil.dialNumber(binding.phoneText.text.toString(), self)
            }

            R.id.iv_link -> {
                vm.whatsAppClick(binding.data!!.id)
                ActivityUtil.openWebPage(binding.data!!.offerLink, self)
            }

            R.id.iv_whatsapp -> {
                vm.whatsAppClick(binding.data!!.id)
                // The contact number is appended as it is stored, with no formatting.
                val url = "https://api.whatsapp.com/send?phone=" + binding.data!!.contactNo

                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                startActivity(intent)
            }
            R.id.btn_add_review -> {
                val bundle = Bundle()
                bundle.putString("companyId", binding.data!!.id)
                launchActivity(AddReviewActivity::class.java, bundle)
            }

            R.id.iv_fav -> {

                // Sends the state the icon is about to take, then flips it: an unselected icon
                // sends "true" and becomes selected.
                vm.addFavourite(binding.data!!.id, (!binding.avatarImage.isSelected).toString())
                binding.avatarImage.isSelected = !binding.avatarImage.isSelected
            }
            R.id.tv_website -> {

                vm.whatsAppClick(binding.data!!.id)
                ActivityUtil.openWebPage(binding.data!!.website, self)
            }

            R.id.tv_mail -> {

                vm.whatsAppClick(binding.data!!.id)
                val email = arrayOf(binding.data!!.email)

                MiscUtil.sendEmail(
                    self, email, "Enquiry (Local Guide) ",
                    "Hi, \n \nI found your number through Local Guide. "
                )
            }

            R.id.tv_rating_count -> {
                // Scrolls so that the top of statusText reaches the top of the scroll view.
                binding.scrollView.smoothScrollTo(0, binding.statusText.top)
            }

            R.id.tv_hide -> {
                // The label is compared ignoring case. Expanding lifts the line limit; collapsing
                // restores the 5-line limit.
                if ((v as MaterialTextView).text.toString().equals("show more", true)) {
                    binding.descriptionText.maxLines = Integer.MAX_VALUE
                    binding.subtitleText.text = "Hide"
                } else {
                    binding.descriptionText.maxLines = 5
                    binding.subtitleText.text = "Show More"
                }

            }

            binding.toolbarBack.backButton.id -> {
                // A share is requested only when both data and its id are non-null; the answer
                // arrives as the ShareCompany state.
                binding.data?.let { data ->
                    data.id?.let { id ->
                        vm.shareCompany(id)
                    }
                }
            }

            binding.saveButton.id -> {
                // Builds a directions link from the stored latitude and longitude for any app that
                // handles ACTION_VIEW.
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "http://maps.google.com/maps?daddr=" +
                                binding.data?.latitude + "," +
                                binding.data?.longitude
                    )
                )
                startActivity(intent)
            }
        }
    }

}
