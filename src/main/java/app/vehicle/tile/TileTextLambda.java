/*
 * One restart lambda class shared by three composables: a centered tile text with suffix, a range
 * text and a date picker dialog. Each constructor fixes variant and stores its arguments in the
 * same loosely typed fields. invoke switches on variant, casts the fields back to what that
 * composable takes, and calls it again. It passes the composer it is handed and the captured flags
 * with bit 0 set to force execution.
 */
package app.vehicle.tile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.daldazo.ui.vehicle.main.composable.VehicleTabTileDefaultsKt;
import com.daldazo.ui.vehicle.main.composable.range.RangeTileKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.veltenor.appointmentbooking.vw.ui.components.ACFDatePickerDialogKt;

public final class TileTextLambda implements Function2 {
    public final int $changed;
    public final int $changed1;
    /**
     * A TextStyle for variants 0 and 1 and a Function1 for variant 2, and the trailing field
     * follows the same pattern.
     */
    public final Object $leadingStyle;
    /**
     * A String suffix for variants 0 and 1 and a List for variant 2.
     */
    public final Object $suffix;
    /**
     * A Modifier for variants 0 and 1 and an Integer for variant 2.
     */
    public final Object $text;
    public final String $textLabel;
    public final long $textSize;
    public final Object $trailingStyle;
    // Selects which composable this lambda restarts; set by the constructor used.
    public final int variant;

    /**
     * Date picker constructor, where variant 2 sends invoke to its default branch.
     */
    public TileTextLambda(long textSize, Integer text, List suffix, String textLabel, Function1 leadingStyle, Function1 trailingStyle, int changed, int changed1) {
        this.variant = 2;
        this.$text = text;
        this.$suffix = suffix;
        this.$textSize = textSize;
        this.$textLabel = textLabel;
        this.$leadingStyle = leadingStyle;
        this.$trailingStyle = trailingStyle;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each cast relies on the constructor having stored matching types, since the fields share
        // one declaration across variants.
        switch (this.variant) {
            case 0:
                ((Integer) changedArg).intValue();
                VehicleTabTileDefaultsKt.CenterTileTextWithSuffix_V_9fs2A((Modifier) this.$text, (String) this.$textLabel, (String) this.$suffix, (TextStyle) this.$leadingStyle, (TextStyle) this.$trailingStyle, this.$textSize, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedArg).intValue();
                // Same fields as variant 0, but textSize moves to fourth place and the styles
                // follow it.
                RangeTileKt.RangeText_fWhpE4E((Modifier) this.$text, (String) this.$textLabel, (String) this.$suffix, this.$textSize, (TextStyle) this.$leadingStyle, (TextStyle) this.$trailingStyle, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                // Any variant other than 0 or 1 ends up here.
                ACFDatePickerDialogKt.ACFDatePickerDialog(this.$textSize, (Integer) this.$text, (List) this.$suffix, (String) this.$textLabel, (Function1) this.$leadingStyle, (Function1) this.$trailingStyle, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
        }
    }

    public TileTextLambda(Modifier modifier, String textLabel, String suffix, TextStyle leadingStyle, TextStyle trailingStyle, long textSize, int changed, int changed1) {
        this.variant = 0;
        this.$text = modifier;
        this.$suffix = suffix;
        this.$textLabel = textLabel;
        this.$leadingStyle = leadingStyle;
        this.$trailingStyle = trailingStyle;
        this.$textSize = textSize;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * Differs from the variant-0 constructor only by the position of textSize, which is what keeps
     * the two overloads distinct.
     */
    public TileTextLambda(Modifier modifier, String textLabel, String suffix, long textSize, TextStyle leadingStyle, TextStyle trailingStyle, int changed, int changed1) {
        this.variant = 1;
        this.$text = modifier;
        this.$suffix = suffix;
        this.$textLabel = textLabel;
        this.$textSize = textSize;
        this.$leadingStyle = leadingStyle;
        this.$trailingStyle = trailingStyle;
        this.$changed = changed;
        this.$changed1 = changed1;
    }
}
