/*
 * Holds a modifier, a text and two change-flag words, so that one of six text-showing composables
 * can be called again when Compose invokes this callback with a Composer. The kind value picks the
 * composable. Invoke forwards the stored modifier and text along with both flag words, first
 * setting bit 0 on one of the words and passing it through updateChangedFlags.
 */
package app.compose.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWTagKt;

import com.daldazo.ui.image.ImageCounterKt;
import com.daldazo.ui.vehicle.main.composable.VehicleTabTileDefaultsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.design.system.TeaserPromoKt;
import technology.veltenor.cat.alvebex.system.InCarAppKt;
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.support.OverlayWithProgressIndicatorKt;

/**
 * Recomposition callback for text composables taking a modifier and a string; {@code kind} selects the composable.
 */
public final class  ComposableContentLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    /**
     * Both words go to the callee's two flag parameters in this order; which word gets adjusted
     * depends on kind.
     */
    public final int changedFlagsA, changedFlagsB;
    public final int kind;

    /**
     * Fixes kind to 1, the InCarAppDescription branch.
     */
    public ComposableContentLambda(Modifier modifier,
                                   String text,
                                   int changedFlagsA,
                                   int changedFlagsB) {
        this.kind = 1;
        this.text = text;
        this.changedFlagsA = changedFlagsA;
        this.modifier = modifier;
        this.changedFlagsB = changedFlagsB;
    }

    /**
     * Takes the same values as the next constructor. The two differ only in whether the modifier
     * or the text comes first, so each call site can follow its own argument order.
     */
    public ComposableContentLambda(Modifier modifier, 
                                   String text,
                                   int changedFlagsA, 
                                   int changedFlagsB, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
        this.changedFlagsA = changedFlagsA;
        this.changedFlagsB = changedFlagsB;
    }

    public ComposableContentLambda(String value,
                                   Modifier modifier,
                                   int changedFlagsA, 
                                   int changedFlagsB, 
                                   int kind) {
        this.kind = kind;
        this.text = value;
        this.modifier = modifier;
        this.changedFlagsA = changedFlagsA;
        this.changedFlagsB = changedFlagsB;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer)composer;
        // Cases 0, 2, 3 and the default adjust changedFlagsA and pass changedFlagsB as is. Cases 1
        // and 4 pass changedFlagsA as is and adjust changedFlagsB.
        switch (kind) {
            case 0:
                ((Integer)changed).intValue();
                int flags =
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsA | 0x1);
                OverlayWithProgressIndicatorKt.OverlayWithProgressIndicator(this.modifier, this.text,  composer1, flags, this.changedFlagsB);
                return Unit.INSTANCE;
            case 1:
                ((Integer)changed).intValue();
                int flags1 =
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsB | 0x1);
                InCarAppKt.InCarAppDescription(this.modifier, this.text,  composer1, this.changedFlagsA, flags1);
                return Unit.INSTANCE;
            case 2:
                ((Integer)changed).intValue();
                int flags2 =
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsA | 0x1);
                // Cases 2 and 3 pass the text before the modifier, matching those composables'
                // parameter order.
                VWTagKt.VWTagContent(this.text, this.modifier, composer1, flags2, this.changedFlagsB);
                return Unit.INSTANCE;
            case 3:
                ((Integer)changed).intValue();
                int flags3 =
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsA | 0x1);
                ImageCounterKt.ImageCounter(this.text, this.modifier, composer1, flags3, this.changedFlagsB);
                return Unit.INSTANCE;
            case 4:
                ((Integer)changed).intValue();
                int flags4 =
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsB | 0x1);
                TeaserPromoKt.norsaLiaListText(this.modifier, this.text, composer1, this.changedFlagsA, flags4);
                return Unit.INSTANCE;
            // Any kind outside 0 to 4, negative values included, draws StaticFooterTileText.
            default:
                ((Integer)changed).intValue();
                int flags5 =
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsA | 0x1);
                VehicleTabTileDefaultsKt.StaticFooterTileText(this.modifier, this.text, composer1, flags5, this.changedFlagsB);
                return Unit.INSTANCE;
        }
    }
}
