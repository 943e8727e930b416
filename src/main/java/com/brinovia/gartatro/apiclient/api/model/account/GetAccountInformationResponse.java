/*
 * Holds a flat snapshot of an account: account type and status codes, personal details, three
 * separate address blocks (main, business and correspondence), contact data with verification
 * flags, locale settings and the last login. Every field is public and paired with a getter and
 * setter that only read or replace it, so nothing here validates, links or derives values.
 * Reference-typed fields start as null and stay null unless set, so any flag, date or string may
 * be absent.
 */
package com.brinovia.gartatro.apiclient.api.model.account;

import com.brinovia.gartatro.apiclient.api.model.ResponseBase;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public class GetAccountInformationResponse extends ResponseBase {
	public String accFlowStatusCode;

	public String accTypeCode;

	/**
	 * accTypeName sits beside accTypeCode; the two are stored independently, and nothing checks
	 * that the name matches the code.
	 */
	public String accTypeName;

	public String accno;

	/**
	 * addr1, addr2, city, state, postCode, countryCode and countryName form the main address
	 * block; countryCode and countryName are kept as separate strings with no lookup between them.
	 */
	public String addr1;

	public String addr2;

	/**
	 * The business fields form a second address and company block held apart from the main
	 * address; nothing here clears them or requires them based on businessUser.
	 */
	public String businessAddr1;

	public String businessAddr2;

	public String businessCity;

	public String businessCompanyName;

	public String businessCompanyRegistrationCountryCode;

	public String businessCompanyRegistrationNumber;

	public String businessCompanyType;

	public String businessCountryCode;

	public String businessPostCode;

	public String businessUrl;

	/**
	 * businessUser is a Boolean wrapper, so it has three states: true, false, and null when unset.
	 * Unboxing getBusinessUser() into a boolean throws NullPointerException when it is null, so
	 * use Boolean.TRUE.equals(...) when absence should count as false.
	 */
	public Boolean businessUser;

	public String city;

	/**
	 * The correspondence fields are a third address block, stored whether or not
	 * useDifferentCorrespondenceAddress is true, so a caller choosing which address to use must
	 * read that flag itself.
	 */
	public String correspondenceAddr1;

	public String correspondenceAddr2;

	public String correspondenceCity;

	public String correspondenceCountryCode;

	public String correspondenceCountryName;

	public String correspondencePostCode;

	public String correspondenceState;

	public String countryCode;

	public String countryName;

	/**
	 * culture and timeZone are plain strings; no Locale or zone object is built from them here,
	 * and lastLoginDate and lastLoginTime are not adjusted by timeZone.
	 */
	public String culture;

	/**
	 * currCode is held as a plain string, so no validation of the code happens on set.
	 */
	public String currCode;

	/**
	 * dob is a Joda LocalDate, a calendar date without time or zone, so it compares and formats
	 * the same whatever the JVM default time zone is.
	 */
	public LocalDate dob;

	public String emailAddress;

	/**
	 * emailVerified and mobilePhoneVerified are Boolean wrappers like businessUser, so null is
	 * possible besides true and false and must be handled before unboxing.
	 */
	public Boolean emailVerified;

	public String firstName;

	public String landlinePhone;

	/**
	 * The last login is split into a zone-less LocalDate and LocalTime; when both are non-null,
	 * lastLoginDate.toLocalDateTime(lastLoginTime) joins them into one LocalDateTime, and a null
	 * in either must be guarded before joining.
	 */
	public LocalDate lastLoginDate;

	public LocalTime lastLoginTime;

	public String lastName;

	public String mobilePhone;

	public Boolean mobilePhoneVerified;

	/**
	 * mtanEnabled is another Boolean wrapper that may be null.
	 */
	public Boolean mtanEnabled;

	public String postCode;

	public String state;

	public String statusCode;

	public String timeZone;

	public String title;

	/**
	 * Setting useDifferentCorrespondenceAddress changes no other field, so toggling it never
	 * clears or copies the correspondence values.
	 */
	public Boolean useDifferentCorrespondenceAddress;

	/**
	 * Each getter returns its field directly; the field types are String, Boolean and Joda local
	 * types, which are all immutable, so callers cannot alter this object through a returned
	 * value.
	 */
	public String getAccFlowStatusCode() {
		return accFlowStatusCode;
	}

	public String getAccTypeCode() {
		return accTypeCode;
	}

	public String getAccTypeName() {
		return accTypeName;
	}

	public String getAccno() {
		return accno;
	}

	public String getAddr1() {
		return addr1;
	}

	public String getAddr2() {
		return addr2;
	}

	public String getBusinessAddr1() {
		return businessAddr1;
	}

	public String getBusinessAddr2() {
		return businessAddr2;
	}

	public String getBusinessCity() {
		return businessCity;
	}

	public String getBusinessCompanyName() {
		return businessCompanyName;
	}

	public String getBusinessCompanyRegistrationCountryCode() {
		return businessCompanyRegistrationCountryCode;
	}

	public String getBusinessCompanyRegistrationNumber() {
		return businessCompanyRegistrationNumber;
	}

	public String getBusinessCompanyType() {
		return businessCompanyType;
	}

	public String getBusinessCountryCode() {
		return businessCountryCode;
	}

	public String getBusinessPostCode() {
		return businessPostCode;
	}

	public String getBusinessUrl() {
		return businessUrl;
	}

	public Boolean getBusinessUser() {
		return businessUser;
	}

	public String getCity() {
		return city;
	}

	public String getCorrespondenceAddr1() {
		return correspondenceAddr1;
	}

	public String getCorrespondenceAddr2() {
		return correspondenceAddr2;
	}

	public String getCorrespondenceCity() {
		return correspondenceCity;
	}

	public String getCorrespondenceCountryCode() {
		return correspondenceCountryCode;
	}

	public String getCorrespondenceCountryName() {
		return correspondenceCountryName;
	}

	public String getCorrespondencePostCode() {
		return correspondencePostCode;
	}

	public String getCorrespondenceState() {
		return correspondenceState;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public String getCountryName() {
		return countryName;
	}

	public String getCulture() {
		return culture;
	}

	public String getCurrCode() {
		return currCode;
	}

	public LocalDate getDob() {
		return dob;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public Boolean getEmailVerified() {
		return emailVerified;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLandlinePhone() {
		return landlinePhone;
	}

	public LocalDate getLastLoginDate() {
		return lastLoginDate;
	}

	public LocalTime getLastLoginTime() {
		return lastLoginTime;
	}

	public String getLastName() {
		return lastName;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public Boolean getMobilePhoneVerified() {
		return mobilePhoneVerified;
	}

	public Boolean getMtanEnabled() {
		return mtanEnabled;
	}

	public String getPostCode() {
		return postCode;
	}

	public String getState() {
		return state;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public String getTitle() {
		return title;
	}

	public Boolean getUseDifferentCorrespondenceAddress() {
		return useDifferentCorrespondenceAddress;
	}

	/**
	 * Setters replace the field with the argument as given, including null, with no trimming or
	 * format checks.
	 */
	public void setAccFlowStatusCode(String accFlowStatusCode) {
		this.accFlowStatusCode = accFlowStatusCode;
	}

	public void setAccTypeCode(String accTypeCode) {
		this.accTypeCode = accTypeCode;
	}

	public void setAccTypeName(String accTypeName) {
		this.accTypeName = accTypeName;
	}

	public void setAccno(String accno) {
		this.accno = accno;
	}

	public void setAddr1(String addr1) {
		this.addr1 = addr1;
	}

	public void setAddr2(String addr2) {
		this.addr2 = addr2;
	}

	public void setBusinessAddr1(String businessAddr1) {
		this.businessAddr1 = businessAddr1;
	}

	public void setBusinessAddr2(String businessAddr2) {
		this.businessAddr2 = businessAddr2;
	}

	public void setBusinessCity(String businessCity) {
		this.businessCity = businessCity;
	}

	public void setBusinessCompanyName(String businessCompanyName) {
		this.businessCompanyName = businessCompanyName;
	}

	public void setBusinessCompanyRegistrationCountryCode(String businessCompanyRegistrationCountryCode) {
		this.businessCompanyRegistrationCountryCode = businessCompanyRegistrationCountryCode;
	}

	public void setBusinessCompanyRegistrationNumber(String businessCompanyRegistrationNumber) {
		this.businessCompanyRegistrationNumber = businessCompanyRegistrationNumber;
	}

	public void setBusinessCompanyType(String businessCompanyType) {
		this.businessCompanyType = businessCompanyType;
	}

	public void setBusinessCountryCode(String businessCountryCode) {
		this.businessCountryCode = businessCountryCode;
	}

	public void setBusinessPostCode(String businessPostCode) {
		this.businessPostCode = businessPostCode;
	}

	public void setBusinessUrl(String businessUrl) {
		this.businessUrl = businessUrl;
	}

	public void setBusinessUser(Boolean businessUser) {
		this.businessUser = businessUser;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCorrespondenceAddr1(String correspondenceAddr1) {
		this.correspondenceAddr1 = correspondenceAddr1;
	}

	public void setCorrespondenceAddr2(String correspondenceAddr2) {
		this.correspondenceAddr2 = correspondenceAddr2;
	}

	public void setCorrespondenceCity(String correspondenceCity) {
		this.correspondenceCity = correspondenceCity;
	}

	public void setCorrespondenceCountryCode(String correspondenceCountryCode) {
		this.correspondenceCountryCode = correspondenceCountryCode;
	}

	public void setCorrespondenceCountryName(String correspondenceCountryName) {
		this.correspondenceCountryName = correspondenceCountryName;
	}

	public void setCorrespondencePostCode(String correspondencePostCode) {
		this.correspondencePostCode = correspondencePostCode;
	}

	public void setCorrespondenceState(String correspondenceState) {
		this.correspondenceState = correspondenceState;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public void setCulture(String culture) {
		this.culture = culture;
	}

	public void setCurrCode(String currCode) {
		this.currCode = currCode;
	}

	public void setDob(LocalDate dob) {
		this.dob = dob;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public void setEmailVerified(Boolean emailVerified) {
		this.emailVerified = emailVerified;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setLandlinePhone(String landlinePhone) {
		this.landlinePhone = landlinePhone;
	}

	public void setLastLoginDate(LocalDate lastLoginDate) {
		this.lastLoginDate = lastLoginDate;
	}

	public void setLastLoginTime(LocalTime lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public void setMobilePhoneVerified(Boolean mobilePhoneVerified) {
		this.mobilePhoneVerified = mobilePhoneVerified;
	}

	public void setMtanEnabled(Boolean mtanEnabled) {
		this.mtanEnabled = mtanEnabled;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUseDifferentCorrespondenceAddress(Boolean useDifferentCorrespondenceAddress) {
		this.useDifferentCorrespondenceAddress = useDifferentCorrespondenceAddress;
	}
}
