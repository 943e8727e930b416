package technology.veltenor.cat.externaldeviceinterface.protocol

/**
 * This value class represents the possible error codes, which can occur
 * during RSI communication over EDI.
 *
 * @param errorCode raw value of the error code
 */
@JvmInline
public value class EDIError(public val errorCode: Int) {
    /**
     * Any Int can wrap into an EDIError, so codes outside 0..7 are still valid values; code
     * matching on these constants needs a fallback branch.
     */
    public companion object {
        public val GENERIC_ERROR: EDIError = EDIError(0)
        public val PRIVACY_MODE_ENABLED: EDIError = EDIError(1)
        public val RSI_NOT_AVAILABLE: EDIError = EDIError(2)
        public val RSI_NOT_ACCESSIBLE: EDIError = EDIError(3)
        public val INVALID_SERVICE_PATH: EDIError = EDIError(4)
        public val INVALID_SERVICE_RESPONSE: EDIError = EDIError(5)
        public val RSI_ERROR: EDIError = EDIError(6)
        public val RSI_TIMEOUT_ERROR: EDIError = EDIError(7)
    }
}
