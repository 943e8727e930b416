/*
 * A single shared no-argument function object that returns null on every call.
 */
package functional.lambdas

object NullResultLambda : () -> Any? {
    override fun invoke(): Any? {
        return null
    }
}
