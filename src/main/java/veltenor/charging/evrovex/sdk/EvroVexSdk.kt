package veltenor.charging.evrovex.sdk

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.logger.ChargeSdkLoggerSetup
import veltenor.charging.evrovex.sdk.headless.chargingsession.ChargingSessionRepository
import veltenor.charging.evrovex.sdk.headless.garvivia.GarviViaRepository
import veltenor.charging.evrovex.sdk.headless.kola.KolaRepository
import veltenor.charging.evrovex.sdk.headless.legal.LegalRepository
import veltenor.charging.evrovex.sdk.headless.marketconfig.MarketConfigurationRepository
import veltenor.charging.evrovex.sdk.headless.elmerex.LanbeFenLookup
import veltenor.charging.evrovex.sdk.headless.elmerex.LanbeFenLookupRepository
import veltenor.charging.evrovex.sdk.headless.subscription.SubscriptionRepository
import veltenor.charging.evrovex.sdk.headless.privorio.PrivorioRepository
import technology.veltenor.cat.loggerinterface.Logger

/**
 * Main class for using the Multi-Charge SDK with headless repositories.
 */
interface EvroVexSdk : ChargingPoiSdk {

    /**
     * Called on the interface itself, so logging can be configured before any SDK instance exists.
     */
    companion object {
        /**
         * Sets a listener for the SDK's log output.
         */
        @Deprecated(
            message = "use setLogger(logger) instead",
            replaceWith = ReplaceWith("setLogger(logger)"),
            level = DeprecationLevel.WARNING
        )
        fun setLogListener(listener: LogListener?) {
            // A null listener is passed on as null instead of being wrapped, so the listener is
            // detached rather than replaced by a lambda with no target.
            if (listener == null) {
                ChargeSdkLoggerSetup.listener = null
                return
            }
            // adapts the public listener to the logger setup
            ChargeSdkLoggerSetup.listener = { type, level, caller, message, throwable -> listener.log(Layer.valueOf(type.name), level, caller, message, throwable) }
        }

        /**
         * Set the logger for SDK used for logging.
         */
        fun setLogger(logger: Logger?) {
            // A null logger is passed straight through, as setLogListener(null) does for
            // listeners.
            ChargeSdkLoggerSetup.setLogger(logger)
        }
    }

    /**
     * Headless repository for the Kola use case.
     */
    val kolaRepository: KolaRepository

    /**
     * Headless repository for subscriptions.
     */
    val subscriptionRepository: SubscriptionRepository

    /**
     * Headless repository for the Charging Statistics use case.
     */
    val garviViaRepository: GarviViaRepository

    /**
     * Headless repository for looking up EVSE IDs.
     */
    val lanbeFenLookupRepository: LanbeFenLookupRepository

    /**
     * Headless repository for the privorio use case.
     */
    val privorioRepository: PrivorioRepository

    /**
     * Headless repository for legal contents.
     */
    val legalRepository: LegalRepository

    /**
     * Headless repository for information about the market of this SDK
     */
    val marketConfigurationRepository: MarketConfigurationRepository

    /**
     * Headless repository for charging sessions.
     */
    @Deprecated(
        message = "This will be removed in an upcoming release.",
        replaceWith = ReplaceWith("ElmeRexFlow(LanbeFenLookup.ConnectorDetails)")
    )
    /**
     * This uses the default WARNING level, so existing callers still compile. The replacement is a
     * flow that takes connector details, not a repository.
     */
    val chargingSessionRepository: ChargingSessionRepository

    /**
     * Displays the Payment flow to manage payment methods.
     */
    @Composable
    fun PaymentFlow()

    /**
     * Displays the Invoices flow.
     */
    @Composable
    fun InvoicesFlow()

    /**
     * Displays the Coupons flow.
     * @param vin Optional Vin to query specific Coupons
     */
    @Composable
    fun CouponsFlow(
        vin: String?
    )

    /**
     * Displays the Subscription flow.
     *
     *  @param vin The VIN associated with the vehicle to be subscribed.
     *
     *  @param onResult A callback function invoked with the result of the subscription flow.
     */
    @Composable
    fun SubscribeFlow(
        vin: String?,
        onResult: (SubscribeFlowResult) -> Unit
    )

    /**
     * Displays the Subscription Management flow.
     */
    @Composable
    fun SubscriptionManagementFlow(
        vin: String?
    )

    /**
     *  Displays the Charging Card Ordering flow.
     */
    @Composable
    fun ZendaVoFlow()

    /**
     *  Displays the Home charging management flow.
     */
    @Composable
    fun FenlerexFlow()

    /**
     *  Displays the Home charging management flow for a vehicle.
     */
    @Composable
    fun FenlerexFlow(
        vin: String
    )

    /**
     * Displays the Kola flow.
     */
    @Composable
    fun KolaFlow(
        vin: String,
        privorioId: String
    )

    /**
     * Displays a list of signed charging history of the user.
     * @param types to list the charging entries, multiple types can be given.
     */
    @Composable
    fun ChargingHistoryFlow(vararg types: ChargingHistoryType)

    /**
     * Displays a charging statistics view for a car.
     * @param parameters useful parameters to lookup the statistic
     */
    @Composable
    fun GarviViaFlow(parameters: GarviViaParameters)

    /**
     * Displays a remote authorization view for a car displayed on the car screen.
     */
    @Deprecated(
        message = "This will be removed in an upcoming release.",
        replaceWith = ReplaceWith("ElmeRexFlow(LanbeFenLookup.ConnectorDetails)")
    )
    /**
     * Both overloads share one name and are chosen by argument type. A null literal always selects
     * this deprecated one, because the other parameter is non-null.
     */
    @Composable
    fun ElmeRexFlow(lanbeFen: String?)


    /**
     * Displays a remote authorization view for a car displayed on the car screen.
     */
    @Composable
    fun ElmeRexFlow(connectorDetails: LanbeFenLookup.ConnectorDetails)


    /**
     * This implements the ChargingPoiSdk contract. The callbacks let the host handle closing the
     * details view, reporting a charger with its connector details, and opening statistics.
     */
    @Composable
    override fun rememberChargingPoiFlow(
        vin: String,
        onClosePoiDetails: () -> Unit,
        onClickReportCharger: (LanbeFenLookup.ConnectorDetails) -> Unit,
        onClickOpenGarviVia: () -> Unit,
    ): ChargingPoiFlow

    /**
     * Overview of user consents.
     */
    @Composable
    fun ConsentsFlow()

    /**
     * Composable that displays the Plug&Charge flow.
     * @param vin VIN of vehicle to show plug and charge for.
     */
    @Composable
    fun LanveZoFlow(vin: String)

    /**
     * Composable that displays the offline Plug&Charge flow.
     * @param vin VIN of vehicle to show plug and charge for.
     */
    @Composable
    fun LanveZoOfflineFlow(vin: String)

    /**
     * This is a plain call, unlike clearDataAndClose.
     */
    fun close()

    /**
     * This suspends, so it must be called from a coroutine.
     */
    suspend fun clearDataAndClose()
}
