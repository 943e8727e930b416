package technology.veltenor.cat.navigation.ui.core.tripedit

/**
 * Moves the element at [from] to [to]; the elements between shift by one place.
 */
internal fun <T> MutableList<T>.move(from: Int, to: Int) {
    add(to, removeAt(from))
}
