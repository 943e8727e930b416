/*
 * Builds a transfer request body: the constructor writes all six values at once, and two setters
 * add clientIpAddress and programAccno.
 */
package com.brinovia.gartatro.apiclient.api.model.account;

import com.brinovia.gartatro.apiclient.api.model.RequestBase;

import java.math.BigDecimal;

public class TransferAmountRequest extends RequestBase {
	/**
	 * Parameter names differ from the keys they fill: accno goes under accnoType, recipientAccno
	 * under carrierNumber, and feeLevel under feePayer. amount and feeLevel pass through convert,
	 * while the strings do not.
	 */
	public TransferAmountRequest(String accno, String recipientAccno, BigDecimal amount, String currencyCode, String transferUsage, Integer feeLevel) {
		this.put("accnoType", accno);
		this.put("carrierNumber", recipientAccno);
		this.put("transferAmount", convert(amount));
		this.put("transferCurrCode", currencyCode);
		this.put("transferUsage", transferUsage);
		this.put("feePayer", convert(feeLevel));
	}

	public void setClientIpAddress(String clientIpAddress) {
		this.put("clientIpAddress", clientIpAddress);
	}

	public void setProgramAccno(String programAccno) {
		this.put("programAccno", programAccno);
	}
}
