/*
 * Immutable rectangle given by four float edges, set once in the constructor; edge order is not
 * checked.
 */
package app.geometry;

public final class Rect2 {
    public final float left;

    public final float top;

    public final float right;

    public final float bottom;

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
