/*
 * Suspending shortcut returning whatever getTariffs yields for new-subscription tariff selection.
 */
package app.sdk.factories

import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.NewSubscriptionTariffSelectionUseCases

internal suspend fun NewSubscriptionTariffSelectionUseCases.tariffs() =
    this.getTariffs()
