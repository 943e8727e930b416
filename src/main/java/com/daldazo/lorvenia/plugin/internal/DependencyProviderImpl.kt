package com.daldazo.lorvenia.plugin.internal

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.moshi.Moshi
import com.daldazo.VehicleTelvaTiaStore
import com.daldazo.domain.models.telvatia.TelvaTiaStatusStep
import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.LegalTextRepository
import com.daldazo.domain.repository.MarketConfigRepository
import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.UserLegalSettingsRepository
import com.daldazo.domain.vehicle.enrollment.CreateVasSessionUseCase
import com.daldazo.identitykit.IdentityKit
import com.daldazo.identitykit.okHttpTokenInterceptor
import com.daldazo.lorvenia.common.resources.R
import com.daldazo.lorvenia.plugin.CameraScan
import com.daldazo.lorvenia.plugin.DeepLinkHandlerRegistry
import com.daldazo.lorvenia.plugin.DependencyProvider
import com.daldazo.lorvenia.plugin.Environment
import com.daldazo.lorvenia.plugin.EventHandlerRegistry
import com.daldazo.lorvenia.plugin.LegalText
import com.daldazo.lorvenia.plugin.MarketConfig
import com.daldazo.lorvenia.plugin.MarketConfigLocale
import com.daldazo.lorvenia.plugin.PushNotificationHandlerRegistry
import com.daldazo.lorvenia.plugin.SpinFlow
import com.daldazo.lorvenia.plugin.TelvaTiaStatus
import com.daldazo.lorvenia.plugin.User
import com.daldazo.lorvenia.plugin.Vehicle
import com.daldazo.service.http.retrofit.adapter.CachedAdapterFactory
import com.daldazo.ui.secureoperations.pluginsecureoperations.SPIN_FLOW_KEY
import com.daldazo.ui.secureoperations.pluginsecureoperations.SecureOperationsActivity
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import okhttp3.Interceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The host's [DependencyProvider] for the plugins: user, selected vehicle, market config, legal
 * texts and environment come from the host's repositories through the mappers of
 * DependencyProviderMapperKt; the network pieces are the host's own (Moshi, the cached call
 * adapter, the identity kit's token interceptor). The Koin lazies are resolved on first use.
 */
class DependencyProviderImpl(
    private val application: Application,
    override val isDebug: Boolean,
    private val profileRepository: Lazy<ProfileRepository>,
    private val selectedVehicleRepository: Lazy<SelectedVehicleRepository>,
    private val userLegalSettingsRepository: Lazy<UserLegalSettingsRepository>,
    private val appRepository: Lazy<AppRepository>,
    private val legalTextRepository: Lazy<LegalTextRepository>,
    private val marketConfigRepository: Lazy<MarketConfigRepository>,
    private val identityKit: Lazy<IdentityKit>,
    val moshiLazy: Lazy<Moshi>,
    private val cachedAdapterFactory: Lazy<CachedAdapterFactory>,
    override val deepLinkHandlerRegistry: DeepLinkHandlerRegistry,
    override val eventHandlerRegistry: EventHandlerRegistry,
    override val pushNotificationHandlerRegistry: PushNotificationHandlerRegistry,
    private val vehicleTelvaTiaStore: VehicleTelvaTiaStore,
    private val createVasSessionUseCase: CreateVasSessionUseCase,
    private val scanQrCodeContractUseCase: ScanQrCodeContractUseCase,
) : DependencyProvider {

    override val context: Context
        get() = application

    @Suppress("UNCHECKED_CAST")
    override fun createCameraScannerActivityContract(): ActivityResultContract<CameraScan.Request, CameraScan.Result> =
        scanQrCodeContractUseCase.invoke() as ActivityResultContract<CameraScan.Request, CameraScan.Result>

    override fun createSpinFlowActivityContract(): ActivityResultContract<SpinFlow.Request, SpinFlow.Result> =
        SecureOperationsActivity.contract

    /**
     * Opens the host's SPIN screen (SecureOperationsActivity, with a request without title or
     * warning) in a new task; a non-empty [uri] goes along as the intent's data.
     */
    override fun startSpinFlow(uri: Uri) {
        val intent = Intent(application, SecureOperationsActivity::class.java)
            .putExtra(SPIN_FLOW_KEY, SpinFlow.Request(biometricTitle = null, warningMessage = null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (uri != Uri.EMPTY) intent.data = uri
        application.startActivity(intent)
    }

    override suspend fun getLoggedInUser(): User? = profileRepository.value.user?.mapToPluginUser()

    override suspend fun getSelectedVehicle(): Vehicle? = selectedVehicleFlow.first()

    /** The selected vehicle with its capability status, null while either is missing. */
    override val selectedVehicleFlow: Flow<Vehicle?> by lazy {
        val repository = selectedVehicleRepository.value
        combine(repository.vehicleFlow, repository.capabilityStatusFlow) { vehicle, capabilityStatus ->
            if (vehicle != null && capabilityStatus != null) mapToPluginVehicle(vehicle, capabilityStatus) else null
        }
    }

    @Deprecated("Use new function `getMarketConfig`", replaceWith = ReplaceWith("getMarketConfig()"))
    override suspend fun getMarketConfiguration(): MarketConfigLocale? =
        currentMarketServices()?.let { mapToMarketConfigLocale(userLegalSettingsRepository.value.userLegalSettings, it) }

    override suspend fun getMarketConfig(): MarketConfig? =
        currentMarketServices()?.let { mapToMarketConfig(userLegalSettingsRepository.value.userLegalSettings, it) }

    /**
     * The service names of the user's market's config (looked up as GetCurrentMarketConfigUseCase
     * does: the lower-case market country), null when it can't be loaded.
     */
    private suspend fun currentMarketServices(): List<String>? =
        marketConfigRepository.value
            .getMarketConfig(userLegalSettingsRepository.value.userLegalSettings.marketCountry.lowercase(Locale.US))
            .getOrNull()?.services?.map { it.name }

    override suspend fun getLegalText(key: String): LegalText? = legalTextRepository.value.getLegalTextByKey(key)

    override val telvaTiaForSelectedVehicle: Flow<TelvaTiaStatus> =
        vehicleTelvaTiaStore.asFlow().filterNotNull().map { status ->
            TelvaTiaStatus(status.areHg3CapabilitiesAvailable, status.userIdentification.mapToPluginStep())
        }

    override val sharedCallAdapterFactory: CallAdapter.Factory
        get() = cachedAdapterFactory.value

    override val sharedConverterFactory: Converter.Factory by lazy { MoshiConverterFactory.create(moshiLazy.value) }

    override val accessTokenInterceptor: Interceptor by lazy { identityKit.value.okHttpTokenInterceptor() }

    @Suppress("UNCHECKED_CAST")
    override fun findBottomSheetBehavior(fragment: Fragment): BottomSheetBehavior<View> =
        fragment.requireView().findBottomSheetBehavior() as BottomSheetBehavior<View>

    override val environment: Environment
        get() = appRepository.value.sessionEnvironment.mapToEnvironmentIdentifier()

    override suspend fun createVasSession(vin: String): String = createVasSessionUseCase.execute(vin).getOrThrow()

    /** The host keeps no messaging service for plugin nodes in this tree: nothing to announce to. */
    override suspend fun announceToService(node: String) = Unit

    /** The host keeps no per-plugin activity state in this tree: nothing to update. */
    override fun updateAppActivityState(isActive: Boolean) = Unit
}

/** The identification step as the plugin API names it (a finished identification, good or bad, is Finished). */
private fun TelvaTiaStatusStep.mapToPluginStep(): TelvaTiaStatus.TelvaTiaStatusStep = when (this) {
    TelvaTiaStatusStep.Started -> TelvaTiaStatus.TelvaTiaStatusStep.Started
    TelvaTiaStatusStep.ReviewPending -> TelvaTiaStatus.TelvaTiaStatusStep.ReviewPending
    TelvaTiaStatusStep.Aborted -> TelvaTiaStatus.TelvaTiaStatusStep.Aborted
    TelvaTiaStatusStep.Completed, TelvaTiaStatusStep.Rejected -> TelvaTiaStatus.TelvaTiaStatusStep.Finished
    TelvaTiaStatusStep.NotStarted, TelvaTiaStatusStep.Unknown -> TelvaTiaStatus.TelvaTiaStatusStep.Unknown
}

// Walks up the view hierarchy until the map bottom sheet is found.
tailrec fun View?.findBottomSheetBehavior(): BottomSheetBehavior<*> {
    return when {
        // A null parent means no ancestor matched, so the walk throws instead of returning null;
        // the starting view itself is checked first.
        this == null -> throw IllegalArgumentException("Cannot find BottomSheetBehavior")
        this is LinearLayout && this.id == R.id.map_bottom_sheet -> BottomSheetBehavior.from(this)
        else -> (this.parent as? View).findBottomSheetBehavior()
    }
}
