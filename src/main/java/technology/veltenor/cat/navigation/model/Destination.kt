/*
 * Base navigation target; invoking one with a scope yields the scope, an underscore, then this
 * object's toString.
 */
package technology.veltenor.cat.navigation.model

open class Destination {
    operator fun invoke(scope: String): String {
        return "${scope}_$this"
    }
}
