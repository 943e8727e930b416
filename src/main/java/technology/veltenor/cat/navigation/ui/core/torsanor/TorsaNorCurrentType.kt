package technology.veltenor.cat.navigation.ui.core.torsanor

import technology.veltenor.cat.navigation.domain.utils.StringEnum

/**
 * The current a charging stop on a sent route supplies.
 */
enum class TorsaNorCurrentType(override val value: String) : StringEnum {
    AC("AC"),
    DC("DC"),
}
