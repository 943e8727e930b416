/*
 * Captures arguments for one of two composables and replays the call when invoked with a Composer
 * and an Integer. Each constructor fixes the variant: the one taking a TextStyle, Painter and
 * title sets 0, which leads to StateTitleKt.StateTitle_osbwsH8, and the one taking onClick, a
 * VehicleTabTileState and content sets 1, which leads to VehicleTabTileKt.VehicleTabTile_RfXq3Jk.
 * Three Object fields are shared between the variants and are cast back to the type that the
 * constructor stored.
 */
package app.focus;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import com.daldazo.ui.vehicle.main.composable.VehicleTabTileKt;
import com.daldazo.ui.vehicle.main.composable.VehicleTabTileState;
import com.daldazo.lorvenia.resources.toolbar.StateTitleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitleTileLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final float spacing;
    /**
     * Holds a TextStyle in variant 0 and a Function0 in variant 1; the casts in invoke rely on
     * this field and the variant having been set by the same constructor.
     */
    public final Object styleOrOnClick;
    public final Object painterOrState;
    public final boolean enabled;
    public final Object titleOrContent;
    public final int changedBits;
    public final int defaultBits;
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentVariant = this.variant;
        int changed = this.changedBits;
        Object titleOrContentValue = this.titleOrContent;
        Object painterOrStateValue = this.painterOrState;
        Object styleOrOnClickValue = this.styleOrOnClick;
        switch (currentVariant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The argument order here is modifier, enabled, spacing, while the tile call below
                // takes spacing before enabled; both branches force bit 0 on in the flags.
                StateTitleKt.StateTitle_osbwsH8(this.modifier, this.enabled, this.spacing, (TextStyle) styleOrOnClickValue, (Painter) painterOrStateValue, (String) titleOrContentValue, composer, updatedFlags, this.defaultBits);
                return Unit.INSTANCE;
            default:
                Composer otherComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ProvidableCompositionLocal compositionLocal = VehicleTabTileKt.LocalVehicleTabTile;
                // Any variant other than 0 lands here, and only the second constructor produces
                // such a value.
                VehicleTabTileKt.VehicleTabTile_RfXq3Jk(this.modifier, this.spacing, (Function0) styleOrOnClickValue, (VehicleTabTileState) painterOrStateValue, this.enabled, (Function2) titleOrContentValue, otherComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaultBits);
                return Unit.INSTANCE;
        }
    }
    public TitleTileLambda(Modifier modifier, boolean enabled, float spacing, TextStyle textStyle, Painter painter, String title, int changedBits, int defaultBits) {
        this.variant = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.spacing = spacing;
        this.styleOrOnClick = textStyle;
        this.painterOrState = painter;
        this.titleOrContent = title;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * onClick, the state and content go into the same Object fields that the first constructor
     * fills with style, painter and title.
     */
    public TitleTileLambda(Modifier modifier, float spacing, Function0 onClick, VehicleTabTileState vehicleTabTileState, boolean enabled, Function2 content, int changedBits, int defaultBits) {
        this.variant = 1;
        this.modifier = modifier;
        this.spacing = spacing;
        this.styleOrOnClick = onClick;
        this.painterOrState = vehicleTabTileState;
        this.enabled = enabled;
        this.titleOrContent = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }
}
