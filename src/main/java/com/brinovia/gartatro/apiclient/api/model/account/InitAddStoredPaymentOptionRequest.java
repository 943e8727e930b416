/*
 * Builds the request body for adding a stored payment option: the constructor writes accnoType and
 * paymentOptionCode, and each setter writes one more key through the inherited put. Strings go in
 * as given, the Boolean goes through convert, and the criteria array is passed to put unchanged.
 */
package com.brinovia.gartatro.apiclient.api.model.account;

import com.brinovia.gartatro.apiclient.api.model.Criteria;
import com.brinovia.gartatro.apiclient.api.model.RequestBase;

import org.joda.time.LocalDateTime;

public class InitAddStoredPaymentOptionRequest extends RequestBase {
	public InitAddStoredPaymentOptionRequest(String accnoType, String paymentOptionCode) {
		this.put("accnoType", accnoType);
		this.put("paymentOptionCode", paymentOptionCode);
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

	public void setCountryCode(String countryCode) {
		this.put("countryCode", countryCode);
	}

	public void setCriteria(Criteria[] criteria) {
		this.put("criteria", criteria);
	}

	public void setCustom1(String custom1) {
		this.put("custom1", custom1);
	}

	public void setCustom2(String custom2) {
		this.put("custom2", custom2);
	}

	public void setCustom3(String custom3) {
		this.put("custom3", custom3);
	}

	public void setCustomerFullName(String customerFullName) {
		this.put("customerFullName", customerFullName);
	}

	public void setEmailAddress(String emailAddress) {
		this.put("emailAddress", emailAddress);
	}

	public void setExternalChannelReference(String externalChannelReference) {
		this.put("externalChannelReference", externalChannelReference);
	}

	public void setMandateReference(String mandateReference) {
		this.put("mandateReference", mandateReference);
	}

	/**
	 * Splits one LocalDateTime into two keys, each passed through convert: for a value at 14:30 on
	 * some day, mandateSignedDate receives the converted day and mandateSignedTime the converted
	 * 14:30. The null checks come first because calling toLocalDate or toLocalTime on null would
	 * throw NullPointerException. With a null argument, put is still called for both keys, with
	 * null.
	 */
	public void setMandateSignedDateTime(LocalDateTime mandateSignedDate) {
		this.put("mandateSignedDate", mandateSignedDate != null ? convert(mandateSignedDate.toLocalDate()) : null);
		this.put("mandateSignedTime", mandateSignedDate != null ? convert(mandateSignedDate.toLocalTime()) : null);
	}

	public void setPostCode(String postCode) {
		this.put("postCode", postCode);
	}

	public void setState(String state) {
		this.put("state", state);
	}

	public void setUseDifferentBillingAddress(Boolean useDifferentBillingAddress) {
		this.put("useDifferentBillingAddress", convert(useDifferentBillingAddress));
	}
}
