/*
 * Account enquiry response: the base fields plus a count and a list of entries, each entry
 * carrying booking and value dates and times, amounts in source and entry currency, an exchange
 * rate, a balance and text fields. The class only holds data: nothing here checks that count
 * matches the list size or that the amounts agree with the rate.
 */
package com.brinovia.gartatro.apiclient.api.model.account;

import com.brinovia.gartatro.apiclient.api.model.ResponseBase;

import java.math.BigDecimal;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public class AccountEnquiryResponse extends ResponseBase {

    public int getCount() {
        return count;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEntries(List<Entry> entries) {
        this.entries = entries;
    }

    /**
     * A primitive int, so it reads 0 when never set, whereas entries is null in that case.
     */
    public int count;
    public List<Entry> entries;

    /**
     * Non-static inner class: each Entry holds a reference to an enclosing AccountEnquiryResponse
     * and is created with outer.new Entry(), unlike the static nested Fee and Limit classes.
     */
    public class Entry {

        public BigDecimal getAmount() {
            return amount;
        }

        public BigDecimal getBalance() {
            return balance;
        }

        public LocalDate getBookingDate() {
            return bookingDate;
        }

        public LocalTime getBookingTime() {
            return bookingTime;
        }

        public String getCurrCode() {
            return currCode;
        }

        public String getDescription() {
            return description;
        }

        public String getEntryIndicator() {
            return entryIndicator;
        }

        public String getEntryType() {
            return entryType;
        }

        public BigDecimal getExchangeRate() {
            return exchangeRate;
        }

        public String getName() {
            return name;
        }

        public String getReference() {
            return reference;
        }

        public BigDecimal getSourceAmount() {
            return sourceAmount;
        }

        public String getSourceCurrCode() {
            return sourceCurrCode;
        }

        public LocalDate getValueDate() {
            return valueDate;
        }

        public LocalTime getValueTime() {
            return valueTime;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public void setBalance(BigDecimal balance) {
            this.balance = balance;
        }

        public void setBookingDate(LocalDate bookingDate) {
            this.bookingDate = bookingDate;
        }

        public void setBookingTime(LocalTime bookingTime) {
            this.bookingTime = bookingTime;
        }

        public void setCurrCode(String currCode) {
            this.currCode = currCode;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEntryIndicator(String entryIndicator) {
            this.entryIndicator = entryIndicator;
        }

        public void setEntryType(String entryType) {
            this.entryType = entryType;
        }

        public void setExchangeRate(BigDecimal exchangeRate) {
            this.exchangeRate = exchangeRate;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setReference(String reference) {
            this.reference = reference;
        }

        public void setSourceAmount(BigDecimal sourceAmount) {
            this.sourceAmount = sourceAmount;
        }

        public void setSourceCurrCode(String sourceCurrCode) {
            this.sourceCurrCode = sourceCurrCode;
        }

        public void setValueDate(LocalDate valueDate) {
            this.valueDate = valueDate;
        }

        public void setValueTime(LocalTime valueTime) {
            this.valueTime = valueTime;
        }

        /**
         * Booking and value dates and times are Joda local types with no time zone attached.
         */
        public LocalDate bookingDate;

        public LocalTime bookingTime;

        public LocalDate valueDate;

        public LocalTime valueTime;

        /**
         * Source amount and currency sit beside amount and currency; exchangeRate is stored as
         * given, and no conversion between them is done here.
         */
        public BigDecimal sourceAmount;

        public String sourceCurrCode;

        public BigDecimal amount;

        public String currCode;

        public BigDecimal exchangeRate;

        /**
         * BigDecimal equals also compares scale, so 10.0 and 10.00 are unequal; use compareTo to
         * compare balances or amounts by value.
         */
        public BigDecimal balance;

        /**
         * A plain String; nothing here restricts it to the Lookups.EntryIndicator codes.
         */
        public String entryIndicator;

        public String description;

        public String name;

        public String entryType;

        public String reference;
    }
}
