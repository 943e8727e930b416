// Stand-in for the OneAdapter RecyclerView library: what the list shows when it has no items.
package com.renbelor.oneadapter.external.modules

import android.animation.Animator
import androidx.annotation.LayoutRes

/** The settings an emptiness module's config block sets. */
class EmptinessModuleConfigDsl internal constructor() {
    @LayoutRes
    var layoutResource: Int? = null

    /** Played on the emptiness row's view the first time the row is bound. */
    var firstBindAnimation: Animator? = null
}

/** The row shown in place of an empty list; without a layout it is an empty row. */
abstract class EmptinessModule {

    internal val configDsl = EmptinessModuleConfigDsl()

    fun config(block: EmptinessModuleConfigDsl.() -> Unit) {
        configDsl.block()
    }
}
