package technology.veltenor.cat.api.lifestyle.v1.models

import kotlinx.serialization.Serializable

/**
 * Data Transfer Object for Elli Overview Purchase Option
 *
 * Model containing data required for single offer for given product available to purchase
 *
 * @property productSku product sku for given purchase option
 * @property productModel product model for given purchase option
 * @property name name for given product
 * @property price simple price for which given purchase option is to be purchased
 * @property bestseller flag used to determine if given option is a bestseller
 * @property featureChips a list of small tiles with short crucial features
 */
@Serializable
data class ElliOverviewPurchaseOptionDto(
    val productSku: String,
    val productModel: String,
    val name: String,
    val price: SimplePriceDto,
    val bestseller: Boolean,
    val featureChips: List<ElliOverviewPurchaseOptionFeatureChipDto>
)
