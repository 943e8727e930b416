/*
 * Holds two strings, authorizationToken and paymentOptionCode, as public fields with getters and
 * setters. paymentOptionCode has the same key name as the one InitAddStoredPaymentOptionRequest
 * sends.
 */
package com.brinovia.gartatro.apiclient.api.model.account;

import com.brinovia.gartatro.apiclient.api.model.ResponseBase;

public class InitAddStoredPaymentOptionResponse extends ResponseBase {
	public String authorizationToken;
	public String paymentOptionCode;

	public String getAuthorizationToken() {
		return authorizationToken;
	}

	public String getPaymentOptionCode() {
		return paymentOptionCode;
	}

	public void setAuthorizationToken(String authorizationToken) {
		this.authorizationToken = authorizationToken;
	}

	public void setPaymentOptionCode(String paymentOptionCode) {
		this.paymentOptionCode = paymentOptionCode;
	}
}
