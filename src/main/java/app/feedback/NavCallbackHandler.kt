/*
 * Receives one untyped value and, depending on kind, casts it and acts on the controller. It can
 * forward feedback into the contact-details screen, run a navigation command, or pop back to a
 * destination id. A value of the wrong type throws ClassCastException at the cast.
 */
package app.feedback

import androidx.navigation.NavController
import com.kiwi.navigationcompose.typed.createRoutePattern
import kotlinx.serialization.json.Json
import technology.veltenor.cat.customerfeedbackui.api.FeedbackInformation
import technology.veltenor.cat.customerfeedbackui.start.RootScreenFeedback
import technology.veltenor.cat.customerfeedbackuivw.CustomerFeedbackNavRootVolkswagen
import technology.veltenor.cat.customerfeedbackuivw.Screen
import technology.veltenor.cat.navcomposetyped.extensions.kiwiNavigate
import technology.veltenor.cat.remotetripstatistics.ui.base.model.NavigationCommand

class NavCallbackHandler(
    private val navController: NavController,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val rootScreenFeedback = value as RootScreenFeedback
                // getBackStackEntry throws IllegalArgumentException when the feedback root route
                // is not on the back stack.
                val root =
                    navController
                        .getBackStackEntry(createRoutePattern(CustomerFeedbackNavRootVolkswagen.serializer()))
                val parentHandle = navController.currentBackStackEntry?.savedStateHandle
                // A missing prefilledInformation argument yields null; a malformed JSON string
                // makes decodeFromString throw instead.
                val information: FeedbackInformation? = root.arguments
                    ?.getString("prefilledInformation")
                    ?.let { encoded ->
                        Json.decodeFromString(FeedbackInformation.serializer(), encoded)
                    }

                val feedbackHandle = parentHandle
                // Both values go into the current entry's handle before navigating. After
                // kiwiNavigate, that entry becomes the previousBackStackEntry whose handle
                // ScreenContentLambda kind 0 reads. If either value is null, nothing happens.
                if (information != null && feedbackHandle != null) {
                    feedbackHandle["FEEDBACK_INFORMATION"] = information
                    feedbackHandle["ROOT_SCREEN_FEEDBACK"] = rootScreenFeedback

                    navController.kiwiNavigate(Screen.ContactDetailsVolkswagen)
                }
            }

            1 -> {
                when (val command = value as NavigationCommand) {
                    NavigationCommand.PopBackStack -> navController.popBackStack()
                    is NavigationCommand.Navigate -> navController.kiwiNavigate(command.destination)
                }
            }

            else -> {
                // value must be a destination id; inclusive false keeps that destination and
                // removes only the entries above it.
                navController.popBackStack(value as Int, false)
            }
        }
    }
}
