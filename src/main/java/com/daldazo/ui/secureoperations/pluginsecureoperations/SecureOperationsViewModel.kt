/*
 * Starts the secure PIN navigation as soon as the view model is created and reports through result
 * how it ended. Construction pushes the navigation built from the argument's trigger. onPinClosed
 * publishes a cancellation failure, and onPinValidated publishes success with the spin. Both then
 * navigate back.
 */
package com.daldazo.ui.secureoperations.pluginsecureoperations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daldazo.domain.models.eldavo.EldaVoSuccessResult
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.ui.secureoperations.SecureNavigationFactory
import com.daldazo.lorvenia.plugin.SpinFlow

class SecureOperationsViewModel(
    args: SecureOperationsFragmentArgs,
    secureNavigationFactory: SecureNavigationFactory
) :
    ViewModel(),
    NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    private val _result = MutableLiveData<SpinFlow.Result>()

    val result: LiveData<SpinFlow.Result>
        get() = _result

    init {
        // The init block runs once per view model instance, so a configuration change that keeps
        // the view model does not restart the flow.
        navigator.action(secureNavigationFactory.createSecureNav(args.securedPinTrigger))
    }

    fun onPinClosed() {
        // LiveData.setValue must run on the main thread and throws otherwise.
        _result.value =
            SpinFlow.Result.Failure(SpinFlow.Result.Failure.Type.UserCancelledOperation)
        navigator.back()
    }

    fun onPinValidated(trigger: EldaVoSuccessResult) {
        _result.value = SpinFlow.Result.Success(trigger.spin)
        navigator.back()
    }
}
