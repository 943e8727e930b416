/*
 * Drops clicks that arrive within interval milliseconds of the last click that was handled.
 */
package com.daldazo.lib.ui.utils.view

import android.view.View

class DebounceOnClickListener(
    private val interval: Long,
    private val listenerBlock: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // With interval 500, clicks at 1000, 1300 and 1500 give handled, dropped (lastClickTime
        // stays 1000), handled.
        if (currentTime - lastClickTime < interval) return
        lastClickTime = currentTime
        listenerBlock(v)
    }
}
