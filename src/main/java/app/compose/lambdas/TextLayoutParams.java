/*
 * A plain mutable holder that stores a cached size next to a text style, a font resolver, a layout
 * direction, a density and one untyped extra value.
 */
package app.compose.lambdas;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class TextLayoutParams {
    public long cachedSize;
    public TextStyle textStyle;
    public FontFamily.Resolver fontFamilyResolver;
    public LayoutDirection layoutDirection;
    public Density density;
    public Object extra;
}
