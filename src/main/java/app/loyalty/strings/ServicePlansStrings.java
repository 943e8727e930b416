/*
 * Supplies the fixed English texts for a third loyalty product via LoyaltyProductStrings:
 * entry-point texts, screen title, description, benefit bullets, legal notes and the modal texts.
 * Getters either return the public constants or inline literals, and none of them has inputs or
 * side effects. The modal constants and the benefits heading repeat those of the other two product
 * classes word for word, each held as its own copy.
 */
package app.loyalty.strings;

import java.util.List;

import kotlin.collections.CollectionsKt;

import technology.veltenor.cat.loyalty.products.base.api.LoyaltyProductStrings;

public final class ServicePlansStrings implements LoyaltyProductStrings {
    /**
     * Shared instance; equals makes every ServicePlansStrings equal, so it does not matter whether
     * INSTANCE or another object is used. Creating it before BULLET_LIST is assigned works because
     * construction reads nothing static.
     */
    public static final ServicePlansStrings INSTANCE = new ServicePlansStrings();

    /**
     * Exposed directly by getBulletList without copying, so all callers share this one list with
     * its four entries in this order.
     */
    public static final List<String> BULLET_LIST = CollectionsKt.listOf(
            "Professional service at a fixed price",
            "Convenient monthly payments",
            "Flexible offers",
            "Regular checks for a safe, well-maintained vehicle");

    public static final String READ_DETAILS_BUTTON = "View details";

    public static final String SCREEN_TITLE = "Service Plans";

    public static final String MODAL_HEADER = "You're leaving the app";

    /**
     * Holds HTML anchor markup within the string, so it is not plain text and any edit must keep
     * the tag intact.
     */
    public static final String MODAL_DESCRIPTION = "We'll take you to the Nordwerk Finance's website. To save time, we can pre-fill your details and share them with the company. See their <a href=https://customer.nordwerk-finance.example/privacy-policy.html>Privacy Policy</a> for more on how your data is used.";

    public static final String MODAL_RADIO_DESCRIPTION = "How would you like to enter your data?";

    public static final String MODAL_RADIO_POSITIVE = "Automatically fill in my personal and vehicle details (such as contact information and vehicle identification number)";

    public static final String MODAL_RADIO_NO_NEGATIVE = "I'll enter my details manually on the next page";

    public static final String MODAL_CONTINUE = "Continue";

    @Override
    public final String getEntryPointTitle() {
        // Same words as SCREEN_TITLE but a separate literal, so both must be edited to rename the
        // product consistently.
        return "Service Plans";
    }

    @Override
    public final String getEntryPointText() {
        return "Keep your vehicle in top condition with reliable care";
    }

    @Override
    public final String getEntryPointLegalInfo() {
        return "Underwritten by UK Insurance Limited";
    }

    @Override
    public final String getScreenTitle() {
        return SCREEN_TITLE;
    }

    @Override
    public final String getDescription() {
        return "Your vehicle matters to you. It does to us, too. Our service Maintenance Inspection ensures you get the most out of it for a long time.";
    }

    @Override
    public final String getDescriptionBenefits() {
        return "The benefits for you:";
    }

    @Override
    public final List<String> getBulletList() {
        return BULLET_LIST;
    }

    @Override
    public final String getLegalInformation() {
        return "Administered by Nordwerk Finance (NWF).";
    }

    @Override
    public final String getReadDetailsButton() {
        return READ_DETAILS_BUTTON;
    }

    @Override
    public final String getModalHeader() {
        return MODAL_HEADER;
    }

    @Override
    public final String getModalDescription() {
        return MODAL_DESCRIPTION;
    }

    @Override
    public final String getModalRadioDescription() {
        return MODAL_RADIO_DESCRIPTION;
    }

    @Override
    public final String getModalRadioPositive() {
        return MODAL_RADIO_POSITIVE;
    }

    @Override
    public final String getModalRadioNoNegative() {
        return MODAL_RADIO_NO_NEGATIVE;
    }

    @Override
    public final String getModalContinue() {
        return MODAL_CONTINUE;
    }

    /**
     * Every ServicePlansStrings is equal to every other, and null or a different type is not,
     * because instanceof returns false for them; the fixed hashCode agrees with this.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServicePlansStrings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1094216786;
    }

    @Override
    public final String toString() {
        return "ServicePlansStringsPreview";
    }
}
