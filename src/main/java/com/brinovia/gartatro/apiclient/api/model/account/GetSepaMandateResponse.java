/*
 * Holds one fileData string; its encoding and content are not interpreted here, only stored and
 * returned as given.
 */
package com.brinovia.gartatro.apiclient.api.model.account;

import com.brinovia.gartatro.apiclient.api.model.ResponseBase;

public class GetSepaMandateResponse extends ResponseBase {
	public String fileData;

	public String getFileData() {
		return fileData;
	}

	public void setFileData(String fileData) {
		this.fileData = fileData;
	}
}
