/*
 * Supplies the fixed English texts for one loyalty product through the LoyaltyProductStrings
 * getters: entry-point texts, a screen title, a description with benefit bullets, legal notes and
 * the texts of a modal with two radio options and a continue button. Some getters return the
 * public constants declared here and others return literals written inline, so text lives in both
 * places. Nothing changes after class loading, and every getter returns the same value on each
 * call.
 */
package app.loyalty.strings;

import java.util.List;

import kotlin.collections.CollectionsKt;

import technology.veltenor.cat.loyalty.products.base.api.LoyaltyProductStrings;

public final class CarInsuranceStrings implements LoyaltyProductStrings {
    /**
     * Shared instance; equals treats every instance of this class as equal, so comparing against
     * INSTANCE or a newly built object gives the same answer. It is created before BULLET_LIST is
     * assigned during static initialisation, which works because construction reads no static
     * field.
     */
    public static final CarInsuranceStrings INSTANCE = new CarInsuranceStrings();

    /**
     * getBulletList hands out this very list object rather than a copy, so every caller sees the
     * same four entries in this order.
     */
    public static final List<String> BULLET_LIST = CollectionsKt.listOf(
            "Tailored insurance coverage",
            "Repairs at a specialist workshop \u2013 always near you thanks to our extensive service network",
            "Discount on premiums with driver assist systems",
            "Everything from a single source");

    public static final String READ_DETAILS_BUTTON = "View details";

    public static final String SCREEN_TITLE = "Nordwerk Car Insurance";

    public static final String MODAL_HEADER = "You're leaving the app";

    /**
     * Contains inline HTML anchor markup, so the text is not plain and the tag must stay well
     * formed when edited; the other two product classes each keep their own identical copy, so a
     * change must be made in all three.
     */
    public static final String MODAL_DESCRIPTION = "We'll take you to the Nordwerk Finance's website. To save time, we can pre-fill your details and share them with the company. See their <a href=https://customer.nordwerk-finance.example/privacy-policy.html>Privacy Policy</a> for more on how your data is used.";

    public static final String MODAL_RADIO_DESCRIPTION = "How would you like to enter your data?";

    public static final String MODAL_RADIO_POSITIVE = "Automatically fill in my personal and vehicle details (such as contact information and vehicle identification number)";

    public static final String MODAL_RADIO_NO_NEGATIVE = "I'll enter my details manually on the next page";

    public static final String MODAL_CONTINUE = "Continue";

    @Override
    public final String getEntryPointTitle() {
        // A separate literal, so editing SCREEN_TITLE leaves this text unchanged even though both
        // currently read alike.
        return "Nordwerk Car Insurance";
    }

    @Override
    public final String getEntryPointText() {
        return "Customise your protection for any eventuality";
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
        return "Want to protect yourself in case something happens on the road? We're here for you in an emergency. With our Nordwerk Car Insurance, you're fully covered in every situation.";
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
        return "Nordwerk Car Insurance is provided and underwritten by UK Insurance Limited.";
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
     * Any CarInsuranceStrings equals any other, while null and other types never do because
     * instanceof is false for them; this is why the constant hashCode stays consistent with
     * equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarInsuranceStrings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1210821443;
    }

    @Override
    public final String toString() {
        return "CarInsuranceStringsPreview";
    }
}
