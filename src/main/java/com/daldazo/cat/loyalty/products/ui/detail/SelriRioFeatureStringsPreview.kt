/*
 * Supplies a fixed, preview-only implementation of SelriRioStrings. The feature title is a
 * literal, and the three product string sets come from shared singleton instances. Each instance
 * is read once when the object initialises, and its getter returns that same reference on every
 * access.
 */
package com.daldazo.cat.loyalty.products.ui.detail

import technology.veltenor.cat.loyalty.products.base.api.LoyaltyProductStrings
import technology.veltenor.cat.loyalty.products.base.api.SelriRioStrings
import app.loyalty.strings.CarInsuranceStrings
import app.loyalty.strings.ExtendedWarrantyStrings
import app.loyalty.strings.ServicePlansStrings

data object SelriRioFeatureStringsPreview : SelriRioStrings {
    private val servicePlansStrings = ServicePlansStrings.INSTANCE
    private val extendedWarrantyStrings = ExtendedWarrantyStrings.INSTANCE
    private val carInsuranceStrings = CarInsuranceStrings.INSTANCE
    override val featureTitle: String
        get() = "Offers for you"
    override val servicePlans: LoyaltyProductStrings
        get() = servicePlansStrings
    override val extendedWarranty: LoyaltyProductStrings
        get() = extendedWarrantyStrings
    override val carInsurance: LoyaltyProductStrings
        get() = carInsuranceStrings
}
