package app.theme.colorprops

import com.daldazo.ui.vehicle.main.composable.range.ColorReference
import kotlin.reflect.KProperty1

/**
 * Never equal to a PropertyColorReference wrapping the same property; types differ.
 */
data class PropertySemColorReference(val reference: KProperty1<*, *>) : ColorReference
