package technology.veltenor.cat.weltetro.utils

import kotlin.math.min

import technology.veltenor.cat.weltetro.model.Destination

/**
 * Class to compare orders according the definition > the further back the higher the number.
 */
internal class FavoritesComparator : Comparator<Destination> {

    /**
     * A null destination or a missing order decodes to an empty array, which sorts before any
     * non-empty order.
     */
    override fun compare(left: Destination?, right: Destination?): Int {
        val leftOrderValue = ByteArrayCalculator.decodeToByteArray(
            string = left?.attributes?.favoriteAttributes?.order
        )
        val rightOrderValue = ByteArrayCalculator.decodeToByteArray(
            string = right?.attributes?.favoriteAttributes?.order
        )

        val abortValue = min(leftOrderValue.size, rightOrderValue.size)

        // Compare byte by byte as unsigned values; on a common prefix the shorter order comes first.
        for (index in 0..<abortValue) {
            // Bytes are compared unsigned; read as signed, 0x80 would sort before 0x7F.
            val unsignedLeft = ByteArrayCalculator.signedByteToPositiveInt(leftOrderValue[index])
            val unsignedRight = ByteArrayCalculator.signedByteToPositiveInt(rightOrderValue[index])

            if (unsignedLeft < unsignedRight) return -1
            if (unsignedLeft > unsignedRight) return 1
        }

        return leftOrderValue.size.compareTo(rightOrderValue.size)
    }
}
