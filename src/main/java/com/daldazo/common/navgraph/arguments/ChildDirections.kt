/*
 * Holds a navigation action id and its argument Bundle in parcelable form, so a navigation step
 * can be passed along and run later.
 */
package com.daldazo.common.navgraph.arguments

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChildDirections(
    @IdRes val actionId: Int,
    val arguments: Bundle
) : Parcelable {
    companion object {
        /**
         * Keeps only the action id and arguments from the given directions.
         */
        fun fromNavDirections(navDirections: NavDirections): ChildDirections {
            return ChildDirections(navDirections.actionId, navDirections.arguments)
        }
    }
}
