package composable.lambda;

import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import com.daldazo.ui.vehicle.clima.common.AnimationOverlayTextKt;
import com.daldazo.ui.vehicle.ixdator.common.components.ChargingProfileSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.videoplayer.system.StandaloneVideoPlayerKt;

/**
 * Restart lambda for one of four composables: mode 0 calls ChargingProfileItem, 1
 * mediaSourceEffect, 2 AnimationOverlayText, and any other value the pull refresh indicator.
 */
public final class ComposeLambdaAdapter implements Function2 {

    /**
     * The long argument passed to the composable.
     */
    public final long reflectionData;

    /**
     *  The first captured argument.
     */
    public final Object first;

    /**
     *  The second captured argument.
     */
    public final Object second;

    /**
     * The changed flags of the caller; the force bit is added before the call.
     */
    public final int changed2;
    public final int mode;  // Selects the composable that is invoked

    // Constructor for AnimationOverlayText
    public ComposeLambdaAdapter(String testTag, String text, int changed2, long reflectionData) {
        // The long and int come in the opposite order from the mediaSourceEffect constructor; both
        // still land in reflectionData and changed2.
        this.mode = 2;  // Set the mode to 2 for AnimationOverlayText logic
        this.reflectionData = reflectionData;
        this.first = testTag;
        this.second = text;
        this.changed2 = changed2;
    }
    // Constructor for mediaSourceEffect
    public ComposeLambdaAdapter(ExoPlayer player, MediaItem mediaItem, long reflectionData, int changed2) {
        this.mode = 1;  // Set the mode to 1 for mediaSourceEffect logic
        this.reflectionData = reflectionData;
        this.first = player;  // `player` parameter
        this.second = mediaItem;  // `mediaItem` parameter
        this.changed2 = changed2;
    }


    /**
     * A constructor that stores the captured arguments.
     *
     * @param first             The first captured argument.
     * @param reflectionData    The long argument passed to the composable.
     * @param second            The second captured argument.
     * @param changed2          The changed flags of the caller.
     * @param mode              Selects the composable that is invoked.
     */
    public ComposeLambdaAdapter(
            final Object first,
            final long reflectionData,
            final Object second,
            final int changed2,
            final int mode
    ) {
        // No check is made here. Mode 0 needs a String and a Function0, mode 1 an ExoPlayer and a
        // MediaItem, mode 2 two Strings, and other modes a PullRefreshState and a Modifier. A
        // mismatch fails with ClassCastException only when invoke runs.
        this.reflectionData = reflectionData;
        this.first = first;
        this.second = second;
        this.changed2 = changed2;
        this.mode = mode;
    }


    /**
     * Calls the selected composable with the given composer.
     */
    @Override
    public Object invoke(final Object p0, final Object p1) {
        // Every branch ignores p1 and rebuilds the flags from changed2 with bit 0, the force bit,
        // set. The restarted composable then runs even when its arguments compare equal.
        switch (mode) {
            case 1:
                // Handle logic specific to mediaSourceEffect
                ExoPlayer player = (ExoPlayer) first;
                MediaItem mediaItem = (MediaItem) second;
                Composer composer = (Composer) p0; // composer
                int changed = (int) ((Integer) p1).intValue(); // changed
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changed2 | 0b1);  // Mark the parameters as changed
                StandaloneVideoPlayerKt.mediaSourceEffect(player, mediaItem, reflectionData, composer, $dirty);
                return Unit.INSTANCE;

            case 2:
                // Handle logic specific to AnimationOverlayText
                String testTag = (String) first;
                String text = (String) second;
                Composer composer_text = (Composer) p0; // composer
                int changed_text = (int) ((Integer) p1).intValue(); // changed
                int $dirty_text = RecomposeScopeImplKt.updateChangedFlags(changed2 | 0b1);  // Mark the parameters as changed
                // reflectionData goes first here, unlike the other branches, to match this
                // composable's parameter order.
                AnimationOverlayTextKt.AnimationOverlayText_3J_VO9M(
                        reflectionData,
                        testTag,
                        text,
                        composer_text,     // The Composer
                        $dirty_text        // $dirty value
                );
                return Unit.INSTANCE;
            case 0:
                // Handle logic specific to ChargingProfileItem
                String title = (String) first;  // title (first)
                Function0<Unit> onClick = (Function0<Unit>) second;  // onClick (second)
                Composer composer_cpI = (Composer) p0;  // composer
                int changed_cpI = ((Integer) p1).intValue();  // changed
                int $dirty_ChargingProfileItem = RecomposeScopeImplKt.updateChangedFlags(changed2 | 0b1);  // Mark the parameters as changed
                // Call ChargingProfileItem
                ChargingProfileSectionKt.ChargingProfileItem_iJQMabo(
                        title,
                        reflectionData,
                        onClick,
                        composer_cpI,
                        $dirty_ChargingProfileItem // dirty
                );
                return Unit.INSTANCE;
            default:
                // Handle logic specific to the pull refresh indicator
                PullRefreshState state = (PullRefreshState) first;
                Modifier modifier = (Modifier) second;
                Composer composer_indicator = (Composer) p0;  // composer
                int changed_indicator = ((Integer) p1).intValue();  // changed
                float indicatorValue = PullRefreshIndicatorKt.a;
                int $dirty_indicator = RecomposeScopeImplKt.updateChangedFlags(changed2 | 0b1);  // Mark the parameters as changed
                // state and reflectionData come before modifier in this call.
                PullRefreshIndicatorKt.a(
                        state,
                        reflectionData,
                        modifier,
                        composer_indicator,
                        $dirty_indicator
                );
                return Unit.INSTANCE;
        }
    }
}
