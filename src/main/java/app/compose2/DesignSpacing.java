/*
 * Holds shared spacing and border-width constants as plain float values for layout code to read
 * statically.
 */
package app.compose2;

public abstract class DesignSpacing {
    public static final float borderWidth = (float) 1.5;
    public static final float spacing12 = 12;
    public static final float spacing20 = 20;
    public static final float spacing4 = 4;
    public static final float spacing6 = 6;
}
