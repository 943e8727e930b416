/*
 * Backs the development screen: it publishes a list of ProfileItems built by developmentItemMapper
 * and turns taps on those items into navigation actions, intents or plugin actions. On creation it
 * posts an initial list, then rebuilds the list each time the user flow or the selected-vehicle
 * flow emits. It also captures every boolean remote and local feature toggle and fetches the
 * secure element status in the background. Those cached values, plus the push token obtained
 * through refreshPushToken, go into the Logcat intent, which shows "not available" for any value
 * whose coroutine has not yet finished.
 */
package com.daldazo.ui.profile.development

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.environment.EnvironmentIdentifier
import com.daldazo.domain.models.profile.User
import com.daldazo.domain.models.remoteconfig.LocalFeatureConfig
import com.daldazo.domain.models.remoteconfig.RemoteFeatureConfig
import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.repository.config.ConfigRepository
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.IntentAction
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.ui.profile.main.ProfileItem
import com.daldazo.ui.profile.main.ViewId
import com.daldazo.lorvenia.plugin.internal.PluginNavigatorImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class DevelopmentViewModel(
    private val developmentItemMapper: DevelopmentItemMapper,
    private val secureNavFactory: (SecuredPinTrigger) -> NavDirections,
    private val getSecureElementStatus: suspend () -> String,
    private val refreshPushTokenUseCase: suspend () -> String,
    private val stringProvider: StringProvider,
    deepLinkAccessGrantor: DeepLinkAccessGrantor,
    private val userFlowUseCase: () -> Flow<AsyncResult<User>>,
    private val selectedVehicleFlowUseCase: () -> Flow<Vehicle>,
    private val configRepository: ConfigRepository,
    private val environmentIdentifier: () -> EnvironmentIdentifier,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    /**
     * Wraps this ViewModel's own navigator, so actions from plugin items navigate through the same
     * navigator that the screen observes.
     */
    private val pluginNavigator = PluginNavigatorImpl(navigator, deepLinkAccessGrantor)

    private val mutableDataItems: MutableLiveData<List<ProfileItem>> = MutableLiveData()
    val dataItems: LiveData<List<ProfileItem>> get() = mutableDataItems

    private var filterText: String? = null
    /**
     * Stays null until a refreshPushToken coroutine completes.
     */
    private var pushToken: String? = null
    private var secureElementStatus: String? = null
    private var featureToggles: List<Pair<String, Boolean>> = emptyList()

    init {
        // Posted at once, so the screen has items before either flow emits.
        mutableDataItems.postValue(developmentItemMapper.buildList(filterText))
        viewModelScope.launch {
            // The emitted user is ignored; each emission only triggers a fresh build from the
            // mapper.
            userFlowUseCase().collect { buildData(filterText) }
        }

        viewModelScope.launch {
            selectedVehicleFlowUseCase().collect { buildData(filterText) }
        }

        // mapNotNull keeps only subclasses declared as objects, because other subclasses have a
        // null objectInstance. Each value is read once here, so a config change made later is not
        // reflected in the Logcat intent.
        val remoteToggles = RemoteFeatureConfig.BooleanRemoteFeatureConfig::class.sealedSubclasses
            .mapNotNull { it.objectInstance }
            .map { it.name to configRepository.getBoolean(it) }

        val localToggles = LocalFeatureConfig.BooleanLocalFeatureConfig::class.sealedSubclasses
            .mapNotNull { it.objectInstance }
            .map { it.name to configRepository.getBoolean(it) }

        // Remote entries come first, then local ones, and a name that appears in both lists is
        // kept twice.
        featureToggles = remoteToggles + localToggles

        viewModelScope.launch {
            // Runs concurrently with the rest of init, so a Logcat tap made before it returns
            // reports "not available".
            secureElementStatus = getSecureElementStatus()
        }
    }

    private fun buildData(filterText: String?) {
        mutableDataItems.postValue(developmentItemMapper.buildList(filterText))
    }

    fun onItemTapped(item: ProfileItem) {
        when (item.id) {
            // Opens the secured PIN flow for an AuxiliaryHeating trigger whose two arguments are
            // both null.
            ViewId.EldaVo -> navigator.rootAction(secureNavFactory(SecuredPinTrigger.AuxiliaryHeating(null, null)))
            ViewId.Logcat -> navigator.intent(
                IntentAction.Debug.Logcat(
                    pushToken ?: "not available",
                    secureElementStatus ?: "not available",
                    environmentIdentifier().name,
                    featureToggles.toTypedArray(),
                )
            )
            // The cast assumes any item with this id is a SecureElementItem and throws otherwise.
            // The dialog offers only a Cancel action.
            ViewId.SecureElement -> navigator.rootAction(MainNavigationDirections.toAlertDialog(
                "Congratulations. Secure Element available",
                (item as ProfileItem.SecureElementItem).status,
                AlertActions(
                    "not needed",
                    AlertAction(stringProvider.string(R.string.common_button_cancel), AlertAction.Style.Negative)
                )
            ))
            ViewId.Environment -> navigator.rootAction(MainNavigationDirections.toEnvironmentsChange())
            // The cast assumes the item is a PluginDevelopmentItem; its own action decides where
            // to go, using pluginNavigator.
            ViewId.PluginDevelopmentItem -> (item as ProfileItem.PluginDevelopmentItem).action.invoke(pluginNavigator)
            ViewId.FeatureFlags -> navigator.rootAction(MainNavigationDirections.toFeatureFlags())
            ViewId.PushNotifications -> navigator.rootAction(MainNavigationDirections.toPushNotifications())
            // Only shows a confirmation dialog whose result is tagged with
            // REFRESH_PUSH_TOKEN_RESULT. No token is refreshed here; that happens only when
            // refreshPushToken is called.
            ViewId.RefreshPushToken -> navigator.rootAction(
                MainNavigationDirections.toAlertDialog(
                    "Please confirm",
                    "Do you really want to refresh push token?",
                    AlertActions(
                        REFRESH_PUSH_TOKEN_RESULT,
                        AlertAction(
                            stringProvider.string(R.string.common_button_cancel),
                            AlertAction.Style.Negative
                        ),
                        AlertAction(
                            stringProvider.string(R.string.common_button_ok),
                            AlertAction.Style.Positive
                        ),
                    ),
                    true,
                )
            )
            ViewId.TelvaTia -> navigator.rootAction(MainNavigationDirections.toTelvaTiaDebug())
            ViewId.CatFeatureShowcase -> navigator.rootAction(MainNavigationDirections.toCatFeatureShowcase())
            ViewId.ElectricDriveShare -> navigator.rootAction(MainNavigationDirections.toCatEvleTec())
            ViewId.BelriNex -> navigator.rootAction(MainNavigationDirections.toBelriNexFragment())
            ViewId.Uvi -> navigator.rootAction(MainNavigationDirections.toUviFragment())
            else -> Unit
        }
    }

    fun onUpPressed() {
        navigator.up()
    }

    /**
     * Replaces the cached token used by later Logcat intents, but does not rebuild the item list.
     */
    fun refreshPushToken() {
        viewModelScope.launch {
            pushToken = refreshPushTokenUseCase()
        }
    }
}
