/*
 * Holds setters shared by account requests: each writes one value into the inherited map under a
 * fixed key, so the map ends up with the RequestBase fields plus whatever the caller set. Values
 * go in unchecked, a second call to the same setter replaces the earlier value, and a String
 * setter given null stores null under its key.
 */
package com.brinovia.gartatro.apiclient.api.model.account;

import com.brinovia.gartatro.apiclient.api.model.RequestBase;

import org.joda.time.LocalDate;

/**
 * Only concrete subclasses can be created, and each runs the RequestBase constructor first, which
 * needs PROGRAM_CODE set.
 */
public abstract class AccountRequest extends RequestBase {

    /**
     * Stored as "true" or "false" through convert(Boolean); a null argument throws
     * NullPointerException from toString.
     */
    public void setUseDifferentCorrespondenceAddress(Boolean useThisAddress) {
        this.put("useDifferentCorrespondenceAddress", convert(useThisAddress));
    }

    /**
     * Correspondence address fields use keys separate from addr1, city and the other home address
     * keys, so the map holds both sets independently.
     */
    public void setCorrespondenceAddr1(String correspondenceAddr1) {
        this.put("correspondenceAddr1", correspondenceAddr1);
    }

    public void setCorrespondenceAddr2(String correspondenceAddr2) {
        this.put("correspondenceAddr2", correspondenceAddr2);
    }

    public void setCorrespondenceCity(String correspondenceCity) {
        this.put("correspondenceCity", correspondenceCity);
    }

    public void setCorrespondenceState(String correspondenceState) {
        this.put("correspondenceState", correspondenceState);
    }

    public void setCorrespondencePostCode(String correspondencePostCode) {
        this.put("correspondencePostCode", correspondencePostCode);
    }

    public void setCorrespondenceCountryCode(String correspondenceCountryCode) {
        this.put("correspondenceCountryCode", correspondenceCountryCode);
    }

    public void setFirstName(String firstName) {
        this.put("firstName", firstName);
    }

    public void setLastName(String lastName) {
        this.put("lastName", lastName);
    }

    public void setEmailAddress(String emailAddress) {
        this.put("emailAddress", emailAddress);
    }

    /**
     * The date goes in as yyyy-MM-dd text through dateFormatter, not as a LocalDate object.
     */
    public void setDob(LocalDate date) {
        this.put("dob", convert(date));
    }

    public void setCountryCode(String countryCode) {
        this.put("countryCode", countryCode);
    }

    public void setAddr1(String addr1) {
        this.put("addr1", addr1);
    }

    public void setAddr2(String addr2) {
        this.put("addr2", addr2);
    }

    public void setCity(String city) {
        this.put("city", city);
    }

    public void setState(String state) {
        this.put("state", state);
    }

    public void setPostCode(String postCode) {
        this.put("postCode", postCode);
    }

    public void setMobilePhone(String mobilePhone) {
        this.put("mobilePhone", mobilePhone);
    }

    public void setLandlinePhone(String landlinePhone) {
        this.put("landlinePhone", landlinePhone);
    }

    /**
     * Stored as given, with no check against the Lookups.Title codes.
     */
    public void setTitle(String title) {
        this.put("title", title);
    }

    /**
     * Business fields follow the same pattern with their own keys, so business and personal
     * addresses never overwrite each other.
     */
    public void setBusinessAddr1(String businessAddr1) {
        this.put("businessAddr1", businessAddr1);
    }

    public void setBusinessAddr2(String businessAddr2) {
        this.put("businessAddr2", businessAddr2);
    }

    public void setBusinessCity(String businessCity) {
        this.put("businessCity", businessCity);
    }

    public void setBusinessCompanyName(String businessCompanyName) {
        this.put("businessCompanyName", businessCompanyName);
    }

    public void setBusinessCompanyType(String businessCompanyType) {
        this.put("businessCompanyType", businessCompanyType);
    }

    public void setBusinessCountryCode(String businessCountryCode) {
        this.put("businessCountryCode", businessCountryCode);
    }

    public void setBusinessPostCode(String businessPostCode) {
        this.put("businessPostCode", businessPostCode);
    }

    public void setBusinessUrl(String businessUrl) {
        this.put("businessUrl", businessUrl);
    }
}
