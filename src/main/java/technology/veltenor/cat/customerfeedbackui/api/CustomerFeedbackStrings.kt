package technology.veltenor.cat.customerfeedbackui.api

/**
 * A single object supplies the texts of every screen by implementing all four interfaces.
 */
interface CustomerFeedbackStrings :
    CustomerFeedbackRootStrings,
    CustomerFeedbackContactDetailsStrings,
    CustomerFeedbackRequestSentStrings,
    CustomerFeedbackInterruptionStrings
