/*
 * Packs the arguments for one of two composables, a section row value inside a row or a date
 * picker button, into one Function2. The constructor used fixes the variant: the one taking a
 * RowScope sets 0, and the one taking a Modifier first sets 1. Two Object fields hold values whose
 * types differ by variant, and invoke casts them back to what its branch needs.
 */
package charging.composeargs;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub.SectionRowValue$RegularSectionRowValue;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub.VolkswagenPublicChargingHistoryDetailKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.veltenor.appointmentbooking.vw.ui.components.AppointmentDatePickerKt;

public final class ChargingHistorySectionLambda
        implements Function2
{

    /**
     * Sets variant 0, so invoke casts target back to RowScope and value back to the section row
     * value.
     */
    public ChargingHistorySectionLambda(
                                        RowScope scope,
                                        SectionRowValue$RegularSectionRowValue sectionRowValue,
                                        Modifier modifier,
                                        long longValue,
                                        int changedFlags
    )
    {
        this.variant = 0;
        this.target = scope;
        this.value = sectionRowValue;
        this.modifier = modifier;
        this.longValue = longValue;
        this.changedFlags = changedFlags;
    }

    @Override public final Object invoke(Object composer, Object integer)
    {
        // Only the two constructors set variant, so it is always 0 or 1, and the casts in each
        // branch match what was stored.
        switch (variant) {
            case 0:
            {
                Composer $composer = (Composer) composer;

                VolkswagenPublicChargingHistoryDetailKt.
                    RegularSectionRowValue((RowScope) target,
                    (SectionRowValue$RegularSectionRowValue) value,
                    modifier,
                    longValue,
                    $composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));

                return Unit.INSTANCE;
            }
            default:
            {
                Composer $composer = (Composer) composer;

                // Argument order differs from the other branch: modifier first, then the label,
                // the long value and the callback.
                AppointmentDatePickerKt.
                    datePickerButton(modifier,
                    (String) target,
                    longValue,
                    (Function1) value,
                    $composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets variant 1; here the Modifier comes first, and the label and click callback go into the
     * same Object fields the other constructor uses for scope and row value.
     */
    public ChargingHistorySectionLambda(
                                        Modifier modifier,
                                        String label,
                                        long longValue,
                                        Function1 onClick,
                                        int changedFlags
    )
    {
        this.variant = 1;
        this.modifier = modifier;
        this.target = label;
        this.longValue = longValue;
        this.value = onClick;
        this.changedFlags = changedFlags;
    }

    // selects which of the shared lambda bodies runs
    public final int variant;

    // RowScope for variant 0, label String for variant 1
    public final Object target;

    // section row value for variant 0, click callback for variant 1
    public final Object value;

    public final Modifier modifier;

    public final long longValue;

    public final int changedFlags;
}
