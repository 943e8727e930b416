package technology.veltenor.cat.customerfeedback

import android.content.Context
import io.ktor.client.HttpClient
import technology.veltenor.cat.customerfeedback.model.Feedback
import technology.veltenor.cat.customerfeedback.repository.DefaultCustomerFeedbackRepository
import technology.cariad.cat.customerfeedback.repository.SendFeedbackError

/**
 * Allows sending customer feedback to the backend.
 */
interface CustomerFeedbackFeature {

    companion object {
        /**
         * Builds the default feature: the repository gets the endpoint's BFF base URL and
         * language, and the caller keeps ownership of the given HttpClient.
         */
        fun create(
            context: Context,
            endpoint: Endpoint,
            httpClient: HttpClient
        ): CustomerFeedbackFeature {

            val repository = DefaultCustomerFeedbackRepository(
                context = context,
                baseUrl = endpoint.bffBaseUrl,
                httpClient = httpClient,
                language = endpoint.language
            )

            // Callers only see the interface; the repository does the actual sending.
            return DefaultCustomerFeedbackFeature(repository)
        }
    }

    /**
     * Send feedback to the backend.
     * @param feedback Customer feedback to send.
     * @return The result of sending the feedback.
     */
    suspend fun sendFeedback(
        feedback: Feedback
    ): SendFeedbackError?
}
