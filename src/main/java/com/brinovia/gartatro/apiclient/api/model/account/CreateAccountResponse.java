/*
 * Holds the result of an account-creation call: account and customer codes, status codes, and a
 * validity window as Joda LocalDate values. Each field is public and also has a getter and setter
 * that read or replace it without checks, so a field that was never set stays null.
 */
package com.brinovia.gartatro.apiclient.api.model.account;

import com.brinovia.gartatro.apiclient.api.model.ResponseBase;

import org.joda.time.LocalDate;

public class CreateAccountResponse extends ResponseBase {
	public String accFlowStatusCode;

	public String accTypeCode;

	public String accno;

	public String custCode;

	public String externalAccountReference;

	public String productCode;

	public String statusCode;

	/**
	 * validFrom and validUntil are separate dates, and no ordering between them is enforced here;
	 * either may be null, so callers comparing them must guard both.
	 */
	public LocalDate validFrom;

	public LocalDate validUntil;

	public String getAccFlowStatusCode() {
		return accFlowStatusCode;
	}

	public String getAccTypeCode() {
		return accTypeCode;
	}

	public String getAccno() {
		return accno;
	}

	public String getCustCode() {
		return custCode;
	}

	public String getExternalAccountReference() {
		return externalAccountReference;
	}

	public String getProductCode() {
		return productCode;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public LocalDate getValidFrom() {
		return validFrom;
	}

	public LocalDate getValidUntil() {
		return validUntil;
	}

	public void setAccFlowStatusCode(String accFlowStatusCode) {
		this.accFlowStatusCode = accFlowStatusCode;
	}

	public void setAccTypeCode(String accTypeCode) {
		this.accTypeCode = accTypeCode;
	}

	public void setAccno(String accno) {
		this.accno = accno;
	}

	public void setCustCode(String custCode) {
		this.custCode = custCode;
	}

	public void setExternalAccountReference(String externalAccountReference) {
		this.externalAccountReference = externalAccountReference;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public void setValidFrom(LocalDate validFrom) {
		this.validFrom = validFrom;
	}

	public void setValidUntil(LocalDate validUntil) {
		this.validUntil = validUntil;
	}
}
