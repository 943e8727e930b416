/*
 * Converts protobuf MetaToken messages into a sealed Kotlin hierarchy so callers can branch on the
 * token kind with an exhaustive when. toSearchMetaToken reads the message's type, picks the
 * matching subclass and copies the string value unchanged. Each subclass fixes its own numeric id,
 * so the id never comes from the message.
 */
package technology.veltenor.cat.navigation.search.model

import de.garnerix.truffles.MetaTokenOuterClass.MetaToken

/**
 * The id is set only by the subclass constructors. value is open so each data class can redeclare
 * it as its own constructor property.
 */
sealed class SearchMetaToken(val id: Int, open val value: String) {

  /**
   * Data class equality and hashCode use only value, so two tokens of the same subclass with equal
   * strings are equal. The id plays no part in this.
   */
  data class MetaTokenTypeUnspecified(override val value: String) : SearchMetaToken(0, value)
  data class IntersectionStreetId(override val value: String) : SearchMetaToken(91, value)
  data class AllowedCountry(override val value: String) : SearchMetaToken(81, value)
  data class CountryAbbreviation(override val value: String) : SearchMetaToken(92, value)
  data class StateAbbreviation(override val value: String) : SearchMetaToken(93, value)
  data class CountryCode(override val value: String) : SearchMetaToken(94, value)
  data class SOPI(override val value: String) : SearchMetaToken(109, value)
  data class VWGroupId(override val value: String) : SearchMetaToken(110, value)
  data class GoogleId(override val value: String) : SearchMetaToken(111, value)
  data class UpdateRegionId(override val value: String) : SearchMetaToken(112, value)
  data class FeatureId(override val value: String) : SearchMetaToken(113, value)
  data class ProductId(override val value: String) : SearchMetaToken(114, value)
  data class CategoryId(override val value: String) : SearchMetaToken(103, value)
  data class Icon(override val value: String) : SearchMetaToken(104, value)
  data class Url(override val value: String) : SearchMetaToken(105, value)
  /**
   * The converter uses this subclass, with id -1, for the UNRECOGNIZED enum constant.
   */
  data class Unrecognized(override val value: String) : SearchMetaToken(-1, value)
}

/**
 * The when is an expression over an enum, so adding a constant to MetaToken.Type makes this stop
 * compiling until a branch is added.
 */
fun MetaToken.toSearchMetaToken(): SearchMetaToken {
    return when (type) {
        // A null type is grouped with the unspecified constant, so it yields id 0 instead of
        // failing the when.
        null, MetaToken.Type.META_TOKEN_TYPE_UNSPECIFIED -> SearchMetaToken.MetaTokenTypeUnspecified(value = value)
        MetaToken.Type.INTERSECTEDSTREETID -> SearchMetaToken.IntersectionStreetId(value = value)
        MetaToken.Type.ALLOWED_COUNTRY -> SearchMetaToken.AllowedCountry(value = value)
        MetaToken.Type.COUNTRYABBREVIATION -> SearchMetaToken.CountryAbbreviation(value = value)
        MetaToken.Type.STATEABBREVIATION -> SearchMetaToken.StateAbbreviation(value = value)
        MetaToken.Type.COUNTRYCODE -> SearchMetaToken.CountryCode(value = value)
        MetaToken.Type.CATEGORY_ID -> SearchMetaToken.CategoryId(value = value)
        MetaToken.Type.ICON -> SearchMetaToken.Icon(value = value)
        MetaToken.Type.URL -> SearchMetaToken.Url(value = value)
        MetaToken.Type.SOPI -> SearchMetaToken.SOPI(value = value)
        MetaToken.Type.VW_GROUP_ID -> SearchMetaToken.VWGroupId(value = value)
        MetaToken.Type.GOOGLE_ID -> SearchMetaToken.GoogleId(value = value)
        MetaToken.Type.UPDATEREGION_ID -> SearchMetaToken.UpdateRegionId(value = value)
        MetaToken.Type.FEATURE_ID -> SearchMetaToken.FeatureId(value = value)
        MetaToken.Type.PRODUCT_ID -> SearchMetaToken.ProductId(value = value)
        MetaToken.Type.UNRECOGNIZED -> SearchMetaToken.Unrecognized(value = value)
    }
}
