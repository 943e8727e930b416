/*
 * Fee calculation response: the base fields, a currency conversion fee and a list of named fees.
 * Each Fee carries its amount and currency, totals and a waived flag, and the conversion fee
 * carries from and to currencies with flat and percentage parts. Nothing is computed here, so any
 * relation between these values comes from the data alone.
 */
package com.brinovia.gartatro.apiclient.api.model.account;

import com.brinovia.gartatro.apiclient.api.model.ResponseBase;

import java.math.BigDecimal;
import java.util.List;

public class CalculateFeesResponse extends ResponseBase {

    public CurrencyConversionFee getCurrencyConversionFee() {
        return currencyConversionFee;
    }

    public List<Fee> getFees() {
        return fees;
    }

    public void setCurrencyConversionFee(CurrencyConversionFee currencyConversionFee) {
        this.currencyConversionFee = currencyConversionFee;
    }

    public void setFees(List<Fee> fees) {
        this.fees = fees;
    }

    /**
     * Null until set; check it before calling its getters.
     */
    public CurrencyConversionFee currencyConversionFee;
    public List<Fee> fees;

    /**
     * Static nested, so a Fee can be created on its own, while CurrencyConversionFee below is an
     * inner class that needs an enclosing CalculateFeesResponse.
     */
    public static class Fee {

        public BigDecimal getFeeAmount() {
            return feeAmount;
        }

        public String getFeeCurrCode() {
            return feeCurrCode;
        }

        public String getFeeId() {
            return feeId;
        }

        public Integer getFeeUnitCode() {
            return feeUnitCode;
        }

        public String getName() {
            return name;
        }

        public BigDecimal getTotalFeeValue() {
            return totalFeeValue;
        }

        public BigDecimal getTotalMaximumFee() {
            return totalMaximumFee;
        }

        public BigDecimal getTotalMinimumFee() {
            return totalMinimumFee;
        }

        public Boolean getWaived() {
            return waived;
        }

        public void setFeeAmount(BigDecimal feeAmount) {
            this.feeAmount = feeAmount;
        }

        public void setFeeCurrCode(String feeCurrCode) {
            this.feeCurrCode = feeCurrCode;
        }

        public void setFeeId(String feeId) {
            this.feeId = feeId;
        }

        public void setFeeUnitCode(Integer feeUnitCode) {
            this.feeUnitCode = feeUnitCode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTotalFeeValue(BigDecimal totalFeeValue) {
            this.totalFeeValue = totalFeeValue;
        }

        public void setTotalMaximumFee(BigDecimal totalMaximumFee) {
            this.totalMaximumFee = totalMaximumFee;
        }

        public void setTotalMinimumFee(BigDecimal totalMinimumFee) {
            this.totalMinimumFee = totalMinimumFee;
        }

        public void setWaived(Boolean waived) {
            this.waived = waived;
        }

        public String name;

        public String feeId;

        /**
         * Boxed Integer that may be null; unboxing a null into an int throws NullPointerException.
         */
        public Integer feeUnitCode;

        public BigDecimal feeAmount;

        public String feeCurrCode;

        /**
         * The total value and its minimum and maximum are stored side by side; no clamping of one
         * by the others happens here.
         */
        public BigDecimal totalFeeValue;

        public BigDecimal totalMaximumFee;

        public BigDecimal totalMinimumFee;

        /**
         * Boxed Boolean with three states; if (fee.getWaived()) throws NullPointerException when
         * it was never set, while Boolean.TRUE.equals(fee.getWaived()) treats null as false.
         */
        public Boolean waived;
    }

    /**
     * Inner, non-static class: instances need an outer object, as in response.new
     * CurrencyConversionFee().
     */
    public class CurrencyConversionFee {

        public BigDecimal getFlatValue() {
            return flatValue;
        }

        public String getFromCurrencyCode() {
            return fromCurrencyCode;
        }

        public BigDecimal getPercentageAmount() {
            return percentageAmount;
        }

        public BigDecimal getPercentageValue() {
            return percentageValue;
        }

        public String getToCurrencyCode() {
            return toCurrencyCode;
        }

        public void setFlatValue(BigDecimal flatValue) {
            this.flatValue = flatValue;
        }

        public void setFromCurrencyCode(String fromCurrencyCode) {
            this.fromCurrencyCode = fromCurrencyCode;
        }

        public void setPercentageAmount(BigDecimal percentageAmount) {
            this.percentageAmount = percentageAmount;
        }

        public void setPercentageValue(BigDecimal percentageValue) {
            this.percentageValue = percentageValue;
        }

        public void setToCurrencyCode(String toCurrencyCode) {
            this.toCurrencyCode = toCurrencyCode;
        }

        public String fromCurrencyCode;
        public String toCurrencyCode;
        /**
         * flatValue, percentageValue and percentageAmount are independent fields; percentageAmount
         * is not derived from percentageValue in this class.
         */
        public BigDecimal flatValue;
        public BigDecimal percentageValue;
        public BigDecimal percentageAmount;
    }
}
