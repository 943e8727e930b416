/*
 * Bundles power-curve points, SOC-curve points and slots with an optional currency and source,
 * serializable and passable as an Android Parcelable.
 */
package veltenor.charging.evrovex.kitten.garvivia.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding input that lacks a key yields an empty list or null
 * instead of failing.
 */
@Serializable
@Parcelize
data class PowerCurveData(
    val powerCurve: List<PowerCurvePoint> = emptyList(),
    val socCurve: List<SOCCurvePoint> = emptyList(),
    val slots: List<PowerCurveSlot> = emptyList(),
    val currency: String? = null,
    val source: String? = null
) : Parcelable
