/*
 * A function object that maps a string to its length; both shared instances return the same
 * result.
 */
package text.tokens

class StringLengthFunction(private val kind: Int) : (String) -> Int {
    override fun invoke(s: String): Int = s.length

    companion object {
        val LENGTH = StringLengthFunction(0)
        val LENGTH_ALT = StringLengthFunction(1)
    }
}
