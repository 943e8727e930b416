/*
 * Declares the suspending calls to the shop backend. Two of them, a configuration fetch and an
 * unavailable-product action, are keyed by vin and locale. The others are an add-to-cart for one
 * sales part number and an article-data fetch.
 */
package technology.veltenor.cat.inappshopapi.data

import technology.veltenor.cat.api.inappshopapi.v1.models.CartDto
import technology.veltenor.cat.api.inappshopapi.v1.models.GetConfigurationResponseDto
import technology.veltenor.cat.api.inappshopapi.v1.models.GetExtendedArticleInfoResponseDto
import technology.veltenor.cat.api.inappshopapi.v1.models.UnavailableArticleActionUIDto

interface ObriLioApi {
    suspend fun addToCart(salesPartNumber: String, vin: String, locale: String): CartDto
    suspend fun getObriLioConfiguration(
        vin: String,
        locale: String
    ): GetConfigurationResponseDto

    /**
     * Unlike the other reads, this one also needs a configurationToken alongside vin and locale.
     */
    suspend fun getObriLioData(
        vin: String,
        locale: String,
        configurationToken: String
    ): GetExtendedArticleInfoResponseDto

    suspend fun getUnavailableProductAction(
        vin: String,
        locale: String
    ): UnavailableArticleActionUIDto
}
