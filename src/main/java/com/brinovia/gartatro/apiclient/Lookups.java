/*
 * Defines constant codes, mostly strings and a few ints, grouped into nested static classes so
 * callers can write a name such as Lookups.Status.Transaction.Captured instead of a literal. The
 * only computed members are allProviders and allProgramCodes, which gather the provider names and
 * the program codes into lists. Values are plain strings compared by text, so a value does not
 * record which group it came from, and several groups reuse the same text.
 */
package com.brinovia.gartatro.apiclient;

import java.util.Arrays;
import java.util.List;

public class Lookups {

    /**
     * Transaction type codes are short uppercase Strings, so compare them with equals; nothing in
     * this class rejects a value outside this set.
     */
    public static class TransactionType {
        public static final String Authorize = "AUTH";
        public static final String LoadAccount = "LDACCT";
        public static final String PayToAccount = "PTACCT";
        public static final String UnloadAccount = "ULDACCT";
        public static final String TransferAmount = "TFRAMNT";
    }

    /**
     * Title codes are numeric strings, not ints, so "1" and the integer 1 are different values and
     * must be compared as Strings.
     */
    public static class Title {
        public static final String Mr = "1";
        public static final String Mrs = "2";
        public static final String Ms = "3";
    }

    /**
     * Status codes are split by the kind of object they describe, and the same text can sit in
     * more than one group (REJECTED is in both Transaction and Account), so a bare string does not
     * say which group it belongs to.
     */
    public static class Status {

        public static class SupportTicket {
            public static final String InProgress = "INPRGRS";
            public static final String Done = "DONE";
            public static final String ToDo = "TODO";
            public static final String Removed = "REMOVED";
        }

        public static class StoredPaymentOption {

            public static final String Unverified = "UNVERIFIED";
            public static final String Verified = "VERIFIED";
            public static final String InVerification = "INVERIFIC";
        }

        /**
         * Eleven transaction status codes. The four capture codes do not share one prefix
         * (CPREJECTED breaks the CAP pattern), so a capture-stage check has to list them rather
         * than match by prefix.
         */
        public static class Transaction {
            public static final String Rejected = "REJECTED";
            public static final String Error = "ERROR";
            public static final String Cancelled = "CANCELLED";
            public static final String Expired = "EXPIRED";
            public static final String Authorized = "AUTHORIZED";
            public static final String CaptureFailed = "CAPFAILED";
            public static final String CaptureRejected = "CPREJECTED";
            public static final String CaptureInProgress = "CAPINPROGR";
            public static final String Captured = "CAPTURED";
            public static final String Received = "RECEIVED";
            public static final String Settled = "SETTLED";
        }

        public static class Account {
            public static final String Active = "ACTIVE";
            public static final String Inactive = "INACTIVE";
            public static final String Closed = "CLOSED";
            public static final String Rejected = "REJECTED";
        }
    }

    public static class EntryIndicator {
        public static final String Credit = "CRDT";
        public static final String Debit = "DBIT";
    }

    public static class SortDirection {
        public static final String Ascending = "ASC";
        public static final String Descending = "DESC";
    }

    /**
     * Differs from ResponseCode.UserWithProvidedCredentialsNotExist only by the proxy_ prefix, so
     * an equals check for one never matches the other.
     */
    public static class ProxyResponseCode {
        public static final String InvalidToken = "proxy_0270";
    }

    /**
     * Response codes are four-digit strings whose leading zeros are part of the value; parsing to
     * int would turn "0018" into 18, which no longer equals the constant.
     */
    public static class ResponseCode {
        public static final String UnknownUser = "0018";
        public static final String UserIsLocked = "0020";
        public static final String UserWithProvidedCredentialsNotExist = "0270";
        public static final String IncorrectAccessCodeAccountDeactivated = "0007";
        public static final String EmailAlreadyExist = "0013";
        public static final String AccountTypeIsInactive = "0017";
        public static final String UserIsInactive = "0019";
        public static final String VerificationCodeIncorrectPaymentOptionStatusUnverified = "0663";
        public static final String PaymentOptionIsInactive = "0078";
        public static final String AccountIsInactive = "0060";
        public static final String AccountIsClosed = "0061";
        public static final String AccountIsRejected = "0062";
        public static final String AuthorizationFailed = "0096";
        public static final String TransactionTypeIsInactive = "0079";
        public static final String PasswordPolicyValidationFailed = "0290";
        public static final String PasswordIsNotComplyWithPolicy = "0108";
    }

    /**
     * Groups and subgroups are independent lists here; no mapping from a subgroup to its group is
     * encoded in this class.
     */
    public static class PaymentSubGroupCode {
        public static final String Sepa = "SEPA";
        public static final String CreditCards = "CRDTCRD";
        public static final String DebitCards = "DBITCRD";
        public static final String RealTimeBankTransfers = "RTBNKTRSFR";
        public static final String Ewallets = "EWALLET";
    }

    public static class PaymentGroupCode {
        public static final String Cards = "CARDS";
        public static final String AlternativePayments = "ALTPMNT";
        public static final String Banks = "BANKS";
    }

    /**
     * PayPal here is "PAYPAL" while PaymentOptionProvider.PayPal is "PayPal", so the two constants
     * are not equal strings and cannot stand in for each other.
     */
    public static class PaymentOptionCode {
        public static final String Maestro = "MSTRO";
        public static final String VisaDebit = "VISADBIT";
        public static final String Visa = "VISA";
        public static final String Amex = "AMEX";
        public static final String MasterCard = "MSTRCRD";
        public static final String Discover = "DISCOVER";
        public static final String SofortUberweisung = "SFRTUBWNG";
        public static final String GiroPay = "GIROPAY";
        public static final String Ideal = "IDEAL";
        public static final String PayPal = "PAYPAL";
        public static final String PayU = "PAYU";
        public static final String BankAccount = "BNKACCT";
        public static final String GartaTro = "GARTATRO";
    }

    public static class PaymentOptionProvider {
        public static final String Payon = "Payon";
        public static final String CyberSource = "CyberSource";
        public static final String PayonWithPCIProxy = "PayonWithPCIProxy";
        public static final String PayPal = "PayPal";

        public static final String PaymentOS = "PaymentOS";
        public static final String Sepa = "Sepa";
        public static final String VestaWithTokenEx = "VestaWithTokenEx";

        public static final String CyberSourceWithTokenEx = "CyberSourceWithTokenEx";

        /**
         * Builds a new fixed-size list of all eight provider constants on each call, in an order
         * that differs from the declarations above; add or remove on the result throws
         * UnsupportedOperationException, and a newly declared provider is left out unless it is
         * added here too.
         */
        public static List<String> allProviders() {
            return Arrays.asList(Payon, PayonWithPCIProxy, PaymentOS, PayPal, VestaWithTokenEx, CyberSource, CyberSourceWithTokenEx, Sepa);
        }
    }

    public static class ProgramCodeType {
        public static final String Default = "ACMEDFLT";
        public static final String PayPal = "ACMEPAYPAL";
        public static final String VestaWithTokenRx = "UATVESTA";
        public static final String CyberSource = "ACMECBRSRS";
        public static final String CyberSourceWithEx = "ACMECBRTEX";

        /**
         * Same pattern as allProviders: a new fixed-size list of all five program codes, in
         * declaration order, which has to be extended by hand when a code is added.
         */
        public static List<String> allProgramCodes() {
            return Arrays.asList(Default, PayPal, VestaWithTokenRx, CyberSource, CyberSourceWithEx);
        }

    }

    /**
     * Fee payer codes are ints, unlike most groups here, and these fields are not final, so they
     * are not compile-time constants and cannot be used as case labels in a switch.
     */
    public static class FeePayer {
        public static int Sender = 1;
        public static int Receiver = 2;
        public static int Share = 3;
    }

    public static class DeviceType {
        public static final int Android = 1;
        public static final int iOS = 2;
    }

    /**
     * Kept as two-digit strings so the leading zero in "00" and "01" is preserved.
     */
    public static class AccountNumberType {
        public static final String External = "00";
        public static final String GartaTro = "01";
    }

    /**
     * Shares the texts REJECTED and CLOSED with Status.Account, so equal strings from either group
     * compare equal.
     */
    public static class AccountFlowStatus {
        public static final String New = "NEW";
        public static final String Pending = "PENDING";
        public static final String ApprovedFullVerification = "APPROVEDFV";
        public static final String ApprovedSimpleVerification = "APPROVEDSV";
        public static final String Rejected = "REJECTED";
        public static final String Closed = "CLOSED";
    }
}
