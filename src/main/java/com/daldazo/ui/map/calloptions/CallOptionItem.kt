/*
 * Row models for the call options list: phone entries and a closing row.
 */
package com.daldazo.ui.map.calloptions

internal sealed class CallOptionItem {
	data class PhoneItem(
		val text: String,
		val phone: String
	) : CallOptionItem()

	object CloseItem : CallOptionItem()
}
