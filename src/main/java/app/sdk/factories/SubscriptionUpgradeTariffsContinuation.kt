/*
 * Suspending shortcut returning whatever getTariffs yields for subscription-upgrade tariff
 * selection.
 */
package app.sdk.factories

import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.SubscriptionUpgradeTariffSelectionUseCases

internal suspend fun SubscriptionUpgradeTariffSelectionUseCases.tariffs() =
    this.getTariffs()
