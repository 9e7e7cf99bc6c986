package com.dratedex.myziply.repository

import com.dratedex.myziply.datasource.network.ApiClient
import com.dratedex.myziply.datasource.network.ApiResult
import com.dratedex.myziply.datasource.network.EnvironmentFetcher
import com.dratedex.myziply.datasource.network.dto.ICaseDto
import com.dratedex.myziply.datasource.network.dto.ResultCaseDto
import com.dratedex.myziply.datasource.network.dto.ResumeBody
import com.dratedex.myziply.datasource.network.dto.ResumeCaseDto
import com.dratedex.myziply.datasource.network.dto.SCaseDto
import com.dratedex.myziply.di.ServiceLocator

class TroubleShootingRepository {

    /**
     * Resolved on every access rather than held, so it always uses the currently registered
     * ApiClient and throws if none is registered.
     */
    private val apiClient: ApiClient
        get() = ServiceLocator.getService(ApiClient::class.java)

    suspend fun createSCase(accountNumber: String, pin: String): ApiResult<SCaseDto> {
        return try {
            val response = apiClient.createSCase(
                consumerId = ServiceLocator.getService(EnvironmentFetcher::class.java).findEnvironment().consumerId,
                accountNumber = accountNumber,
                pin = pin
            )
            response.toApiResult()
        } catch (exception: Exception) {
            // Network and lookup exceptions become an error result, so callers only ever get an
            // ApiResult back from this method.
            ApiResult.error(exception)
        }
    }

    suspend fun createICase(sCaseId: String): ApiResult<ICaseDto> {
        return try {
            val response = apiClient.createICase(
                consumerId = ServiceLocator.getService(EnvironmentFetcher::class.java).findEnvironment().consumerId,
                sCaseId = sCaseId
            )
            response.toApiResult()
        } catch (exception: Exception) {
            ApiResult.error(exception)
        }
    }

    suspend fun resumeCase(sCaseId: String, pin: String, accountNumber: String?): ApiResult<ResumeCaseDto> {
        return try {
            val response = apiClient.resumeCase(
                consumerId = ServiceLocator.getService(EnvironmentFetcher::class.java).findEnvironment().consumerId,
                sCaseId = sCaseId,
                body = ResumeBody(pin, accountNumber ?: "")
            )
            response.toApiResult()
        } catch (exception: Exception) {
            ApiResult.error(exception)
        }
    }

    /**
     * Sends the device identifier as a bearer token rather than the user's token, for calls made
     * before or without login.
     */
    suspend fun createICaseWithToken(sCaseId: String, androidId: String): ApiResult<ICaseDto> {
        return try {
            val response = apiClient.createICase(
                token = "Bearer $androidId",
                consumerId = ServiceLocator.getService(EnvironmentFetcher::class.java).findEnvironment().consumerId,
                sCaseId = sCaseId
            )
            response.toApiResult()
        } catch (exception: Exception) {
            ApiResult.error(exception)
        }
    }

    suspend fun getResults(sCaseId: String, iCaseId: String, status: String): ApiResult<ResultCaseDto> {
        return try {
            val response = apiClient.getResults(
                consumerId = ServiceLocator.getService(EnvironmentFetcher::class.java).findEnvironment().consumerId,
                sCaseId = sCaseId,
                iCaseId = iCaseId,
                status = status
            )
            response.toApiResult()
        } catch (exception: Exception) {
            ApiResult.error(exception)
        }
    }
}
