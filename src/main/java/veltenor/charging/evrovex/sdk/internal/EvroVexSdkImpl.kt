/*
 * Builds the SDK's entry object. The factory hands context, brand, params, token supplier and
 * environment to EvroVexSdkImpl, whose init assembles a Lokator container from the base, HTTP,
 * presentation, feature, headless and provider modules. Each composable flow and repository getter
 * then resolves what it needs through getLokator(), and most flows wrap their screen in InsertKoin
 * so the screen can reach that container. close() drops the container, after which any such call
 * throws. clearDataAndClose() must fetch its three caches before closing, since they cannot be
 * looked up afterwards.
 */
package veltenor.charging.evrovex.sdk.internal

import android.content.Context
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.Brand
import veltenor.charging.evrovex.sdk.IdKitTokenSupplier
import veltenor.charging.evrovex.sdk.EvroVexSdk
import veltenor.charging.evrovex.sdk.SdkParams
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import java.util.Locale
import veltenor.charging.evrovex.common.presentation.consent.presentation.ConsentsFlowScreen
import veltenor.charging.evrovex.domain.ConsentStatusHolder
import veltenor.charging.evrovex.kitten.charginghistory.presentation.main.ChargingHistoryFlowScreen
import veltenor.charging.evrovex.kitten.coupons.presentation.CouponsFlowScreen
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiFlowScreen
import veltenor.charging.evrovex.kitten.elmerex.presentation.ElmeRexFlowScreen
import veltenor.charging.evrovex.kitten.fenlerex.presentation.FenlerexFlowScreen
import veltenor.charging.evrovex.kitten.garvivia.presentation.GarviViaFlowScreen
import veltenor.charging.evrovex.kitten.invoices.presentation.InvoicesFlowScreen
import veltenor.charging.evrovex.kitten.kola.presentation.KolaFlowScreen
import veltenor.charging.evrovex.kitten.lanvezo.presentation.LanveZoFlowScreen
import veltenor.charging.evrovex.kitten.payment.presentation.PaymentFlowScreen
import veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.LanveZoOfflineFlowScreen
import veltenor.charging.evrovex.kitten.subscription.presentation.SubscribeFlowScreen
import veltenor.charging.evrovex.kitten.subscription.presentation.SubscriptionManagementFlowScreen
import veltenor.charging.evrovex.kitten.zendavo.presentation.ZendaVoFlowScreen
import veltenor.charging.evrovex.sdk.headless.subscription.internal.SubscriptionHashCallback
import veltenor.charging.evrovex.common.api.zendavo.di.commonApiZendaVoModule
import veltenor.charging.evrovex.common.api.fenlerex.di.commonApiFenlerexModule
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
import veltenor.charging.evrovex.logger.tag
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.lokator.get
import veltenor.charging.evrovex.sdk.ChargingHistoryType
import veltenor.charging.evrovex.sdk.ChargingPoiFlow
import veltenor.charging.evrovex.sdk.GarviViaParameters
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
 * Factory returning the implementation of [EvroVexSdk] (the class stands below;
 * this file's other version of it, built on an SdkComponent that the tree doesn't hold, went).
 */
@EvroVexSdkInternalApi
fun evroVexSdkFactory(
    context: Context,
    brand: Brand,
    sdkParams: SdkParams,
    idKitTokenSupplier: IdKitTokenSupplier,
    environment: EnvironmentDefinition,
): EvroVexSdk =
    EvroVexSdkImpl(
        context = context,
        brand = brand,
        p = sdkParams,
        environmentDefinition = environment,
        idKitTokenSupplier = idKitTokenSupplier,
    )

/**
 * Each instance owns one container. A non-null lokator is its only open state: it is set in init,
 * cleared by close(), and never reassigned afterwards.
 */
@EvroVexSdkInternalApi
internal class EvroVexSdkImpl(
    context: Context,
    brand: Brand,
    idKitTokenSupplier: IdKitTokenSupplier,
    p: SdkParams,
    environmentDefinition: EnvironmentDefinition,
) : EvroVexSdk {

    // Kept after construction because the flow methods re-read enableDebugFeatures to decide
    // whether a bad VIN throws or is logged and dropped.
    internal val sdkParams: SdkParams = p
    // Joins brand id, environment and identity hash with colons, so the close log and the
    // closed-instance error name the instance meant, even when two instances share brand and
    // environment.
    internal val label: String = "${brand.id}:${environmentDefinition.environment}:${hashCode()}"
    // Nullable so that close() can drop the container. Everything except close() reads it through
    // getLokator().
    private var lokator: Lokator?

    init {
        log(caller = tag(), type = ChargeSdkLogType.Kitten, level = Level.Info) { "EvroVexSdk instance (${hashCode()}) was created" }

        // Shared by the HTTP module and the charging service provider module: the SDK's language
        // when one is set, else the device locale.
        val languageI18n = { sdkParams.languageI18n?.value ?: Locale.getDefault() }

        // The three HTTP callbacks call getLokator() only when the HTTP layer fires them, so they
        // see the container assigned here, and one fired after close() throws the closed-instance
        // error. The languageI18n lambda is evaluated on each call, so a later change of the
        // device default locale is picked up when no SDK language is set. The presentation module
        // instead gets the optional language as given, without that fallback.
        lokator = Lokator(
            listOf(
                sdkModule(context),
                serviceHttpModule(
                    p.enableDebugFeatures,
                    brand.id,
                    getBaseUrl(environmentDefinition.environment),
                    idKitTokenSupplier::getAuthToken,
                    languageI18n,
                    // Consent headers, 428 answers and subscription hashes go to this instance's
                    // holders, as the compiled SDK's callbacks (sdkui/SdkCallbackFunction 2-4) hand them on.
                    { getLokator().get<ConsentStatusHolder>().update(it) },
                    { getLokator().get<ConsentStatusHolder>().on428(it) },
                    { getLokator().get<SubscriptionHashCallback>().onSubscriptionHash(it) },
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
                commonChargingServiceProviderModule(languageI18n)
            )
        )
    }

    // The VIN is validated only when a plan composes the subscribe flow, not when CouponsFlow
    // starts. With debug features on, a VIN of 10 characters or fewer throws at that point;
    // otherwise null is passed. goBack is invoked from the subscribe screen's callback, and
    // whatever that callback receives is ignored.
    @Composable
    override fun CouponsFlow(vin: String?) {
        // The screen is wrapped in a composable lambda and then invoked inside InsertKoin, so it
        // is composed within that scope. Its plans open the subscribe flow for the VIN (sdkui/SdkComposeFunction 0).
        val couponsContent: @Composable () -> Unit = {
            CouponsFlowScreen { goBack ->
                SubscribeFlowScreen(InputValidation.validateVin(sdkParams.enableDebugFeatures, vin)) { goBack() }
            }
        }
        InsertKoin(getLokator()) {
            couponsContent()
        }
    }

    // As in every flow here, the container is fetched on each composition, so composing a flow
    // after close() throws IllegalStateException from getLokator().
    @Composable
    override fun InvoicesFlow() {
        InsertKoin(getLokator()) {
            InvoicesFlowScreen()
        }
    }

    @Composable
    override fun PaymentFlow() {
        InsertKoin(getLokator()) {
            PaymentFlowScreen()
        }
    }

    @Composable
    override fun ZendaVoFlow() {
        InsertKoin(getLokator()) {
            ZendaVoFlowScreen()
        }
    }

    // Validation runs during composition. No types, or a repeated type, throws
    // IllegalArgumentException; otherwise each public value is mapped one-to-one, in order, onto
    // the charging history module's own enum.
    @Composable
    override fun ChargingHistoryFlow(vararg chargingHistoryTypes: ChargingHistoryType) {
        InsertKoin(getLokator()) {
            ChargingHistoryFlowScreen(InputValidation.validateChargingHistoryTypes(*chargingHistoryTypes))
        }
    }

    @Composable
    override fun GarviViaFlow(params: GarviViaParameters) {
       InsertKoin(getLokator()) {
            GarviViaFlowScreen(params)
       }
    }

    // The screen gets the raw vin, but the subscribe flow gets the validated one. For example, a
    // 10-character VIN becomes null there, or throws with debug features on. result() runs from
    // SubscribeFlow's onSuccess, and the SubscribeFlowResult itself is dropped.
    @Composable
    override fun LanveZoFlow(vin: String) {
        // Uses InsertKoin(false), as do LanveZoOfflineFlow and ConsentsFlow, while the other
        // flows use the default.
        InsertKoin(getLokator(), false) {
            // Its plans open this SDK's subscribe flow (sdkui/SdkComposeFunction 2).
            LanveZoFlowScreen(vin) { result -> SubscribeFlow(InputValidation.validateVin(sdkParams.enableDebugFeatures, vin)) { result() } }
        }
    }

    // Same subscribe hand-off and VIN check as LanveZoFlow, for the offline screen.
    @Composable
    override fun LanveZoOfflineFlow(vin: String) {
        InsertKoin(getLokator(), false) {
            LanveZoOfflineFlowScreen(vin) { result -> SubscribeFlow(InputValidation.validateVin(sdkParams.enableDebugFeatures, vin)) { result() } }
        }
    }

    @Composable
    override fun ElmeRexFlow(eMobilityProviderId: String?) {
        // The EVSE id is looked up through this instance's headless lookup; the remote flow opens
        // with the connector details it finds (nothing is shown for a null id or a failed lookup).
        val lookupRepository: LanbeFenLookupRepository = getLokator().get()
        // Keyed on the id, so a new id relaunches the lookup. Until the lookup assigns a value the
        // state holds its initial null, so early compositions return below without composing the
        // flow.
        val connectorDetails = produceState<LanbeFenLookup.ConnectorDetails?>(null, eMobilityProviderId) {
            value = eMobilityProviderId?.let { lookupRepository.lookup(it).getOrNull()?.data }
        }.value ?: return
        InsertKoin(getLokator()) {
            ElmeRexFlowScreen(connectorDetails)
        }
    }

    // Skips the lookup: details already in hand open the remote flow on first composition.
    @Composable
    override fun ElmeRexFlow(connectorDetails: LanbeFenLookup.ConnectorDetails) {
        InsertKoin(getLokator()) {
            ElmeRexFlowScreen(connectorDetails)
        }
    }

    @Composable
    override fun FenlerexFlow() {
        InsertKoin(getLokator()) {
            FenlerexFlowScreen()
        }
    }

    @Composable
    override fun FenlerexFlow(locationId: String) {
        InsertKoin(getLokator()) {
            FenlerexFlowScreen(locationId)
        }
    }

    @Composable
    override fun KolaFlow(vin: String, profileUuid: String) {
        InsertKoin(getLokator()) {
            KolaFlowScreen(vin, profileUuid)
        }
    }

    // Unlike the other flows, nothing here is wrapped in InsertKoin. The container goes straight
    // to the remembered screen scope and to ChargingPoiFlowImpl. The three navigation callbacks
    // stay with the caller, who must open the matching flows.
    @Composable
    override fun rememberChargingPoiFlow(
        cpoiId: String,
        goToSubscribeFlow: () -> Unit,
        goToElmeRexFlow: (LanbeFenLookup.ConnectorDetails) -> Unit,
        goToConsentsFlow: () -> Unit,
    ): ChargingPoiFlow {
        val scope = rememberCpoiFlowScreen(
            getLokator(),
            cpoiId,
            goToSubscribeFlow,
            goToElmeRexFlow,
            goToConsentsFlow,
        )
        return ChargingPoiFlowImpl(getLokator(), scope)
    }

    // The resource string goes through the VIN rule: null, or longer than 10 characters. The
    // screen's result is wrapped in SubscribeFlowResult before reaching onSuccess.
    @Composable
    override fun SubscribeFlow(
        subscriptionResultResource: String?,
        onSuccess: (SubscribeFlowResult) -> Unit,
    ) {
        InsertKoin(getLokator()) {
            SubscribeFlowScreen(InputValidation.validateVin(sdkParams.enableDebugFeatures, subscriptionResultResource)) { onSuccess(SubscribeFlowResult(it)) }
        }
    }

    // Same VIN rule as SubscribeFlow: with debug features off, an invalid value reaches the screen
    // as null.
    @Composable
    override fun SubscriptionManagementFlow(subscriptionResultResource: String?) {
        InsertKoin(getLokator()) {
            SubscriptionManagementFlowScreen(InputValidation.validateVin(sdkParams.enableDebugFeatures, subscriptionResultResource))
        }
    }

    @Composable
    override fun ConsentsFlow() {
        InsertKoin(getLokator(), false) {
            ConsentsFlowScreen()
        }
    }

    // Throws once the instance has been closed
    private fun getLokator() = lokator ?: error("This instance of the EvroVexSdk is closed ($label).")

    // The caches are resolved before close(), because getLokator() throws once lokator is null;
    // they are cleared through the local references afterwards. On an instance that is already
    // closed, the first lookup throws and nothing is cleared.
    override suspend fun clearDataAndClose() {
        val httpCache: HttpCache = getLokator().get()
        val headlessSubscriptionCache: HeadlessSubscriptionCache = getLokator().get()
        val chargingServiceProviderCache: ChargingServiceProviderCache = getLokator().get()
        close()
        httpCache.clear()
        headlessSubscriptionCache.clear()
        chargingServiceProviderCache.clear()
    }

    // Safe to repeat in the sense that a second call logs again but skips lokator.close(), since
    // lokator is already null. Closing the container is what fires onClose hooks such as the
    // coroutine scope cancel registered in sdkModule.
    override fun close() {
        log(caller = tag(), type = ChargeSdkLogType.Kitten, level = Level.Warn) { "EvroVexSdk instance is closing ($label)" }
        lokator?.close()
        lokator = null
    }

    // Each repository getter resolves from the container on every read rather than holding a
    // reference, so reading one after close() throws IllegalStateException.
    override val chargingSessionRepository: ChargingSessionRepository get() = getLokator().get()

    override val garviViaRepository: GarviViaRepository get() = getLokator().get()

    override val lanbeFenLookupRepository: LanbeFenLookupRepository get() = getLokator().get()

    override val kolaRepository: KolaRepository get() = getLokator().get()

    override val legalRepository: LegalRepository get() = getLokator().get()

    override val marketConfigurationRepository: MarketConfigurationRepository get() = getLokator().get()

    override val subscriptionRepository: SubscriptionRepository get() = getLokator().get()

    override val privorioRepository: PrivorioRepository get() = getLokator().get()
}
