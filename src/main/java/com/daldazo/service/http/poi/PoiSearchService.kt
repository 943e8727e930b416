/*
 * Declares the Retrofit call that POSTs a search request as JSON to poi/search and returns the raw
 * response.
 */
package com.daldazo.service.http.poi

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface PoiSearchService {

  @Headers("Content-Type: application/json")
  @POST("poi/search")
  suspend fun searchPois(@Body request: PoiSearchRequest): Response<PoiSearchResponse>
}
