/*
 * Holds the values returned when an authorization is started: program and account numbers, a
 * unique reference, an authorization token, a payment option code, the presentation amount with
 * its currency and usage, three custom values, and a status code with a reason. Each value is a
 * public field with a getter and setter that touch only that field, so direct field access and
 * accessor calls are interchangeable. The class adds no logic to ResponseBase and checks none of
 * the values.
 */
package com.brinovia.gartatro.apiclient.api.model.payment;

import com.brinovia.gartatro.apiclient.api.model.ResponseBase;

import java.math.BigDecimal;

@SuppressWarnings("unused")
public class InitAuthorizeResponse extends ResponseBase
{
    public String programAccno;
    public String accno;
    public String uniqueReference;
    /**
     * authorizationToken matches the key that CompleteAuthorizeRequest.setAuthorizationToken
     * writes, so a caller can copy this value into that request to continue the same
     * authorization.
     */
    public String authorizationToken;
    public String paymentOptionCode;
    /**
     * The presentation amount is a BigDecimal and its currency and usage are separate strings.
     * Unlike AuthorizeResponse, this class has no processed amount.
     */
    public BigDecimal presentationAmount;
    public String presentationCurrCode;
    public String presentationUsage;
    public String custom1;
    public String custom2;
    public String custom3;
    /**
     * statusCode and statusReason are plain strings, and no valid codes are defined here.
     */
    public String statusCode;
    public String statusReason;

    public String getAccno()
    {
        return accno;
    }

    public String getAuthorizationToken()
    {
        return authorizationToken;
    }

    public String getCustom1()
    {
        return custom1;
    }

    public String getCustom2()
    {
        return custom2;
    }

    public String getCustom3()
    {
        return custom3;
    }

    public String getPaymentOptionCode()
    {
        return paymentOptionCode;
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

    public String getProgramAccno()
    {
        return programAccno;
    }

    public String getStatusCode()
    {
        return statusCode;
    }

    public String getStatusReason()
    {
        return statusReason;
    }

    public String getUniqueReference()
    {
        return uniqueReference;
    }

    public void setAccno(String accno)
    {
        this.accno = accno;
    }

    public void setAuthorizationToken(String authorizationToken)
    {
        this.authorizationToken = authorizationToken;
    }

    public void setCustom1(String custom1)
    {
        this.custom1 = custom1;
    }

    public void setCustom2(String custom2)
    {
        this.custom2 = custom2;
    }

    public void setCustom3(String custom3)
    {
        this.custom3 = custom3;
    }

    public void setPaymentOptionCode(String paymentOptionCode)
    {
        this.paymentOptionCode = paymentOptionCode;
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

    public void setProgramAccno(String programAccno)
    {
        this.programAccno = programAccno;
    }

    public void setStatusCode(String statusCode)
    {
        this.statusCode = statusCode;
    }

    public void setStatusReason(String statusReason)
    {
        this.statusReason = statusReason;
    }

    public void setUniqueReference(String uniqueReference)
    {
        this.uniqueReference = uniqueReference;
    }
}
