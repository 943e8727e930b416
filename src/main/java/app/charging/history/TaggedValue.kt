/*
 * Pairs a string value with a tag; toString labels it Item.
 */
package app.charging.history

data class TaggedValue(val value: String, val tag: String) {

    override fun toString(): String = "Item(value=$value, tag=$tag)"
}
