/*
 * Sets how many bars the chart presents, as a caller-given count or a preset of 7, 30 or 12.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart

sealed class DAT40PresentOptions(val numberOfItems: UInt) {
    class NumberOfBars(number: UInt) : DAT40PresentOptions(number)
    data object Week : DAT40PresentOptions(7u)
    data object Month : DAT40PresentOptions(30u)
    data object Year : DAT40PresentOptions(12u)
}
