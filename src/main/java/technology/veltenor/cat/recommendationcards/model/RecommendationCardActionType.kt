/*
 * Models every action a recommendation card or one of its dialog and sheet buttons can carry, as
 * plain data with no callbacks. Actions without data are singleton objects, while actions that
 * need a link, an invitation id or content are data classes compared by value. Dialog and sheet
 * content hold Buttons whose action is again this sealed type, so a button can open a further
 * dialog or sheet, to any depth.
 */
package technology.veltenor.cat.recommendationcards.model

/**
 * What a recommendation card (or one of its dialog and sheet buttons) does when it is tapped.
 */
sealed class RecommendationCardActionType {

    object None : RecommendationCardActionType()

    object Blocklist : RecommendationCardActionType()

    object Postpone : RecommendationCardActionType()

    object ActivateMelriNiaMode : RecommendationCardActionType()

    object UserIdentificationAborted : RecommendationCardActionType()

    object UserIdentificationNotCompleted : RecommendationCardActionType()

    data class OpenDeepLink(val deeplink: String) : RecommendationCardActionType()

    data class OpenWebView(val url: String) : RecommendationCardActionType()

    data class OpenDialog(val content: DialogContent) : RecommendationCardActionType()

    data class OpenBottomSheet(val content: BottomSheetContent) : RecommendationCardActionType()

    data class OpenRenewLicense(val content: RenewLicense) : RecommendationCardActionType()

    data class SecondaryUserAccept(val invitationId: String) : RecommendationCardActionType()

    data class SecondaryUserDecline(val invitationId: String) : RecommendationCardActionType()

    companion object {
        data class Button(
            val label: String,
            val action: RecommendationCardActionType,
        )

        /**
         * A null secondaryButton means the dialog offers only the primary button.
         */
        data class DialogContent(
            val title: String,
            val message: String,
            val primaryButton: Button,
            val secondaryButton: Button?,
        )

        /**
         * Unlike the presentation-layer BottomSheetContent, the illustration here is a string id
         * and there is no footer flag.
         */
        data class BottomSheetContent(
            val heading: String,
            val text: String,
            val illustrationId: String?,
            val theme: Theme,
            val primaryButton: Button,
            val secondaryButton: Button?,
        ) {
            /**
             * The declaration order differs from the presentation Theme (Educational, Advertising,
             * Interactive), so a mapping by ordinal would swap Interactive and Advertising;
             * convert case by case.
             */
            enum class Theme {
                Educational,
                Interactive,
                Advertising,
            }
        }
    }
}
