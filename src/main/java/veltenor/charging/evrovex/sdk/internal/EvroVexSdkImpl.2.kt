package veltenor.charging.evrovex.sdk.internal

import android.content.Context
import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.api.zendavo.di.commonApiZendaVoModule
import veltenor.charging.evrovex.common.api.fenlerex.di.commonApiFenlerexModule
import veltenor.charging.evrovex.common.presentation.Brand
import veltenor.charging.evrovex.common.presentation.InsertKoin
import veltenor.charging.evrovex.common.presentation.presentationModule
import veltenor.charging.evrovex.kitten.zendavo.zendaVoModule
import veltenor.charging.evrovex.kitten.charginghistory.chargingHistoryModule
import veltenor.charging.evrovex.kitten.garvivia.garviViaModule
import veltenor.charging.evrovex.kitten.coupons.couponsModule
import veltenor.charging.evrovex.kitten.cpoi.cpoiModule
import veltenor.charging.evrovex.kitten.cpoi.presentation.rememberCpoiFlowScreen
import veltenor.charging.evrovex.kitten.invoices.invoicesModule
import veltenor.charging.evrovex.kitten.kola.kolaModule
import veltenor.charging.evrovex.kitten.payment.paymentModule
import veltenor.charging.evrovex.kitten.lanvezo.lanveZoModule
import veltenor.charging.evrovex.kitten.plugandchargeoffline.lanveZoOfflineModule
import veltenor.charging.evrovex.kitten.elmerex.elmeRexModule
import veltenor.charging.evrovex.kitten.subscription.subscriptionModule
import veltenor.charging.evrovex.kitten.fenlerex.fenlerexModule
import veltenor.charging.evrovex.logger.ChargeSdkLogType
import veltenor.charging.evrovex.logger.Level
import veltenor.charging.evrovex.logger.log
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.lokator.get
import veltenor.charging.evrovex.sdk.ChargingHistoryType
import veltenor.charging.evrovex.sdk.ChargingPoiFlow
import veltenor.charging.evrovex.sdk.GarviViaParameters
import veltenor.charging.evrovex.sdk.IdKitTokenSupplier
import veltenor.charging.evrovex.sdk.EvroVexSdk
import veltenor.charging.evrovex.sdk.SdkParams
import veltenor.charging.evrovex.sdk.SubscribeFlowResult
import veltenor.charging.evrovex.sdk.common.provider.commonChargingServiceProviderModule
import veltenor.charging.evrovex.sdk.common.provider.store.ChargingServiceProviderCache
import veltenor.charging.evrovex.sdk.headless.chargingsession.ChargingSessionRepository
import veltenor.charging.evrovex.sdk.headless.chargingsession.internal.headlessChargingSessionModule
import veltenor.charging.evrovex.sdk.headless.garvivia.GarviViaRepository
import veltenor.charging.evrovex.sdk.headless.kola.headlessKolaModule
import veltenor.charging.evrovex.sdk.headless.kola.KolaRepository
import veltenor.charging.evrovex.sdk.headless.legal.LegalRepository
import veltenor.charging.evrovex.sdk.headless.legal.internal.headlessLegalModule
import veltenor.charging.evrovex.sdk.headless.marketconfig.MarketConfigurationRepository
import veltenor.charging.evrovex.sdk.headless.marketconfig.internal.headlessMarketConfigurationModule
import veltenor.charging.evrovex.sdk.headless.elmerex.LanbeFenLookup
import veltenor.charging.evrovex.sdk.headless.elmerex.LanbeFenLookupRepository
import veltenor.charging.evrovex.sdk.headless.subscription.SubscriptionRepository
import veltenor.charging.evrovex.sdk.headless.subscription.internal.HeadlessSubscriptionCache
import veltenor.charging.evrovex.sdk.headless.subscription.internal.headlessSubscriptionModule
import veltenor.charging.evrovex.sdk.headless.privorio.PrivorioRepository
import veltenor.charging.evrovex.sdk.headless.privorio.internal.headlessPrivorioModule
import veltenor.charging.evrovex.service.http.HttpCache
import veltenor.charging.evrovex.service.http.serviceHttpModule

/**
 * Each public flow wraps its screen in InsertKoin, so the screen resolves its dependencies from
 * this instance's Lokator. Every entry point throws once close() has run.
 */
@EvroVexSdkInternalApi
internal class EvroVexSdkImpl(
    context: Context,
    brand: Brand,
    idKitTokenSupplier: IdKitTokenSupplier,
    p: SdkParams,
    environmentDefinition: EnvironmentDefinition,
) : EvroVexSdk {

    private val sdkParams: SdkParams = p
    /**
     * Includes hashCode() so that instances with the same brand and environment can still be told
     * apart in the log and error messages.
     */
    private val label: String = "${brand.id}:${environmentDefinition.environment}:${hashCode()}"
    /**
     * Non-null from init until close(), and null afterwards.
     */
    private var lokator: Lokator?

    init {
        log(tag = EvroVexSdkImpl::class, type = ChargeSdkLogType.Kitten, level = Level.Info) { "EvroVexSdk instance (${hashCode()}) was created" }

        // Shared by the HTTP module and the charging service provider module
        val includeSandboxCsps = { sdkParams.includeSandboxCsps }

        // Every flow and repository of this instance resolves from this single Lokator, so
        // instances never share dependencies through it.
        lokator = Lokator(
            listOf(
                sdkModule(context),
                serviceHttpModule(
                    p.enableDebugFeatures,
                    brand.id,
                    getBaseUrl(environmentDefinition.environment),
                    idKitTokenSupplier::getAuthToken,
                    includeSandboxCsps,
                    { sdkParams.useSubscribeFlowByDefault },
                    { sdkParams.useGarviViaFlowByDefault },
                    { sdkParams.useKolaFlowByDefault },
                ),
                presentationModule(
                    brand = brand,
                    languageI18n = p.languageI18n,
                    darkMode = p.darkMode,
                ),
                subscriptionModule(),
                zendaVoModule(),
                chargingHistoryModule(),
                garviViaModule(),
                paymentModule(),
                invoicesModule(),
                couponsModule(),
                cpoiModule(),
                fenlerexModule(),
                lanveZoModule(),
                lanveZoOfflineModule(),
                elmeRexModule(),
                kolaModule(),
                headlessKolaModule(),
                headlessSubscriptionModule(),
                headlessChargingSessionModule(),
                headlessLegalModule(),
                headlessMarketConfigurationModule(),
                headlessPrivorioModule(),
                commonApiFenlerexModule(),
                commonApiZendaVoModule(),
                commonChargingServiceProviderModule(includeSandboxCsps)
            )
        )
    }

    @Composable
    override fun CouponsFlow(cpoiId: String?) {
        // The screen is wrapped in a composable lambda and then invoked inside InsertKoin, so it
        // is composed within that scope.
        val couponsContent: @Composable () -> Unit = {
            CouponsFlowScreen(cpoiId)
        }
        getLokator().InsertKoin {
            couponsContent()
        }
    }

    @Composable
    override fun InvoicesFlow() {
        getLokator().InsertKoin {
            InvoicesFlowScreen()
        }
    }

    @Composable
    override fun PaymentFlow() {
        getLokator().InsertKoin {
            PaymentFlowScreen()
        }
    }

    @Composable
    override fun ZendaVoFlow() {
        getLokator().InsertKoin {
            ZendaVoFlowScreen()
        }
    }

    @Composable
    override fun ChargingHistoryFlow(vararg chargingHistoryTypes: ChargingHistoryType) {
        getLokator().InsertKoin {
            ChargingHistoryFlowScreen(*chargingHistoryTypes)
        }
    }

    @Composable
    override fun GarviViaFlow(params: GarviViaParameters) {
       getLokator().InsertKoin {
            GarviViaFlowScreen(params)
       }
    }

    @Composable
    override fun LanveZoFlow(vin: String) {
        // Uses InsertKoin(false), as do LanveZoOfflineFlow and ConsentsFlow, while the other
        // flows use the default.
        getLokator().InsertKoin(false) {
            LanveZoFlowScreen(vin)
        }
    }

    @Composable
    override fun LanveZoOfflineFlow(vin: String) {
        getLokator().InsertKoin(false) {
            LanveZoOfflineFlowScreen(vin)
        }
    }

    @Composable
    override fun ElmeRexFlow(eMobilityProviderId: String?) {
        getLokator().InsertKoin {
            ElmeRexFlowScreen(eMobilityProviderId)
        }
    }

    @Composable
    override fun ElmeRexFlow(connectorDetails: LanbeFenLookup.ConnectorDetails) {
        getLokator().InsertKoin {
            ElmeRexFlowScreen(connectorDetails)
        }
    }

    @Composable
    override fun FenlerexFlow() {
        getLokator().InsertKoin {
            FenlerexFlowScreen()
        }
    }

    @Composable
    override fun FenlerexFlow(locationId: String) {
        getLokator().InsertKoin {
            FenlerexFlowScreen(locationId)
        }
    }

    @Composable
    override fun KolaFlow(vin: String, profileUuid: String) {
        getLokator().InsertKoin {
            KolaFlowScreen(vin, profileUuid)
        }
    }

    @Composable
    override fun rememberChargingPoiFlow(
        cpoiId: String,
        goToSubscribeFlow: () -> Unit,
        goToElmeRexFlow: (LanbeFenLookup.ConnectorDetails) -> Unit,
        goToConsentsFlow: () -> Unit,
    ): ChargingPoiFlow {
        // Both this call and the next line throw if the instance is closed.
        val scope = getLokator().rememberCpoiFlowScreen(
            cpoiId,
            goToSubscribeFlow,
            goToElmeRexFlow,
            goToConsentsFlow,
        )
        // Passes the Lokator object rather than this SDK, so the returned flow keeps that
        // reference even after this instance is closed.
        return ChargingPoiFlowImpl(getLokator(), scope)
    }

    @Composable
    override fun SubscribeFlow(
        subscriptionResultResource: String?,
        onSuccess: (SubscribeFlowResult) -> Unit,
    ) {
        getLokator().InsertKoin {
            SubscribeFlowScreen(subscriptionResultResource, onSuccess)
        }
    }

    @Composable
    override fun SubscriptionManagementFlow(subscriptionResultResource: String?) {
        getLokator().InsertKoin {
            SubscriptionManagementFlowScreen(subscriptionResultResource)
        }
    }

    @Composable
    override fun ConsentsFlow() {
        getLokator().InsertKoin(false) {
            ConsentsFlowScreen()
        }
    }

    // Throws once the instance has been closed
    private fun getLokator() = lokator ?: error("This instance of the EvroVexSdk is closed ($label).")

    /**
     * Fetches the three caches before closing, because getLokator() throws once close() has nulled
     * the field. The caches are cleared after close(), so no flow or repository of this instance
     * can repopulate them in between. If the instance is already closed, this throws before
     * anything is cleared.
     */
    override suspend fun clearDataAndClose() {
        val httpCache: HttpCache = getLokator().get()
        val headlessSubscriptionCache: HeadlessSubscriptionCache = getLokator().get()
        val chargingServiceProviderCache: ChargingServiceProviderCache = getLokator().get()
        // Must stay after the three get() calls above and before the clear() calls below.
        close()
        httpCache.clear()
        headlessSubscriptionCache.clear()
        chargingServiceProviderCache.clear()
    }

    /**
     * Can be called more than once: the safe call skips the Lokator when it is already null, and
     * only the log line repeats.
     */
    override fun close() {
        log(tag = EvroVexSdkImpl::class, type = ChargeSdkLogType.Kitten, level = Level.Warn) { "EvroVexSdk instance is closing ($label)" }
        lokator?.close()
        // Nulling the field makes every later flow, repository getter or clearDataAndClose() call
        // fail through getLokator() with the label in the message.
        lokator = null
    }

    /**
     * Each repository getter resolves from the current Lokator and throws after close().
     */
    override fun getChargingSessionRepository(): ChargingSessionRepository = getLokator().get()

    override fun getGarviViaRepository(): GarviViaRepository = getLokator().get()

    override fun getLanbeFenLookupRepository(): LanbeFenLookupRepository = getLokator().get()

    override fun getKolaRepository(): KolaRepository = getLokator().get()

    override fun getLegalRepository(): LegalRepository = getLokator().get()

    override fun getMarketConfigurationRepository(): MarketConfigurationRepository = getLokator().get()

    override fun getSubscriptionRepository(): SubscriptionRepository = getLokator().get()

    override fun getPrivorioRepository(): PrivorioRepository = getLokator().get()
}
