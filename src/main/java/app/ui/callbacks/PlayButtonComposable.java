/*
 * Calls PlayButton again with a stored player, modifier, click handler and button state, taking
 * only the Composer from invoke. Both switch branches make the identical call, so the variant
 * given to the constructor does not change what is drawn.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.media3.common.Player;
import androidx.media3.ui.compose.state.PlayPauseButtonState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.videoplayer.system.PlayButtonKt;

public final class PlayButtonComposable implements Function2 {
    public final int variant;
    public final int changedBits;
    public final int defaultBits;
    public final Modifier modifier;
    public final Player player;
    public final Function0 onClick;
    public final PlayPauseButtonState state;

    /**
     * Any int is accepted as variant, since every value ends in the same PlayButton call.
     */
    public PlayButtonComposable(Player player, Modifier modifier, Function0 onClick, PlayPauseButtonState state, int changedBits, int defaultBits, int variant) {
        this.variant = variant;
        this.player = player;
        this.modifier = modifier;
        this.onClick = onClick;
        this.state = state;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets bit 0, the Compose force flag, before updateChangedFlags; a stored mask of
                // 0 is passed as 1.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                PlayButtonKt.PlayButton(player, modifier, onClick, state, composer, updateChangedFlags, defaultBits);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // Same call and masks as case 0; defaultBits is passed through unchanged.
                PlayButtonKt.PlayButton(player, modifier, onClick, state, composer2, updateChangedFlags2, defaultBits);
                return Unit.INSTANCE;
        }
    }
}
