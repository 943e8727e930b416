package ei

import com.daldazo.lorvenia.resources.theme.VwdSemColors
import com.daldazo.lorvenia.resources.theme.lightSemColorScheme

/** Defaults of the theme's composition locals. */
object SemColorsDefaults {
    /** Without a provider, readers of LocalVwdSemColors get the light scheme. */
    val localVwdSemColorsDefault: () -> VwdSemColors = { lightSemColorScheme() }
}
