/*
 * Holds a list of recipients, each with an accno, email address, full name and an Integer
 * frequency, as public fields with getters and setters.
 */
package com.brinovia.gartatro.apiclient.api.model.account;

import com.brinovia.gartatro.apiclient.api.model.ResponseBase;

import java.util.List;

public class GetTransferRecipientsResponse extends ResponseBase {
	public class Recipient {
		public String accno;

		public String emailAddress;

		/**
		 * frequency is an Integer wrapper, so it may be null and must be checked before unboxing
		 * or sorting by it; no range is enforced on set.
		 */
		public Integer frequency;

		public String fullName;

		public String getAccno() {
			return accno;
		}

		public String getEmailAddress() {
			return emailAddress;
		}

		public Integer getFrequency() {
			return frequency;
		}

		public String getFullName() {
			return fullName;
		}

		public void setAccno(String accno) {
			this.accno = accno;
		}

		public void setEmailAddress(String emailAddress) {
			this.emailAddress = emailAddress;
		}

		public void setFrequency(Integer frequency) {
			this.frequency = frequency;
		}

		public void setFullName(String fullName) {
			this.fullName = fullName;
		}
	}

	public List<Recipient> recipients;

	public List<Recipient> getRecipients() {
		return recipients;
	}

	public void setRecipients(List<Recipient> recipients) {
		this.recipients = recipients;
	}
}
