package app.crypto.pbe;

import java.util.HashMap;
import java.util.HashSet;

import org.spongycastle.asn1.nist.NISTObjectIdentifiers;
import org.spongycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.spongycastle.crypto.PBEParametersGenerator;
import org.spongycastle.crypto.generators.OpenSSLPBEParametersGenerator;
import org.spongycastle.crypto.params.KeyParameter;
import org.spongycastle.util.Integers;

/**
 * Holds only static members and is never instantiated.
 */
public abstract class PbeKeyDeriver {
    public static final int NONE = 0;
    static {
        // These OID tables are filled here but not kept anywhere.
        HashMap knownOidsToKeySize = new HashMap<>();
        HashSet pkcs5Scheme1Oids = new HashSet<>();
        HashSet pkcs5Scheme2Oids = new HashSet<>();
        pkcs5Scheme1Oids.add(PKCSObjectIdentifiers.pbeWithMD2AndDES_CBC);
        pkcs5Scheme1Oids.add(PKCSObjectIdentifiers.pbeWithMD2AndRC2_CBC);
        pkcs5Scheme1Oids.add(PKCSObjectIdentifiers.pbeWithMD5AndDES_CBC);
        pkcs5Scheme1Oids.add(PKCSObjectIdentifiers.pbeWithMD5AndRC2_CBC);
        pkcs5Scheme1Oids.add(PKCSObjectIdentifiers.pbeWithSHA1AndDES_CBC);
        pkcs5Scheme1Oids.add(PKCSObjectIdentifiers.pbeWithSHA1AndRC2_CBC);
        pkcs5Scheme2Oids.add(PKCSObjectIdentifiers.id_PBES2);
        pkcs5Scheme2Oids.add(PKCSObjectIdentifiers.des_EDE3_CBC);
        pkcs5Scheme2Oids.add(NISTObjectIdentifiers.id_aes128_CBC);
        pkcs5Scheme2Oids.add(NISTObjectIdentifiers.id_aes192_CBC);
        pkcs5Scheme2Oids.add(NISTObjectIdentifiers.id_aes256_CBC);
        // Values are key sizes in bits.
        knownOidsToKeySize.put(PKCSObjectIdentifiers.des_EDE3_CBC.getId(), Integers.valueOf(192));
        knownOidsToKeySize.put(NISTObjectIdentifiers.id_aes128_CBC.getId(), Integers.valueOf(128));
        knownOidsToKeySize.put(NISTObjectIdentifiers.id_aes192_CBC.getId(), Integers.valueOf(192));
        knownOidsToKeySize.put(NISTObjectIdentifiers.id_aes256_CBC.getId(), Integers.valueOf(256));
        knownOidsToKeySize.put(PKCSObjectIdentifiers.pbeWithSHAAnd128BitRC4.getId(), Integers.valueOf(128));
        knownOidsToKeySize.put(PKCSObjectIdentifiers.pbeWithSHAAnd40BitRC4, Integers.valueOf(40));
        knownOidsToKeySize.put(PKCSObjectIdentifiers.pbeWithSHAAnd2_KeyTripleDES_CBC, Integers.valueOf(128));
        knownOidsToKeySize.put(PKCSObjectIdentifiers.pbeWithSHAAnd3_KeyTripleDES_CBC, Integers.valueOf(192));
        knownOidsToKeySize.put(PKCSObjectIdentifiers.pbeWithSHAAnd128BitRC2_CBC, Integers.valueOf(128));
        knownOidsToKeySize.put(PKCSObjectIdentifiers.pbeWithSHAAnd40BitRC2_CBC, Integers.valueOf(40));
    }
    /**
     * keyLength is in bytes; the flag only matters when the derived key is 24 bytes long.
     */
    public static KeyParameter deriveOpenSslKey(char[] password, boolean CAN_DIVIDE_BY_WHAT_192, byte[] salt, int keyLength) {
        OpenSSLPBEParametersGenerator generator = new OpenSSLPBEParametersGenerator();
        // Runs one iteration; PKCS5PasswordToBytes keeps only the low 8 bits of each char.
        generator.init(PBEParametersGenerator.PKCS5PasswordToBytes(password), salt, 1);
        // Converts the byte length to bits: keyLength 24 asks for 192 bits, which is 24 bytes.
        KeyParameter parameter = (KeyParameter)generator.generateDerivedParameters(keyLength * 8);
        if (CAN_DIVIDE_BY_WHAT_192 && parameter.getKey().length == 192 / 8) {
            // Repeat the first 8 bytes at the end to get a two-key triple DES key.
            byte[] supposedKey = parameter.getKey();
            // Copies inside the same array, so bytes 16 to 23 of the derived output are
            // overwritten. For a 24-byte key K1 K2 K3, the result is K1 K2 K1.
            System.arraycopy(supposedKey, 0, supposedKey, 16, 8);
            parameter = new KeyParameter(supposedKey);
        }
        return parameter;
    }

}
