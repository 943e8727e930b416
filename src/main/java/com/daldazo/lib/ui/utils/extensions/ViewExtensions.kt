/*
 * Wraps the block in a DebounceOnClickListener, so taps within debounceInterval milliseconds (500
 * by default) of the last handled tap are ignored.
 */
package com.daldazo.lib.ui.utils.extensions

import android.view.View
import com.daldazo.lib.ui.utils.view.DebounceOnClickListener

fun View.setOnDebounceClickListener(
    debounceInterval: Long = 500L,
    listenerBlock: (View) -> Unit
) {
    setOnClickListener(
        DebounceOnClickListener(
            interval = debounceInterval,
            listenerBlock = listenerBlock
        )
    )
}
