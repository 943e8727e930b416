/*
 * Holds a status code and two Boolean flags, userActive and userLocked, as public fields with
 * getters and setters.
 */
package com.brinovia.gartatro.apiclient.api.model.account;

import com.brinovia.gartatro.apiclient.api.model.ResponseBase;

public class GetAccountStateResponse extends ResponseBase {
	public String statusCode;
	/**
	 * Both flags are independent wrappers and may be null; nothing here keeps them consistent with
	 * each other or with statusCode.
	 */
	public Boolean userActive;
	public Boolean userLocked;

	public String getStatusCode() {
		return statusCode;
	}

	public Boolean getUserActive() {
		return userActive;
	}

	public Boolean getUserLocked() {
		return userLocked;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public void setUserActive(Boolean userActive) {
		this.userActive = userActive;
	}

	public void setUserLocked(Boolean userLocked) {
		this.userLocked = userLocked;
	}
}
