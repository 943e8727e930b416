/*
 * Supplies the fixed English texts for a second loyalty product through the same
 * LoyaltyProductStrings getters, covering entry-point texts, screen title, description, benefit
 * bullets, legal notes and modal texts. Shared-looking texts such as the modal constants are
 * duplicated here rather than referenced from another class, so edits must be repeated per
 * product. All values are fixed at class loading and each getter returns the same value on every
 * call.
 */
package app.loyalty.strings;

import java.util.List;

import kotlin.collections.CollectionsKt;

import technology.veltenor.cat.loyalty.products.base.api.LoyaltyProductStrings;

public final class ExtendedWarrantyStrings implements LoyaltyProductStrings {
    /**
     * Single shared instance; because equals accepts any ExtendedWarrantyStrings, separately
     * constructed objects still compare equal to it. It is built before BULLET_LIST is assigned,
     * which causes no problem because the constructor touches no static field.
     */
    public static final ExtendedWarrantyStrings INSTANCE = new ExtendedWarrantyStrings();

    /**
     * Returned as the same object by every getBulletList call, so its four entries and their order
     * are exactly what callers receive.
     */
    public static final List<String> BULLET_LIST = CollectionsKt.listOf(
            "Comprehensive protection from unexpected repair costs",
            "Flexible one-off payment or low monthly instalments",
            "Increased resale value",
            "Regular checks for a safe, well-maintained vehicle");

    public static final String READ_DETAILS_BUTTON = "View details";

    public static final String SCREEN_TITLE = "Nordwerk Extended Warranty";

    public static final String MODAL_HEADER = "You're leaving the app";

    /**
     * Carries an HTML anchor tag inside the text, so it must be shown as markup rather than plain
     * text and the tag must remain well formed after any edit.
     */
    public static final String MODAL_DESCRIPTION = "We'll take you to the Nordwerk Finance's website. To save time, we can pre-fill your details and share them with the company. See their <a href=https://customer.nordwerk-finance.example/privacy-policy.html>Privacy Policy</a> for more on how your data is used.";

    public static final String MODAL_RADIO_DESCRIPTION = "How would you like to enter your data?";

    public static final String MODAL_RADIO_POSITIVE = "Automatically fill in my personal and vehicle details (such as contact information and vehicle identification number)";

    public static final String MODAL_RADIO_NO_NEGATIVE = "I'll enter my details manually on the next page";

    public static final String MODAL_CONTINUE = "Continue";

    @Override
    public final String getEntryPointTitle() {
        // Independent of SCREEN_TITLE: the same words are written twice, so changing one does not
        // change the other.
        return "Nordwerk Extended Warranty";
    }

    @Override
    public final String getEntryPointText() {
        return "Hit the road with guaranteed peace of mind";
    }

    @Override
    public final String getEntryPointLegalInfo() {
        return "Underwritten by AWP P&C SA";
    }

    @Override
    public final String getScreenTitle() {
        return SCREEN_TITLE;
    }

    @Override
    public final String getDescription() {
        return "Want to feel confident every time you drive? We\u2019ve got you covered. With our Nordwerk Extended Warranty, you can enjoy your drive with total peace of mind.";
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
        return "Nordwerk Extended Warranty is sold and administered by Lawshield UK Limited and underwritten by AWP P&C SA.";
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
     * Returns true for any ExtendedWarrantyStrings and false for null or any other type, since
     * instanceof rejects both; all instances therefore share the constant hashCode below.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExtendedWarrantyStrings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 738381170;
    }

    @Override
    public final String toString() {
        return "ExtendedWarrantyStringsPreview";
    }
}
