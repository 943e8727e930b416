package technology.veltenor.cat.recommendationcardsui.presentation

/**
 * What a recommendation card (or one of its buttons) does when the user acts on it; [callback]
 * runs the card-side effects of the action (hiding, postponing, tracking ...), while the app
 * handles the kind-specific part (opening a link, dialog, sheet ...).
 */
sealed class RecommendationCardAction(val callback: () -> Unit) {

    /** Does nothing beyond [callback]. */
    class None(callback: () -> Unit = {}) : RecommendationCardAction(callback)

    /** Blocks the card for good. */
    class Blocklist(callback: () -> Unit) : RecommendationCardAction(callback)

    /** Shows the card again later. */
    class Postpone(callback: () -> Unit) : RecommendationCardAction(callback)

    /** Opens [deeplink] in the app; [dismissCard] removes the card. */
    class OpenDeepLink(val deeplink: String, val dismissCard: () -> Unit) : RecommendationCardAction(dismissCard)

    /** Opens [url] in a web view. */
    class OpenWebView(val url: String, callback: () -> Unit) : RecommendationCardAction(callback)

    /** Shows a dialog with [content]. */
    class OpenDialog(val content: DialogContent, val dismissCard: () -> Unit) : RecommendationCardAction(dismissCard)

    /** Shows a bottom sheet with [content]. */
    class OpenBottomSheet(val content: BottomSheetContent, val dismissCard: () -> Unit) :
        RecommendationCardAction(dismissCard)

    /** Starts renewing a license through [renewLicense]; [dismiss] removes the card. */
    class OpenRenewLicense(val renewLicense: () -> Unit, val dismiss: () -> Unit) : RecommendationCardAction(renewLicense)

    /** Activates the battery care mode of the vehicle. */
    class ActivateMelriNiaMode(val activate: () -> Unit) : RecommendationCardAction(activate)

    /** Accepts the invitation [invitationId] to become a secondary user. */
    class SecondaryUserAccept(val invitationId: String, val dismissCard: () -> Unit) : RecommendationCardAction(dismissCard)

    /** Declines the invitation [invitationId] to become a secondary user. */
    class SecondaryUserDecline(val invitationId: String, val dismissCard: () -> Unit) : RecommendationCardAction(dismissCard)

    /** The user aborted the identification. */
    class UserIdentificationAborted(callback: () -> Unit) : RecommendationCardAction(callback)

    /** The user has not completed the identification. */
    class UserIdentificationNotCompleted(callback: () -> Unit) : RecommendationCardAction(callback)

    companion object {
        /** A button of a dialog or bottom sheet and what it does. */
        data class Button(val label: String, val action: RecommendationCardAction)

        /** The content of a dialog action. */
        data class DialogContent(
            val title: String,
            val message: String,
            val primaryButton: Button,
            val secondaryButton: Button?,
        )

        /** The content of a bottom sheet action; [illustration] is a drawable resource id. */
        data class BottomSheetContent(
            val heading: String,
            val text: String,
            val illustration: Int?,
            val theme: Theme,
            val showFooter: Boolean,
            val primaryButton: Button,
            val secondaryButton: Button?,
        ) {
            enum class Theme {
                Educational,
                Advertising,
                Interactive,
            }
        }
    }
}
