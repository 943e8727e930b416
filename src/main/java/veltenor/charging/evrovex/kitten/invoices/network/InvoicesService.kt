/*
 * Retrofit endpoints for the invoice list and for one invoice by id, both sending API version 1;
 * each reply is a NetworkResponse holding the body or a BffError.
 */
package veltenor.charging.evrovex.kitten.invoices.network

import veltenor.charging.evrovex.bff.api.models.BffError
import veltenor.charging.evrovex.kitten.invoices.models.InvoicesResponse
import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponse
import java.io.File
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * A whole "name: value" header line, which is the format the Headers annotation takes.
 */
private const val API_VERSION_1 = "X-Api-Version: 1"

interface InvoicesService {

    @Headers(API_VERSION_1)
    @GET("invoices")
    suspend fun getInvoices(): NetworkResponse<InvoicesResponse, BffError>

    @Headers(API_VERSION_1)
    @GET("invoices/{id}")
    suspend fun getInvoice(@Path("id") id: String): NetworkResponse<File, BffError>

}
