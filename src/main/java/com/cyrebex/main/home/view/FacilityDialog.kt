/*
 * Builds a bottom sheet that shows seven days of facility hours. Each day is copied into the
 * company working-hours row type, so row_working_hours can bind it.
 */
package com.cyrebex.main.home.view

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.cyrebex.R
import com.cyrebex.binding.FacilityDialogBinding
import com.cyrebex.data.model.response.CompanyDetailModel
import com.cyrebex.data.model.response.WorkingHoursModel
import com.cyrebex.main.adapter.DataBindingAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A facility's working hours, a row a day from Monday to Sunday, in the rows a company's hours use.
 */
class FacilityDialog(context: Context, hours: WorkingHoursModel.Data.WorkingHours) :
    BottomSheetDialog(context, R.style.BsdTheme) {

    init {
        val binding: FacilityDialogBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_facility_dialog, null, false)
        // The order is fixed, Monday first, whatever each entry's own day field says.
        val days = hours.run { arrayListOf(monday, tuesday, wednesday, thursday, friday, saturday, sunday) }
        binding.recyclerView.adapter = DataBindingAdapter(R.layout.row_working_hours,
            days.mapTo(ArrayList()) { CompanyDetailModel.Data.WorkingHours.Monday(it.startTime, it.endTime, it.close, it.day) },
            6, null)
        setContentView(binding.root)
    }
}
