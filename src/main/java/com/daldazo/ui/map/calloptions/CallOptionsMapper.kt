/*
 * Maps each call option to a phone row, then appends one close row, even when there are no
 * options.
 */
package com.daldazo.ui.map.calloptions

import com.daldazo.common.navgraph.arguments.CallOption

internal class CallOptionsMapper {
	fun toCallOptionItems(options: List<CallOption>): List<CallOptionItem> = (options.map { option ->
		CallOptionItem.PhoneItem(
			text = option.text,
			phone = option.phone
		)
	} + CallOptionItem.CloseItem)
}
