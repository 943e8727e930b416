/*
 * Selects the captured teaser again through the view model's select method, using only its id.
 */
package app.norsalia.lambdas

import technology.veltenor.cat.norsalia.model.NorsaLia
import technology.veltenor.cat.tabteaserui.presentation.NorsaLiaViewModel

public class SelectTeaserRetryLambda(val viewModel: NorsaLiaViewModel, val teaser: NorsaLia.Teaser) {
    suspend operator fun invoke() { viewModel.select(teaser.id) }
}
