/*
 * Holds the settings a payment form is built from and carries them across a Parcel. Setters fill
 * the fields one by one, and validateState checks the required ones before the form uses them,
 * throwing IllegalStateException for the first one missing. writeToParcel and the Parcel
 * constructor are a matched pair that must keep the same field order: mode, provider mode, store
 * flag, provider, API URL and redirect URL.
 */
package com.brinovia.gartatro.uicomponents.widget;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Settings of a {@link PaymentForm}: the payment provider, its mode (1 is live, any other value
 * test), the form mode (0 adds a payment option, any other value pays) and the form's URLs.
 */
public class PaymentFormOptions implements Parcelable {
    /**
     * Boxed so that "not set" (null) can be told apart from a set 0, which validateState relies
     * on.
     */
    private Integer mode;
    private Integer paymentProviderMode;
    private boolean showStorePaymentMethod;
    private String paymentProvider;
    private String apiUrl;
    private String redirectUrl;

    public PaymentFormOptions() {
    }

    protected PaymentFormOptions(Parcel in) {
        // Values written with writeValue read back as null when they were null, so an unset mode
        // survives the round trip.
        mode = (Integer) in.readValue(Integer.class.getClassLoader());
        paymentProviderMode = (Integer) in.readValue(Integer.class.getClassLoader());
        // The flag travels as an int; writeToParcel writes 1 or 0, and any nonzero value reads
        // back as true.
        showStorePaymentMethod = in.readInt() != 0;
        paymentProvider = in.readString();
        apiUrl = in.readString();
        redirectUrl = in.readString();
    }

    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public Integer getPaymentProviderMode() {
        return paymentProviderMode;
    }

    public void setPaymentProviderMode(Integer paymentProviderMode) {
        this.paymentProviderMode = paymentProviderMode;
    }

    public boolean isShowStorePaymentMethod() {
        return showStorePaymentMethod;
    }

    public void setShowStorePaymentMethod(boolean showStorePaymentMethod) {
        this.showStorePaymentMethod = showStorePaymentMethod;
    }

    public String getPaymentProvider() {
        return paymentProvider;
    }

    public void setPaymentProvider(String paymentProvider) {
        this.paymentProvider = paymentProvider;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    /**
     * Rendering reads the provider and both modes as set values, so each must be set first.
     */
    public void validateState(List<String> paymentOptionCodes) {
        if (paymentProvider == null) {
            throw new IllegalStateException("The 'paymentProvider' option must be set.");
        }
        if (paymentProviderMode == null) {
            throw new IllegalStateException("The 'paymentProviderMode' option must be set.");
        }
        if (mode == null) {
            throw new IllegalStateException("The 'mode' option must be set.");
        }
        // A null list and an empty list both fail; a list such as ["card"] passes.
        if (paymentOptionCodes == null || paymentOptionCodes.isEmpty()) {
            throw new IllegalStateException("At least one payment option code must be given.");
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads; swapping two lines here would put each value
        // into the wrong field after unparceling.
        dest.writeValue(mode);
        dest.writeValue(paymentProviderMode);
        dest.writeInt(showStorePaymentMethod ? 1 : 0);
        dest.writeString(paymentProvider);
        dest.writeString(apiUrl);
        dest.writeString(redirectUrl);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this field by name to rebuild instances from a Parcel; newArray only allocates
     * an empty array of the given size.
     */
    public static final Creator<PaymentFormOptions> CREATOR = new Creator<PaymentFormOptions>() {
        @Override
        public PaymentFormOptions createFromParcel(Parcel in) {
            return new PaymentFormOptions(in);
        }

        @Override
        public PaymentFormOptions[] newArray(int size) {
            return new PaymentFormOptions[size];
        }
    };
}
