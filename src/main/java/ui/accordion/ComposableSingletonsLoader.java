/*
 * Runs one of many small no-argument actions chosen by an integer code, in the form of a Kotlin
 * Function0. Most codes read the static INSTANCE of a Compose singleton holder. By JVM rules, that
 * read initializes the holder class the first time and does nothing more on later reads. Codes 1,
 * 2, 15 and 16 do nothing, code 13 reads the tile colors composition local, and code 14 is the
 * only one that returns something other than Unit: a fresh tile colors object. The code is fixed
 * at construction, so every invoke repeats the same action.
 */
package ui.accordion;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;

import com.daldazo.ui.list.ComposableSingletons$ListItemFlexiblePreviewKt;
import com.daldazo.ui.vehicle.main.composable.ComposableSingletons$ServiceDeactivatedTooltipKt;
import com.daldazo.ui.vehicle.main.composable.ComposableSingletons$VehicleEnrollmentIncompleteKt;
import com.daldazo.ui.vehicle.main.composable.VehicleTabTileColors;
import com.daldazo.ui.vehicle.main.composable.VehicleTabTileKt;
import com.daldazo.lorvenia.resources.composables.buttons.ComposableSingletons$CautionButtonsKt;
import com.daldazo.lorvenia.resources.composables.buttons.ComposableSingletons$PrimaryButtonsKt;
import com.daldazo.lorvenia.resources.composables.buttons.ComposableSingletons$SecondaryButtonsKt;
import com.daldazo.lorvenia.resources.composables.buttons.ComposableSingletons$TextButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletonsLoader implements Function0 {
    /**
     * Selects the switch case. Values 0 to 28 each have their own case, and any other value,
     * including negatives, falls through to the text buttons default.
     */
    public final int variant;

    public ComposableSingletonsLoader(int i) {
        this.variant = i;
    }

    // Most cases only touch a singleton holder so that its class gets initialized.
    @Override
    public final Object invoke() {
        // The cases fall into groups by holder. Codes 4 to 12 all read the vehicle enrollment
        // holder, 17 and 18 read the caution buttons holder, 19 to 26 read the primary buttons
        // holder, and 27 and 28 read the secondary buttons holder. Within each group the codes
        // behave identically.
        switch (this.variant) {
            case 0: {
                // The local is never read again, because the field read alone is enough to
                // initialize the holder class.
                ComposableSingletons$ListItemFlexiblePreviewKt kt = ComposableSingletons$ListItemFlexiblePreviewKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 1:
                // Codes 1 and 2 return Unit without touching any class.
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3: {
                ComposableSingletons$ServiceDeactivatedTooltipKt kt = ComposableSingletons$ServiceDeactivatedTooltipKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 4: {
                ComposableSingletons$VehicleEnrollmentIncompleteKt kt = ComposableSingletons$VehicleEnrollmentIncompleteKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 5: {
                ComposableSingletons$VehicleEnrollmentIncompleteKt kt = ComposableSingletons$VehicleEnrollmentIncompleteKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 6: {
                ComposableSingletons$VehicleEnrollmentIncompleteKt kt = ComposableSingletons$VehicleEnrollmentIncompleteKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 7: {
                ComposableSingletons$VehicleEnrollmentIncompleteKt kt = ComposableSingletons$VehicleEnrollmentIncompleteKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 8: {
                ComposableSingletons$VehicleEnrollmentIncompleteKt kt = ComposableSingletons$VehicleEnrollmentIncompleteKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 9: {
                ComposableSingletons$VehicleEnrollmentIncompleteKt kt = ComposableSingletons$VehicleEnrollmentIncompleteKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 10: {
                ComposableSingletons$VehicleEnrollmentIncompleteKt kt = ComposableSingletons$VehicleEnrollmentIncompleteKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 11: {
                ComposableSingletons$VehicleEnrollmentIncompleteKt kt = ComposableSingletons$VehicleEnrollmentIncompleteKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 12: {
                ComposableSingletons$VehicleEnrollmentIncompleteKt kt = ComposableSingletons$VehicleEnrollmentIncompleteKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 13: {
                // Reading this static field initializes VehicleTabTileKt if it has not been
                // initialized already.
                ProvidableCompositionLocal local = VehicleTabTileKt.LocalVehicleTabTileColors;
                return Unit.INSTANCE;
            }
            case 14: {
                // This is the same field read as in code 13, so VehicleTabTileKt is initialized
                // before the colors object is built.
                ProvidableCompositionLocal local = VehicleTabTileKt.LocalVehicleTabTileColors;
                // Color.Companion is assigned inline and reused for all three color slots. Each
                // call allocates a new VehicleTabTileColors, and the fourth constructor argument
                // is passed as null.
                Color.Companion companion;
                // Default tile colors: all unspecified.
                return new VehicleTabTileColors((companion = Color.Companion).getUnspecified_0d7_KjU(),
                        companion.getUnspecified_0d7_KjU(), companion.getUnspecified_0d7_KjU(), null);
            }
            case 15:
                // Codes 15 and 16, like 1 and 2, do nothing but return Unit.
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17: {
                // Reading INSTANCE initializes the caution buttons holder on first use, and code
                // 18 does the same.
                ComposableSingletons$CautionButtonsKt kt = ComposableSingletons$CautionButtonsKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 18: {
                ComposableSingletons$CautionButtonsKt kt = ComposableSingletons$CautionButtonsKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 19: {
                ComposableSingletons$PrimaryButtonsKt kt = ComposableSingletons$PrimaryButtonsKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 20: {
                ComposableSingletons$PrimaryButtonsKt kt = ComposableSingletons$PrimaryButtonsKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 21: {
                ComposableSingletons$PrimaryButtonsKt kt = ComposableSingletons$PrimaryButtonsKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 22: {
                ComposableSingletons$PrimaryButtonsKt kt = ComposableSingletons$PrimaryButtonsKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 23: {
                ComposableSingletons$PrimaryButtonsKt kt = ComposableSingletons$PrimaryButtonsKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 24: {
                ComposableSingletons$PrimaryButtonsKt kt = ComposableSingletons$PrimaryButtonsKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 25: {
                ComposableSingletons$PrimaryButtonsKt kt = ComposableSingletons$PrimaryButtonsKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 26: {
                ComposableSingletons$PrimaryButtonsKt kt = ComposableSingletons$PrimaryButtonsKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 27: {
                ComposableSingletons$SecondaryButtonsKt kt = ComposableSingletons$SecondaryButtonsKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 28: {
                ComposableSingletons$SecondaryButtonsKt kt = ComposableSingletons$SecondaryButtonsKt.INSTANCE;
                return Unit.INSTANCE;
            }
            default: {
                // Any code outside 0 to 28 lands here and initializes the text buttons holder, so
                // an out-of-range variant still completes and returns Unit rather than failing.
                ComposableSingletons$TextButtonsKt kt = ComposableSingletons$TextButtonsKt.INSTANCE;
                return Unit.INSTANCE;
            }
        }
    }
}
