/*
 * Wraps the outcome of a network call as a status, optional data, message and error code. Callers
 * build it through the companion factories, not the constructor. Of these factories, only the
 * Throwable overload of error logs anything.
 */
package com.dratedex.myziply.datasource.network

import timber.log.Timber

data class ApiResult<out T>(
    val status: ResultStatus,
    val data: T?,
    val message: String?,
    val errorCode: Int?
) {

    companion object {

        fun <T> success(data: T?): ApiResult<T> =
            ApiResult(status = ResultStatus.SUCCESS, data = data, message = null, errorCode = null)

        fun <T> error(throwable: Throwable, errorCode: Int? = null, data: T? = null): ApiResult<T> {
            Timber.d(throwable, "API error")
            // The message comes from localizedMessage, so it can be null even on an error result.
            return ApiResult(status = ResultStatus.ERROR, data = data, message = throwable.localizedMessage, errorCode = errorCode)
        }

        fun <T> error(msg: String, errorCode: Int? = null, data: T? = null): ApiResult<T> {
            return ApiResult(status = ResultStatus.ERROR, data = data, message = msg, errorCode = errorCode)
        }

        /**
         * This keeps its own status, so callers can tell a missing connection apart from an
         * ordinary error.
         */
        fun <T> noInternet(msg: String?, errorCode: Int? = null, data: T? = null): ApiResult<T> {
            return ApiResult(status = ResultStatus.NO_INTERNET, data = data, message = msg, errorCode = errorCode)
        }
    }

}
