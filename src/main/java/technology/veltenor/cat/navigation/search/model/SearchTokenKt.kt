/*
 * Converts a generated protobuf Token into a SearchToken by mapping its type enum constant by
 * constant and copying its value unchanged.
 */
@file:JvmName("SearchTokenKt")

package technology.veltenor.cat.navigation.search.model

import de.garnerix.truffles.TokenOuterClass.Token

/**
 * Java callers see this as a static method on SearchTokenKt that takes the Token as its argument.
 */
fun Token.toSearchToken(): SearchToken {
    return SearchToken(
        type = when (type) {
            Token.TokenType.TOKEN_TYPE_UNSPECIFIED -> SearchToken.Type.UNSPECIFIED
            Token.TokenType.TOKEN_TYPE_NAME -> SearchToken.Type.NAME
            // Phone numbers map to the shorter NUMBER type, just as CITY_PART maps to PART below.
            Token.TokenType.TOKEN_TYPE_PHONE_NUMBER -> SearchToken.Type.NUMBER
            Token.TokenType.TOKEN_TYPE_CITY -> SearchToken.Type.CITY
            Token.TokenType.TOKEN_TYPE_STREET -> SearchToken.Type.STREET
            Token.TokenType.TOKEN_TYPE_POSTCODE -> SearchToken.Type.POSTCODE
            Token.TokenType.TOKEN_TYPE_CITY_PART -> SearchToken.Type.PART
            Token.TokenType.TOKEN_TYPE_HOUSENUMBER -> SearchToken.Type.HOUSE_NUMBER
            Token.TokenType.TOKEN_TYPE_COUNTRY -> SearchToken.Type.COUNTRY
            Token.TokenType.TOKEN_TYPE_CATEGORY -> SearchToken.Type.CATEGORY
            Token.TokenType.TOKEN_TYPE_STATE -> SearchToken.Type.STATE
            Token.TokenType.TOKEN_TYPE_NAME_INTERSECTION -> SearchToken.Type.NAME_INTERSECTION
            Token.TokenType.TOKEN_TYPE_PREFIX_ABBREVIATION -> SearchToken.Type.PREFIX_ABBREVIATION
            Token.TokenType.TOKEN_TYPE_SUFFIX_ABBREVIATION -> SearchToken.Type.SUFFIX_ABBREVIATION
            // Unknown enum values and a null type both become UNRECOGNIZED, kept distinct from
            // UNSPECIFIED.
            Token.TokenType.UNRECOGNIZED, null -> SearchToken.Type.UNRECOGNIZED
        },
        value = value,
    )
}
