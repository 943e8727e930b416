/*
 * Describes a preview chip variant by its texts and two flags. Equality, hashing and the text form
 * are written by hand, and all three treat the variant as enabled.
 */
package app.chiplayout

internal class ChipLPreviewVariant(
    val headline: String,
    val label: String?,
    val subLine: String?,
    val selected: Boolean,
    val subLabel: String?,
    val subdued: Boolean,
    val description: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChipLPreviewVariant) return false
        // All seven fields must match, so two distinct instances with the same texts and flags are
        // equal.
        return headline == other.headline && label == other.label && subLine == other.subLine &&
            subLabel == other.subLabel && description == other.description &&
            selected == other.selected && subdued == other.subdued
    }

    override fun hashCode(): Int {
        // Fields are combined in the same order as in equals, using multiply-by-31 with 0 for null
        // fields, so equal variants always hash the same.
        var result = headline.hashCode()
        result = result * 31 + (label?.hashCode() ?: 0)
        result = result * 31 + (subLine?.hashCode() ?: 0)
        result = result * 31 + (subLabel?.hashCode() ?: 0)
        result = result * 31 + (description?.hashCode() ?: 0)
        result = result * 31 + selected.hashCode()
        result = result * 31 + subdued.hashCode()
        // The preview variant is always enabled
        result = result * 31 + true.hashCode()
        return result
    }

    /**
     * enabled=true is printed as a literal because the class has no enabled field.
     */
    override fun toString(): String =
        "ChipLPreviewVariant(headline=$headline, label=$label, subLine=$subLine, subLabel=$subLabel, " +
            "description=$description, selected=$selected, subdued=$subdued, enabled=true)"
}
