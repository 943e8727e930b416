/*
 * Immutable pair of a text width and a container width, compared by value. equals and hashCode
 * both use exactly these two ints, so two instances with the same widths are interchangeable as
 * keys or remembered values.
 */
package app.htmltext;

import strings.StringFormatter;

public final class MarqueeMeasurement {
    public final int containerWidth;
    public final int textWidth;

    /**
     * Arguments come text width first, the reverse of the field declaration order; both are plain
     * ints, so swapped arguments still compile.
     */
    public MarqueeMeasurement(int textWidth, int containerWidth) {
        this.textWidth = textWidth;
        this.containerWidth = containerWidth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarqueeMeasurement)) {
            return false;
        }
        MarqueeMeasurement marqueeMeasurement = (MarqueeMeasurement) obj;
        if (this.textWidth != marqueeMeasurement.textWidth) {
            return false;
        }
        return this.containerWidth == marqueeMeasurement.containerWidth;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so textWidth 2 and containerWidth 5 hash to 5 +
        // 2 * 31 = 67; large values simply wrap on overflow.
        return Integer.hashCode(this.containerWidth) + (Integer.hashCode(this.textWidth) * 31);
    }

    @Override
    public final String toString() {
        // Text width goes before container width, with the literal label pieces, and the label
        // reads TextLayoutInfo rather than this class name.
        return StringFormatter.formatPair(this.textWidth, this.containerWidth, "TextLayoutInfo(textWidth=", ", containerWidth=", ")");
    }
}
