/*
 * Wraps the troubleshooting calls of ApiClient, one suspend method each, and returns every outcome
 * as an ApiResult instead of throwing. Each call looks up ApiClient and EnvironmentFetcher from
 * ServiceLocator at that moment, so AppInitializer must have registered both first. The consumerId
 * from findEnvironment is sent as the key. Responses pass through toApiResult, and any exception
 * thrown while building or sending a request becomes ApiResult.error.
 */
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
     * A getter rather than a stored field: each access asks ServiceLocator again, so a replaced
     * ApiClient is used from the next call onward.
     */
    private val apiClient: ApiClient
        get() = ServiceLocator.getService(ApiClient::class.java)

    suspend fun createSCase(uuid: String, iCaseId: String): ApiResult<SCaseDto> {
        return try {
            // findEnvironment runs again for every request here, instead of reusing the
            // EnvironmentConfig registered at startup.
            val response = apiClient.createSCase(
                key = ServiceLocator.getService(EnvironmentFetcher::class.java).findEnvironment().consumerId,
                uuid = uuid,
                iCase = iCaseId
            )
            response.toApiResult()
        } catch (exception: Exception) {
            ApiResult.error(exception)
        }
    }

    suspend fun createICase(uuid: String): ApiResult<ICaseDto> {
        return try {
            val response = apiClient.createICase(
                key = ServiceLocator.getService(EnvironmentFetcher::class.java).findEnvironment().consumerId,
                uuid = uuid
            )
            response.toApiResult()
        } catch (exception: Exception) {
            ApiResult.error(exception)
        }
    }

    suspend fun resumeCase(uuid: String, workId: String, answer: String?): ApiResult<ResumeCaseDto> {
        return try {
            // A null answer is sent as an empty string inside ResumeBody, together with workId.
            val response = apiClient.resumeCase(
                key = ServiceLocator.getService(EnvironmentFetcher::class.java).findEnvironment().consumerId,
                uuid = uuid,
                body = ResumeBody(workId, answer ?: "")
            )
            response.toApiResult()
        } catch (exception: Exception) {
            ApiResult.error(exception)
        }
    }

    suspend fun createICaseWithToken(uuid: String, androidId: String): ApiResult<ICaseDto> {
        return try {
            // Calls the same createICase endpoint, but also passes a token argument built as
            // "Bearer " followed by androidId.
            val response = apiClient.createICase(
                token = "Bearer $androidId",
                key = ServiceLocator.getService(EnvironmentFetcher::class.java).findEnvironment().consumerId,
                uuid = uuid
            )
            response.toApiResult()
        } catch (exception: Exception) {
            ApiResult.error(exception)
        }
    }

    suspend fun getResults(uuid: String, sCaseId: String, seqId: String): ApiResult<ResultCaseDto> {
        return try {
            // The request is identified by sCaseId and seqId together with the uuid; none of the
            // three is checked before sending.
            val response = apiClient.getResults(
                key = ServiceLocator.getService(EnvironmentFetcher::class.java).findEnvironment().consumerId,
                uuid = uuid,
                sCaseId = sCaseId,
                seqId = seqId
            )
            response.toApiResult()
        } catch (exception: Exception) {
            ApiResult.error(exception)
        }
    }
}
