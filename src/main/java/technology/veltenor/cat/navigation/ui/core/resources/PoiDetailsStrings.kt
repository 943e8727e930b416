/*
 * Supplies every text the POI details view shows, with a default for each member, so an
 * implementation overrides only what it localises. Each default is the member name prefixed with
 * "PoiDetails.", so an entry that is not overridden appears on screen as that key. The properties
 * use get() with no backing field, so an override may be a plain val or another getter. parkingFor
 * is the only member that takes input.
 */
package technology.veltenor.cat.navigation.ui.core.resources

/**
 * The member count exceeds the static-analysis limit, and this annotation silences that check for
 * the interface.
 */
@Suppress("TooManyFunctions")
interface PoiDetailsStrings {
  val reserveButton: String get() = "PoiDetails.reserveButton"
  val closed: String get() = "PoiDetails.closed"
  val available: String get() = "PoiDetails.available"

  /**
   * The time is appended after one space with no formatting, so parkingFor("2 h") gives
   * "PoiDetails.parkingFor 2 h", and an empty time leaves a trailing space.
   */
  fun parkingFor(time: String): String = "PoiDetails.parkingFor $time"
  /**
   * Parking texts cover free slots, the car park kinds by cover and structure, and its limits.
   */
  val freeParkingSlots: String get() = "PoiDetails.freeParkingSlots"
  val uncoveredCarPark: String get() = "PoiDetails.uncoveredCarPark"
  val partialCoverCarPark: String get() = "PoiDetails.partialCoverCarPark"
  val coveredCarPark: String get() = "PoiDetails.coveredCarPark"
  val multistoryCarPark: String get() = "PoiDetails.multistoryCarPark"
  val multistoryCarParkOpenTop: String get() = "PoiDetails.multistoryCarParkOpenTop"
  val undergroundCarPark: String get() = "PoiDetails.undergroundCarPark"
  val mechanicalCarPark: String get() = "PoiDetails.mechanicalCarPark"
  val heightLimit: String get() = "PoiDetails.heightLimit"
  val maxPDay: String get() = "PoiDetails.maxPDay"
  val maxParkingTime: String get() = "PoiDetails.maxParkingTime"

  val chargingStationsTitle: String get() = "PoiDetails.chargingStationsTitle"
  val authMethodsTitle: String get() = "PoiDetails.authMethodsTitle"
  val paymentTitleInfo: String get() = "PoiDetails.paymentTitleInfo"
  val infoTitle: String get() = "PoiDetails.infoTitle"

  val carfinderErrorMessage: String get() = "PoiDetails.carfinderErrorMessage"

  /**
   * There is one text per payment means, and none of them takes an amount or other argument.
   */
  val cashPaymentInfo: String get() = "PoiDetails.cashPaymentInfo"
  val creditCardPaymentInfo: String get() = "PoiDetails.creditCardPaymentInfo"
  val debitCardPaymentInfo: String get() = "PoiDetails.debitCardPaymentInfo"
  val carrierBillingCallPaymentInfo: String get() = "PoiDetails.carrierBillingCallPaymentInfo"
  val carrierBillingSmsPaymentInfo: String get() = "PoiDetails.carrierBillingSmsPaymentInfo"
  val nfcPaymentInfo: String get() = "PoiDetails.nfcPaymentInfo"
  val onlinePaymentInfo: String get() = "PoiDetails.onlinePaymentInfo"

  /**
   * There is one text per authentication method, ending with the no-authentication case.
   */
  val rfidAuthMethod: String get() = "PoiDetails.rfidAuthMethod"
  val appAuthMethod: String get() = "PoiDetails.appAuthMethod"
  val qrAuthMethod: String get() = "PoiDetails.qrAuthMethod"
  val plugAndChargerAuthMethod: String get() = "PoiDetails.plugAndChargerAuthMethod"
  val elliAuthMethod: String get() = "PoiDetails.elliAuthMethod"
  val frontdeskAuthMethod: String get() = "PoiDetails.frontdeskAuthMethod"
  val onSiteAuthMethod: String get() = "PoiDetails.onSiteAuthMethod"
  val mobileWebsiteAuthMethod: String get() = "PoiDetails.mobileWebsiteAuthMethod"
  val noAuthMethod: String get() = "PoiDetails.noAuthMethod"

  val openingHours: String get() = "PoiDetails.openingHours"

  val prices: String get() = "PoiDetails.prices"

  val max: String get() = "PoiDetails.max"

  val freeOfCharge: String get() = "PoiDetails.freeOfCharge"

  val contacts: String get() = "PoiDetails.contacts"
  /**
   * These are fixed labels; unlike the time in parkingFor, neither a date nor a data source is
   * inserted here.
   */
  val lastUpdated: String get() = "PoiDetails.lastUpdated"
  val dataBy: String get() = "PoiDetails.dataBy"

  val cancelButton: String get() = "PoiDetails.cancelButton"

  /**
   * Saved and save are separate keys, so overriding one leaves the other on its default.
   */
  val savedButton: String get() = "PoiDetails.savedButton"
  val saveButton: String get() = "PoiDetails.saveButton"
  val shareButton: String get() = "PoiDetails.shareButton"
  val routeButton: String get() = "PoiDetails.routeButton"
  val sendButton: String get() = "PoiDetails.sendButton"

  /**
   * Result messages for sending, for adding to and removing from the garage, and for failing to
   * locate the POI; each success and failure has its own key.
   */
  val sendSuccessMessage: String get() = "PoiDetails.sendSuccessMessage"
  val sendErrorMessage: String get() = "PoiDetails.sendErrorMessage"

  val addedToGaragePoi: String get() = "PoiDetails.addedToGaragePoi"
  val addedToGaragePoiFailure: String get() = "PoiDetails.addedToGaragePoiFailure"
  val removedFromGaragePoi: String get() = "PoiDetails.removedFromGaragePoi"
  val removedFromGaragePoiFailure: String get() = "PoiDetails.removedFromGaragePoiFailure"
  val poiLocationFailure: String get() = "PoiDetails.poiLocationFailure"

  val errorTitle: String get() = "PoiDetails.errorTitle"
  val errorDescription: String get() = "PoiDetails.errorDescription"

  val loadingPOIs: String get() = "PoiDetails.loadingPOIs"

  val locationTitleFallback: String get() = "PoiDetails.locationTitleFallback"

  /**
   * Fuel type names, each a fixed text with no grade or price attached.
   */
  val petrolRegular: String get() = "PoiDetails.petrolRegular"
  val super95: String get() = "PoiDetails.super95"
  val superPlus: String get() = "PoiDetails.superPlus"
  val petrolPremium: String get() = "PoiDetails.petrolPremium"
  val petrolMidgrade: String get() = "PoiDetails.petrolMidgrade"
  val petrolE10: String get() = "PoiDetails.petrolE10"
  val adblue: String get() = "PoiDetails.adblue"
  val diesel: String get() = "PoiDetails.diesel"
  val dieselTruck: String get() = "PoiDetails.dieselTruck"
  val dieselEmpowered: String get() = "PoiDetails.dieselEmpowered"
  val cnGas: String get() = "PoiDetails.cnGas"
  val lpGas: String get() = "PoiDetails.lpGas"

  /**
   * Empty, but it lets extension members be declared on PoiDetailsStrings.Companion.
   */
  companion object
}
