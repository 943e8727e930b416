/*
 * Status codes expose the numeric id that the fromId lookups match against.
 */
package technology.veltenor.cat.carkeykit.rke.statuses

interface RkeStatus {
    val id: Int
}
