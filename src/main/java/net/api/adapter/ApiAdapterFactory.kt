package net.api.adapter

import com.squareup.moshi.Moshi
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * The project's own call-adapter factory, passed to Retrofit.Builder.addCallAdapterFactory.
 * get() returns null for every type, so Retrofit's built-in handling of the ApiClient methods
 * (suspend functions returning retrofit2.Response<T>) applies unchanged; the wrapping into
 * ApiResult is done by repository/ApiResultMapper.kt.
 */
class ApiAdapterFactory private constructor(private val moshi: Moshi) : CallAdapter.Factory() {

    /**
     * Null tells Retrofit this factory does not handle the type, so it tries the next factory or
     * its own defaults.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null

    companion object {
        /**
         * Lets Java callers write ApiAdapterFactory.create(moshi).
         */
        @JvmStatic
        fun create(moshi: Moshi): ApiAdapterFactory = ApiAdapterFactory(moshi)
    }
}
