/*
 * Contract for marking data valid, clearing that mark, and querying it.
 */
package technology.veltenor.cat.data.data

interface DataValidityHolder {
    fun setDataValid()
    fun invalidate()
    fun isDataValid(): Boolean
}
