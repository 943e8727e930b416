/*
 * Holds one accno value on top of ResponseBase, both as a public field and through a getter and
 * setter.
 */
package com.brinovia.gartatro.apiclient.api.model.account;

import com.brinovia.gartatro.apiclient.api.model.ResponseBase;

public class FindUserAccountResponse extends ResponseBase {
	public String accno;

	public String getAccno() {
		return accno;
	}

	public void setAccno(String accno) {
		this.accno = accno;
	}
}
