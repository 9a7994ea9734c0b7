package com.cyrebex.main.base

/**
 * Result of an API call: the parsed body in data, or, for a failed call, the message to show in
 * error and the HTTP status in resCode (-1 when no answer came). A resultType of 6 means "still
 * loading" to the screens, which then show no error.
 */
data class ApiResult<T>(
    val data: T?,
    val resultType: Int = 1,
    val error: String? = null,
    val reqCode: Int = -1,
    val resCode: Int = -1
)
