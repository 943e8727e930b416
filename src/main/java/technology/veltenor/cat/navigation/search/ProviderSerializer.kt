/*
 * Reads and writes Provider enum values as strings via StringEnumSerializer.
 */
package technology.veltenor.cat.navigation.search

import technology.veltenor.cat.navigation.domain.utils.StringEnumSerializer

object ProviderSerializer : StringEnumSerializer<Provider>(Provider::class)
