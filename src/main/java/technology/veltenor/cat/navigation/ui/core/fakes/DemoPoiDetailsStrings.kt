/*
 * Provides fixed English text for the POI details screen through PoiDetailsStrings. It covers fuel
 * types, car-park kinds, authorization and payment method labels, button captions, and status
 * messages. Most members are constants, and one function builds a parking-duration label. Values
 * are hard-coded rather than localized, so the output does not vary with device locale.
 */
package technology.veltenor.cat.navigation.ui.core.fakes

import technology.veltenor.cat.navigation.domain.TestOnlyApi
import technology.veltenor.cat.navigation.ui.core.resources.PoiDetailsStrings

/**
 * Each property's type is inferred from its string literal, so it is String. That inferred type
 * must satisfy the type the interface declares.
 */
@TestOnlyApi
object DemoPoiDetailsStrings : PoiDetailsStrings {
    override val adblue = "AdBlue"
    override val appAuthMethod = "App"
    override val authMethodsTitle = "Authorization Methods"
    override val available = "available"
    override val cancelButton = "Cancel"
    /**
     * This is the longest value, which makes it useful for checking that the message wraps
     * correctly.
     */
    override val carfinderErrorMessage =
        "Your vehicle position cannot be shown due to GPS reception or the vehicle is in motion."
    override val carrierBillingCallPaymentInfo = "Carrier billing Call"
    override val carrierBillingSmsPaymentInfo = "Carrier billing SMS"
    override val cashPaymentInfo = "Cash"
    override val chargingStationsTitle = "Chargers"
    override val closed = "Closed"
    override val cnGas = "CNG"
    override val contacts = "Contacts"
    override val coveredCarPark = "Covered car park"
    override val creditCardPaymentInfo = "Credit card"
    override val dataBy = "Data by"
    override val debitCardPaymentInfo = "Debit card"
    override val diesel = "Diesel"
    override val dieselEmpowered = "Diesel Empowered"
    override val dieselTruck = "Diesel Truck"
    override val elliAuthMethod = "Elli"
    /**
     * The error title and description are shown together when POI details fail to load.
     */
    override val errorDescription = "Failed to load POI details"
    override val errorTitle = "Oops"
    override val freeOfCharge = "free of charge"
    override val freeParkingSlots = "free lots"
    override val frontdeskAuthMethod = "Frontdesk"
    override val heightLimit = "Height limit"
    override val infoTitle = "Info"
    override val lastUpdated = "Last updated"
    override val loadingPOIs = "Loading details"
    /**
     * This is the name shown when a location has no title of its own.
     */
    override val locationTitleFallback = "Dropped Pin"
    override val lpGas = "LPG"
    /**
     * max and maxPDay differ only in the case of the first letter. Both end in a period, because
     * the caller appends the value.
     */
    override val max = "max."
    override val maxPDay = "Max."
    override val maxParkingTime = "Maximum parking time"
    override val mechanicalCarPark = "Automated mechanical car park"
    override val mobileWebsiteAuthMethod = "Mobile Website"
    override val multistoryCarPark = "Multistory car park"
    override val multistoryCarParkOpenTop = "Multistory car park with open top"
    override val nfcPaymentInfo = "Mobile (NFC)"
    override val noAuthMethod = "No Authorization"
    override val onSiteAuthMethod = "On-Site"
    override val onlinePaymentInfo = "Online"
    override val openingHours = "Opening hours"
    override val partialCoverCarPark = "Partially covered car park"
    override val paymentTitleInfo = "Payment methods"
    override val petrolE10 = "E10"
    override val petrolMidgrade = "Petrol Midgrade"
    override val petrolPremium = "Petrol Premium"
    override val petrolRegular = "Petrol Regular"
    override val plugAndChargerAuthMethod = "Plug-and-Charge"
    override val prices = "Prices"
    override val qrAuthMethod = "QR"
    override val reserveButton = "Reserve"
    override val rfidAuthMethod = "RFID"
    override val routeButton = "Route"
    /**
     * saveButton and savedButton are separate labels for a POI before and after it is saved.
     */
    override val saveButton = "Save"
    override val savedButton = "Saved"
    override val sendButton = "Send"
    /**
     * The send error and success messages are the two possible results of sending to the vehicle.
     */
    override val sendErrorMessage = "Failed sent to vehicle"
    override val sendSuccessMessage = "Successfully sent to vehicle"
    override val shareButton = "Share"
    override val super95 = "Super95"
    override val superPlus = "Super Plus"
    override val uncoveredCarPark = "Uncovered car park"
    override val undergroundCarPark = "Underground car park"

    /**
     * The time is inserted verbatim with no formatting or check. For example, parkingFor("2 h")
     * gives "Parking for 2 h", and an empty string gives "Parking for " with a trailing space.
     */
    override fun parkingFor(time: String) = "Parking for $time"
}
