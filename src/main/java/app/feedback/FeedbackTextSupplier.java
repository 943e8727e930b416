/*
 * Maps an integer index to one fixed piece of English text for the customer feedback screens and
 * returns it as Object. Some entries are AnnotatedString with an empty span list and others are
 * plain String, so a caller must know which type its index yields before casting. The index is set
 * at construction, so an instance returns the same text on every call. Indices 0 to 28 each have
 * their own text, and any other value falls through to "Next".
 */
package app.feedback;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function0;

public final class FeedbackTextSupplier implements Function0 {
    /**
     * Fixed for the life of the instance; values outside 0 to 28 get the default text.
     */
    public final int index;

    public FeedbackTextSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The default label sits between cases 9 and 10, but Java matches cases by value and not
        // by position, so only indices without a case reach it.
        switch (this.index) {
            case 0:
                // The empty list gives the string no styled spans, only plain text.
                return new AnnotatedString("To solve your request quickly and effectively, we'll also send the following information to our support team:", java.util.Collections.emptyList());
            case 1:
                return new AnnotatedString("First and last name", java.util.Collections.emptyList());
            case 2:
                return new AnnotatedString("Country", java.util.Collections.emptyList());
            case 3:
                return new AnnotatedString("Vehicle model", java.util.Collections.emptyList());
            case 4:
                return new AnnotatedString("Vehicle identification number", java.util.Collections.emptyList());
            case 5:
                return new AnnotatedString("Smartphone model", java.util.Collections.emptyList());
            case 6:
                return new AnnotatedString("Smartphone operating system", java.util.Collections.emptyList());
            case 7:
                // A plain String, unlike its neighbours; casting this result to AnnotatedString
                // throws ClassCastException.
                return "Include images (optional)";
            case 8:
                return new AnnotatedString("App version", java.util.Collections.emptyList());
            case 9:
                return "Send feedback";
            default:
                // For example, index 29 or -1 both yield "Next".
                return "Next";
            case 10:
                return "Complaint";
            case 11:
                return "Cancel";
            case 12:
                return "Sending feedback";
            case 13:
                return new AnnotatedString("Request sent", java.util.Collections.emptyList());
            case 14:
                return new AnnotatedString("Your request has successfully been sent. You will receive a confirmation email and an update when the issue has been solved.", java.util.Collections.emptyList());
            case 15:
                return "Done";
            case 16:
                return new AnnotatedString("Prefer not to share your feedback?", java.util.Collections.emptyList());
            case 17:
                return new AnnotatedString("If you close this window, the information you've entered will be lost.", java.util.Collections.emptyList());
            case 18:
                // The limit of 4 images appears only in this text; nothing in this class enforces
                // it.
                return "You can upload up to 4 images. Please make sure not to share any sensitive or confidential information.";
            case 19:
                return "Close without saving";
            case 20:
                return "Go back";
            case 21:
                return "Request for improvement";
            case 22:
                return "Praise";
            case 23:
                return new AnnotatedString("Please select a feedback category", java.util.Collections.emptyList());
            case 24:
                return new AnnotatedString("Affected vehicle (optional)", java.util.Collections.emptyList());
            case 25:
                return "Non-vehicle related";
            case 26:
                return "Tell us more";
            case 27:
                return "Add images";
            case 28:
                return "Compressing files";
        }
    }
}
