/*
 * Host callbacks: errorHandler must be supplied, while onFinished defaults to a no-op taking a
 * NavController and two strings.
 */
package technology.cariad.cat.customerfeedbackui.api

import androidx.navigation.NavController
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackError

interface CustomerFeedbackCallbacks  {
    val errorHandler: (CustomerFeedbackError) -> Unit
    val onFinished: (NavController, String, String) -> Unit get() = { _, _, _ -> }
}
