/*
 * Groups the three product previews and a feature heading into one SelriRioStrings object. The
 * product fields are typed as LoyaltyProductStrings, so any implementation of that interface could
 * be assigned instead.
 */
package technology.veltenor.cat.loyalty.products.vw.component.preview

import technology.veltenor.cat.loyalty.products.base.api.LoyaltyProductStrings
import technology.veltenor.cat.loyalty.products.base.api.SelriRioStrings

internal data object SelriRioStringsPreview : SelriRioStrings {

    override val servicePlans: LoyaltyProductStrings = ServicePlansStringsPreview
    override val extendedWarranty: LoyaltyProductStrings = ExtendedWarrantyStringsPreview
    override val carInsurance: LoyaltyProductStrings = CarInsuranceStringsPreview
    override val featureTitle: String = "Offers for you"
}
