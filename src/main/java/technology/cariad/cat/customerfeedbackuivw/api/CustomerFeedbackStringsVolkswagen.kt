package technology.cariad.cat.customerfeedbackuivw.api

import androidx.compose.ui.text.AnnotatedString

/**
 * This interface is not used anymore and remain only
 * for bridging the gap until the new localization way is completely implemented
 * in entire CustomerFeedback world.
 */
@Deprecated(
    message = "This interface is not used anymore and remain only for bridging the gap " +
            "until the new localization way is completely implemented in entire " +
            "CustomerFeedback world."
)
/**
 * The subset of request-type texts. Menu items are plain Strings, while the label and the error
 * are AnnotatedString. Each is a lambda evaluated on read.
 */
interface CustomerFeedbackStringsVolkswagen {
    val requestTypeMenuLabel: () -> AnnotatedString
    val requestTypeQueryMenuItem: () -> String
    val requestTypeComplaintMenuItem: () -> String
    val requestTypeRequestImprovementMenuItem: () -> String
    val requestTypePraiseMenuItem: () -> String
    val requestTypeMandatoryError: () -> AnnotatedString
}
