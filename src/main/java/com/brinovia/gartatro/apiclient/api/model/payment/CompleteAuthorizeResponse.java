/*
 * Holds the values returned for a completed authorization: initiator and account numbers, a unique
 * reference, a stored payment option reference, the processed amount with its currency, and a
 * status code with a reason. Each value is a public field with a getter and setter that touch only
 * that field, and the class adds no logic to ResponseBase. Unlike AuthorizeResponse, it has no
 * presentation amount and no custom fields.
 */
package com.brinovia.gartatro.apiclient.api.model.payment;

import com.brinovia.gartatro.apiclient.api.model.ResponseBase;

import java.math.BigDecimal;

@SuppressWarnings("unused")
public class CompleteAuthorizeResponse extends ResponseBase
{
    public String initiatorAccno;
    public String accno;
    public String uniqueReference;
    /**
     * storedPaymentOptionReference has the same name as the key AuthorizeRequest writes under, so
     * a value read here can be passed back through
     * AuthorizeRequest.setStoredPaymentOptionReference or
     * InitAuthorizeRequest.setStoredPaymentReference.
     */
    public String storedPaymentOptionReference;
    /**
     * The processed amount and its currency are separate fields, and nothing here ties them
     * together or checks them.
     */
    public BigDecimal processedAmount;
    public String processedCurrCode;
    /**
     * statusCode and statusReason are free text, so callers decide the outcome by reading them.
     */
    public String statusCode;
    public String statusReason;

    public String getAccno()
    {
        return accno;
    }

    public String getInitiatorAccno()
    {
        return initiatorAccno;
    }

    public BigDecimal getProcessedAmount()
    {
        return processedAmount;
    }

    public String getProcessedCurrCode()
    {
        return processedCurrCode;
    }

    public String getStatusCode()
    {
        return statusCode;
    }

    public String getStatusReason()
    {
        return statusReason;
    }

    public String getStoredPaymentOptionReference()
    {
        return storedPaymentOptionReference;
    }

    public String getUniqueReference()
    {
        return uniqueReference;
    }

    public void setAccno(String accno)
    {
        this.accno = accno;
    }


    public void setInitiatorAccno(String initiatorAccno)
    {
        this.initiatorAccno = initiatorAccno;
    }

    public void setProcessedAmount(BigDecimal processedAmount)
    {
        this.processedAmount = processedAmount;
    }

    public void setProcessedCurrCode(String processedCurrCode)
    {
        this.processedCurrCode = processedCurrCode;
    }

    public void setStatusCode(String statusCode)
    {
        this.statusCode = statusCode;
    }

    public void setStatusReason(String statusReason)
    {
        this.statusReason = statusReason;
    }

    public void setStoredPaymentOptionReference(String storedPaymentOptionReference)
    {
        this.storedPaymentOptionReference = storedPaymentOptionReference;
    }

    public void setUniqueReference(String uniqueReference)
    {
        this.uniqueReference = uniqueReference;
    }

}
