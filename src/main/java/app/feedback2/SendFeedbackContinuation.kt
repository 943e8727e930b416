package app.feedback2

import technology.veltenor.cat.customerfeedback.repository.DefaultCustomerFeedbackRepository

/**
 * Continuation для вызова `sendFeedback` из DefaultCustomerFeedbackRepository.
 * @property repository Репозиторий для отправки фидбэка.
 */
internal class SendFeedbackContinuation(
    private val repository: DefaultCustomerFeedbackRepository
) {
    /**
     * Always passes null as the only argument to sendFeedback. The result is whatever sendFeedback
     * returns.
     */
    suspend operator fun invoke() = repository.sendFeedback(null)
}
