package com.dratedex.myziply.datasource.network

import android.content.Context
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import timber.log.Timber

/**
 * These names are private to this file, so only code in this file can use them.
 */
private const val NAME_PARAMETER = "name"
private const val INDEX_PARAMETER = "index"
private const val OFFSET_PARAMETER = "offset"

/**
 * Answers requests that match one of [responseList] with the JSON asset the matching spec names.
 * The first matching spec in list order wins. [MockBehavior] decides what happens:
 * DO_NOT_MOCK sends every request to the network, MOCK answers matches and sends the rest,
 * MOCK_ONLY answers matches and gives 404 for the rest, LOG_ONLY only logs the match.
 */
abstract class AbstractMockedApiInterceptor(
    context: Context?,
    private val mockBehavior: MockBehavior
) : Interceptor {

    private val assets = context?.assets

    protected val responseList: MutableList<NetworkCallSpec> = ArrayList()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (mockBehavior == MockBehavior.DO_NOT_MOCK) {
            return chain.proceed(request)
        }
        val spec = responseList.firstOrNull { it.matches(request) }
        Timber.d("Mock for ${request.method()} ${request.url()}: ${spec?.jsonFileName}")
        return when {
            spec != null && mockBehavior != MockBehavior.LOG_ONLY -> mockedResponse(request, spec)
            spec == null && mockBehavior == MockBehavior.MOCK_ONLY -> response(request, 404, "Not mocked", "")
            else -> chain.proceed(request)
        }
    }

    private fun mockedResponse(request: Request, spec: NetworkCallSpec): Response {
        val json = assets!!.open(spec.jsonFileName).bufferedReader().use { it.readText() }
        return response(request, 200, "OK", json)
    }

    private fun response(request: Request, code: Int, message: String, json: String): Response {
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(code)
            .message(message)
            .body(ResponseBody.create(MediaType.parse("application/json"), json))
            .build()
    }

    /**
     * A request matches when the pattern matches its whole URL without the query, and its method
     * equals the one set; a spec with no method matches every method.
     */
    class NetworkCallSpec(pattern: String, val jsonFileName: String) {

        private val regex = Regex(pattern)

        private var requestMethod: String? = null

        fun setRequestMethod(method: String): NetworkCallSpec {
            requestMethod = method
            return this
        }

        fun matches(request: Request): Boolean {
            val url = request.url().toString().substringBefore('?')
            return regex.matches(url) && (requestMethod == null || requestMethod == request.method())
        }
    }
}
