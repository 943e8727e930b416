/*
 * Holds the values returned for an amount transfer: program, source and receiving account numbers,
 * a unique reference, the transfer amount and currency, the booked amount and currency, and an
 * exchange rate. Each value is a public field with a getter and setter that touch only that field,
 * so direct field access and accessor calls have the same effect.
 */
package com.brinovia.gartatro.apiclient.api.model.account;

import com.brinovia.gartatro.apiclient.api.model.ResponseBase;

import java.math.BigDecimal;

@SuppressWarnings("unused")
public class TransferAmountResponse extends ResponseBase
{
    public String programAccno;
    public String accno;
    public String recAccno;
    public String uniqueReference;
    /**
     * Amounts and the rate are BigDecimal, so a value such as 10.05 is held exactly rather than
     * rounded as a binary floating-point number would be.
     */
    public BigDecimal transferAmount;
    public String transferCurrCode;
    /**
     * The booked amount and currency are separate fields from the transfer amount and currency,
     * and nothing here derives one pair from the other or from fxRate.
     */
    public BigDecimal bookedAmount;
    public String bookedCurrCode;
    public BigDecimal fxRate;

    public String getAccno()
    {
        return accno;
    }

    public BigDecimal getBookedAmount()
    {
        return bookedAmount;
    }

    public String getBookedCurrCode()
    {
        return bookedCurrCode;
    }

    public BigDecimal getFxRate()
    {
        return fxRate;
    }

    public String getProgramAccno()
    {
        return programAccno;
    }

    public String getRecAccno()
    {
        return recAccno;
    }

    /**
     * getTansferAmount and setTansferAmount are the accessors for transferAmount, so a rename of
     * either accessor or of the field has to be matched in the others and in their callers.
     */
    public BigDecimal getTansferAmount()
    {
        return transferAmount;
    }

    public String getTransferCurrCode()
    {
        return transferCurrCode;
    }

    public String getUniqueReference()
    {
        return uniqueReference;
    }

    public void setAccno(String accno)
    {
        this.accno = accno;
    }

    public void setBookedAmount(BigDecimal bookedAmount)
    {
        this.bookedAmount = bookedAmount;
    }

    public void setBookedCurrCode(String bookedCurrCode)
    {
        this.bookedCurrCode = bookedCurrCode;
    }

    public void setFxRate(BigDecimal fxRate)
    {
        this.fxRate = fxRate;
    }

    public void setProgramAccno(String programAccno)
    {
        this.programAccno = programAccno;
    }

    public void setRecAccno(String recAccno)
    {
        this.recAccno = recAccno;
    }

    public void setTansferAmount(BigDecimal transferAmount)
    {
        this.transferAmount = transferAmount;
    }

    public void setTransferCurrCode(String transferCurrCode)
    {
        this.transferCurrCode = transferCurrCode;
    }

    public void setUniqueReference(String uniqueReference)
    {
        this.uniqueReference = uniqueReference;
    }

}
