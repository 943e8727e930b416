/*
 * Bundles a key with a mutable, parcelable list of alert actions.
 */
package com.daldazo.common.navgraph.arguments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlertActions(val key: String, val actions: ArrayList<AlertAction>) : Parcelable {
    /**
     * Copies the varargs into a new ArrayList so that add() can grow it later.
     */
    constructor(key: String, vararg actions: AlertAction) : this(key, ArrayList(actions.asList()))
    fun add(action: AlertAction) { actions.add(action) }
}
