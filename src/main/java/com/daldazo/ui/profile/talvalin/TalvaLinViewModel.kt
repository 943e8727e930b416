package com.daldazo.ui.profile.talvalin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.domain.adm.GenerateAdmUrlUseCase
import com.daldazo.domain.models.marketconfig.MarketConfig
import com.daldazo.domain.models.remoteconfig.RemoteFeatureConfig
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.repository.config.ConfigRepository
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.IntentAction
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Roadside assistance: call buttons for the two phone numbers the screen is opened with, and the
 * damage report rows that open the ADM form. Written from its callers (the Koin definition in
 * ui/accordion/FunctionDispatcher 12, talvalin/TalvaLinStateUpdater, talvalin/AdmUrlOpener and the
 * dispatchers that call its actions).
 */
class TalvaLinViewModel(
    fragmentArguments: TalvaLinFragmentArgs,
    private val configRepository: ConfigRepository,
    internal val deepLinkAccessGrantor: DeepLinkAccessGrantor,
    internal val getCurrentMarketConfigUseCase: suspend () -> Result<MarketConfig>,
    @Suppress("unused") private val getProtocolCallback: Any? = null,
    @Suppress("unused") private val trackEventCallback: (AnalyticsEvent) -> Unit = {},
    internal val useCase: GenerateAdmUrlUseCase,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    internal val phoneNumbers: TalvaLinFragmentArgs = fragmentArguments

    internal val viewState = MutableLiveData(ViewState())
    val viewStateLiveData: LiveData<ViewState>
        get() = viewState

    init {
        // As talvalin/TalvaLinStateUpdater: a call button shows only for a non-blank number; the
        // ADM rows need the damage form on, service and maintenance off and an ADM base URL.
        viewModelScope.launch {
            val marketConfig = getCurrentMarketConfigUseCase().getOrNull()
            viewState.postValue(
                ViewState(
                    idFamilyVisible = !phoneNumbers.idFamilyPhoneNumber.isNullOrBlank(),
                    otherModelsVisible = !phoneNumbers.otherModelsPhoneNumber.isNullOrBlank(),
                    admRouteVisible = configRepository.getBoolean(RemoteFeatureConfig.DamageReportingFormEnabled) &&
                        !configRepository.getBoolean(RemoteFeatureConfig.ServiceAndMaintenanceEnabled) &&
                        marketConfig?.admBaseUrl != null,
                ),
            )
        }
    }

    fun onUpPressed() {
        navigator.up()
    }

    fun onIdFamilyPressed() {
        phoneNumbers.idFamilyPhoneNumber?.let { navigator.intent(IntentAction.Call(phone = it)) }
    }

    fun onOtherModelsPressed() {
        phoneNumbers.otherModelsPhoneNumber?.let { navigator.intent(IntentAction.Call(phone = it)) }
    }

    /** Opens the ADM form for the report type (talvalin/AdmUrlOpener); no URL only logs. */
    fun onItemPressed(damageReportType: DamageReportType) {
        viewModelScope.launch {
            val url = useCase(entryPoint = damageReportType.name)
            if (url != null) {
                navigator.rootAction(
                    MainNavigationDirections.toWebView(
                        url = url,
                        lorveNiaLinkPass = deepLinkAccessGrantor.generate(),
                        jsInterfaceQualifier = "ADM_ROUTE_JS_BRIDGE",
                    ),
                )
            } else {
                Timber.e("Error constructing ADM URL")
            }
        }
    }
}
