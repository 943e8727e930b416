/*
 * Builds the sheet's rows once from the args and turns row taps into navigation: a phone row asks
 * the navigator to call its number, and the close row goes back.
 */
package com.daldazo.ui.map.calloptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daldazo.lib.navigation.IntentAction
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner

internal class CallOptionsViewModel(
	args: CallOptionsFragmentArgs,
	callOptionsMapper: CallOptionsMapper
) : ViewModel(), NavigatorOwner {
	override val navigator: Navigator = Navigator.create()

	private val _callOptionsLiveData = MutableLiveData<List<CallOptionItem>>()
	val callOptionsLiveData: LiveData<List<CallOptionItem>> = _callOptionsLiveData

	init {
		// postValue sets the value later on the main thread, so observers get the rows after
		// construction.
		_callOptionsLiveData.postValue(callOptionsMapper.toCallOptionItems(args.options.toList()))
	}

	fun onCallOptionPressed(option: CallOptionItem) {
		when (option) {
			is CallOptionItem.PhoneItem -> navigator.intent(IntentAction.Call(phone = option.phone))
			CallOptionItem.CloseItem -> navigator.back()
		}
	}
}
