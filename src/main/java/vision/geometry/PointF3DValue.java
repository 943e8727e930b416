/*
 * Holds one immutable 3D point as an ML Kit PointF3D and gives it value semantics. Equality and
 * hashing compare the exact bit patterns of the three coordinates, and toString prints them
 * labelled x, y and z.
 */
package vision.geometry;

import com.google.mlkit.vision.common.PointF3D;

import formatting.MessageFormatter;

public final class PointF3DValue extends PointF3D {
    public final float coordX;
    public final float coordY;
    public final float coordZ;

    public PointF3DValue(float x, float y, float z) {
        this.coordX = x;
        this.coordY = y;
        this.coordZ = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any PointF3D, not only this class, and reads the other point's coordinates
        // through its getters.
        if (obj instanceof PointF3D) {
            PointF3D pointF3D = (PointF3D) obj;
            // Comparing bits makes NaN equal to NaN and treats 0.0f and -0.0f as different, unlike
            // ==.
            if (Float.floatToIntBits(this.coordX) == Float.floatToIntBits(pointF3D.getX()) && Float.floatToIntBits(this.coordY) == Float.floatToIntBits(pointF3D.getY()) && Float.floatToIntBits(this.coordZ) == Float.floatToIntBits(pointF3D.getZ())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final float getX() {
        return this.coordX;
    }

    @Override
    public final float getY() {
        return this.coordY;
    }

    @Override
    public final float getZ() {
        return this.coordZ;
    }

    @Override
    public final int hashCode() {
        // Uses the same bit patterns as equals, so two equal points of this class hash alike.
        // Products past the int range wrap silently, which only changes the hash value.
        return ((((Float.floatToIntBits(this.coordX) ^ 1000003) * 1000003) ^ Float.floatToIntBits(this.coordY)) * 1000003) ^ Float.floatToIntBits(this.coordZ);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PointF3D{x=");
        sb.append(this.coordX);
        sb.append(", y=");
        sb.append(this.coordY);
        sb.append(", z=");
        // The z value and the closing brace are handed to MessageFormatter.appendAndBuild, which
        // produces the final string.
        return MessageFormatter.appendAndBuild(sb, "}", this.coordZ);
    }
}
