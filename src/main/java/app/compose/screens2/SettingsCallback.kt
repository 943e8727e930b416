package app.compose.screens2

import com.daldazo.domain.models.eldavo.EldaVoSuccessResult
import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import com.daldazo.ui.profile.settings.SettingsViewModel
import kotlin.jvm.functions.Function1

// The type selects which settings view model callback runs.
class SettingsCallback(
    @JvmField val model: SettingsViewModel, @JvmField val type: Int
) : Function1<Any?, Unit> {

    /**
     * Case 1 and the else case only check the argument type. A SecuredPinTrigger reports false and
     * a EldaVoSuccessResult reports true to onBackFromEldaVoInput.
     */
    override fun invoke(i: Any?) {
        when(type) {
            0 -> {
                model.onDistanceUnitChanged(i as String)
            }
            1 -> {
                i as SecuredPinTrigger
                model.onBackFromEldaVoInput(false)
            }
            else -> {
                i as EldaVoSuccessResult
                model.onBackFromEldaVoInput(true)
            }
        }
    }
}
