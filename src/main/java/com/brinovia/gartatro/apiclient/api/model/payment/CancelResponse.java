/*
 * Holds the values returned for a cancel call: an initiator account number, an account number, a
 * unique reference, three custom values, and a status code with a reason. Each is a public field
 * with a getter and setter that touch only that field. Unlike the authorize and capture responses,
 * it carries no amounts, and it adds no logic to ResponseBase.
 */
package com.brinovia.gartatro.apiclient.api.model.payment;

import com.brinovia.gartatro.apiclient.api.model.ResponseBase;

@SuppressWarnings("unused")
public class CancelResponse extends ResponseBase
{
    /**
     * initiatorAccno is kept apart from accno, so both account numbers can be read from one
     * response without one replacing the other.
     */
    public String initiatorAccno;
    public String accno;
    public String uniqueReference;
    public String custom1;
    public String custom2;
    public String custom3;
    /**
     * The status arrives as free text in two fields, so any check on the outcome of a cancel has
     * to read statusCode and, if needed, statusReason.
     */
    public String statusCode;
    public String statusReason;

    public String getAccno()
    {
        return accno;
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

    public String getInitiatorAccno()
    {
        return initiatorAccno;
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

    public void setInitiatorAccno(String initiatorAccno)
    {
        this.initiatorAccno = initiatorAccno;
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
