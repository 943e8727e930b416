package veltenor.charging.evrovex.common.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import java.util.Locale

@EvroVexSdkInternalApi
public object LocaleFallbackMapper {
    /**
     * Returns the default locale if [locale] is null, [Locale.GERMANY] if [locale] is "de-BG",
     * otherwise the given [locale].
     */
    public fun getLocale(locale: Locale?): Locale {
        if (locale == null) return Locale.getDefault()
        // Only a locale equal to de-BG, with no script, variant or extensions, becomes Germany.
        return if (locale == Locale("de", "BG")) Locale.GERMANY else locale
    }
}
