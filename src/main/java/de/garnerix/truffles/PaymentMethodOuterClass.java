/*
 * Defines a protobuf lite enumeration of payment methods, each constant bound to a fixed integer
 * that is what travels on the wire. forNumber is the single translation from integer to constant,
 * and valueOf, the value map and the verifier all delegate to it. Adding a constant therefore
 * means adding both the constructor argument and a matching switch case. The outer class only
 * holds the enum and cannot be instantiated.
 */
package de.garnerix.truffles;

public final class PaymentMethodOuterClass {
  private PaymentMethodOuterClass() {}
  public enum PaymentMethod
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>PAYMENT_METHOD_UNSPECIFIED = 0;</code>
     */
    PAYMENT_METHOD_UNSPECIFIED(0),
    /**
     * <code>DEBIT_CARD = 1;</code>
     */
    DEBIT_CARD(1),
    /**
     * <code>CREDIT_CARD = 2;</code>
     */
    CREDIT_CARD(2),
    /**
     * <code>CASH = 3;</code>
     */
    CASH(3),
    /**
     * <code>ONLINE_PAY = 4;</code>
     */
    ONLINE_PAY(4),
    /**
     * <code>CARRIER_BILLING_SMS = 5;</code>
     */
    CARRIER_BILLING_SMS(5),
    /**
     * <code>CARRIER_BILLING_CALL = 6;</code>
     */
    CARRIER_BILLING_CALL(6),
    /**
     * <code>NFC_MOBILE_WALLET = 7;</code>
     */
    NFC_MOBILE_WALLET(7),
    /**
     * <code>FREE = 8;</code>
     */
    FREE(8),
    /**
     * UNRECOGNIZED carries -1 only as a marker for numbers with no constant here; forNumber never
     * returns it, and getNumber refuses it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>PAYMENT_METHOD_UNSPECIFIED = 0;</code>
     */
    public static final int PAYMENT_METHOD_UNSPECIFIED_VALUE = 0;
    /**
     * <code>DEBIT_CARD = 1;</code>
     */
    public static final int DEBIT_CARD_VALUE = 1;
    /**
     * <code>CREDIT_CARD = 2;</code>
     */
    public static final int CREDIT_CARD_VALUE = 2;
    /**
     * <code>CASH = 3;</code>
     */
    public static final int CASH_VALUE = 3;
    /**
     * <code>ONLINE_PAY = 4;</code>
     */
    public static final int ONLINE_PAY_VALUE = 4;
    /**
     * <code>CARRIER_BILLING_SMS = 5;</code>
     */
    public static final int CARRIER_BILLING_SMS_VALUE = 5;
    /**
     * <code>CARRIER_BILLING_CALL = 6;</code>
     */
    public static final int CARRIER_BILLING_CALL_VALUE = 6;
    /**
     * <code>NFC_MOBILE_WALLET = 7;</code>
     */
    public static final int NFC_MOBILE_WALLET_VALUE = 7;
    /**
     * <code>FREE = 8;</code>
     */
    public static final int FREE_VALUE = 8;


    @java.lang.Override
    public final int getNumber() {
      // Throws rather than returning -1, so a caller that must write back an unknown value has to
      // keep the raw integer itself instead of encoding this constant.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static PaymentMethod valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for any number without a case, including -1: forNumber(3) gives CASH, while
     * forNumber(9) and forNumber(-1) give null, so callers must check for null.
     */
    public static PaymentMethod forNumber(int value) {
      switch (value) {
        case 0: return PAYMENT_METHOD_UNSPECIFIED;
        case 1: return DEBIT_CARD;
        case 2: return CREDIT_CARD;
        case 3: return CASH;
        case 4: return ONLINE_PAY;
        case 5: return CARRIER_BILLING_SMS;
        case 6: return CARRIER_BILLING_CALL;
        case 7: return NFC_MOBILE_WALLET;
        case 8: return FREE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PaymentMethod>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * One shared map whose lookup is forNumber, giving the protobuf runtime number-to-constant
     * resolution with the same null result for unknown numbers.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PaymentMethod> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PaymentMethod>() {
            @java.lang.Override
            public PaymentMethod findValueByNumber(int number) {
              return PaymentMethod.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return PaymentMethodVerifier.INSTANCE;
    }

    public static final class PaymentMethodVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PaymentMethodVerifier();
            private PaymentMethodVerifier() {}
            @java.lang.Override
            public boolean isInRange(int number) {
              // True exactly for 0 through 8, the numbers forNumber maps; -1 gives false because
              // UNRECOGNIZED has no case.
              return PaymentMethod.forNumber(number) != null;
            }
          };

    private final int value;

    private PaymentMethod(int value) {
      this.value = value;
    }
  }


  /**
   * The body is empty, so calling this leaves the registry unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
