/*
 * One class replays either of two composable calls, and the constructor used decides which. The
 * first constructor fixes variant to 0 and the second to 1. Fields with combined names hold
 * different types per variant, and invoke casts them back by variant before calling the matching
 * function. In both paths bit 0 is set on the changed flags, changed and default flags go through
 * updateChangedFlags, and extraFlags is passed raw.
 */
package app.sheet2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.daldazo.ui.bar.StateTitleKt;
import com.daldazo.ui.bar.TrailingMenuItem;
import com.daldazo.ui.layer.BottomSheetKt;
import com.daldazo.ui.layer.TrailingItemType;
import com.daldazo.ui.progress.ProgressSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Shared recomposition lambda: variant 0 renders a BottomSheet, variant 1 a StateTitle
public final class LayerContent implements Function2 {
    /**
     * Only the constructors set this value, and it decides both how the shared Object fields are
     * cast and which composable is called.
     */
    public final int variant;
    public final Modifier modifier;
    public final String primaryText;
    public final boolean primaryFlag;
    public final Function0 onDismiss;
    /**
     * This field holds a TrailingItemType in variant 0 and a ProgressSize in variant 1, and is
     * declared as Enum so one field serves both.
     */
    public final Enum typeOrSize;
    public final String secondText;
    public final String thirdText;
    public final Object iconOrPainter;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    /**
     * These three Object slots hold PaddingValues, SheetState and the content lambda in variant 0,
     * and a second Painter, fourth text and fifth text in variant 1.
     */
    public final Object paddingOrPainter;
    public final Object stateOrText;
    public final Object contentOrText;
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * A third flag int, forwarded unchanged in both variants.
     */
    public final int extraFlags;

    /**
     * Variant 0 constructor, whose parameter order follows the BottomSheet call rather than the
     * field declarations.
     */
    public LayerContent(Modifier modifier, String primaryText, boolean primaryFlag, Function0 onDismiss, TrailingItemType itemType, String secondText, String thirdText, TrailingMenuItem.TrailingIcon trailingIcon, boolean secondFlag, boolean thirdFlag, PaddingValues contentPadding, SheetState sheetState, Function3 content, int changedFlags, int defaultFlags, int extraFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.primaryText = primaryText;
        this.primaryFlag = primaryFlag;
        this.onDismiss = onDismiss;
        this.typeOrSize = itemType;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.iconOrPainter = trailingIcon;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.paddingOrPainter = contentPadding;
        this.stateOrText = sheetState;
        this.contentOrText = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Casting a slot to the wrong type throws ClassCastException, so each slot must only be filled
     * by the constructor of its own variant.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                // In the sheet path the Object slots are cast back to the types the first
                // constructor stored.
                TrailingItemType itemType = (TrailingItemType) this.typeOrSize;
                TrailingMenuItem.TrailingIcon trailingIcon = (TrailingMenuItem.TrailingIcon) this.iconOrPainter;
                PaddingValues contentPadding = (PaddingValues) this.paddingOrPainter;
                SheetState sheetState = (SheetState) this.stateOrText;
                Function3 content = (Function3) this.contentOrText;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int updatedDefaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
                BottomSheetKt.BottomSheet(this.modifier, this.primaryText, this.primaryFlag, this.onDismiss, itemType, this.secondText, this.thirdText, trailingIcon, this.secondFlag, this.thirdFlag, contentPadding, sheetState, content, composer, updatedChangedFlags, updatedDefaultFlags, this.extraFlags);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 lands here, and given the two constructors that can only be
            // 1.
            default: {
                ProgressSize progressSize = (ProgressSize) this.typeOrSize;
                Painter painter = (Painter) this.iconOrPainter;
                Painter painter2 = (Painter) this.paddingOrPainter;
                String fourthText = (String) this.stateOrText;
                String fifthText = (String) this.contentOrText;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int updatedDefaultFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
                // The argument order differs from the sheet path, with primaryFlag second and
                // primaryText sixth, so the shared fields are placed by StateTitle's parameter
                // positions.
                StateTitleKt.StateTitle(this.modifier, this.primaryFlag, progressSize, painter, painter2, this.primaryText, this.secondFlag, this.thirdFlag, this.secondText, this.thirdText, fourthText, fifthText, this.onDismiss, composer2, updatedChangedFlags2, updatedDefaultFlags2, this.extraFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Variant 1 constructor, which follows the StateTitle argument order and stores the fourth and
     * fifth text in the slots that variant 0 uses for sheet state and content.
     */
    public LayerContent(Modifier modifier, boolean primaryFlag, ProgressSize progressSize, Painter painter, Painter painter2, String primaryText, boolean secondFlag, boolean thirdFlag, String secondText, String thirdText, String fourthText, String fifthText, Function0 onDismiss, int changedFlags, int defaultFlags, int extraFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.primaryFlag = primaryFlag;
        this.typeOrSize = progressSize;
        this.iconOrPainter = painter;
        this.paddingOrPainter = painter2;
        this.primaryText = primaryText;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.stateOrText = fourthText;
        this.contentOrText = fifthText;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }
}
