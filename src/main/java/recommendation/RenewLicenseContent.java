/*
 * Draws one section of the renew-license screen for a stored license state. Unlike holders that
 * only replay a call, invoke reads the incoming change flags itself and skips the group when
 * nothing needs to run. When Compose tracing is active, it wraps the body in trace events.
 */
package recommendation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.recommendationcardsui.presentation.RenewLicenseViewModel;
import technology.veltenor.cat.recommendationcardsui.system.RenewLicenseScreenKt;

public final class RenewLicenseContent implements Function2 {
    public final int variant;
    /**
     * The state shared by both sections, passed to each without change.
     */
    public final RenewLicenseViewModel.State.RenewLicense renewLicense;

    public RenewLicenseContent(RenewLicenseViewModel.State.RenewLicense renewLicense, int variant) {
        this.variant = variant;
        this.renewLicense = renewLicense;
    }

    // Variant 0 renders the header section, any other variant the text section.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (variant) {
            case 0:
                // `(intValue & 3) != 2` reports that an argument changed or is uncertain, and bit
                // 0 forces the body to run. For example, intValue 2 gives `shouldExecute(false,
                // 0)`, which lets the composer skip, while 0 or 3 give true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(711672291, intValue, -1, "technology.veltenor.cat.recommendationcardsui.system.RenewLicenseScreenContent.<anonymous>.<anonymous> (RenewLicenseScreen.kt:129)");
                    }
                    RenewLicenseScreenKt.headerSection(this.renewLicense, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipping, the composer still moves past this group's stored content so
                    // that later groups stay aligned.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // This is the same guard as in the header branch, with its own trace key.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(153688228, intValue, -1, "technology.veltenor.cat.recommendationcardsui.system.RenewLicenseScreenContent.<anonymous>.<anonymous> (RenewLicenseScreen.kt:130)");
                    }
                    // This call passes null as its second argument and 0 as its change flags.
                    RenewLicenseScreenKt.textSection(this.renewLicense, null, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
