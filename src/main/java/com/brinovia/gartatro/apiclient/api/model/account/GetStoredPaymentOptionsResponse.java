/*
 * Holds a list of stored payment options, each a flat record with a nested billing Address and a
 * nested Mandate, either of which may be null. The three nested types are static, so they can be
 * created without an enclosing response. All of them expose public fields plus getters and setters
 * that neither check nor derive values. Dates and times are zone-less Joda local types, and the
 * validity limit is split into validUntilDate and validUntilTime, much like the last-login pair in
 * GetAccountInformationResponse.
 */
package com.brinovia.gartatro.apiclient.api.model.account;

import com.brinovia.gartatro.apiclient.api.model.ResponseBase;

import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public class GetStoredPaymentOptionsResponse extends ResponseBase {
	/**
	 * One entry of paymentOptions. Expiry fields sit side by side with bank, carrier and mandate
	 * fields, and nothing here says which of them are filled for a given entry.
	 */
	public static class PaymentOption {
		/**
		 * Address holds the same address fields as the main block of the account information
		 * response plus fullName; countryCode and countryName are stored separately, with no
		 * lookup between them.
		 */
		public static class Address {
			public String addr1;

			public String addr2;

			public String city;

			public String countryCode;

			public String countryName;

			public String fullName;

			public String postCode;

			public String state;

			public String getAddr1() {
				return addr1;
			}

			public String getAddr2() {
				return addr2;
			}

			public String getCity() {
				return city;
			}

			public String getCountryCode() {
				return countryCode;
			}

			public String getCountryName() {
				return countryName;
			}

			public String getFullName() {
				return fullName;
			}

			public String getPostCode() {
				return postCode;
			}

			public String getState() {
				return state;
			}

			public void setAddr1(String addr1) {
				this.addr1 = addr1;
			}

			public void setAddr2(String addr2) {
				this.addr2 = addr2;
			}

			public void setCity(String city) {
				this.city = city;
			}

			public void setCountryCode(String countryCode) {
				this.countryCode = countryCode;
			}

			public void setCountryName(String countryName) {
				this.countryName = countryName;
			}

			public void setFullName(String fullName) {
				this.fullName = fullName;
			}

			public void setPostCode(String postCode) {
				this.postCode = postCode;
			}

			public void setState(String state) {
				this.state = state;
			}
		}

		/**
		 * Mandate groups the financial institution's name, address and creditor identifier with
		 * mandateReference and mandateSignedDate. It keeps only the signed date, whereas
		 * InitAddStoredPaymentOptionRequest also sends a separate signed time.
		 */
		public static class Mandate {
			public String financialInstitutionAddr1;

			public String financialInstitutionAddr2;

			public String financialInstitutionCity;

			public String financialInstitutionCountryCode;

			public String financialInstitutionCountryName;

			public String financialInstitutionCreditorIdentifier;

			public String financialInstitutionName;

			public String financialInstitutionPostCode;

			public String financialInstitutionState;

			public String mandateReference;

			/**
			 * mandateSignedDate is a Joda LocalDate with no time part, so this type does not hold
			 * a signing time.
			 */
			public LocalDate mandateSignedDate;

			public String getFinancialInstitutionAddr1() {
				return financialInstitutionAddr1;
			}

			public String getFinancialInstitutionAddr2() {
				return financialInstitutionAddr2;
			}

			public String getFinancialInstitutionCity() {
				return financialInstitutionCity;
			}

			public String getFinancialInstitutionCountryCode() {
				return financialInstitutionCountryCode;
			}

			public String getFinancialInstitutionCountryName() {
				return financialInstitutionCountryName;
			}

			public String getFinancialInstitutionCreditorIdentifier() {
				return financialInstitutionCreditorIdentifier;
			}

			public String getFinancialInstitutionName() {
				return financialInstitutionName;
			}

			public String getFinancialInstitutionPostCode() {
				return financialInstitutionPostCode;
			}

			public String getFinancialInstitutionState() {
				return financialInstitutionState;
			}

			public String getMandateReference() {
				return mandateReference;
			}

			public LocalDate getMandateSignedDate() {
				return mandateSignedDate;
			}

			public void setFinancialInstitutionAddr1(String financialInstitutionAddr1) {
				this.financialInstitutionAddr1 = financialInstitutionAddr1;
			}

			public void setFinancialInstitutionAddr2(String financialInstitutionAddr2) {
				this.financialInstitutionAddr2 = financialInstitutionAddr2;
			}

			public void setFinancialInstitutionCity(String financialInstitutionCity) {
				this.financialInstitutionCity = financialInstitutionCity;
			}

			public void setFinancialInstitutionCountryCode(String financialInstitutionCountryCode) {
				this.financialInstitutionCountryCode = financialInstitutionCountryCode;
			}

			public void setFinancialInstitutionCountryName(String financialInstitutionCountryName) {
				this.financialInstitutionCountryName = financialInstitutionCountryName;
			}

			public void setFinancialInstitutionCreditorIdentifier(String financialInstitutionCreditorIdentifier) {
				this.financialInstitutionCreditorIdentifier = financialInstitutionCreditorIdentifier;
			}

			public void setFinancialInstitutionName(String financialInstitutionName) {
				this.financialInstitutionName = financialInstitutionName;
			}

			public void setFinancialInstitutionPostCode(String financialInstitutionPostCode) {
				this.financialInstitutionPostCode = financialInstitutionPostCode;
			}

			public void setFinancialInstitutionState(String financialInstitutionState) {
				this.financialInstitutionState = financialInstitutionState;
			}

			public void setMandateReference(String mandateReference) {
				this.mandateReference = mandateReference;
			}

			public void setMandateSignedDate(LocalDate mandateSignedDate) {
				this.mandateSignedDate = mandateSignedDate;
			}
		}

		public String bankCode;

		/**
		 * billingAddress holds a nested Address object rather than flat fields, so reading its
		 * parts needs a null check on billingAddress first.
		 */
		public Address billingAddress;

		public String carrierNumber;

		public String code;

		/**
		 * The field is named defaultOption because default is a reserved word in Java. The
		 * accessor pair getDefault and setDefault describes a bean property called default that
		 * reads and writes this field.
		 */
		public Boolean defaultOption;

		/**
		 * expiryMonth and expiryYear are Integer wrappers and may be null, and unboxing a null
		 * into int throws NullPointerException. No range is checked on set, so any int value or
		 * null can be stored.
		 */
		public Integer expiryMonth;

		public Integer expiryYear;

		public Mandate mandate;

		public String name;

		/**
		 * paymentGroup and paymentSubGroup sit beside their Code counterparts; each name and code
		 * is stored independently, with no check that they agree.
		 */
		public String paymentGroup;

		public String paymentGroupCode;

		public String paymentSubGroup;

		public String paymentSubGroupCode;

		public String reference;

		public String statusCode;

		/**
		 * validUntilDate and validUntilTime are separate zone-less values; when both are non-null,
		 * validUntilDate.toLocalDateTime(validUntilTime) joins them, and a null in either must be
		 * handled before joining.
		 */
		public LocalDate validUntilDate;

		public LocalTime validUntilTime;

		/**
		 * verifiable is a Boolean wrapper that may be null besides true and false.
		 */
		public Boolean verifiable;

		/**
		 * Getters return the fields directly; billingAddress and mandate come back as the same
		 * mutable objects, so changes made through them show up in this entry.
		 */
		public String getBankCode() {
			return bankCode;
		}

		public Address getBillingAddress() {
			return billingAddress;
		}

		public String getCarrierNumber() {
			return carrierNumber;
		}

		public String getCode() {
			return code;
		}

		public Boolean getDefault() {
			return defaultOption;
		}

		public Integer getExpiryMonth() {
			return expiryMonth;
		}

		public Integer getExpiryYear() {
			return expiryYear;
		}

		public Mandate getMandate() {
			return mandate;
		}

		public String getName() {
			return name;
		}

		public String getPaymentGroup() {
			return paymentGroup;
		}

		public String getPaymentGroupCode() {
			return paymentGroupCode;
		}

		public String getPaymentSubGroup() {
			return paymentSubGroup;
		}

		public String getPaymentSubGroupCode() {
			return paymentSubGroupCode;
		}

		public String getReference() {
			return reference;
		}

		public String getStatusCode() {
			return statusCode;
		}

		public LocalDate getValidUntilDate() {
			return validUntilDate;
		}

		public LocalTime getValidUntilTime() {
			return validUntilTime;
		}

		public Boolean getVerifiable() {
			return verifiable;
		}

		public void setBankCode(String bankCode) {
			this.bankCode = bankCode;
		}

		public void setBillingAddress(Address billingAddress) {
			this.billingAddress = billingAddress;
		}

		public void setCarrierNumber(String carrierNumber) {
			this.carrierNumber = carrierNumber;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public void setDefault(Boolean defaultOption) {
			this.defaultOption = defaultOption;
		}

		public void setExpiryMonth(Integer expiryMonth) {
			this.expiryMonth = expiryMonth;
		}

		public void setExpiryYear(Integer expiryYear) {
			this.expiryYear = expiryYear;
		}

		public void setMandate(Mandate mandate) {
			this.mandate = mandate;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setPaymentGroup(String paymentGroup) {
			this.paymentGroup = paymentGroup;
		}

		public void setPaymentGroupCode(String paymentGroupCode) {
			this.paymentGroupCode = paymentGroupCode;
		}

		public void setPaymentSubGroup(String paymentSubGroup) {
			this.paymentSubGroup = paymentSubGroup;
		}

		public void setPaymentSubGroupCode(String paymentSubGroupCode) {
			this.paymentSubGroupCode = paymentSubGroupCode;
		}

		public void setReference(String reference) {
			this.reference = reference;
		}

		public void setStatusCode(String statusCode) {
			this.statusCode = statusCode;
		}

		public void setValidUntilDate(LocalDate validUntilDate) {
			this.validUntilDate = validUntilDate;
		}

		public void setValidUntilTime(LocalTime validUntilTime) {
			this.validUntilTime = validUntilTime;
		}

		public void setVerifiable(Boolean verifiable) {
			this.verifiable = verifiable;
		}
	}

	/**
	 * paymentOptions is null until set, and the getter returns the list object itself, so changes
	 * to the returned list are changes to this response.
	 */
	public List<PaymentOption> paymentOptions;

	public List<PaymentOption> getPaymentOptions() {
		return paymentOptions;
	}

	/**
	 * Stores the given list reference without copying, so later changes the caller makes to that
	 * list appear here too.
	 */
	public void setPaymentOptions(List<PaymentOption> paymentOptions) {
		this.paymentOptions = paymentOptions;
	}
}
