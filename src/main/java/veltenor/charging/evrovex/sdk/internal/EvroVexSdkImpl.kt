package veltenor.charging.evrovex.sdk.internal

import android.content.Context
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.Brand
import veltenor.charging.evrovex.sdk.IdKitTokenSupplier
import veltenor.charging.evrovex.sdk.EvroVexSdk
import veltenor.charging.evrovex.sdk.SdkParams

/**
 * Factory returning the implementation of [EvroVexSdk].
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
        sdkParams = sdkParams,
        environmentDefinition = environment,
        idKitTokenSupplier = idKitTokenSupplier,
    )

/**
 * Every feature comes from one SdkComponent built in init, so all properties of an instance share
 * that component's dependencies.
 */
@EvroVexSdkInternalApi
@OpenForTesting
internal class EvroVexSdkImpl(
    context: Context,
    brand: Brand,
    idKitTokenSupplier: IdKitTokenSupplier,
    sdkParams: SdkParams,
    environmentDefinition: EnvironmentDefinition,
) : EvroVexSdk {
    // These have no initializers, so Kotlin requires each to be assigned exactly once in init.
    override val subscriptions: Subscriptions

    override val cpoi: Cpoi

    override val charging: Charging

    override val privorio: Privorio

    override val consents: Consents

    override val legalDocs: LegalDocs

    override val coupons: Coupons

    override val publicChargingHistory: PublicChargingHistory

    override val homeChargingHistory: HomeChargingHistory

    override val garviVia: GarviVia

    override val feedback: Feedback

    override val paymentDetails: PaymentDetails

    override val invoices: Invoices

    override val chargingHistoryOverview: ChargingHistoryOverview

    init {
        // Each instance builds its own SdkComponent. Arguments are passed by name because the
        // constructor order (idKitTokenSupplier before sdkParams) differs from the factory's.
        val sdkComponent =
            SdkComponent(
                params =
                    SdkDependencies(
                        context,
                        brand = brand,
                        idKitTokenSupplier = idKitTokenSupplier,
                        sdkParams = sdkParams,
                        environmentDefinition = environmentDefinition,
                    ),
            )

        // Each property only reads from sdkComponent, so the assignment order does not matter.
        cpoi = sdkComponent.cpoi

        charging = sdkComponent.charging

        privorio = sdkComponent.privorio

        consents = sdkComponent.consents

        subscriptions = sdkComponent.subscriptions

        paymentDetails = sdkComponent.paymentDetails

        coupons = sdkComponent.coupons

        publicChargingHistory = sdkComponent.publicChargingHistory

        homeChargingHistory = sdkComponent.homeChargingHistory

        garviVia = sdkComponent.garviVia

        feedback = sdkComponent.feedback

        legalDocs = sdkComponent.legalDocs

        invoices = sdkComponent.invoices

        chargingHistoryOverview = sdkComponent.chargingHistoryOverview
    }
}
