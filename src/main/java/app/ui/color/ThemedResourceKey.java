/*
 * Bundles a ColorStateList and a Configuration with only the hash code of a theme, not the theme
 * itself.
 */
package app.ui.color;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemedResourceKey {
    public final ColorStateList colorStateList;
    public final Configuration configuration;
    public final int themeHash;

    public ThemedResourceKey(ColorStateList colorStateList, Configuration configuration, Resources.Theme theme) {
        this.colorStateList = colorStateList;
        this.configuration = configuration;
        // A null theme is recorded as hash 0, so it cannot be told apart from a theme whose
        // hashCode is 0.
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
