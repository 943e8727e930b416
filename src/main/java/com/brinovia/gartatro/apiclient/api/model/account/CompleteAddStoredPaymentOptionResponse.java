/*
 * Response holding the base fields plus a payment option code and a stored payment option
 * reference, as public fields with accessors.
 */
package com.brinovia.gartatro.apiclient.api.model.account;

import com.brinovia.gartatro.apiclient.api.model.ResponseBase;

public class CompleteAddStoredPaymentOptionResponse  extends ResponseBase{

    public String getPaymentOptionCode() {
        return paymentOptionCode;
    }

    public String getStoredPaymentOptionReference() {
        return storedPaymentOptionReference;
    }

    public void setPaymentOptionCode(String paymentOptionCode) {
        this.paymentOptionCode = paymentOptionCode;
    }

    public void setStoredPaymentOptionReference(String storedPaymentOptionReference) {
        this.storedPaymentOptionReference = storedPaymentOptionReference;
    }

    public String paymentOptionCode;
    /**
     * Both are plain Strings and stay null until set.
     */
    public String storedPaymentOptionReference;
}
