/*
 * Formats log text about an encryption key type passed as a byte. Variant 0 reports ClientManager
 * creation, and variants 1 and 2 report missing credentials when encrypting. Variant 3 and any
 * other value report missing credentials when decrypting.
 */
package technology.veltenor.cat.genx;

import kotlin.jvm.functions.Function0;
import strings.StringFormatter;

import technology.veltenor.cat.genx.keyexchange.encryptedkeyexchange.EncryptionKeyTypeKt;

public final class EncryptionKeyLog implements Function0 {
    public final int variant;
    public final byte keyType;

    /**
     * The byte comes first and the variant second. The byte is kept raw and only turned into a key
     * type inside invoke.
     */
    public EncryptionKeyLog(byte b, int i) {
        this.variant = i;
        this.keyType = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        byte b = this.keyType;
        switch (i) {
            case 0:
                // concatByte takes the byte first and the prefix second.
                return StringFormatter.concatByte(b, "nativeCreate(): Create ClientManager for ");
            case 1:
                // EncryptionKeyTypeKt.getEncryptionKeyType maps the raw byte to the key type shown
                // in the text.
                return "onEncryptMessage(): EncryptionCredentials for " + EncryptionKeyTypeKt.getEncryptionKeyType(b) + " is not present";
            case 2:
                return "onEncryptMessage(): EncryptionCredentials for " + EncryptionKeyTypeKt.getEncryptionKeyType(b) + " is not present";
            case 3:
                return "onDecryptMessage(): EncryptionCredentials for " + EncryptionKeyTypeKt.getEncryptionKeyType(b) + " is not present";
            default:
                return "onDecryptMessage(): EncryptionCredentials for " + EncryptionKeyTypeKt.getEncryptionKeyType(b) + " is not present";
        }
    }
}
