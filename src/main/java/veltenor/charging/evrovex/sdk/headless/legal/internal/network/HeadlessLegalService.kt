/*
 * Retrofit definition of the legal documents request; the suspending call yields a NetworkResponse
 * holding either the decoded response or a BffError.
 */
package veltenor.charging.evrovex.sdk.headless.legal.internal.network

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.bff.api.models.BffError
import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponse
import veltenor.charging.evrovex.sdk.headless.legal.internal.models.HeadlessLegalDocumentGetResponse

import retrofit2.http.GET
import retrofit2.http.Headers

@EvroVexSdkInternalApi
interface HeadlessLegalService {
    /**
     * Each call is a GET to the relative path headless/legal/documents with header X-Api-Version
     * set to 1.
     */
    @Headers("X-Api-Version: 1")
    @GET("headless/legal/documents")
    suspend fun getLegalDocuments(): NetworkResponse<HeadlessLegalDocumentGetResponse, BffError>
}
