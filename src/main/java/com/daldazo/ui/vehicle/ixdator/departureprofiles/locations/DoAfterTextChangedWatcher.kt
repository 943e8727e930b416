/*
 * Adapts Android's TextWatcher to one callback, which receives the whole text after each edit.
 */
package com.daldazo.ui.vehicle.ixdator.departureprofiles.locations

import android.text.Editable
import android.text.TextWatcher

class DoAfterTextChangedWatcher(
    private val callback: (String) -> Unit
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // A null Editable reaches the callback as an empty string.
        callback(s?.toString() ?: "")
    }
}
