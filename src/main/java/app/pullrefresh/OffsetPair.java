/*
 * Mutable holder for a horizontal and a vertical float offset.
 */
package app.pullrefresh;

public final class OffsetPair {
    public float offsetX;
    public float offsetY;
}
