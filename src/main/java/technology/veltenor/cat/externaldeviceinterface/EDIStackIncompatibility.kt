package technology.veltenor.cat.externaldeviceinterface

/** Which side is out of date when the EDI protocol versions of the APK and the SDK differ. */
enum class EDIStackIncompatibility {
    APK_VERSION,
    SDK_VERSION
}
