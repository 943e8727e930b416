/*
 * Builds the body of an account-creation call by writing each value under a fixed string key
 * through put, inherited from AccountRequest. String setters pass their argument to put as given,
 * while the LocalDate and Boolean setters first pass the value through convert, so those keys
 * receive whatever convert returns rather than the raw object. The setters are independent of one
 * another and can be called in any order; each one touches only its own key.
 */
package com.brinovia.gartatro.apiclient.api.model.account;

import org.joda.time.LocalDate;

public class CreateAccountRequest extends AccountRequest {
	public void setAccountApplicationFlowCode(String accountApplicationFlowCode) {
		put("accountApplicationFlowCode", accountApplicationFlowCode);
	}

	public void setBusinessCompanyRegistrationCountryCode(String businessCompanyRegistrationCountryCode) {
		put("businessCompanyRegistrationCountryCode", businessCompanyRegistrationCountryCode);
	}

	public void setCurrCode(String currCode) {
		put("currCode", currCode);
	}

	public void setDateOfExpiry(LocalDate dateOfExpiry) {
		put("dateOfExpiry", convert(dateOfExpiry));
	}

	public void setDocumentIssuingCountryCode(String documentIssuingCountryCode) {
		put("documentIssuingCountryCode", documentIssuingCountryCode);
	}

	public void setIdentificationDocumentType(String identificationDocumentType) {
		put("identificationDocumentType", identificationDocumentType);
	}

	public void setIdentityNumber(String identityNumber) {
		put("identityNumber", identityNumber);
	}

	public void setIsBusinessUser(Boolean isBusinessUser) {
		// Boolean wrappers also go through convert, so a null argument reaches convert before
		// anything reaches put.
		put("isBusinessUser", convert(isBusinessUser));
	}

	public void setIsPep(Boolean isPep) {
		put("isPep", convert(isPep));
	}

	public void setLoginId(String loginId) {
		// The key is spelled loginID with a capital D, unlike the setter name, so renaming the
		// setter does not change the key and the key must be kept as written.
		put("loginID", loginId);
	}

	public void setNationality(String nationality) {
		put("nationality", nationality);
	}

	public void setOccupation(String occupation) {
		put("occupation", occupation);
	}

	public void setPassword(String password) {
		put("password", password);
	}

	public void setPlaceOfBirth(String placeOfBirth) {
		put("placeOfBirth", placeOfBirth);
	}

	public void setSourceOfFunds(String sourceOfFunds) {
		put("sourceOfFunds", sourceOfFunds);
	}

	public void setSourceOfWealth(String sourceOfWealth) {
		put("sourceOfWealth", sourceOfWealth);
	}

	public void setValidFrom(LocalDate validFrom) {
		put("validFrom", convert(validFrom));
	}

	public void setValidUntil(LocalDate validUntil) {
		put("validUntil", convert(validUntil));
	}
}
