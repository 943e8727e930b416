package com.daldazo.lorvenia.plugin

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.Flow
import okhttp3.Interceptor
import retrofit2.CallAdapter
import retrofit2.Converter

interface DependencyProvider {

    val context: Context

    /**
     * These contracts map a CameraScan or SpinFlow request to its result for use with
     * registerForActivityResult.
     */
    fun createCameraScannerActivityContract(): ActivityResultContract<CameraScan.Request, CameraScan.Result>

    fun createSpinFlowActivityContract(): ActivityResultContract<SpinFlow.Request, SpinFlow.Result>

    /** Starts the host's SPIN flow; [uri] is the deep link to come back to (Uri.EMPTY: none). */
    fun startSpinFlow(uri: Uri)

    suspend fun getLoggedInUser(): User?

    suspend fun getSelectedVehicle(): Vehicle?

    val selectedVehicleFlow: Flow<Vehicle?>

    /**
     * Deprecated in favour of getMarketConfig, which returns MarketConfig rather than
     * MarketConfigLocale.
     */
    @Deprecated(
        message = "Use new function `getMarketConfig`",
        replaceWith = ReplaceWith("getMarketConfig()")
    )
    suspend fun getMarketConfiguration(): MarketConfigLocale?

    suspend fun getMarketConfig(): MarketConfig?

    suspend fun getLegalText(key: String): LegalText?

    val telvaTiaForSelectedVehicle: Flow<TelvaTiaStatus>

    /**
     * Shared Retrofit factories and the access-token OkHttp interceptor, so plugin API clients are
     * built the same way as the host's.
     */
    val sharedCallAdapterFactory: CallAdapter.Factory

    val sharedConverterFactory: Converter.Factory

    val accessTokenInterceptor: Interceptor

    fun findBottomSheetBehavior(fragment: Fragment): BottomSheetBehavior<View>

    val isDebug: Boolean

    val environment: Environment

    val eventHandlerRegistry: EventHandlerRegistry

    /**
     * Registry for deep link handlers.
     */
    val deepLinkHandlerRegistry: DeepLinkHandlerRegistry

    val pushNotificationHandlerRegistry: PushNotificationHandlerRegistry

    suspend fun createVasSession(vin: String): String

    /** Announces the plugin's messaging [node] to the host's service. */
    suspend fun announceToService(node: String)

    /** Tells the host whether the plugin's app side is active. */
    fun updateAppActivityState(isActive: Boolean)
}
