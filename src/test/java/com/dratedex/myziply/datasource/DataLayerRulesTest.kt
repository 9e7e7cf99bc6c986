/*
 * Runs under Robolectric and takes every service from ServiceLocator, so the tests share the
 * registered instances, including the preferences store that several of them write into. Each case
 * is set up through persisted values: the saved environment, the attempt timestamps or the tokens.
 * The error interceptor is driven by a local OkHttp client whose innermost interceptor returns
 * scripted bodies. The last test parses DTOs with Moshi and LocalDateTypeAdapter to show that null
 * fields arrive as null.
 */
package com.dratedex.myziply.datasource

import com.dratedex.myziply.datasource.network.EnvironmentFetcher
import com.dratedex.myziply.datasource.network.ErrorInterceptor
import com.dratedex.myziply.datasource.network.LocalDateTypeAdapter
import com.dratedex.myziply.datasource.network.dto.BillSummaryDto
import com.dratedex.myziply.datasource.network.dto.CustomerSummaryDto
import com.dratedex.myziply.datasource.network.dto.PaymentMethodDto
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.security.AttemptLimiter
import com.dratedex.myziply.session.SessionState
import com.dratedex.myziply.session.SharedPrefsStore
import com.dratedex.myziply.session.tokenstore.TokenStore
import com.dratedex.myziply.ui.login.TokenManager
import com.squareup.moshi.Moshi
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDateTime
import java.io.IOException

/** The data layer's own rules, on the services that the app's start registers. */
@RunWith(RobolectricTestRunner::class)
class DataLayerRulesTest {

    @Test
    fun environmentIsTheSavedOneOrElseTheFirst() {
        val fetcher = ServiceLocator.get<EnvironmentFetcher>()
        val store = ServiceLocator.get<SharedPrefsStore>()

        // A saved value of a name followed by a host yields an https URL on port 8443 for that
        // host.
        store.saveString("environment", "Stub 127.0.0.1")
        assertEquals("https://127.0.0.1:8443/", fetcher.findEnvironment().url)

        // An unknown saved value falls back to the first environment, which is named Stub.
        store.saveString("environment", "gone")
        assertEquals("Stub", fetcher.findEnvironment().name)
    }

    @Test
    fun attemptLimiterAllowsThreeInThirtyMinutes() {
        val store = ServiceLocator.get<SharedPrefsStore>()
        // Two attempts just inside the window and one that has left it.
        store.saveList("timeList", listOf(
            LocalDateTime.now().minusMinutes(31),
            LocalDateTime.now().minusMinutes(20),
            LocalDateTime.now().minusMinutes(10)
        ))
        // Built after the list is saved, so it sees three stored attempts. Only the 20- and
        // 10-minute ones are inside the 30-minute window: two of three, so the limit is not
        // reached and the wait is 0.
        val limiter = AttemptLimiter()
        assertFalse(limiter.isLimitReached())
        assertEquals(0L, limiter.getMinutesUntilNextAttempt())

        // A third attempt inside the window reaches the limit. The 9..10 range allows for time
        // passing between building the list and the check, and for rounding down.
        limiter.recordAttempt()
        assertTrue(limiter.isLimitReached())
        // The oldest counted attempt is 20 minutes old: 10 minutes remain.
        assertTrue(limiter.getMinutesUntilNextAttempt() in 9L..10L)
        // A fresh limiter reads the persisted attempts.
        assertTrue(AttemptLimiter().isLimitReached())
    }

    @Test
    fun tokensExpireAfterTheirLifetime() {
        val tokenManager = ServiceLocator.get<TokenManager>()
        val now = System.currentTimeMillis()
        // The access token is saved as of now with 1,800 s. The refresh token is saved 90,000,000
        // ms (25 h) ago with 86,400 s (24 h), so only the refresh token has expired.
        tokenManager.saveTokens("access", 1800, "refresh", 86400, now, now - 90_000_000, "uuid-1")

        assertFalse(tokenManager.isAccessTokenExpired())
        assertTrue(tokenManager.isRefreshTokenExpired())
        assertEquals("uuid-1", tokenManager.uuid)

        // The token store keeps what was saved.
        val store = ServiceLocator.get<TokenStore>()
        // The values saved through TokenManager are read back from the TokenStore that
        // ServiceLocator returns.
        assertEquals("access", store.accessToken)
        assertEquals("refresh", store.refreshToken)
        assertEquals(86400L, store.refreshTokenLifeInSeconds)
        assertEquals("uuid-1", store.uuid)
    }

    @Test
    fun errorInterceptorTurnsExpiredCasesIntoTheirCodes() {
        // The iCase that replaces the one in a retried request's URL.
        ServiceLocator.get<SessionState>().iCaseId = "saved-icase"
        val seen = mutableListOf<Request>()
        // The server's answers, in order; no network is used.
        val answers = ArrayDeque(listOf(
            """{"error":{"code":"9000"}}""",
            """{"error":{"code":"9100"}}""",
            """{"error":{"code":"9000"}}""", """{"ok":true}"""
        ))
        // ErrorInterceptor is added first, so it wraps the scripted interceptor, sees each answer,
        // and its retry passes through the scripted one again.
        val client = OkHttpClient.Builder()
            .addInterceptor(ErrorInterceptor())
            .addInterceptor { chain ->
                seen += chain.request()
                // Every call takes the next scripted body, always with HTTP 200; the error code
                // lives only in the JSON. Adding or removing a call shifts which answer each one
                // gets.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.get("application/json"), answers.removeFirst())).build()
            }
            .build()
        // execute runs synchronously on the test thread.
        fun call(url: String) = client.newCall(Request.Builder().url(url).build()).execute()

        // In troubleshooting the expiry goes back to the caller.
        assertEquals(9000, call("https://localhost/accounts/u/resumeCase?iCaseId=old").code())
        // Each call consumes one answer, so this gets the 9100 body and its code.
        assertEquals(9100, call("https://localhost/accounts/u/results?iCaseId=old").code())
        // Elsewhere the request is sent again with the saved iCase.
        val retried = call("https://localhost/accounts/u/wifi?iCaseId=old")
        // The wifi call uses two answers: the 9000 body causes one retry, and the retry gets the
        // ok body, giving 200.
        assertEquals(200, retried.code())
        // seen.last() is the retried request, which carries the saved iCase instead of the old
        // one.
        assertEquals("saved-icase", seen.last().url().queryParameter("iCaseId"))

        // A failure without a message still becomes a response.
        val failing = OkHttpClient.Builder().addInterceptor(ErrorInterceptor()).addInterceptor { throw IOException() }.build()
        // The thrown IOException has no message; either 408 or 1000 is accepted as the resulting
        // code.
        assertTrue(failing.newCall(Request.Builder().url("https://localhost/accounts/u/bill/summary").build()).execute().code() in listOf(408, 1000))
    }

    @Test
    fun nullAmountsAndFlagsFromTheServerStayNull() {
        val moshi = Moshi.Builder().add(LocalDateTypeAdapter()).build()
        // Null amounts in the JSON must come through as null, not as zero.
        val bill = moshi.adapter(BillSummaryDto::class.java).fromJson("""{"totalBalance":null,"pastDueAmount":null,"currentBillAmount":12.5}""")!!
        assertNull(bill.totalBalance)
        // Delta 0.0 requires the exact parsed value.
        assertEquals(12.5, bill.currentBillAmount!!, 0.0)
        // Null flags stay null rather than becoming false.
        assertNull(moshi.adapter(PaymentMethodDto::class.java).fromJson("""{"id":"p1","updateable":null,"deleteable":null}""")!!.updateable)
        assertNull(moshi.adapter(CustomerSummaryDto::class.java).fromJson("""{"currentDueBalance":null}""")!!.currentDueBalance)
    }
}
