/*
 * Converts LocalDate values to and from plain strings for kotlinx.serialization, using one ISO
 * yyyy-MM-dd formatter for both directions so that anything written can be read back unchanged.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.screen

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Suppress("EXPERIMENTAL_ANNOTATION_ON_WRONG_TARGET")
@Serializer(forClass = LocalDate::class)
class LocalDateSerializer : KSerializer<LocalDate> {
    private val dateFormatter = DateTimeFormatter.ISO_LOCAL_DATE

    /**
     * Parsing throws DateTimeParseException on any string not in that exact form, such as one with
     * a single-digit month.
     */
    override fun deserialize(decoder: Decoder): LocalDate =
        LocalDate.parse(decoder.decodeString(), dateFormatter)

    override fun serialize(encoder: Encoder, value: LocalDate) =
        encoder.encodeString(value.format(dateFormatter))
}
