/*
 * Models a JSON response that gives a start time, end time and close flag for each weekday, plus
 * meta reused from LoginResModel. Gson maps keys through the annotation imported as c, and every
 * nested type gives each field a default, so an empty instance can be built.
 */
package com.cyrebex.data.model.response

import com.google.gson.annotations.SerializedName as c

data class WorkingHoursModel(
    @c("data")
    val data: Data = Data(),
    @c("meta")
    val meta: LoginResModel.Meta = LoginResModel.Meta()
) {
    data class Data(
        @c("working_hours")
        val workingHours: WorkingHours = WorkingHours()
    ) {
        data class WorkingHours(
            @c("Monday")
            val monday: Monday = Monday(),
            @c("Tuesday")
            val tuesday: Monday = Monday(),
            @c("Wednesday")
            val wednesday: Monday = Monday(),
            @c("Thursday")
            val thursday: Monday = Monday(),
            @c("Friday")
            val friday: Monday = Monday(),
            @c("Saturday")
            val saturday: Monday = Monday(),
            @c("Sunday")
            val sunday: Monday = Monday(),
        ) {
            /**
             * All seven days share this type. The close flag is kept as a string that defaults to
             * "false", and day has no annotation, so it maps to a key named day.
             */
            data class Monday(
                @c("start_time")
                val startTime: String = "",
                @c("end_time")
                val endTime: String = "",
                @c("close_time")
                val close: String = "false",
                val day: String = ""
            )
        }
    }
}
