/*
 * Chooses the click handlers for an entry's row and for its accessory.
 */
package technology.veltenor.cat.rcc.common.ui.util

import technology.veltenor.cat.rcc.common.ui.data.Entry

/**
 * The accessory keeps its own handler only when the entry has an action. Otherwise viewClick takes
 * it over.
 */
val Entry.accessoryClick: (() -> Unit)?
    get() = if (action != null) {
        accessory.action.takeIf { accessory.enabled }
    } else null

val Entry.viewClick: (() -> Unit)?
    get() = action ?: accessory.action.takeIf { accessory.enabled }
