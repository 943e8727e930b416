/*
 * Builds the request that completes an authorization. It stores an authorization token, an
 * external channel reference, billing address parts, a customer name and criteria through the
 * inherited put under fixed keys. Only the Boolean goes through the inherited convert, and the
 * strings and the Criteria array are passed on as given.
 */
package com.brinovia.gartatro.apiclient.api.model.payment;

import com.brinovia.gartatro.apiclient.api.model.Criteria;
import com.brinovia.gartatro.apiclient.api.model.RequestBase;

public class CompleteAuthorizeRequest extends RequestBase
{
    public void setAddr1(String value)
    {
        put("addr1", value);
    }

    public void setAddr2(String value)
    {
        put("addr2", value);
    }

    /**
     * The key authorizationToken matches the field of that name in InitAuthorizeResponse, so a
     * token read from that response can be passed straight to this setter.
     */
    public void setAuthorizationToken(String value)
    {
        put("authorizationToken", value);
    }

    public void setCity(String value)
    {
        put("city", value);
    }

    public void setCountryCode(String value)
    {
        put("countryCode", value);
    }

    /**
     * The Criteria array goes to put without convert, in the same way as in AuthorizeRequest and
     * InitAuthorizeRequest.
     */
    public void setCriteria(Criteria[] criterias)
    {
        put("criteria", criterias);
    }

    public void setCustomerFullName(String value)
    {
        put("customerFullName", value);
    }

    public void setExternalChannelReference(String value)
    {
        put("externalChannelReference", value);
    }

    public void setPostCode(String value)
    {
        put("postCode", value);
    }

    public void setState(String value)
    {
        put("state", value);
    }

    /**
     * The Boolean goes through convert, like the other Boolean setters in these request classes.
     */
    public void setUseDifferentBillingAddress(Boolean useDifferentBillingAddress)
    {
        put("useDifferentBillingAddress", convert(useDifferentBillingAddress));
    }

}
