/*
 * Produces, on each call, either a log message or a value derived from a list, choosing the
 * computation by an integer fixed at construction. Many kinds join the items with ", " after a
 * fixed method label. Others return the item count, a KType classifier, one element or a trimmed
 * sublist. Nothing is cached, so every invoke reads the list as it is at that moment.
 */
package app.privorio.http

import strings.StringFormatter
import formatting.MessageFormatter
import technology.veltenor.cat.telemetry.serialization.PersistableLogRecordData
import technology.veltenor.cat.telemetry.serialization.PersistableSpanData
import kotlin.reflect.KType

// Value or log message supplier selected by [kind], built from [items].
class LogMessageSupplier(
    val items: List<*>,
    val kind: Int
) : Function0<Any?> {
    
    /**
     * Kinds outside 0 to 17 fall to the else branch and return the item count, the same as kinds
     * 1, 7 and 16.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Drops a leading empty segment (unless it is the only one) and a trailing empty segment
                if (items.isEmpty()) {
                    return emptyList<Any?>()
                }
                
                // Both ends must be CharSequences or the cast throws. Example: ["", "a", ""] gives
                // startIndex 1 and endIndex 2, so ["a"]; a lone [""] keeps startIndex 0 but
                // endIndex drops to 0, giving an empty list.
                val firstItem = items.first() as CharSequence
                val hasEmptyFirst = firstItem.length == 0
                val shouldSkipFirst = hasEmptyFirst && items.size > 1
                val startIndex = if (shouldSkipFirst) 1 else 0
                
                val lastItem = items.last() as CharSequence
                val hasEmptyLast = lastItem.length == 0
                val endIndex = if (hasEmptyLast) items.lastIndex else items.lastIndex + 1
                
                // The result is a subList view backed by items, not a copy.
                return items.subList(startIndex, endIndex)
            }
            1 -> {
                return items.size
            }
            2 -> {
                // Only this kind wraps the joined items in brackets, e.g. "[b1, b2]"; kinds 3, 4,
                // 13 and 14 join with no prefix or suffix.
                val regionString = items.joinToString(
                    prefix = "[",
                    postfix = "]",
                    separator = ", "
                )
                return StringFormatter.concat("setMonitoredBeacons(): beacons = ", regionString)
            }
            3 -> {
                val keys = items.joinToString(
                    separator = ", ",
                    prefix = "",
                    postfix = ""
                )
                return StringFormatter.concat("handleKeyExchangeServiceResult(): Key exchange finished with new KeyExchangeInformation: ", keys)
            }
            4 -> {
                val vehicleList = items.joinToString(
                    separator = ", ",
                    prefix = "",
                    postfix = ""
                )
                return StringFormatter.concat("notifyKeyExchangeSucceeded(): new vehicles: ", vehicleList)
            }
            5 -> {
                // Kinds 5 and 6 need a KType as the first item; an empty list throws
                // IndexOutOfBoundsException.
                val firstItemKType = items[0] as KType
                return firstItemKType.classifier
            }
            6 -> {
                val firstItemKType = items[0] as KType
                return firstItemKType.classifier
            }
            7 -> {
                return items.size
            }
            8 -> {
                // Concatenating the list uses its toString, as kinds 9 and 10 do explicitly.
                return "updatePotentialWifiClient(): Use provided " + items +
                    ", since hostIPAddress and guestIPAddress do not match"
            }
            9 -> {
                val clients = items.toString()
                return "onPotentialWifiClientsFound(): $clients"
            }
            10 -> {
                val actionsList = items.toString()
                return "vehicleActionsObserver: new actions $actionsList"
            }
            11 -> {
                // Counts records across all persisted batches, e.g. batches holding 3 and 4
                // records give 7, and hands that total with the surrounding text to
                // MessageFormatter.formatCount.
                val allLogRecords = items.flatMap { persistedData ->
                    (persistedData as PersistableLogRecordData).logRecords
                }
                val totalRecords = allLogRecords.size
                val message = "Retrying export of "
                val suffix = " logRecords from persistence"
                return MessageFormatter.formatCount(totalRecords, message, suffix)
            }
            12 -> {
                val allSpans = items.flatMap { persistedData ->
                    (persistedData as PersistableSpanData).spans
                }
                val totalSpans = allSpans.size
                val spanMessage = "Retrying export of "
                val spanSuffix = " spans from persistence"
                return MessageFormatter.formatCount(totalSpans, spanMessage, spanSuffix)
            }
            13 -> {
                val beaconList = items.joinToString(
                    separator = ", ",
                    prefix = "",
                    postfix = ""
                )
                return StringFormatter.concat("update(): Updated local beacons to search for to ", beaconList)
            }
            14 -> {
                val vehicleList = items.joinToString(
                    separator = ", ",
                    prefix = "",
                    postfix = ""
                )
                return StringFormatter.concat("registerVehicles(): ", vehicleList)
            }
            15 -> {
                // Needs at least three items and an Int in the third slot; otherwise indexing or
                // the cast throws.
                return items[2] as Int
            }
            16 -> {
                return items.size
            }
            17 -> {
                // The item count is reported as vehicleActions.size in the message.
                val count = items.size
                val message = "checkIfProgressActionsAreAvailable(): Checking if progress actions are available... (vehicleActions.size = "
                val suffix = ")"
                return MessageFormatter.formatCount(count, message, suffix)
            }
            else -> {
                return items.size
            }
        }
    }
}
