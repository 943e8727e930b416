/*
 * Holds a list of Account entries, each pairing a currency code and programAccno with a
 * defaultFeeAccount flag. The list and every entry are simple holders with public fields and
 * getters and setters that do no checks.
 */
package com.brinovia.gartatro.apiclient.api.model.account;

import com.brinovia.gartatro.apiclient.api.model.ResponseBase;

import java.util.List;

public class GetProgramAccountsResponse extends ResponseBase {
	public static class Account {
		public String currencyCode;

		/**
		 * defaultFeeAccount is a Boolean wrapper that may be null; nothing here limits how many
		 * entries in the list have it set to true.
		 */
		public Boolean defaultFeeAccount;

		public String programAccno;

		public String getCurrencyCode() {
			return currencyCode;
		}

		public Boolean getDefaultFeeAccount() {
			return defaultFeeAccount;
		}

		public String getProgramAccno() {
			return programAccno;
		}

		public void setCurrencyCode(String currencyCode) {
			this.currencyCode = currencyCode;
		}

		public void setDefaultFeeAccount(Boolean defaultFeeAccount) {
			this.defaultFeeAccount = defaultFeeAccount;
		}

		public void setProgramAccno(String programAccno) {
			this.programAccno = programAccno;
		}
	}

	public List<Account> accounts;

	public List<Account> getAccounts() {
		return accounts;
	}

	public void setAccounts(List<Account> accounts) {
		this.accounts = accounts;
	}
}
