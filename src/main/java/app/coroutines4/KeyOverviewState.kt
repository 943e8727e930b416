package app.coroutines4

import com.renbelor.oneadapter.external.interfaces.Diffable

/**
 * Holds the current deviceCheckDone property indicating, if there is an ongoing echeck in progress
 */
data class KeyOverviewState(
    val deviceCheckDone: Boolean,
    val isPrimaryUser: Boolean,
    val itemList: MutableList<Diffable>
) {
    /**
     * Log output labels this state as DataHolder, not by its class name.
     */
    override fun toString() =
        "DataHolder(deviceCheckDone=$deviceCheckDone, isPrimaryUser=$isPrimaryUser, itemList=$itemList)"
}
