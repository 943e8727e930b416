/*
 * Holds two shared color values as packed longs: a fixed surface color and the platform
 * transparent color.
 */
package app.compose.screens6;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

public abstract class AppColors {

    public static final long surfaceColor = ColorKt.Color(3858759680L);

    public static final long transparentColor = Color.Companion.getTransparent_0d7_KjU();
}
