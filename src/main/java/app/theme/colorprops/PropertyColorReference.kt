package app.theme.colorprops

import com.daldazo.ui.vehicle.main.composable.range.ColorReference
import kotlin.reflect.KProperty1

/**
 * Equality delegates to the property reference, so duplicate reference objects compare equal.
 */
data class PropertyColorReference(val reference: KProperty1<*, *>) : ColorReference
