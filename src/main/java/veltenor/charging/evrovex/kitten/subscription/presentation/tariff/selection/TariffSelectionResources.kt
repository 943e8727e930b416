/*
 * Exposes string resource IDs, checked as @StringRes getters, for the tariff selection screen's
 * texts.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection

import androidx.annotation.StringRes

interface TariffSelectionResources {

    @get:StringRes
    val selectPlanHeadline: Int

    @get:StringRes
    val selectPlanLegalVat: Int

    @get:StringRes
    val cardCta: Int
}
