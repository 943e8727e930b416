/*
 * Request map carrying stored payment option details: card or account data, billing address,
 * mandate data and criteria, each written by a setter under its own key on top of the RequestBase
 * fields. It extends RequestBase directly, so its address setters are its own rather than those of
 * AccountRequest.
 */
package com.brinovia.gartatro.apiclient.api.model.account;

import com.brinovia.gartatro.apiclient.api.model.Criteria;
import com.brinovia.gartatro.apiclient.api.model.RequestBase;

import org.joda.time.LocalDateTime;

public class CompleteAddStoredPaymentOptionRequest extends RequestBase  {


    public void setAccnoType(String accnoType) {
        this.put("accnoType", accnoType);
    }

    public void setAddr1(String addr1) {
        this.put("addr1", addr1);
    }

    public void setAddr2(String addr2) {
        this.put("addr2", addr2);
    }

    public void setAuthorizationToken(String authorizationToken) {
        this.put("authorizationToken", authorizationToken);
    }

    public void setCarrierNumber(String carrierNumber) {
        this.put("carrierNumber", carrierNumber);
    }

    public void setCity(String city) {
        this.put("city", city);
    }

    public void setCountryCode(String countryCode) {
        this.put("countryCode", countryCode);
    }

    public void setCustomerFullName(String customerFullName) {
        this.put("customerFullName", customerFullName);
    }

    public void setEmailAddress(String emailAddress) {
        this.put("emailAddress", emailAddress);
    }

    /**
     * The int is boxed to reach convert(Integer), so there is no zero padding: month 7 is stored
     * as "7", not "07".
     */
    public void setExpiryMonth(int expiryMonth) {
        this.put("expiryMonth", convert(expiryMonth));
    }

    public void setExpiryYear(int expiryYear) {
        this.put("expiryYear", convert(expiryYear));
    }

    /**
     * Splits one LocalDateTime into two keys, the date as yyyy-MM-dd and the time as HHmmss, so
     * 09:30:05 gives "093005"; a null argument still creates both keys, with null values.
     */
    public void setMandateSignedDateTime(LocalDateTime dt)
    {
        this.put("mandateSignedDate", dt != null ? convert(dt.toLocalDate()) : null);
        this.put("mandateSignedTime", dt != null ? convert(dt.toLocalTime()) : null);
    }

    public void setPaymentOptionCode(String paymentOptionCode) {
        this.put("paymentOptionCode", paymentOptionCode);
    }

    public void setPhone(String phone) {
        this.put("phone", phone);
    }

    public void setPostCode(String postCode) {
        this.put("postCode", postCode);
    }

    public void setState(String state) {
        this.put("state", state);
    }

    public void setStoredPaymentOptionReference(String storedPaymentOptionReference) {
        this.put("storedPaymentOptionReference", storedPaymentOptionReference);
    }

    /**
     * convert(Boolean) calls toString, so a null argument throws NullPointerException before
     * anything is stored.
     */
    public void setUseDifferentBillingAddress(Boolean useDifferentBillingAddress) {
        this.put("useDifferentBillingAddress", convert(useDifferentBillingAddress));
    }

    public void setMandateReference(String mandateReference)
    {
        this.put("mandateReference", mandateReference);
    }

    /**
     * The array is stored as-is rather than converted to text, and the map keeps the same array
     * reference, so later changes to its elements show up in the map.
     */
    public void setCriteria(Criteria[] criterias) {
        this.put("criteria", criterias);
    }
}
