/*
 * Balance enquiry response: the base fields plus four BigDecimal amounts and a currency code, held
 * as public fields with matching accessors.
 */
package com.brinovia.gartatro.apiclient.api.model.account;

import com.brinovia.gartatro.apiclient.api.model.ResponseBase;

import java.math.BigDecimal;

public class BalanceEnquiryResponse extends ResponseBase {

    public BigDecimal getAvlBal() {
        return avlBal;
    }

    public BigDecimal getBkBal() {
        return bkBal;
    }

    public BigDecimal getBlkAmt() {
        return blkAmt;
    }

    public String getCurrCode() {
        return currCode;
    }

    public BigDecimal getPsBal() {
        return psBal;
    }

    public void setAvlBal(BigDecimal avlBal) {
        this.avlBal = avlBal;
    }

    public void setBkBal(BigDecimal bkBal) {
        this.bkBal = bkBal;
    }

    public void setBlkAmt(BigDecimal blkAmt) {
        this.blkAmt = blkAmt;
    }

    public void setCurrCode(String currCode) {
        this.currCode = currCode;
    }

    public void setPsBal(BigDecimal psBal) {
        this.psBal = psBal;
    }

    /**
     * No relation among psBal, avlBal, bkBal and blkAmt is computed or checked here; each is
     * whatever was set, and they should be compared with compareTo, since BigDecimal equals also
     * checks scale.
     */
    public BigDecimal psBal;
    public BigDecimal avlBal;
    public BigDecimal bkBal;
    public BigDecimal blkAmt;
    public String currCode;
}
