/*
 * Builds a completion request that stores account, program account, depositReference, contact,
 * client IP and billing address values under fixed keys through the inherited put. Strings are
 * stored as given, and only the Boolean passes through the inherited convert. Unlike
 * CompleteAuthorizeRequest, it has no authorization token, external channel reference or criteria
 * setter.
 */
package com.brinovia.gartatro.apiclient.api.model.payment;

import com.brinovia.gartatro.apiclient.api.model.RequestBase;

public class KcCompleteAuthorizeRequest extends RequestBase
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

    public void setCustomerFullName(String value)
    {
        put("customerFullName", value);
    }

    /**
     * depositReference is the only key in this class that none of the other request classes write.
     */
    public void setDepositReference(String value)
    {
        put("depositReference", value);
    }

    public void setEmailAddress(String value)
    {
        put("emailAddress", value);
    }

    public void setPostCode(String value)
    {
        put("postCode", value);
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
     * The Boolean goes through convert, like the Boolean setters in the other request classes.
     */
    public void setUseDifferentBillingAddress(Boolean useDifferentBillingAddress)
    {
        put("useDifferentBillingAddress", convert(useDifferentBillingAddress));
    }
}
