/*
 * Builds an authorize request as a set of keyed values. Each setter hands one value to the
 * inherited put under a fixed key, and every setter uses a different key, so the order of calls
 * does not matter to this class. String values are stored as given. Integer, BigDecimal and
 * Boolean values go through the inherited convert first, and the Criteria array is passed on
 * directly. Changing a key string changes the name under which that value is stored.
 */
package com.brinovia.gartatro.apiclient.api.model.payment;

import com.brinovia.gartatro.apiclient.api.model.Criteria;
import com.brinovia.gartatro.apiclient.api.model.RequestBase;

import java.math.BigDecimal;

public class AuthorizeRequest extends RequestBase
{
    public void setAccno(String value)
    {
        put("accno", value);
    }

    public void setAccnoType(String value)
    {
        put("accnoType", value);
    }

    public void setAddr1(String value)
    {
        put("addr1", value);
    }

    public void setAddr2(String value)
    {
        put("addr2", value);
    }

    public void setBankCode(String value)
    {
        put("bankCode", value);
    }

    public void setCarrierNumber(String value)
    {
        put("carrierNumber", value);
    }

    public void setChannelProductReference(String value)
    {
        put("channelProductReference", value);
    }

    public void setCity(String value)
    {
        put("city", value);
    }

    public void setClientIpAddress(String value)
    {
        put("clientIpAddress", value);
    }

    public void setCountryCode(String value)
    {
        put("countryCode", value);
    }

    /**
     * The array goes to put without convert, unlike the Integer, BigDecimal and Boolean setters,
     * so put alone decides how the criteria are stored.
     */
    public void setCriteria(Criteria[] criterias)
    {
        put("criteria", criterias);
    }

    public void setCustom1(String value)
    {
        put("custom1", value);
    }

    public void setCustom2(String value)
    {
        put("custom2", value);
    }

    public void setCustom3(String value)
    {
        put("custom3", value);
    }

    public void setCustomerFullName(String value)
    {
        put("customerFullName", value);
    }

    public void setEmailAddress(String value)
    {
        put("emailAddress", value);
    }

    /**
     * The month and the year go under two separate keys, expiryMonth and expiryYear, and each is
     * converted on its own call, so one can be set without the other.
     */
    public void setExpiryMonth(Integer expiryMonth)
    {
        put("expiryMonth", convert(expiryMonth));
    }

    public void setExpiryYear(Integer expiryYear)
    {
        put("expiryYear", convert(expiryYear));
    }

    /**
     * The fee amount and its currency are separate keys: this call stores the converted amount,
     * and setFeeCurrCode stores the currency code that goes with it.
     */
    public void setFeeAmount(BigDecimal feeAmount)
    {
        put("feeAmount", convert(feeAmount));
    }

    public void setFeeCurrCode(String value)
    {
        put("feeCurrCode", value);
    }

    public void setIdentification(String value)
    {
        put("identification", value);
    }

    public void setInvoiceReference(String value)
    {
        put("invoiceReference", value);
    }

    public void setPaymentOptionCode(String value)
    {
        put("paymentOptionCode", value);
    }

    public void setPhone(String value)
    {
        put("phone", value);
    }

    public void setPostCode(String value)
    {
        put("postCode", value);
    }

    /**
     * As with the fee, the presentation amount, its currency and its usage text each have their
     * own key and setter.
     */
    public void setPresentationAmount(BigDecimal presentationAmount)
    {
        put("presentationAmount", convert(presentationAmount));
    }

    public void setPresentationCurrCode(String value)
    {
        put("presentationCurrCode", value);
    }

    public void setPresentationUsage(String value)
    {
        put("presentationUsage", value);
    }

    public void setProgramAccno(String value)
    {
        put("programAccno", value);
    }

    public void setSavePaymentDetails(Boolean savePaymentDetails)
    {
        put("savePaymentDetails", convert(savePaymentDetails));
    }

    public void setState(String value)
    {
        put("state", value);
    }

    /**
     * The key is storedPaymentOptionReference, which matches the field of that name in
     * AuthorizeResponse and CompleteAuthorizeResponse.
     */
    public void setStoredPaymentOptionReference(String value)
    {
        put("storedPaymentOptionReference", value);
    }

    public void setUseDifferentBillingAddress(Boolean useDifferentBillingAddress)
    {
        put("useDifferentBillingAddress", convert(useDifferentBillingAddress));
    }

}
