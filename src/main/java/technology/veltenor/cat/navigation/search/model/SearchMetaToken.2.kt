package technology.veltenor.cat.navigation.search.model

import de.garnerix.truffles.MetaTokenOuterClass.MetaToken

/**
 * Maps each proto type to the same-named subtype and keeps value unchanged. Because this is a when
 * expression over the enum, a new Type constant fails compilation until it is mapped here.
 */
fun MetaToken.toSearchMetaToken(): SearchMetaToken {
    return when (type) {
        // A null type is treated the same as unspecified.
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
        // Protobuf uses this constant for numbers this build does not know; value is still kept.
        MetaToken.Type.UNRECOGNIZED -> SearchMetaToken.Unrecognized(value = value)
    }
}
