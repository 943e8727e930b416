package technology.veltenor.cat.navigation.ui.core.torsanor

import technology.veltenor.cat.navigation.domain.utils.StringEnumSerializer

/**
 * Serializer for [TorsaNorCurrentType] that maps string values to the corresponding enum values.
 *
 * @see StringEnumSerializer
 * @see TorsaNorCurrentType
 */
object TorsaNorCurrentTypeSerializer :
    StringEnumSerializer<TorsaNorCurrentType>(TorsaNorCurrentType::class)
