/*
 * Fields shared by responses: a response code and description, a partner reference, and two date
 * and time pairs held as Joda LocalDate and LocalTime rather than the strings RequestBase writes;
 * subclasses add their own payload fields.
 */
package com.brinovia.gartatro.apiclient.api.model;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public class ResponseBase implements ApiResponse {
    /**
     * Kept as a String, so leading zeros in a code survive; compare it with equals.
     */
    public String responseCode;
    public String responseDescription;
    public String partnerReference;

    public LocalDate getLocalDate() {
        return localDate;
    }

    public LocalTime getLocalTime() {
        return localTime;
    }

    public String getPartnerReference() {
        return partnerReference;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public LocalDate getSysDate() {
        return sysDate;
    }

    public LocalTime getSysTime() {
        return sysTime;
    }

    public void setLocalDate(LocalDate localDate) {
        this.localDate = localDate;
    }

    public void setLocalTime(LocalTime localTime) {
        this.localTime = localTime;
    }

    public void setPartnerReference(String partnerReference) {
        this.partnerReference = partnerReference;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }

    public void setSysDate(LocalDate sysDate) {
        this.sysDate = sysDate;
    }

    public void setSysTime(LocalTime sysTime) {
        this.sysTime = sysTime;
    }

    /**
     * Every field here is public and also has an accessor; both reach the same field, and any of
     * them is null until set.
     */
    public LocalDate sysDate;
    public LocalTime sysTime;

    public LocalDate localDate;
    public LocalTime localTime;
}
