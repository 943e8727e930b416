/*
 * Reads and writes a list of opening-hour ranges as one flat structure whose even element indices
 * carry opening times and odd ones closing times. On reading, deserialize gathers the strings by
 * index and pairs them. It drops pairs that are missing, blank, unparseable or not increasing,
 * then passes the rest to mergeOverlappingTimes, which sorts and joins overlapping ranges. Writing
 * emits the list as given, with no checks or merging.
 */
package technology.veltenor.cat.navigation.search.utils

import java.time.LocalTime
import java.time.format.DateTimeParseException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import technology.veltenor.cat.navigation.search.model.details.OpenCloseTime

internal object OpenCloseTimeListSerializer : KSerializer<List<OpenCloseTime>> {
    private val listDescriptor = buildClassSerialDescriptor("List<OpenCloseTime>") { }

    override val descriptor: SerialDescriptor = listDescriptor

    /**
     * Parses both values as ISO local times. Equal times, a range past midnight such as 22:00 to
     * 02:00, or unparseable text all give false, so that pair is dropped.
     */
    private fun isValidTimeRange(opening: String, closing: String): Boolean {
        return try {
            val openTime = LocalTime.parse(opening)
            val closeTime = LocalTime.parse(closing)
            openTime.isBefore(closeTime)
        } catch (_: DateTimeParseException) {
            false
        }
    }

    /**
     * Expects every string to parse, which deserialize ensures by filtering first. Sorts the given
     * list in place.
     */
    private fun mergeOverlappingTimes(times: MutableList<OpenCloseTime>): MutableList<OpenCloseTime> {
        if (times.isEmpty()) return times

        if (times.size > 1) {
            times.sortWith { a, b ->
                val aOpening = LocalTime.parse(a.opening)
                val bOpening = LocalTime.parse(b.opening)
                aOpening.compareTo(bOpening)
            }
        }

        val merged = ArrayList<OpenCloseTime>()
        // Sweeps the sorted ranges while keeping one open range. A range starting at or before its
        // end extends it, so 08:00 to 12:00, 11:00 to 14:00 and 14:00 to 16:00 become 08:00 to
        // 16:00.
        var currentOpening = LocalTime.parse(times[0].opening)
        var currentClosing = LocalTime.parse(times[0].closing)

        for (i in 1 until times.size) {
            val nextOpening = LocalTime.parse(times[i].opening)
            val nextClosing = LocalTime.parse(times[i].closing)

            if (nextOpening <= currentClosing) {
                currentClosing = maxOf(currentClosing, nextClosing)
            } else {
                merged.add(
                    OpenCloseTime(
                        opening = currentOpening.toString(),
                        closing = currentClosing.toString()
                    )
                )
                currentOpening = nextOpening
                currentClosing = nextClosing
            }
        }

        // Flushes the last open range. Output strings come from LocalTime.toString, so an input of
        // 08:00:00 is returned as 08:00.
        merged.add(
            OpenCloseTime(
                opening = currentOpening.toString(),
                closing = currentClosing.toString()
            )
        )

        return merged
    }

    override fun deserialize(decoder: Decoder): List<OpenCloseTime> {
        val input = decoder.beginStructure(descriptor)
        val openings = mutableListOf<String?>()
        val closings = mutableListOf<String?>()

        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> {
                    // Element 2n fills opening n and element 2n+1 fills closing n. Nulls pad any
                    // skipped slot so that out-of-order indices land in the right place.
                    if (index % 2 == 0) {
                        while (openings.size <= index / 2) openings.add(null)
                        openings[index / 2] = input.decodeStringElement(descriptor, index)
                    } else {
                        while (closings.size <= index / 2) closings.add(null)
                        closings[index / 2] = input.decodeStringElement(descriptor, index)
                    }
                }
            }
        }

        val list = mutableListOf<OpenCloseTime>()
        // An opening without a matching closing, or a closing without an opening, is dropped
        // because only indices below both sizes are paired.
        val size = minOf(openings.size, closings.size)

        for (i in 0 until size) {
            val opening = openings[i] ?: continue
            val closing = closings[i] ?: continue

            if (opening.isBlank() || closing.isBlank()) continue

            if (isValidTimeRange(opening, closing)) {
                list.add(
                    OpenCloseTime(
                        opening = opening,
                        closing = closing
                    )
                )
            }
        }

        val mergedList = mergeOverlappingTimes(list)

        input.endStructure(descriptor)
        return mergedList
    }

    /**
     * Entry i goes to indices 2i and 2i+1, so the second entry fills indices 2 and 3.
     */
    override fun serialize(encoder: Encoder, value: List<OpenCloseTime>) {
        val output = encoder.beginStructure(descriptor)
        value.forEachIndexed { index, openCloseTime ->
            output.encodeStringElement(descriptor, index * 2, openCloseTime.opening)
            output.encodeStringElement(descriptor, index * 2 + 1, openCloseTime.closing)
        }
        output.endStructure(descriptor)
    }
}
