/*
 * Turns a Retrofit Response into an ApiResult, keeping success, the no-internet code, other HTTP
 * errors and thrown exceptions apart.
 */
package com.dratedex.myziply.repository

import com.dratedex.myziply.datasource.network.ApiResult
import retrofit2.Response
import timber.log.Timber
import com.dratedex.myziply.datasource.network.NO_INTERNET_ERROR_CODE

/**
 * A successful response maps its body, which may be null, to success. A failed response with
 * NO_INTERNET_ERROR_CODE maps to noInternet, and any other code is logged and returned as error
 * with the HTTP message and code.
 */
fun <T> Response<T>.toApiResult(): ApiResult<T> {
    try {
        return if (this.isSuccessful) {
            ApiResult.success(this.body())
        } else {
            when(this.code()) {
                NO_INTERNET_ERROR_CODE -> {
                    ApiResult.noInternet("No Network Connection Found", this.code(), null)
                }
                else -> {
                    Timber.e("Api not successful: message ${this.message()} code: ${this.code()}")
                    ApiResult.error(this.message(), this.code(), null)
                }
            }
        }
    } catch (exception: Exception) {
        // Any exception thrown while reading the response becomes an error holding its localized
        // message, or an empty string when that message is null.
        Timber.e(exception, "Unknown login api error {$exception.localizedMessage} stackTrace: {$exception.stackTrace}")
        return ApiResult.error(exception.localizedMessage ?: "")
    }
}

/**
 * Offers the same mapping as a plain function call rather than an extension.
 */
object ApiResultMapper {
    fun <T> toApiResult(response: Response<T>): ApiResult<T> = response.toApiResult()
}
