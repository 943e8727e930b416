package com.brinovia.gartatro.uicomponents.widget;

import java.util.Collection;

/**
 * What the card and bank account form is rendered with: provider mode, token, brands, callback,
 * locale, texts and style.
 */
class CopyAndPayFormTemplateData {
    private final boolean isLive;
    private final String authorizationToken;
    private final String paymentFormVersion;
    private final Collection<String> paymentBrands;
    private final String callbackUrl;
    private final String locale;
    private final Strings strings;
    private final CopyAndPayFormStyle style;
    private boolean showStorePaymentMethod;

    CopyAndPayFormTemplateData(boolean isLive, String authorizationToken, String paymentFormVersion,
                               Collection<String> paymentBrands, String callbackUrl, String locale,
                               Strings strings, CopyAndPayFormStyle style) {
        this.isLive = isLive;
        this.authorizationToken = authorizationToken;
        this.paymentFormVersion = paymentFormVersion;
        this.paymentBrands = paymentBrands;
        this.callbackUrl = callbackUrl;
        this.locale = locale;
        this.strings = strings;
        this.style = style;
    }

    void setShowStorePaymentMethod(boolean showStorePaymentMethod) {
        this.showStorePaymentMethod = showStorePaymentMethod;
    }

    /**
     * The address the form page is loaded under. The provider's widget address is the provider's
     * own content and is not rebuilt here, so there is none: the page loads without a base URL.
     */
    String getWidgetUrl() {
        return null;
    }

    /**
     * Texts the form shows for validation errors and the store option.
     */
    static class Strings {
        private String validationErrorInvalidIbanCountry;
        private String validationErrorAccountHolder;
        private String validationErrorCardHolder;
        private String storePaymentMethod;

        void setValidationErrorInvalidIbanCountry(String validationErrorInvalidIbanCountry) {
            this.validationErrorInvalidIbanCountry = validationErrorInvalidIbanCountry;
        }

        void setValidationErrorAccountHolder(String validationErrorAccountHolder) {
            this.validationErrorAccountHolder = validationErrorAccountHolder;
        }

        void setValidationErrorCardHolder(String validationErrorCardHolder) {
            this.validationErrorCardHolder = validationErrorCardHolder;
        }

        void setStorePaymentMethod(String storePaymentMethod) {
            this.storePaymentMethod = storePaymentMethod;
        }
    }
}
