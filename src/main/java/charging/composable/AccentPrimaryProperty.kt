/*
 * Makes the reference VwdSemColors::accentPrimary a named singleton by delegating every KProperty1
 * member to it.
 */
package charging.composable

import androidx.compose.ui.graphics.Color
import com.daldazo.ui.VwdSemColors
import kotlin.reflect.KProperty1

object AccentPrimaryProperty: KProperty1<VwdSemColors, Color> by VwdSemColors::accentPrimary
