package technology.veltenor.cat.navigation.domain

import kotlinx.serialization.Serializable
import java.util.Locale

/**
 * Representation of a coordinate given by latitude and longitude.
 */
@Serializable
data class Coordinate(
    val latitude: Double,
    val longitude: Double,
) : java.io.Serializable {

    /**
     * @return [String] with numbers formatted to make 90.100000 become "90.1" and round
     * 90.123456 to five decimal places.
     */
    override fun toString(): String {
        val latStr: String = latitude.formatCoordinate()
        val lngStr: String = longitude.formatCoordinate()

        return "$latStr, $lngStr"
    }

    companion object {
        /**
         * Removes redundant zeroes from latitude and longitude values.
         *
         * Examples:
         * 50.123400 => 50.1234
         * 50.00000 => 50.0
         *
         * @receiver latitude or longitude value as raw [Double]
         * @return latitude or longitude value with sanitized value
         */
        private fun Double.formatCoordinate(): String {
            // Whole numbers keep one decimal: 50.0 gives "50.0", and -3.0 % 1 is -0.0, which also
            // matches.
            return if (this % 1 == 0.0) {
                String.format(Locale.getDefault(), "%.1f", this)
            } else {
                // Rounded to five places, then trailing zeroes dropped: 50.123400 gives
                // "50.12340", then "50.1234".
                String.format(Locale.getDefault(), "%.5f", this).trimEnd('0')
                    .let { if (it.last().isDigit()) it else it + "0" }
            }
        }
    }
}
