/*
 * Holds the arguments of one DrawMonthlyPrice call so Compose can run it again later as a
 * Function2 of composer and flags. invoke ignores the flags it is given and rebuilds the changed
 * mask from the stored value, so every run uses only the constructor arguments.
 */
package volkswagen.tariff.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffcomponent.VolkswagenTariffCommonContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TariffMonthlyPriceContent implements Function2 {
    public final String price;
    public final String currency;
    public final float fontSize;
    public final float lineHeight;
    public final String subtitle;
    public final int changedFlags;
    /**
     * Passed unchanged to DrawMonthlyPrice as its default-argument mask.
     */
    public final int defaultFlags;

    public TariffMonthlyPriceContent(String price, String currency, float fontSize, float lineHeight, String subtitle, int changedFlags, int defaultFlags) {
        this.price = price;
        this.currency = currency;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.subtitle = subtitle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object flags) {
        Composer composer = (Composer) $composer;
        ((Integer) flags).intValue();
        // Bit 0 is ORed into the stored mask before updateChangedFlags, so a stored 0b100 is sent
        // as 0b101. The incoming flags play no part in this.
        VolkswagenTariffCommonContentKt.DrawMonthlyPrice_vz2T9sI(
                this.price, this.currency, this.fontSize, this.lineHeight,
                this.subtitle,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                this.defaultFlags
        );
        // Returns Unit to satisfy the Function2 contract.
        return Unit.INSTANCE;
    }

}
