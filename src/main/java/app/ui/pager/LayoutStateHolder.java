/*
 * Mutable holder for a tag, position, visibility flag and start and end x coordinates.
 */
package app.ui.pager;

public final class LayoutStateHolder {
    public Object tag;
    public int position;
    public boolean visible;
    public float startX;
    public float endX;
}
