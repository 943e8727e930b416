/*
 * Stores every argument of one IconButton_VchmRe4 call in typed fields, and invoke repeats that
 * call with the Composer it is given, then returns Unit. Because there is only one target and no
 * switch, the fields need no casts, and the two floats and the long tint color stay unboxed.
 */
package app.ui.shadow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.navigation.ui.vw.components.IconButtonKt;

public final class IconButtonContent implements Function2 {
    public final Function0 onClick;
    public final Painter painter;
    public final float tintAlpha;
    public final long tintColor;
    public final Modifier modifier;
    public final String contentDescription;
    public final float iconSize;
    public final int changedFlags;
    public final int defaultFlags;

    public IconButtonContent(Function0 onClick, Painter painter, float tintAlpha, long tintColor, Modifier modifier, String contentDescription, float iconSize, int changedFlags, int defaultFlags) {
        this.onClick = onClick;
        this.painter = painter;
        this.tintAlpha = tintAlpha;
        this.tintColor = tintColor;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.iconSize = iconSize;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer $composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Setting bit 1 marks the repeated call as forced before updateChangedFlags adjusts the
        // mask. defaultFlags is passed on exactly as captured.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        IconButtonKt.IconButton_VchmRe4(this.onClick, this.painter, this.tintAlpha, this.tintColor, this.modifier, this.contentDescription, this.iconSize, $composer, $changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
