/*
 * Replays one of eleven composable calls whose only inputs are a Modifier, a Composer and an int
 * of changed bits. The constructor captures the modifier, the caller's changed bits and a case
 * index. invoke then casts its two arguments, dereferences the Integer without using its value,
 * and forwards the captured modifier, the given composer and the updated bits to the function that
 * caseIndex picks. All fields are final, so repeated invocations pass the same modifier and bits
 * each time.
 */
package app.compose.lambdas2;

import androidx.collection.MutableScatterMap;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.common.ChargingButtonStatusComponentsKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.VolkswagenPrivorioSuccessKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.pairing.VolkswagenScannerPairingUiKt;

import com.daldazo.ui.design.preview.system.image.ImageListScreenKt;
import com.daldazo.ui.design.preview.system.image.ImageTileScreenKt;
import com.daldazo.ui.image.ImageListItemKt;
import com.daldazo.ui.image.ImageTileLKt;
import com.daldazo.ui.vehicle.main.composable.range.DisabledRangeTileKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.tabteaserui.system.NorsaLiaImageKt;

/**
 * Recompose callback for modifier-only composables, the one to call chosen by caseIndex.
 */
public final class KeyOverviewCombineLambda implements Function2 {

    /**
     * Values 0 through 9 name a case; every other value falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Passed as the first argument of every target.
     */
    public final Modifier modifier;
    /**
     * Captured once; invoke never uses the Integer it receives and derives the bits it passes on
     * from this value instead.
     */
    public final int changedFlags;

    /**
     * No argument is checked here; an unknown caseIndex shows up only when invoke runs the default
     * call.
     */
    public KeyOverviewCombineLambda(Modifier modifier, int changedFlags, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }


    @Override
    public final Object invoke(Object composer, Object changedFlagsObj) {
        int caseIndex = this.caseIndex;
        int changedFlags = this.changedFlags;
        Modifier modifier = this.modifier;
        // These casts throw ClassCastException if the caller passes anything other than a Composer
        // and an Integer.
        Composer currentComposer = (Composer) composer;
        Integer changed = (Integer) changedFlagsObj;
        // Every branch calls its target with updateChangedFlags(changedFlags | 1). ORing in bit 0
        // turns a captured 0 into 1 and a captured 6 into 7 before the update.
        switch (caseIndex) {
            case 0:
                // getClass here, and intValue in other branches, only dereference the Integer, so
                // a null argument throws NullPointerException before the target runs.
                changed.getClass();
                ChargingButtonStatusComponentsKt.ChargingButtonStatusContent(modifier, currentComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                // Every branch returns Unit.INSTANCE, the value a Kotlin Function2 standing for a
                // Unit-returning lambda is expected to produce.
                return Unit.INSTANCE;
            case 1:
                changed.getClass();
                ChargingButtonStatusComponentsKt.ChargingButtonStatusIndicator(modifier, currentComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                changed.intValue();
                // Cases 2 and 3 call two different showPlaceholderImage functions that share a
                // name: one from ImageListScreenKt and one from ImageTileScreenKt.
                ImageListScreenKt.showPlaceholderImage(modifier, currentComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                changed.intValue();
                ImageTileScreenKt.showPlaceholderImage(modifier, currentComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                changed.getClass();
                int stableValue = VolkswagenPrivorioSuccessKt.stable;
                VolkswagenPrivorioSuccessKt.PrivorioImage(modifier, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                changed.intValue();
                float imageSize = VolkswagenScannerPairingUiKt.scannerImageSize;
                VolkswagenScannerPairingUiKt.ScannerPairingImage(modifier, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                changed.intValue();
                List previewItems = ImageListItemKt.previewItems;
                ImageListItemKt.ImagePreview(modifier, currentComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                changed.intValue();
                ImageTileLKt.imageTileItemPreview(modifier, currentComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                changed.getClass();
                NorsaLiaImageKt.NorsaLiaImage(modifier, currentComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                changed.intValue();
                MutableScatterMap cachedMap = BoxKt.a;
                // Calls the Box overload that takes only a modifier, so the box gets no content.
                BoxKt.Box(modifier, currentComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            // Any caseIndex outside 0 to 9, negative values included, lands here.
            default:
                changed.intValue();
                DisabledRangeTileKt.DisabledRangeText(modifier, currentComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
