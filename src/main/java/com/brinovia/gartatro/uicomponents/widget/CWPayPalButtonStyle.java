/*
 * Parcelable holder for five button appearance choices: size, color, shape, label and tagline. The
 * no-argument constructor and the getters supply the same defaults (small, gold, rect, paypal, no
 * tagline), so a null passed to the full constructor still reads as the default. Parcelling writes
 * each enum's ordinal in a fixed order, and the Parcel constructor reads them back in that same
 * order.
 */
package com.brinovia.gartatro.uicomponents.widget;

import android.os.Parcel;
import android.os.Parcelable;

public class CWPayPalButtonStyle implements Parcelable {

    /**
     * Size of the button.
     */
    private PaypalButtonSize buttonSize;

    /**
     * Color of the button.
     */
    private PaypalButtonColor buttonColor;

    /**
     * Shape of the button.
     */
    private PaypalButtonShape buttonShape;

    /**
     * Label of the button.
     */
    private PaypalButtonLabel buttonLabel;

    /**
     * Display tagline.
     */
    private PaypalButtonTagline buttonTagline;

    public CWPayPalButtonStyle() {
        this.buttonSize = PaypalButtonSize.SMALL;
        this.buttonColor = PaypalButtonColor.GOLD;
        this.buttonShape = PaypalButtonShape.RECT;
        this.buttonLabel = PaypalButtonLabel.PAYPAL;
        this.buttonTagline = PaypalButtonTagline.WITHOUTTAGLINE;
    }

    public CWPayPalButtonStyle(PaypalButtonSize buttonSize, PaypalButtonColor buttonColor,
                               PaypalButtonShape buttonShape, PaypalButtonLabel buttonLabel,
                               PaypalButtonTagline buttonTagline) {
        this.buttonSize = buttonSize;
        this.buttonColor = buttonColor;
        this.buttonShape = buttonShape;
        this.buttonLabel = buttonLabel;
        this.buttonTagline = buttonTagline;
    }

    public CWPayPalButtonStyle(Parcel in) {
        // Reads must stay in the exact order writeToParcel writes them. An ordinal outside the
        // enum's range throws ArrayIndexOutOfBoundsException. Because values travel as ordinals,
        // reordering an enum's constants changes what a parcelled int means.
        this.buttonSize = PaypalButtonSize.values()[in.readInt()];
        this.buttonColor = PaypalButtonColor.values()[in.readInt()];
        this.buttonShape = PaypalButtonShape.values()[in.readInt()];
        this.buttonLabel = PaypalButtonLabel.values()[in.readInt()];
        this.buttonTagline = PaypalButtonTagline.values()[in.readInt()];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public PaypalButtonColor getButtonColor() {
        return buttonColor == null ? PaypalButtonColor.GOLD : buttonColor;
    }

    public PaypalButtonLabel getButtonLabel() {
        return buttonLabel == null ? PaypalButtonLabel.PAYPAL : buttonLabel;
    }

    public PaypalButtonShape getButtonShape() {
        return buttonShape == null ? PaypalButtonShape.RECT : buttonShape;
    }

    public PaypalButtonSize getButtonSize() {
        return buttonSize == null ? PaypalButtonSize.SMALL : buttonSize;
    }

    public PaypalButtonTagline getButtonTagline() {
        return buttonTagline == null ? PaypalButtonTagline.WITHOUTTAGLINE : buttonTagline;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing through the getters rather than the fields sends a null field as its default's
        // ordinal, so the reading side never meets a missing value.
        dest.writeInt(getButtonSize().ordinal());
        dest.writeInt(getButtonColor().ordinal());
        dest.writeInt(getButtonShape().ordinal());
        dest.writeInt(getButtonLabel().ordinal());
        dest.writeInt(getButtonTagline().ordinal());
    }

    /**
     * Required by Parcelable; Android finds this static field by name to rebuild instances.
     */
    public static final Creator<CWPayPalButtonStyle> CREATOR = new Creator<CWPayPalButtonStyle>() {
        @Override
        public CWPayPalButtonStyle createFromParcel(Parcel in) {
            return new CWPayPalButtonStyle(in);
        }

        @Override
        public CWPayPalButtonStyle[] newArray(int size) {
            return new CWPayPalButtonStyle[size];
        }
    };

}
