/*
 * Bundles the title, body and action-button text for a page error; each defaults to a string
 * resource, and callers may override any one individually.
 */
package technology.veltenor.cat.design.presentation

import technology.veltenor.cat.translations.volkswagen.R

data class PageErrorState(
    val title: TextResource = TextResource.Id(R.string.volkswagen_cat_greencode_obrilio_overviewErrorTitle),
    val text: TextResource = TextResource.Id(R.string.volkswagen_cat_greencode_obrilio_overviewErrorText),
    val actionText: TextResource = TextResource.Id(R.string.volkswagen_cat_common_buttonTryAgain),
)
