/*
 * Calls one of two player composables again, using a stored Player and Modifier and the Composer
 * passed to invoke. Variants 0 and 1 both render PlayerErrorScreen, and any other value renders
 * ToggleAudioButton.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.media3.common.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.videoplayer.system.PlayerErrorScreenKt;
import technology.veltenor.cat.videoplayer.system.ToggleAudioButtonKt;

public final class PlayerOverlayComposable implements Function2 {
    public final int variant;
    public final int changedBits;
    public final int defaultBits;
    public final Modifier modifier;
    public final Player player;

    public PlayerOverlayComposable(Player player, Modifier modifier, int changedBits, int defaultBits, int variant) {
        this.variant = variant;
        this.player = player;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both casts run before the switch, so a wrong argument type throws whatever the variant
        // is; the Integer's value itself is unused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Cases 0 and 1 make the same call; only the default branch picks the audio toggle.
        switch (this.variant) {
            case 0:
                // Bit 0 is set as the force flag; a stored mask of 2 is converted from 3.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                PlayerErrorScreenKt.PlayerErrorScreen(this.player, this.modifier, composer, updateChangedFlags, this.defaultBits);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                PlayerErrorScreenKt.PlayerErrorScreen(this.player, this.modifier, composer, updateChangedFlags2, this.defaultBits);
                return Unit.INSTANCE;
            default:
                // Same mask handling for the audio toggle; defaultBits is passed on unchanged.
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ToggleAudioButtonKt.ToggleAudioButton(this.player, this.modifier, composer, updateChangedFlags3, this.defaultBits);
                return Unit.INSTANCE;
        }
    }
}
