/*
 * Two composable lambda bodies share this class, chosen by variant. A non-zero variant draws the
 * auxiliary cooling animation and gives AnimationOverlayContent an overlay built from a variant-0
 * instance. Variant 0 is that overlay: it shows large remaining-time text when a time is present,
 * otherwise the translated "on" label. Both branches consult shouldExecute and call skipToGroupEnd
 * when told not to run.
 */
package climate.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.daldazo.ui.VwdTheme;
import com.daldazo.ui.vehicle.clima.common.AnimationOverlayTextKt;
import com.daldazo.ui.vehicle.clima.common.BigTimeRemainingTextKt;
import com.daldazo.lorvenia.resources.composables.animation.AuxAnimationsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VentilationOnComposable implements Function2 {
    public final int variant;
    /**
     * Null switches the overlay from the remaining-time text to the plain on label.
     */
    public final Integer $remainingTime;

    public VentilationOnComposable(int variant, Integer remainingTime) {
        this.variant = variant;
        this.$remainingTime = remainingTime;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The first argument is false only when the low two flag bits equal 2. For
                // example, flags 6 give 6 & 3 = 2, so shouldExecute may skip the body, while flags
                // 7 give 3 and always report a change.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Trace start and end calls wrap the body only while a trace is in progress,
                    // and each start is paired with the traceEventEnd below.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1320021920, intValue, -1, "com.daldazo.ui.vehicle.clima.ventilation.VentilationOn.<anonymous>.<anonymous> (Ventilation.kt:83)");
                    }
                    Integer num = this.$remainingTime;
                    if (num != null) {
                        // The two branches use different replace-group keys, so switching between
                        // time and label replaces the emitted content instead of reusing the other
                        // branch's group.
                        composer.startReplaceGroup(52506735);
                        BigTimeRemainingTextKt.BigTimeRemainingText(TestTagKt.testTag(Modifier.Companion, "ventilationStatusRemaining"), num, composer, 6, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(52740940);
                        String onText = StringResources_androidKt.stringResource(com.daldazo.common.translations.R.string.toggle_button_on, composer, 0);
                        // Colors the label with the theme's primary foreground and tags it
                        // ventilationStatusOn.
                        AnimationOverlayTextKt.AnimationOverlayText_3J_VO9M(VwdTheme.INSTANCE.getSemColors(composer, VwdTheme.$stable).getForegroundPrimary_0d7_KjU(), onText, "ventilationStatusOn", composer, 384);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(926125922, intValue2, -1, "com.daldazo.ui.vehicle.clima.ventilation.VentilationOn.<anonymous> (Ventilation.kt:81)");
                    }
                    AuxAnimationsKt.AuxCoolingAnimation(null, composer2, 0, 1);
                    // The overlay lambda is remembered under key 1320021920, the same key its
                    // trace event uses. It is rebuilt from a fresh variant-0 instance holding the
                    // current $remainingTime each time this body runs.
                    AnimationOverlayTextKt.AnimationOverlayContent((Function2) ComposableLambdaKt.rememberComposableLambda(1320021920, true, new VentilationOnComposable(0, this.$remainingTime), composer2, 54), composer2, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
