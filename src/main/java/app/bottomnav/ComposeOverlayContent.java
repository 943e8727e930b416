/*
 * Supplies the composable bodies for the bottom navigation fragment's overlay and bottom-sheet
 * hosts, picking one of three by the variant given at construction. Variant 0 wraps the variant 2
 * body in the app theme, so the overlay is built in two nested steps and the theme body creates a
 * second instance of this class for the inner content. Variant 1 collects the view model's user
 * identification push config as state and themes a sheet lambda around it. Each body runs only
 * when the composer says it must and otherwise skips its group.
 */
package app.bottomnav;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.remotestart.ComposeLambda;

import com.daldazo.cat.norsalia.ui.CatNorsaLiaUiEntryPoint;
import com.daldazo.ui.VwdThemeKt;
import com.daldazo.ui.bottomnav.BottomNavFragment;
import com.daldazo.ui.bottomnav.telvatia.UserIdentificationBottomSheetConfig;
import com.daldazo.ui.bottomnav.overlay.OverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeOverlayContent implements Function2 {
    /**
     * 0 gives the themed overlay, 1 the bottom sheets and any other value the bare overlay
     * content.
     */
    public final int variant;
    public final BottomNavFragment fragment;

    public ComposeOverlayContent(BottomNavFragment bottomNavFragment, int variant) {
        this.variant = variant;
        this.fragment = bottomNavFragment;
    }

    // Themed host for the user identification bottom sheet.
    private Unit bottomSheetsContent(BottomNavFragment bottomNavFragment, Composer composer, int changed) {
        BottomNavFragment.Companion companion = BottomNavFragment.Companion;
        // When the low two bits of changed equal 2 the caller reports its inputs as unchanged, so
        // shouldExecute may skip the body unless bit 0 forces it to run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace start and end are paired inside the same branch, so a skipped group emits
                // neither.
                ComposerKt.traceEventStart(-96371001, changed, -1, "com.daldazo.ui.bottomnav.BottomNavFragment.addComposeBottomSheets.<anonymous>.<anonymous> (BottomNavFragment.kt:287)");
            }
            // Reading the collected state inside this body subscribes it, so each new config
            // recomposes the sheet.
            State collectAsState = SnapshotStateKt.collectAsState(bottomNavFragment.getViewModel().getUserIdentificationPushConfigState(), null, composer, 0, 1);
            UserIdentificationBottomSheetConfig config = (UserIdentificationBottomSheetConfig) collectAsState.getValue();
            // The config read above goes into the remembered inner lambda, so the themed sheet
            // content renders with the latest value.
            VwdThemeKt.VwdTheme(false, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1428861968, true, new ComposeLambda(config, bottomNavFragment, 15), composer, 54), composer, 24576, 15);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps the previous output of this group when nothing changed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Overlay content showing the tab teaser.
    private Unit overlayContent(BottomNavFragment bottomNavFragment, Composer composer, int changed) {
        BottomNavFragment.Companion companion = BottomNavFragment.Companion;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(373186587, changed, -1, "com.daldazo.ui.bottomnav.BottomNavFragment.addComposeOverlay.<anonymous>.<anonymous>.<anonymous> (BottomNavFragment.kt:277)");
            }
            // Passes the view model's entry point straight to Overlay, and this body reads no
            // state of its own.
            OverlayKt.Overlay(bottomNavFragment.getViewModel().getCatNorsaLiaUiEntryPoint(), composer, CatNorsaLiaUiEntryPoint.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Compose calls a two-argument composable lambda with the Composer first and the
                // boxed change flags second, and every branch unboxes them the same way.
                return overlayTheme(this.fragment, (Composer) obj, ((Number) obj2).intValue());
            case 1:
                return bottomSheetsContent(this.fragment, (Composer) obj, ((Number) obj2).intValue());
            default:
                return overlayContent(this.fragment, (Composer) obj, ((Number) obj2).intValue());
        }
    }

    // Wraps the overlay content in the app theme.
    private Unit overlayTheme(BottomNavFragment bottomNavFragment, Composer composer, int changed) {
        BottomNavFragment.Companion companion = BottomNavFragment.Companion;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1958510844, changed, -1, "com.daldazo.ui.bottomnav.BottomNavFragment.addComposeOverlay.<anonymous>.<anonymous> (BottomNavFragment.kt:276)");
            }
            // Builds the inner overlay from a new variant 2 instance; rememberComposableLambda
            // keeps one lambda for this group across recompositions and updates it with that
            // instance.
            VwdThemeKt.VwdTheme(false, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(373186587, true, new ComposeOverlayContent(bottomNavFragment, 2), composer, 54), composer, 24576, 15);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped groups keep the theme and inner overlay as last composed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
