/*
 * Acts as a two-argument composable lambda that draws either a status badge or a snowfall view
 * from the stored color value. Compose calls invoke with a Composer and an Integer of flags. That
 * Integer is only dereferenced, so a null one throws. The stored changed flags, with bit 0 set,
 * are what reach the child composable.
 */
package telverio;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.VolkswagenTelveRioKt;

import com.daldazo.ui.vehicle.utils.customviews.SnowfallViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TelveRioContentHost
implements
Function2
{

    // 0 recomposes the settings badge, anything else the snowfall view.
    public final int kind;
    /**
     * Passed as the color argument to whichever composable kind selects.
     */
    public final long colorValue;
    public final int changedFlags;


    public TelveRioContentHost(
            final long colorValue,
            final int changedFlags,
            final int kind
    ) {
        this.kind = kind;
        this.colorValue = colorValue;
        this.changedFlags = changedFlags;
    }


    @Override
    public final Object invoke(final Object composerObject, final Object flagsObject) {
        Composer composer = (Composer) composerObject;
        Integer flags = (Integer) flagsObject;
        long colorValue = this.colorValue;
        switch (this.kind) {
            case 0: {
                flags.getClass();
                // Touches the settings file class before composing.
                int settingsFlag = VolkswagenTelveRioKt.settingsFlag;
                // ORing in 1 sets the lowest bit of the changed flags before updateChangedFlags,
                // so stored flags of 6 become 7.
                VolkswagenTelveRioKt.StatusBadge(
                        colorValue,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1)
                );
                return Unit.INSTANCE;
            }
            default: {
                flags.intValue();
                SnowfallViewKt.SnowfallView(
                        colorValue,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1)
                );
                return Unit.INSTANCE;
            }
        }
    }

}
