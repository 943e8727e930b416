/*
 * Builds the request that starts an authorization. It stores account, address, customer, fee,
 * presentation, mandate and custom values under fixed keys through the inherited put. Strings are
 * stored as given, and the Criteria array is passed on directly. BigDecimal and Boolean values go
 * through the inherited convert. The one LocalDateTime is split into a separate date key and time
 * key, each converted on its own.
 */
package com.brinovia.gartatro.apiclient.api.model.payment;

import com.brinovia.gartatro.apiclient.api.model.Criteria;
import com.brinovia.gartatro.apiclient.api.model.RequestBase;

import java.math.BigDecimal;

import org.joda.time.LocalDateTime;

public class InitAuthorizeRequest extends RequestBase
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

    public void setExternalChannelReference(String value)
    {
        put("externalChannelReference", value);
    }

    public void setFeeAmount(BigDecimal feeAmount)
    {
        put("feeAmount", convert(feeAmount));
    }

    public void setFeeCurrCode(String value)
    {
        put("feeCurrCode", value);
    }

    public void setMandateReference(String value)
    {
        put("mandateReference", value);
    }

    /**
     * One call writes two keys. For example, a mandate signed at noon on a given day stores that
     * day's LocalDate, converted, under mandateSignedDate, and the LocalTime 12:00, converted,
     * under mandateSignedTime.
     */
    public void setMandateSignedDateTime(LocalDateTime dateTime)
    {
        // A null dateTime is checked first so that toLocalDate and toLocalTime are never called on
        // null, which would throw. Instead, both keys receive null.
        put("mandateSignedDate", dateTime != null ? convert(dateTime.toLocalDate()) : null);
        put("mandateSignedTime", dateTime != null ? convert(dateTime.toLocalTime()) : null);
    }

    public void setPaymentOptionCode(String value)
    {
        put("paymentOptionCode", value);
    }

    public void setPostCode(String value)
    {
        put("postCode", value);
    }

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

    public void setState(String value)
    {
        put("state", value);
    }

    /**
     * The method name differs from the key, which is storedPaymentOptionReference, the same key
     * AuthorizeRequest.setStoredPaymentOptionReference writes.
     */
    public void setStoredPaymentReference(String value)
    {
        put("storedPaymentOptionReference", value);
    }

    /**
     * The Boolean goes through convert, like every Boolean setter in these request classes.
     */
    public void setUseDifferentBillingAddress(Boolean useDifferentBillingAddress)
    {
        put("useDifferentBillingAddress", convert(useDifferentBillingAddress));
    }

}
