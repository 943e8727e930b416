/*
 * Serializable shape for a sparse array, held as a list of int keys and a list of values under a
 * fixed serial name.
 */
package app.savedstate.surrogate

import android.annotation.SuppressLint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate")
@SuppressLint("UnsafeOptInUsageError")
public class SparseArraySurrogate<T>(
    val keys: List<Int>,
    val values: List<T>,
)
