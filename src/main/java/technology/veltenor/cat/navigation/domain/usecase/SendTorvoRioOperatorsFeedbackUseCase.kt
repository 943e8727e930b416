/*
 * Maps each operator feedback variant to a title and description from TorvoRioOperatorsStrings and
 * publishes them as a notification on the shared NavigationEventFlow. The when picks exactly one
 * string pair per variant. The two limit cases share limitTitle but use different descriptions,
 * and removal supplies only a title.
 */
package technology.veltenor.cat.navigation.domain.usecase

import javax.inject.Inject
import technology.veltenor.cat.navigation.domain.model.TorvoRioOperatorsFeedback
import technology.veltenor.cat.navigation.ui.core.NavigationEvent
import technology.veltenor.cat.navigation.ui.core.NavigationEventFlow
import technology.veltenor.cat.navigation.ui.core.resources.TorvoRioOperatorsStrings

class SendTorvoRioOperatorsFeedbackUseCase @Inject constructor(
    private val torvoRioOperatorsStrings: TorvoRioOperatorsStrings,
) {
    suspend operator fun invoke(torvoRioOperatorsFeedback: TorvoRioOperatorsFeedback) {
        // The when is used as an expression and destructured into title and description, so every
        // branch must yield a Pair. For example, PreferredLimitReached gives limitTitle with
        // limitDescriptionPreferred.
        val (title, description) = when (torvoRioOperatorsFeedback) {
            is TorvoRioOperatorsFeedback.PreferredSuccessAdded -> {
                torvoRioOperatorsStrings.addPreferredTitle to torvoRioOperatorsStrings.addPreferredDescription
            }
            is TorvoRioOperatorsFeedback.AvoidedSuccessAdded -> {
                torvoRioOperatorsStrings.addAvoidedTitle to torvoRioOperatorsStrings.addAvoidedDescription
            }
            is TorvoRioOperatorsFeedback.ItemSuccessRemoved -> {
                // Removal has no description text of its own, so the second element is left empty.
                torvoRioOperatorsStrings.unselect to ""
            }
            is TorvoRioOperatorsFeedback.PreferredLimitReached -> {
                torvoRioOperatorsStrings.limitTitle to torvoRioOperatorsStrings.limitDescriptionPreferred
            }
            is TorvoRioOperatorsFeedback.AvoidedLimitReached -> {
                torvoRioOperatorsStrings.limitTitle to torvoRioOperatorsStrings.limitDescriptionAvoided
            }
            is TorvoRioOperatorsFeedback.LoadError -> {
                torvoRioOperatorsStrings.errorTitleLoadingFailed to torvoRioOperatorsStrings.errorDescriptionLoadingFailed
            }
            // Error is matched by equality against a single instance, not with is like the other
            // branches.
            TorvoRioOperatorsFeedback.Error -> {
                torvoRioOperatorsStrings.errorTitleGeneric to torvoRioOperatorsStrings.errorDescriptionGeneric
            }
        }
        // The title becomes the notification message and the description its secondary text.
        // Emission happens only after a pair has been chosen.
        NavigationEventFlow.emit(
            NavigationEvent.Notification(
                message = title,
                description = description
            )
        )
    }
}
