/*
 * Holds payment details returned for a lookup: a unique reference, an initiator name, the
 * presentation amount with its currency and usage, the customer's full name, and a billing address
 * split into lines, city, state, country, country code and post code. Each value is a public field
 * with a getter and setter that touch only that field. The class adds no logic to ResponseBase and
 * does not check or format any of the values.
 */
package com.brinovia.gartatro.apiclient.api.model.payment;

import com.brinovia.gartatro.apiclient.api.model.ResponseBase;

import java.math.BigDecimal;

@SuppressWarnings("unused")
public class GetPaymentInformationResponse extends ResponseBase
{
    public String uniqueReference;
    public String initiatorName;
    /**
     * presentationAmount is a BigDecimal, so decimal amounts are held exactly. Its currency and
     * usage are in the next two fields and are not tied to it by any code here.
     */
    public BigDecimal presentationAmount;
    public String presentationCurrCode;
    public String presentationUsage;
    public String customerFullName;
    /**
     * addr1 and addr2 are two separate address lines, held and returned as they arrive, with no
     * joining or trimming.
     */
    public String addr1;
    public String addr2;
    public String city;
    public String state;
    /**
     * country and countryCode are independent fields, so one can be set while the other is null.
     * Code that needs the code should read countryCode rather than derive it from country.
     */
    public String country;
    public String countryCode;
    /**
     * postCode is a String, so leading zeros and letters are kept as they are.
     */
    public String postCode;

    public String getAddr1()
    {
        return addr1;
    }

    public String getAddr2()
    {
        return addr2;
    }

    public String getCity()
    {
        return city;
    }

    public String getCountry()
    {
        return country;
    }

    public String getCountryCode()
    {
        return countryCode;
    }

    public String getCustomerFullName()
    {
        return customerFullName;
    }

    public String getInitiatorName()
    {
        return initiatorName;
    }

    public String getPostCode()
    {
        return postCode;
    }

    public BigDecimal getPresentationAmount()
    {
        return presentationAmount;
    }

    public String getPresentationCurrCode()
    {
        return presentationCurrCode;
    }

    public String getPresentationUsage()
    {
        return presentationUsage;
    }

    public String getState()
    {
        return state;
    }

    public String getUniqueReference()
    {
        return uniqueReference;
    }

    public void setAddr1(String addr1)
    {
        this.addr1 = addr1;
    }

    public void setAddr2(String addr2)
    {
        this.addr2 = addr2;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public void setCountry(String country)
    {
        this.country = country;
    }

    public void setCountryCode(String countryCode)
    {
        this.countryCode = countryCode;
    }

    public void setCustomerFullName(String customerFullName)
    {
        this.customerFullName = customerFullName;
    }

    public void setInitiatorName(String initiatorName)
    {
        this.initiatorName = initiatorName;
    }

    public void setPostCode(String postCode)
    {
        this.postCode = postCode;
    }

    public void setPresentationAmount(BigDecimal presentationAmount)
    {
        this.presentationAmount = presentationAmount;
    }

    public void setPresentationCurrCode(String presentationCurrCode)
    {
        this.presentationCurrCode = presentationCurrCode;
    }

    public void setPresentationUsage(String presentationUsage)
    {
        this.presentationUsage = presentationUsage;
    }

    public void setState(String state)
    {
        this.state = state;
    }

    public void setUniqueReference(String uniqueReference)
    {
        this.uniqueReference = uniqueReference;
    }
}
