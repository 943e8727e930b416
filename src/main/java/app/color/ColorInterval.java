/*
 * An immutable pair of int colors with a float duration, with value-based equality, hashing and a
 * readable toString.
 */
package app.color;

import app.animation.color.ComposeHelpers;

import formatting.MessageFormatter;

public final class ColorInterval {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorInterval)) {
            return false;
        }
        ColorInterval colorInterval = (ColorInterval) other;
        // Colors compare as raw ints. Duration uses Float.compare, so two NaN durations count as
        // equal, while 0.0f and -0.0f do not.
        return this.color1 == colorInterval.color1 && this.color2 == colorInterval.color2 && Float.compare(this.duration, colorInterval.duration) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the same three fields that equals checks, using Float.hashCode, which
        // agrees with Float.compare. Equal intervals therefore always hash alike.
        return Float.hashCode(this.duration) + ComposeHelpers.combineHash(this.color2, Integer.hashCode(this.color1) * 31, 31);
    }

    @Override
    public final String toString() {
        return MessageFormatter.appendFloatAndClose(MessageFormatter.buildWithTwoInts(this.color1, this.color2, "ColorInterval(color1=", ", color2=", ", duration="), ")", this.duration);
    }

    public ColorInterval(int color1, int color2, float duration) {
        this.color1 = color1;
        this.color2 = color2;
        this.duration = duration;
    }

    public final int color1;

    public final int color2;

    public final float duration;
}
