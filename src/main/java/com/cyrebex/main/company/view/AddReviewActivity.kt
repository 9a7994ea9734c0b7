/*
 * Lets the user rate a company across several review types and publish the ratings. The company
 * comes from the launching intent, and the list of review types arrives through the view model's
 * state LiveData. Each rating bar writes its value into the matching entry of the shared reviews
 * list. On publish the collected ratings go to the view model, and a success state closes the
 * screen after a toast.
 */
package com.cyrebex.main.company.view

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.lifecycle.LiveData
import com.cyrebex.R
import com.cyrebex.binding.CompanyListBinding
import com.cyrebex.data.model.response.CompanyDetailModel
import com.cyrebex.data.model.response.CompanyListModel
import com.cyrebex.data.model.response.ReviewTypeModel
import com.cyrebex.helper.util.LogExtensionsKt.logDebug
import com.cyrebex.main.adapter.ClickableListAdapter
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseActivity
import com.cyrebex.main.company.model.AddReviewViewModel
import com.cyrebex.main.company.state.CompanyState
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * [BaseActivity] view class for writing company review
 */
class AddReviewActivity :
    BaseActivity<CompanyListBinding, AddReviewViewModel>(R.layout.activity_add_review),
    View.OnClickListener {

    /**
     * Handed out by getClickListener so the base class can use this activity as the click
     * listener.
     */
    private val self: AddReviewActivity = this

    /**
     * Replaced as a whole when a CompanyReview state arrives. The rating listeners change its
     * entries in place, and onClick reads them.
     */
    private var reviews: ArrayList<ReviewTypeModel.Data.Review> = ArrayList()
    private var companyId: String = ""

    private val vm: AddReviewViewModel by viewModel()
    override fun getViewModel() = vm

    override fun getClickListener() = self

    override fun getResultData(): LiveData<ApiResult<Any>> = viewModel.errorEvent

    /**
     * sets the click listener on the publish button
     */
    private fun setupPublishButton() {
        binding.button.setOnClickListener(this)
    }

    /**
     * observes the [CompanyState] emitted from the viewModel
     */
    private fun observeState() {
        viewModel.state.observe(this) {
            when (it) {
                is CompanyState.Loading -> {
                    showProgress()
                }
                is CompanyState.CompanyReview -> {
                    dismissProgress()
                    // The list is swapped before the adapter is rebuilt, so the rating listeners
                    // and onClick both see the new list.
                    reviews = it.companyReviewModel.data.reviews
                    setupReviewList()
                }
                is CompanyState.AddReview -> {
                    dismissProgress()
                    // The activity closes only after the toast's callback runs, not when the state
                    // arrives.
                    showSuccessToast(it.addReviewModel.meta.message) {
                        hideKeyboardAndFinish()
                    }
                }
            }
        }
    }

    /**
     * shows the review types, each with a rating bar that stores the chosen rating
     */
    private fun setupReviewList() {
        binding.rcvCompanyList.adapter = ClickableListAdapter(R.layout.row_review, reviews, { v, u ->
            val tvReviewName = v.itemView.findViewById<MaterialTextView>(R.id.tv_sc1)
            tvReviewName.text = u.name

            val rbRating = v.itemView.findViewById<AppCompatRatingBar>(R.id.rb_sc1)
            rbRating.setOnRatingBarChangeListener { _, rating, _ ->
                logDebug(rating.toString())
                // The rating is stored as a string such as "3.5". Review types the user never
                // touches keep the review value they came with.
                reviews[v.adapterPosition].review = rating.toString()
            }

        })
    }

    /**
     * @see BaseActivity.initViews
     */
    override fun initViews() {
        binding.setVariable(2, this)

        val tvWriteReview = findViewById<MaterialTextView>(R.id.tv_write_review)
        val builder = SpannableStringBuilder()
        val boldSpan = StyleSpan(Typeface.BOLD)
        // The builder is empty here, so start is 0 and the bold span covers only the first string.
        val start = builder.length
        builder.append(getString(R.string.write_a))
        // Because the span's end is exclusive, the review word appended next stays regular weight.
        builder.setSpan(boldSpan, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(" ${getString(R.string.review)}")
        tvWriteReview.text = SpannedString(builder)

        setupPublishButton()
        observeState()

        // A serialized company wins over a bare id. Without either extra, the !! on companyId
        // throws and the screen fails to open.
        if (intent.hasExtra("companyData")) {
            val model =
                intent.extras?.getSerializable("companyData")!! as CompanyListModel.Data.Company
            companyId = model.id
            binding.setCompany(model)
        } else {
            companyId = intent.extras?.getString("companyId")!!
            // The placeholder company has empty favourite fields, so the binding has an object to
            // show when only the id is known.
            binding.setCompany(CompanyListModel.Data.Company(
                favourite = CompanyDetailModel.Data.Favourite("", "", "", "")
            ))
        }
        binding.setLoading(intent.hasExtra("isQuick"))
    }

    /**
     * @see View.OnClickListener.onClick
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_publish_review -> {
                val params = HashMap<String, String>()
                // The key is each review type's id. If two entries share an id, the later entry's
                // rating wins.
                for (i in 0 until reviews.size) {
                    params[reviews[i].id.toString()] = reviews[i].review
                }
                viewModel.addReview(companyId, params)
            }
        }
    }

}
