/*
 * Runs the repository, TokenManager and LoginManager that ServiceLocator hands out against
 * StubBackend, and checks how server answers come back as a ResultStatus or an errorCode. Each
 * test first makes sure the server is up, then signs in with the same steps the app takes:
 * password grant, uuid from the access token, iCase lookup, tokens saved. The refresh test
 * rewrites the stored refresh token's times to drive canGetNewTokenFromRefresh down both branches.
 * The branching test walks the forgot-password flow, where each call must carry the token the step
 * before returned.
 */
package com.dratedex.myziply.repository

import com.dratedex.myziply.StubBackend
import com.dratedex.myziply.datasource.network.ResultStatus
import com.dratedex.myziply.datasource.network.dto.AuthenticateProfileDto
import com.dratedex.myziply.datasource.network.dto.AuthenticationDto
import com.dratedex.myziply.datasource.network.dto.CodeValidationAuthenticationDto
import com.dratedex.myziply.datasource.network.dto.VerifyProfileDto
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.session.tokenstore.TokenStore
import com.dratedex.myziply.ui.login.LoginManager
import com.dratedex.myziply.ui.login.TokenManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's own data layer, as AppInitializer registers it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackendTest {
    /**
     * A getter, so every use asks ServiceLocator again instead of keeping the instance found when
     * the test object was built.
     */
    private val repository get() = ServiceLocator.get<Repository>()
    private val tokenManager get() = ServiceLocator.get<TokenManager>()

    @Before
    fun startBackend() {
        // Only reads the property, for its side effect on StubBackend's set-up before any
        // repository call; the value is not kept.
        StubBackend.server
    }

    /** Signs in as LoginFragmentViewModel does: password grant, account uuid, iCase, tokens saved. */
    private fun signIn(login: String, password: String) = runBlocking {
        // The access and refresh tokens sit in result.data, and the !! make a missing token fail
        // the test at this point.
        val result = repository.getAuthToken(login, password)
        assertEquals(ResultStatus.SUCCESS, result.status)
        val access = result.data!!.access_token!!
        val loginManager = ServiceLocator.get<LoginManager>()
        // The uuid comes from the access token and the iCase needs both, and saveTokens takes all
        // of them, so these steps must run in this order.
        val uuid = loginManager.getUserUuid(access)!!
        val iCase = loginManager.getICase(uuid, access)
        assertNotNull(iCase)
        loginManager.saveTokens(iCase, access, result.data!!.refresh_token!!, result, uuid)
    }

    @Test
    fun signInRefreshAndACallThatNeedsTheToken() = runBlocking {
        // A wrong password comes back as errorCode 401 on the result rather than as an exception.
        assertEquals(401, repository.getAuthToken("alex.morgan@example.com", "wrong").errorCode)

        signIn("alex.morgan@example.com", "Morgan2024")
        // getBillSummary needs the saved access token, so it passes only if signIn stored it.
        val summary = repository.getBillSummary()
        assertEquals(ResultStatus.SUCCESS, summary.status)
        assertNotNull(summary.data?.totalBalance)

        // An expired refresh token is not sent (the stand-in would have spent it); a valid one is
        // exchanged for new tokens, which keep working.
        val store = ServiceLocator.get<TokenStore>()
        val refresh = store.refreshToken!!
        // A save time of 0 with a lifetime of 1 makes the token long expired, so
        // canGetNewTokenFromRefresh must answer false.
        store.saveRefreshToken(refresh, 0L, 1L)
        assertFalse(tokenManager.canGetNewTokenFromRefresh())
        // The same token saved now with a lifetime of 3600 counts as valid and is exchanged.
        store.saveRefreshToken(refresh, System.currentTimeMillis(), 3600L)
        // Kept from before the exchange, so the next assertions can show that the access token was
        // replaced.
        val before = store.accessToken
        assertTrue(tokenManager.canGetNewTokenFromRefresh())
        assertTrue(before != store.accessToken)
        assertEquals(ResultStatus.SUCCESS, repository.getWifiInfo().status)
    }

    @Test
    fun branchesOnTheServersAnswer() = runBlocking {
        // Forgot password for an unknown e-mail: 404.
        assertEquals(404, repository.forgotPassword("nobody@example.com").errorCode)

        // A wrong one-time code: 400; the right one verifies.
        val discovered = repository.forgotPassword("jordan.lee@example.com").data!!
        // The id of the e-mail option picks the channel; verifyProfile answers with a new token,
        // and authenticateProfile must use that one.
        val option = discovered.authenticationOptions.first { it.type == "email" }.id!!
        val verified = repository.verifyProfile(VerifyProfileDto(discovered.token!!, AuthenticationDto(option))).data!!
        val wrong = repository.authenticateProfile(
            AuthenticateProfileDto(verified.token!!, CodeValidationAuthenticationDto(option, "000000")))
        // The wrong code gives 400, and the same verified token is then used again with the right
        // code, which still succeeds.
        assertEquals(400, wrong.errorCode)
        val right = repository.authenticateProfile(
            AuthenticateProfileDto(verified.token!!, CodeValidationAuthenticationDto(option, StubBackend.lastCode())))
        assertEquals(ResultStatus.SUCCESS, right.status)

        // No autopay: 204, a success without a body.
        signIn("jordan.lee@example.com", "LeeHome2024")
        val autoPay = repository.getAutoPayInfo()
        // A 204 answer comes back as SUCCESS with null data, so a caller has to read null data as
        // "no autopay", not as a failure.
        assertEquals(ResultStatus.SUCCESS, autoPay.status)
        assertNull(autoPay.data)

        // An expired iCase: the 9000 convention reaches the troubleshooting caller.
        val sCase = ServiceLocator.get<TroubleShootingRepository>().createSCase(tokenManager.uuid!!, "expired-icase")
        // The 9000 errorCode reaches the caller of createSCase unchanged.
        assertEquals(9000, sCase.errorCode)
    }
}
