/*
 * Defines a protobuf lite enumeration of payment systems, numbered 0 through 21 with no gaps,
 * where 0 is the unspecified default. Each constant stores its number in the value field through
 * the private constructor, and getNumber returns it for encoding. forNumber turns an integer back
 * into a constant, and the deprecated valueOf, the shared value map and the verifier all go
 * through it. For every entry, the constructor argument, the _VALUE constant and the switch case
 * must therefore agree. The enclosing class only groups the enum.
 */
package de.garnerix.truffles;

public final class PaymentSystemOuterClass {
  /**
   * The private constructor keeps the holder class from being instantiated.
   */
  private PaymentSystemOuterClass() {}
  public enum PaymentSystem
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>PAYMENT_SYSTEM_UNSPECIFIED = 0;</code>
     */
    PAYMENT_SYSTEM_UNSPECIFIED(0),
    /**
     * <code>VISA = 1;</code>
     */
    VISA(1),
    /**
     * <code>MASTERCARD = 2;</code>
     */
    MASTERCARD(2),
    /**
     * <code>AMEX = 3;</code>
     */
    AMEX(3),
    /**
     * <code>CARTE_BLEUE = 4;</code>
     */
    CARTE_BLEUE(4),
    /**
     * <code>DINERSCLUB = 5;</code>
     */
    DINERSCLUB(5),
    /**
     * <code>DISCOVER = 6;</code>
     */
    DISCOVER(6),
    /**
     * <code>JCB = 7;</code>
     */
    JCB(7),
    /**
     * <code>GIROCARD = 8;</code>
     */
    GIROCARD(8),
    /**
     * <code>GIRO_E = 9;</code>
     */
    GIRO_E(9),
    /**
     * <code>MAESTRO = 10;</code>
     */
    MAESTRO(10),
    /**
     * <code>VPAY = 11;</code>
     */
    VPAY(11),
    /**
     * <code>ALI_PAY = 12;</code>
     */
    ALI_PAY(12),
    /**
     * <code>ANDROID_PAY = 13;</code>
     */
    ANDROID_PAY(13),
    /**
     * <code>APPLE_PAY = 14;</code>
     */
    APPLE_PAY(14),
    /**
     * <code>PAYPAL = 15;</code>
     */
    PAYPAL(15),
    /**
     * <code>WECHAT_PAY = 16;</code>
     */
    WECHAT_PAY(16),
    /**
     * <code>TRAVELERS_CHECK = 17;</code>
     */
    TRAVELERS_CHECK(17),
    /**
     * <code>OCTOPUS = 18;</code>
     */
    OCTOPUS(18),
    /**
     * <code>CEPAS = 19;</code>
     */
    CEPAS(19),
    /**
     * <code>DKV = 20;</code>
     */
    DKV(20),
    /**
     * <code>UTA = 21;</code>
     */
    UTA(21),
    /**
     * -1 is not a wire number but a marker for values outside 0 to 21; it has no case in
     * forNumber, so unknown numbers stay distinguishable from known ones.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>PAYMENT_SYSTEM_UNSPECIFIED = 0;</code>
     */
    public static final int PAYMENT_SYSTEM_UNSPECIFIED_VALUE = 0;
    /**
     * <code>VISA = 1;</code>
     */
    public static final int VISA_VALUE = 1;
    /**
     * <code>MASTERCARD = 2;</code>
     */
    public static final int MASTERCARD_VALUE = 2;
    /**
     * <code>AMEX = 3;</code>
     */
    public static final int AMEX_VALUE = 3;
    /**
     * <code>CARTE_BLEUE = 4;</code>
     */
    public static final int CARTE_BLEUE_VALUE = 4;
    /**
     * <code>DINERSCLUB = 5;</code>
     */
    public static final int DINERSCLUB_VALUE = 5;
    /**
     * <code>DISCOVER = 6;</code>
     */
    public static final int DISCOVER_VALUE = 6;
    /**
     * <code>JCB = 7;</code>
     */
    public static final int JCB_VALUE = 7;
    /**
     * <code>GIROCARD = 8;</code>
     */
    public static final int GIROCARD_VALUE = 8;
    /**
     * <code>GIRO_E = 9;</code>
     */
    public static final int GIRO_E_VALUE = 9;
    /**
     * <code>MAESTRO = 10;</code>
     */
    public static final int MAESTRO_VALUE = 10;
    /**
     * <code>VPAY = 11;</code>
     */
    public static final int VPAY_VALUE = 11;
    /**
     * <code>ALI_PAY = 12;</code>
     */
    public static final int ALI_PAY_VALUE = 12;
    /**
     * <code>ANDROID_PAY = 13;</code>
     */
    public static final int ANDROID_PAY_VALUE = 13;
    /**
     * <code>APPLE_PAY = 14;</code>
     */
    public static final int APPLE_PAY_VALUE = 14;
    /**
     * <code>PAYPAL = 15;</code>
     */
    public static final int PAYPAL_VALUE = 15;
    /**
     * <code>WECHAT_PAY = 16;</code>
     */
    public static final int WECHAT_PAY_VALUE = 16;
    /**
     * <code>TRAVELERS_CHECK = 17;</code>
     */
    public static final int TRAVELERS_CHECK_VALUE = 17;
    /**
     * <code>OCTOPUS = 18;</code>
     */
    public static final int OCTOPUS_VALUE = 18;
    /**
     * <code>CEPAS = 19;</code>
     */
    public static final int CEPAS_VALUE = 19;
    /**
     * <code>DKV = 20;</code>
     */
    public static final int DKV_VALUE = 20;
    /**
     * <code>UTA = 21;</code>
     */
    public static final int UTA_VALUE = 21;


    @java.lang.Override
    public final int getNumber() {
      // getNumber fails with IllegalArgumentException for UNRECOGNIZED, so code that encodes a
      // constant must first rule that one out.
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
    public static PaymentSystem valueOf(int value) {
      // Delegates unchanged to forNumber, so it also returns null for unknown numbers.
      return forNumber(value);
    }

    /**
     * Walks the switch and returns null on the default branch: forNumber(0) yields
     * PAYMENT_SYSTEM_UNSPECIFIED, while forNumber(22) and forNumber(-1) yield null. A new number
     * needs its own case here, or every lookup path will treat it as unknown.
     */
    public static PaymentSystem forNumber(int value) {
      switch (value) {
        case 0: return PAYMENT_SYSTEM_UNSPECIFIED;
        case 1: return VISA;
        case 2: return MASTERCARD;
        case 3: return AMEX;
        case 4: return CARTE_BLEUE;
        case 5: return DINERSCLUB;
        case 6: return DISCOVER;
        case 7: return JCB;
        case 8: return GIROCARD;
        case 9: return GIRO_E;
        case 10: return MAESTRO;
        case 11: return VPAY;
        case 12: return ALI_PAY;
        case 13: return ANDROID_PAY;
        case 14: return APPLE_PAY;
        case 15: return PAYPAL;
        case 16: return WECHAT_PAY;
        case 17: return TRAVELERS_CHECK;
        case 18: return OCTOPUS;
        case 19: return CEPAS;
        case 20: return DKV;
        case 21: return UTA;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PaymentSystem>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Anonymous map built once at class initialization and returned by internalGetValueMap; its
     * lookup defers to forNumber, so both paths agree on which numbers are known.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PaymentSystem> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PaymentSystem>() {
            @java.lang.Override
            public PaymentSystem findValueByNumber(int number) {
              return PaymentSystem.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return PaymentSystemVerifier.INSTANCE;
    }

    /**
     * Stateless verifier whose private constructor limits it to the single INSTANCE that
     * internalGetVerifier hands out.
     */
    public static final class PaymentSystemVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PaymentSystemVerifier();
            private PaymentSystemVerifier() {}
            @java.lang.Override
            public boolean isInRange(int number) {
              // A number is in range exactly when forNumber finds a constant, so 0 to 21 pass and
              // 22 or -1 fail.
              return PaymentSystem.forNumber(number) != null;
            }
          };

    /**
     * Set once per constant by the constructor; for UNRECOGNIZED it holds -1 but is never
     * returned.
     */
    private final int value;

    private PaymentSystem(int value) {
      this.value = value;
    }
  }


  /**
   * The empty body means registering does nothing for this class.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
