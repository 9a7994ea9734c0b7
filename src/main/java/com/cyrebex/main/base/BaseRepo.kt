package com.cyrebex.main.base

import com.cyrebex.data.model.response.LoginResModel
import com.cyrebex.network.ApiClient
import com.cyrebex.network.ApiClientCalls
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException
import java.io.IOException

/**
 * Base of the repositories: runs one API call and turns its outcome into an ApiResult. An HTTP
 * error carries the server's meta.message and the status code (401 makes the screens log out); a
 * failed connection carries a fixed message.
 */
abstract class BaseRepo : ApiClientCalls {

    val apiClient = ApiClient()

    fun apiClient() = apiClient

    fun apiService() = apiClient

    suspend fun <T> safeApiCall(call: suspend () -> T): ApiResult<T> = try {
        ApiResult(call())
    } catch (e: CancellationException) {
        throw e
    } catch (e: HttpException) {
        val message = runCatching {
            Gson().fromJson(e.response()?.errorBody()?.string(), LoginResModel::class.java).meta.message
        }.getOrNull()
        ApiResult(null, error = if (message.isNullOrEmpty()) e.message() else message, resCode = e.code())
    } catch (e: IOException) {
        ApiResult(null, error = "Please check your internet connection")
    } catch (e: Exception) {
        ApiResult(null, error = e.message ?: e.toString())
    }

    suspend fun <T> safeCall(call: suspend () -> T) = safeApiCall(call)

    suspend fun <T> apiCall(call: suspend () -> T) = safeApiCall(call)

    suspend fun <T> request(call: suspend () -> T) = safeApiCall(call)
}
