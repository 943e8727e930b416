/*
 * Four fixed message kinds, each a singleton object of a closed set.
 */
package technology.veltenor.cat.ui.blocks.helpers

sealed interface StatusMessages {

    object Confirmation : StatusMessages

    object Alert : StatusMessages

    object CustomIcon : StatusMessages

    object Warning : StatusMessages
}
