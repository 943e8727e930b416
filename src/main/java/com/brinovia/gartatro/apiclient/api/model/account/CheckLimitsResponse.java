/*
 * Limit check response: the base fields plus a list of limits, each giving a name, currency, unit
 * and period codes, the limit value, warning, minimum and maximum totals, a message and an error
 * flag. It only holds data; no total is compared against its limit here.
 */
package com.brinovia.gartatro.apiclient.api.model.account;

import com.brinovia.gartatro.apiclient.api.model.ResponseBase;

import java.math.BigDecimal;
import java.util.List;

public class CheckLimitsResponse extends ResponseBase {

    public List<Limit> getLimits() {
        return limits;
    }

    public void setLimits(List<Limit> limits) {
        this.limits = limits;
    }

    public List<Limit> limits;

    /**
     * Static nested, so a Limit can be built without an enclosing response.
     */
    public static class Limit {

        public Boolean getError() {
            return error;
        }

        public String getLimitCurrCode() {
            return limitCurrCode;
        }

        public String getLimitMessage() {
            return limitMessage;
        }

        public Integer getLimitPeriodCode() {
            return limitPeriodCode;
        }

        public Integer getLimitUnitCode() {
            return limitUnitCode;
        }

        public BigDecimal getLimitValue() {
            return limitValue;
        }

        public String getName() {
            return name;
        }

        public BigDecimal getTotalMaximumValue() {
            return totalMaximumValue;
        }

        public BigDecimal getTotalMinimumValue() {
            return totalMinimumValue;
        }

        public BigDecimal getTotalWarningValue() {
            return totalWarningValue;
        }

        public void setError(Boolean error) {
            this.error = error;
        }

        public void setLimitCurrCode(String limitCurrCode) {
            this.limitCurrCode = limitCurrCode;
        }

        public void setLimitMessage(String limitMessage) {
            this.limitMessage = limitMessage;
        }

        public void setLimitPeriodCode(Integer limitPeriodCode) {
            this.limitPeriodCode = limitPeriodCode;
        }

        public void setLimitUnitCode(Integer limitUnitCode) {
            this.limitUnitCode = limitUnitCode;
        }

        public void setLimitValue(BigDecimal limitValue) {
            this.limitValue = limitValue;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTotalMaximumValue(BigDecimal totalMaximumValue) {
            this.totalMaximumValue = totalMaximumValue;
        }

        public void setTotalMinimumValue(BigDecimal totalMinimumValue) {
            this.totalMinimumValue = totalMinimumValue;
        }

        public void setTotalWarningValue(BigDecimal totalWarningValue) {
            this.totalWarningValue = totalWarningValue;
        }

        public String name;

        public String limitCurrCode;

        /**
         * limitUnitCode and limitPeriodCode are boxed Integer codes with no named constants in
         * Lookups; either may be null, and unboxing a null throws NullPointerException.
         */
        public Integer limitUnitCode;

        public BigDecimal limitValue;

        /**
         * Warning, minimum and maximum totals are separate BigDecimals; compare them with
         * limitValue through compareTo, not equals, since equals also checks scale.
         */
        public BigDecimal totalWarningValue;

        public BigDecimal totalMinimumValue;

        public BigDecimal totalMaximumValue;

        public String limitMessage;

        /**
         * Boxed Boolean that is null, true or false; Boolean.TRUE.equals(limit.getError()) avoids
         * the NullPointerException that unboxing a null would throw.
         */
        public Boolean error;

        public Integer limitPeriodCode;
    }
}
