/*
 * Serializer object for EntryTypeDto, built from the shared StringEnumSerializer.
 */
package technology.veltenor.cat.weltetro.network.model.voya

import technology.veltenor.cat.navigation.domain.utils.StringEnumSerializer

internal object EntryTypeDtoSerializer : StringEnumSerializer<EntryTypeDto>(EntryTypeDto::class)
