/*
 * Runs the form for creating or editing an event, with the form fields held in the view model's
 * LiveData. When the intent carries an "eventData" extra, initViews copies that event into those
 * fields and switches the labels to edit mode. It then observes eventState, wires the clicks and
 * binds the photo adapter. Clicks open a category bottom sheet, date and time pickers, or an image
 * picker, and picked images come back through onActivityResult into photoList. Publishing calls
 * addEvent, and a success state sets RESULT_OK and finishes after its toast.
 */
package com.cyrebex.main.event.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.cyrebex.R
import com.cyrebex.binding.ProfileFormBinding
import com.cyrebex.data.model.response.EventCategoryList
import com.cyrebex.data.model.response.EventListModel
import com.cyrebex.helper.util.ActivityUtil
import com.cyrebex.helper.util.DialogHelper
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseActivity
import com.cyrebex.main.adapter.AdapterConfig
import com.cyrebex.main.adapter.OnItemClickListener
import com.cyrebex.main.entrymodule.view.BottomSheetListFragment
import com.cyrebex.main.addevent.AddEventViewModel
import com.cyrebex.main.event.state.EventState
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import media.picker.gallery.builder.GalleryBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddEventActivity :
    BaseActivity<ProfileFormBinding, AddEventViewModel>(R.layout.activity_add_event),
    View.OnClickListener, BottomSheetListFragment.OnItemClickListener {
    /**
     * Filled only when a CategoryListState arrives, so until then a click on the category field
     * does nothing. Its order matches the positions the bottom sheet reports back.
     */
    private var categories: ArrayList<EventCategoryList.Data> = ArrayList()
    private val vm: AddEventViewModel by viewModel()
    override fun getViewModel() = vm
    /**
     * An empty id means create mode. An event read from the intent with a non-empty id makes the
     * form edit that event and pass its id to addEvent.
     */
    var eventData: EventListModel.Data = EventListModel.Data()
        private set

    override fun getClickListener(): View.OnClickListener = this

    override fun initViews() {
        binding.lifecycleOwner = this
        intent.run {
            if (hasExtra("eventData")) {
                eventData =
                    intent.extras?.getSerializable("eventData") as EventListModel.Data
                populateFields()
                // Only a saved event, one with an id, gets the edit labels, so a passed-in event
                // without an id still publishes as a new event.
                if (eventData.id.isNotEmpty()) {
                    binding.btnNext.text = getString(R.string.save_changes)
                    binding.tvWhatOutline.text = getString(R.string.edit_event)
                }
            }
        }
        observeViewModelState()
        bindClickListeners()
        setupPhotoAdapter()
    }

    override fun getResultData(): LiveData<ApiResult<Any>> = viewModel.errorEvent

    private fun observeViewModelState() {
        viewModel.eventState.observe(this, {
            when (it) {
                is EventState.ErrorState -> {
                    // errorCode is a string resource id, resolved here before it is shown.
                    showErrorToast(getString(it.errorCode))
                }
                is EventState.Empty -> {
                    // Empty is treated as loading; the progress shown here is dismissed by the
                    // next category, success or delete state.
                    showProgress()
                }
                is EventState.CategoryListState -> {
                    dismissProgress()
                    categories = it.categoryList.data as ArrayList<EventCategoryList.Data>
                }
                is EventState.EventListSuccess -> {
                    dismissProgress()
                    // RESULT_OK and finishing wait for the toast callback, so the caller sees the
                    // result only after the message has been shown.
                    showSuccessToast(it.eventList.meta.message) {
                        setResult(Activity.RESULT_OK)
                        hideKeyboardAndFinish()
                    }
                }
                is EventState.EditEventState -> {
                    dismissProgress()
                    showSuccessToast(it.editEvent.meta.message) {
                        setResult(Activity.RESULT_OK)
                        hideKeyboardAndFinish()
                    }
                }
                is EventState.DeleteEventImageState -> {
                    dismissProgress()
                    // pair.first is the adapter position handed to deleteImage and pair.second is
                    // the server response. The same index is removed locally once the server
                    // confirms.
                    val list = viewModel.photoList.value
                    list!!.removeAt(
                        it.pair.first
                    )
                    // Changing the list in place does not notify observers, so assigning the value
                    // to itself re-emits it and the adapter redraws.
                    viewModel.photoList.value = viewModel.photoList.value
                    showSuccessToast(it.pair.second.meta.message)
                }
                else -> {}
            }
        })
    }

    private fun bindClickListeners() {
        findViewById<MaterialButton>(R.id.btn_publish_event).setOnClickListener(this)
        findViewById<MaterialTextView>(R.id.sp_category).setOnClickListener(this)
        findViewById<MaterialTextView>(R.id.tv_attach_image).setOnClickListener(this)
        findViewById<TextView>(R.id.et_date).setOnClickListener(this)
        findViewById<TextView>(R.id.et_start_time).setOnClickListener(this)
        findViewById<TextView>(R.id.et_end_time).setOnClickListener(this)
    }

    /**
     * The view is the tapped start or end time field. The hour and minute strings are joined with
     * a colon, so "09" and "30" give "09:30".
     */
    private fun showTimePicker(view: View) {
        DialogHelper.INSTANCE.showTimePicker(this,
            object : DialogHelper.TimeSelectListener {
                override fun onTimeSelected(selectedHour: String, selectedMinute: String) {
                    (view as TextView).text = "$selectedHour:$selectedMinute"
                }
            }, null, null, null)
    }

    /**
     * Copies every form field from eventData into the view model so that two-way binding shows it,
     * then rebinds the photo adapter to the new list.
     */
    private fun populateFields() {
        val categoryView = findViewById<MaterialTextView>(R.id.sp_category)
        categoryView.text = eventData.category.name
        viewModel.category.value = eventData.category.id
        viewModel.title.value = eventData.title
        viewModel.description.value = eventData.description
        viewModel.date.value = eventData.eventDate
        viewModel.phoneNo.value = eventData.phoneNo
        // Keeps only the first five characters, so a stored "14:30:00" shows as "14:30", the same
        // form the time picker writes.
        viewModel.startTime.value = eventData.eventStartTime!!.substring(0, 5)
        viewModel.endTime.value = eventData.eventEndTime!!.substring(0, 5)
        viewModel.url.value = eventData.url
        viewModel.address.value = eventData.address
        viewModel.maxAttendees.value = eventData.maxAttend.toString()
        viewModel.price.value = eventData.price
        // Existing images are kept as their stored image strings; the click handler later matches
        // these strings exactly to find the server id.
        val list = ArrayList<String>()
        for (i in eventData.eventImage) {
            list.add(i.image)
        }
        viewModel.photoList.value = list
        setupPhotoAdapter()
    }

    private fun setupPhotoAdapter() {
        // 33 is the data-binding variable id used by the row layout
        binding.setAdapterConfig(AdapterConfig(
            R.layout.row_photo,
            33,
            this,
            viewModel.photoList
        ).apply {
            setItemClickListener(object : OnItemClickListener {
                override fun onItemClick(view: View, item: Any, adapterPosition: Int) {
                    when {
                        // Entries starting with "http" are looked up in eventData.eventImage by
                        // exact string to get the id for a server delete. first throws if none
                        // matches. Any other entry is removed only from the local list.
                        viewModel.photoList.value!![adapterPosition].startsWith("http") -> {
                            viewModel.deleteImage(
                                eventData.eventImage.first {
                                    it.image == viewModel.photoList.value!![adapterPosition]
                                }.id,
                                adapterPosition
                            )
                        }
                        else -> {
                            viewModel.photoList.value!!.removeAt(adapterPosition)
                            viewModel.photoList.value = viewModel.photoList.value
                        }
                    }
                }
            })
        })
    }

    /**
     * Callback from the category bottom sheet. The position indexes categories because the names
     * were built from that list in the same order.
     */
    override fun onItemClick(string: String, position: Int) {
        val view = findViewById<MaterialTextView>(R.id.sp_category)
        view.text = string
        // postValue applies the id on the main thread later, not at once.
        viewModel.category.postValue(categories[position].id)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sp_category -> {
                // Skipped until the categories have loaded; otherwise the sheet would open with no
                // entries.
                if (categories.isNotEmpty()) {
                    val categoryNames: ArrayList<String> = ArrayList(categories.size)
                    for (category in categories) {
                        categoryNames.add(category.name)
                    }
                    BottomSheetListFragment(categoryNames, this).show(
                        supportFragmentManager,
                        ""
                    )
                }
            }

            R.id.et_date -> {
                currentFocus?.let { ActivityUtil.hideSoftKeyboard(it) }
                DialogHelper.INSTANCE.showDatePicker(this) {
                    viewModel.date.postValue(it)
                    viewModel.date.value = viewModel.date.value
                }
            }
            R.id.et_start_time, R.id.et_end_time -> {
                showTimePicker(v)
            }
            R.id.tv_attach_image -> {
                // At most three photos in total, so with one photo already attached the picker is
                // limited to two more.
                val remaining = 3 - viewModel.photoList.value!!.size
                if (viewModel.photoList.value!!.size < 3) {
                    // image picker; the result comes back with request code 2
                    GalleryBuilder().apply {
                        requestCode(2)
                        activity(this@AddEventActivity)
                        limit(remaining)
                        start()
                    }
                } else {
                    showErrorToast(getString(R.string.image_limit))
                }
            }
            R.id.btn_publish_event -> {
                // An event with an id is sent as an edit of that id; otherwise addEvent is called
                // without one and creates a new event.
                if (eventData.id.isNotEmpty()) viewModel.addEvent(
                    eventId = eventData.id,
                    context = this
                ) else viewModel.addEvent(context = this)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            2 -> {
                // Request code 2 is the gallery picker started in onClick. Its "images" string
                // array is appended to photoList, and then the value is reassigned to itself so
                // the adapter shows the new photos.
                val intent = data?.extras?.getStringArray("images")
                if (!intent.isNullOrEmpty()) {
                    viewModel.photoList.value?.addAll(intent)
                    viewModel.photoList.value = viewModel.photoList.value
                }
            }
        }
    }
}
