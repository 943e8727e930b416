/*
 * Supplies the string form that both serializers write and that fromString matches on.
 */
package technology.veltenor.cat.navigation.domain.utils

import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
interface StringEnum {
    val value: String
}
