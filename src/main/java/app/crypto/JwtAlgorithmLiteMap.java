/*
 * Resolves a protobuf wire number to its JwtRsaSsaPkcs1Algorithm constant by delegating to
 * forNumber, so the protobuf runtime can decode that enum field.
 */
package app.crypto;

import com.google.crypto.tink.proto.JwtRsaSsaPkcs1Algorithm;
import com.google.crypto.tink.shaded.protobuf.Internal;

public final class JwtAlgorithmLiteMap implements Internal.EnumLiteMap {
    @Override // com.google.crypto.tink.shaded.protobuf.Internal.EnumLiteMap
    public final Internal.EnumLite findValueByNumber(int i) {
        return JwtRsaSsaPkcs1Algorithm.forNumber(i);
    }
}
