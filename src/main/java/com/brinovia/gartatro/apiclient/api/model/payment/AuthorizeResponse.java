/*
 * Holds the values returned for an authorize call: account numbers, references, the presentation
 * amount with its currency and usage, the processed amount with its currency, three custom values,
 * and a status code with a reason. Each value is a public field with a getter and setter that
 * touch only that field, so direct field access and accessor calls are interchangeable. The class
 * extends ResponseBase and adds no logic, and nothing relates one field to another.
 */
package com.brinovia.gartatro.apiclient.api.model.payment;

import com.brinovia.gartatro.apiclient.api.model.ResponseBase;

import java.math.BigDecimal;

@SuppressWarnings("unused")
public class AuthorizeResponse extends ResponseBase
{
    public String programAccno;
    public String accno;
    public String uniqueReference;
    public String paymentOptionCode;
    /**
     * storedPaymentOptionReference has the same name as the key that
     * AuthorizeRequest.setStoredPaymentOptionReference writes, so a value read here can be passed
     * back through that setter.
     */
    public String storedPaymentOptionReference;
    public String invoiceReference;
    public String channelProductReference;
    /**
     * The presentation amount and currency are independent of processedAmount and
     * processedCurrCode below, so the two pairs can hold different values and callers must choose
     * which pair they need.
     */
    public BigDecimal presentationAmount;
    public String presentationCurrCode;
    public String presentationUsage;
    public BigDecimal processedAmount;
    public String processedCurrCode;
    /**
     * custom1 to custom3 share their names with the keys that the request setCustom1 to setCustom3
     * methods write, and this class does not compare them with what was sent.
     */
    public String custom1;
    public String custom2;
    public String custom3;
    /**
     * statusCode and statusReason are plain strings, and no set of valid codes is defined here, so
     * callers have to compare the text themselves.
     */
    public String statusCode;
    public String statusReason;

    public String getAccno()
    {
        return accno;
    }

    public String getChannelProductReference()
    {
        return channelProductReference;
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

    public String getInvoiceReference()
    {
        return invoiceReference;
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

    public BigDecimal getProcessedAmount()
    {
        return processedAmount;
    }

    public String getProcessedCurrCode()
    {
        return processedCurrCode;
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

    public void setChannelProductReference(String channelProductReference)
    {
        this.channelProductReference = channelProductReference;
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

    public void setInvoiceReference(String invoiceReference)
    {
        this.invoiceReference = invoiceReference;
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

    public void setProcessedAmount(BigDecimal processedAmount)
    {
        this.processedAmount = processedAmount;
    }

    public void setProcessedCurrCode(String processedCurrCode)
    {
        this.processedCurrCode = processedCurrCode;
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

    public void setStoredPaymentOptionReference(String storedPaymentOptionReference)
    {
        this.storedPaymentOptionReference = storedPaymentOptionReference;
    }

    public void setUniqueReference(String uniqueReference)
    {
        this.uniqueReference = uniqueReference;
    }
}
