/*
 * Collects several unrelated library callbacks in one class whose mode field, set once in the
 * constructor, picks a branch in some methods. It reads an Android package's signing fingerprints
 * and compares them with a PackageSignatureInfo. It seals and opens HPKE data with
 * ChaCha20-Poly1305 under a 32-byte key and pads a Diffie-Hellman public value to the modulus
 * width. It also builds SpongyCastle signers, verifiers, digest providers and ECC-CMS KDF input,
 * and parses DER-encoded DSA, EC or RSA private keys into a PEMKeyPair. No mutable state is shared
 * between calls.
 */
package app.metrics;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.crypto.tink.aead.internal.InsecureNonceChaCha20Poly1305;
import com.google.crypto.tink.hybrid.internal.HpkeUtil;

import io.opentelemetry.sdk.metrics.export.CollectionRegistration;

import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import identity.PackageSignatureInfo;

import org.spongycastle.asn1.ASN1Encoding;
import org.spongycastle.asn1.ASN1Integer;
import org.spongycastle.asn1.ASN1Object;
import org.spongycastle.asn1.ASN1Sequence;
import org.spongycastle.asn1.DERNull;
import org.spongycastle.asn1.cms.ecc.ECCCMSSharedInfo;
import org.spongycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.spongycastle.asn1.pkcs.PrivateKeyInfo;
import org.spongycastle.asn1.pkcs.RSAPrivateKey;
import org.spongycastle.asn1.pkcs.RSAPublicKey;
import org.spongycastle.asn1.sec.ECPrivateKey;
import org.spongycastle.asn1.x509.AlgorithmIdentifier;
import org.spongycastle.asn1.x509.DSAParameter;
import org.spongycastle.asn1.x509.SubjectPublicKeyInfo;
import org.spongycastle.asn1.x9.X9ObjectIdentifiers;
import org.spongycastle.cert.X509CertificateHolder;
import org.spongycastle.crypto.CharToByteConverter;
import org.spongycastle.crypto.KeyEncoder;
import org.spongycastle.crypto.params.AsymmetricKeyParameter;
import org.spongycastle.crypto.params.DHKeyParameters;
import org.spongycastle.crypto.params.DHPublicKeyParameters;
import org.spongycastle.openssl.PEMException;
import org.spongycastle.openssl.PEMKeyPair;
import org.spongycastle.operator.ContentSigner;
import org.spongycastle.operator.ContentVerifierProvider;
import org.spongycastle.operator.DigestCalculatorProvider;
import org.spongycastle.operator.OperatorCreationException;
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder;
import org.spongycastle.operator.jcajce.JcaContentVerifierProviderBuilder;
import org.spongycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.spongycastle.util.BigIntegers;
import org.spongycastle.util.Pack;
import org.spongycastle.util.Strings;

import app.ktor.json.MiscHelpers;

import signing.SignatureUtil;

public class CryptoSignatureHelper implements CollectionRegistration, SuccessContinuation, CharToByteConverter, hpke.AeadCipher, identity.SignatureMatcher, KeyEncoder, events.EventListener {

    /**
     * Mode 26 changes createKdfMaterial, and 1 or 2 choose DSA or EC parsing in parsePemKeyPair.
     * Any other value parses RSA.
     */
    public final int mode;

    public CryptoSignatureHelper(int mode) {
        this.mode = mode;
    }

    /**
     * Returns one fingerprint per signature, in the order the package reports them, or null as
     * soon as any signature yields no fingerprint, so a partial list is never returned. Throws
     * NameNotFoundException when no package has that name.
     */
    @Override
    public ArrayList getSignatureFingerprints(String packageName, PackageManager packageManager)
            throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = packageManager.getPackageInfo(packageName,
                PackageManager.GET_SIGNATURES);
        // Sized to the signature count, so a package signed with two certificates gives a list of
        // two byte arrays.
        ArrayList arrayList = new ArrayList(packageInfo.signatures.length);
        for (Signature signature : packageInfo.signatures) {
            byte[] fingerprint = SignatureUtil.getFingerprint(signature);
            if (fingerprint == null) {
                return null;
            }
            arrayList.add(fingerprint);
        }
        return arrayList;
    }

    @Override
    public byte[] getData() {
        return null;
    }

    @Override
    public void start() {
    }

    /**
     * Strings.toByteArray keeps the low 8 bits of each char, so 'A' (0x41) becomes the byte 0x41;
     * this matches the "ASCII" label returned by getType.
     */
    @Override // org.spongycastle.crypto.CharToByteConverter
    public byte[] convert(char[] chars) {
        return Strings.toByteArray(chars);
    }

    /**
     * Rejects any key that is not exactly 32 bytes before building the cipher. Tink then checks
     * the Poly1305 tag at the end of ciphertextAndTag and throws a GeneralSecurityException if it
     * does not match.
     */
    @Override
    public byte[] decrypt(byte[] key, byte[] nonce, byte[] ad, byte[] ciphertextAndTag)
            throws GeneralSecurityException {
        if (key.length != 32) {
            throw new InvalidAlgorithmParameterException("Unexpected key length: 32");
        }
        return new InsecureNonceChaCha20Poly1305(key).decrypt(nonce, ad, ciphertextAndTag);
    }

    /**
     * Applies the same 32-byte key check as decrypt. Tink returns the ciphertext with the 16-byte
     * tag appended, so a 10-byte plaintext gives 26 bytes.
     */
    @Override
    public byte[] encrypt(byte[] key, byte[] nonce, byte[] ad, byte[] plaintext)
            throws GeneralSecurityException {
        if (key.length != 32) {
            throw new InvalidAlgorithmParameterException("Unexpected key length: 32");
        }
        return new InsecureNonceChaCha20Poly1305(key).encrypt(nonce, ad, plaintext);
    }

    @Override
    public void log(long time, String message) {
    }

    @Override
    public void stop() {
    }

    /**
     * Writes the DH public value Y as a big-endian unsigned array exactly as wide as the prime P
     * in bytes, left-padded with zeros. The key must be a DHPublicKeyParameters, or the second
     * cast throws ClassCastException.
     */
    @Override // org.spongycastle.crypto.KeyEncoder
    public byte[] getEncoded(AsymmetricKeyParameter requestorKey) {
        BigInteger prime = ((DHKeyParameters) requestorKey).getParameters().getP();
        // Rounds bits up to whole bytes: a 2048-bit prime gives (2048+7)/8 = 256, and a 2049-bit
        // prime gives 257.
        int bitLength = (prime.bitLength() + 7) / 8;
        byte[] encoded = new byte[bitLength];
        byte[] publicValue = BigIntegers.asUnsignedByteArray(
                ((DHPublicKeyParameters) requestorKey).getY());
        // A Y wider than P cannot fit the fixed width, so it is refused rather than truncated.
        if (publicValue.length > bitLength) {
            throw new IllegalArgumentException("Senders's public key longer than expected.");
        }
        // Right-aligns Y: a 255-byte Y in a 256-byte field starts at offset 1, leaving encoded[0]
        // as zero.
        System.arraycopy(publicValue, 0, encoded, bitLength - publicValue.length,
                publicValue.length);
        return encoded;
    }

    @Override // org.spongycastle.crypto.CharToByteConverter
    public String getType() {
        return "ASCII";
    }

    /**
     * Matches the 32-byte key that encrypt and decrypt require.
     */
    @Override
    public int getKeyLength() {
        return 32;
    }

    /**
     * HPKE identifier for the ChaCha20-Poly1305 AEAD, taken from Tink's constant.
     */
    @Override
    public byte[] getAeadId() {
        return HpkeUtil.CHACHA20_POLY1305_AEAD_ID;
    }

    @Override
    public String getName() {
        return null;
    }

    /**
     * Returns true only when the parsed info's package name equals packageName and the info equals
     * one rebuilt from the installed package's current fingerprints. A different name, or any
     * signature without a fingerprint, gives false. A parsed info with no package name throws
     * IllegalStateException.
     */
    @Override
    public boolean packageMatches(String packageName, PackageManager packageManager,
            PackageSignatureInfo signatureInfo)
            throws PackageManager.NameNotFoundException, IOException {
        // Parsing runs before packageName is read, because the check below uses the parsed fields.
        signatureInfo.ensureParsed();
        String str = signatureInfo.packageName;
        if (str == null) {
            throw new IllegalStateException();
        }
        // The name is compared first, so the package manager is queried, and NameNotFoundException
        // can occur, only for the named package.
        if (packageName.equals(str)) {
            ArrayList fingerprints = getSignatureFingerprints(packageName, packageManager);
            if (fingerprints != null) {
                return signatureInfo.equals(PackageSignatureInfo.create(packageName, fingerprints));
            }
        }
        return false;
    }

    /**
     * Builds a JCA-backed ContentSigner for the given signature algorithm name and private key.
     */
    public ContentSigner createSigner(String algorithm, PrivateKey key)
            throws OperatorCreationException {
        return new JcaContentSignerBuilder(algorithm).build(key);
    }

    /**
     * Mode 23 and every other mode call the same builder, so the verifier provider does not depend
     * on mode.
     */
    public ContentVerifierProvider createVerifierProvider(PublicKey key) throws OperatorCreationException {
        switch (mode) {
            case 23:
                return new JcaContentVerifierProviderBuilder().build(key);
            default:
                return new JcaContentVerifierProviderBuilder().build(key);
        }
    }

    /**
     * Builds the verifier provider from the certificate's public key. Either mode value goes
     * through the same builder call.
     */
    public ContentVerifierProvider createCertificateVerifierProvider(X509Certificate x509Certificate) throws OperatorCreationException {
        switch (mode) {
            case 23:
                return new JcaContentVerifierProviderBuilder().build(x509Certificate);
            default:
                return new JcaContentVerifierProviderBuilder().build(x509Certificate);
        }
    }

    /**
     * Converts the holder through JCA, which can throw CertificateException for an encoding it
     * cannot read. The result does not depend on mode.
     */
    public ContentVerifierProvider createHolderVerifierProvider(X509CertificateHolder certHolder) throws CertificateException, OperatorCreationException {
        switch (mode) {
            case 23:
                return new JcaContentVerifierProviderBuilder().build(certHolder);
            default:
                return new JcaContentVerifierProviderBuilder().build(certHolder);
        }
    }

    /**
     * Digest calculators come from the default JCA providers. Mode 24 and other modes build them
     * the same way.
     */
    public DigestCalculatorProvider createDigestCalculatorProvider() throws OperatorCreationException {
        switch (mode) {
            case 24:
                return new JcaDigestCalculatorProviderBuilder().build();
            default:
                return new JcaDigestCalculatorProviderBuilder().build();
        }
    }

    /**
     * DER-encodes an ECC-CMS-SharedInfo with the wrap algorithm, the secret as entity info and
     * keySize as four big-endian bytes, so 128 becomes 00 00 00 80.
     */
    public byte[] createKdfMaterial(byte[] secret, int keySize, AlgorithmIdentifier wrapping) {
        switch (mode) {
            // Mode 26 keeps only the wrap algorithm's OID and replaces its parameters with an
            // explicit DER NULL. Other modes pass the identifier unchanged.
            case 26:
                ASN1Object info = new ECCCMSSharedInfo(new AlgorithmIdentifier(wrapping.getAlgorithm(), DERNull.INSTANCE), secret, Pack.intToBigEndian(keySize));
                try {
                    return info.getEncoded(ASN1Encoding.DER);
                } catch (IOException e) {
                    // An encoding IOException becomes an unchecked IllegalStateException, so
                    // callers need not declare it.
                    throw new IllegalStateException(MiscHelpers.appendIOException("Unable to create KDF material: ", e));
                }
            default:
                info = new ECCCMSSharedInfo(wrapping, secret, Pack.intToBigEndian(keySize));
                try {
                    return info.getEncoded(ASN1Encoding.DER);
                } catch (IOException e) {
                    throw new IllegalStateException(MiscHelpers.appendIOException("Unable to create KDF material: ", e));
                }
        }
    }

    /**
     * Decodes a DER private-key structure into matching public and private key infos. Mode 1 reads
     * DSA, mode 2 reads EC, and any other mode reads PKCS#1 RSA.
     */
    public PEMKeyPair parsePemKeyPair(byte[] encodedKeyPair) {
        try {
            switch (mode) {
                case 1:
                    try {
                        ASN1Sequence rki = ASN1Sequence.getInstance(encodedKeyPair);
                        // The DSA sequence holds six elements: version, p, q, g, y and x. The
                        // version at index 0 is not read.
                        if (rki.size() != 6) {
                            throw new PEMException("malformed sequence in DSA private key");
                        } else {
                            ASN1Integer p = ASN1Integer.getInstance(rki.getObjectAt(1));
                            ASN1Integer q = ASN1Integer.getInstance(rki.getObjectAt(2));
                            ASN1Integer g = ASN1Integer.getInstance(rki.getObjectAt(3));
                            ASN1Integer y = ASN1Integer.getInstance(rki.getObjectAt(4));
                            ASN1Integer x = ASN1Integer.getInstance(rki.getObjectAt(5));
                            // Both halves get the same p, q, g parameters, with y as the public
                            // value and x as the private value.
                            return new PEMKeyPair(new SubjectPublicKeyInfo(new AlgorithmIdentifier(X9ObjectIdentifiers.id_dsa, new DSAParameter(p.getValue(), q.getValue(), g.getValue())), y), new PrivateKeyInfo(new AlgorithmIdentifier(X9ObjectIdentifiers.id_dsa, new DSAParameter(p.getValue(), q.getValue(), g.getValue())), x));
                        }
                    } catch (IOException e) {
                        // IOExceptions pass through unchanged. Anything else, such as a failed
                        // integer cast on a malformed element, is wrapped in a PEMException with
                        // the cause's text appended.
                        throw e;
                    } catch (Exception e) {
                        throw new PEMException(MiscHelpers.appendExceptionString(e, new StringBuilder("problem creating DSA private key: ")), e);
                    }
                case 2:
                    try {
                            // Both halves reuse the curve parameters from the EC structure. If it
                            // has no embedded public key, the dereference fails and the error
                            // surfaces as a PEMException.
                            ECPrivateKey pKInfo = ECPrivateKey.getInstance(ASN1Sequence.getInstance(encodedKeyPair));
                            AlgorithmIdentifier algId = new AlgorithmIdentifier(X9ObjectIdentifiers.id_ecPublicKey, pKInfo.getParameters());
                            return new PEMKeyPair(new SubjectPublicKeyInfo(algId, pKInfo.getPublicKey().getBytes()), new PrivateKeyInfo(algId, pKInfo));
                    } catch (IOException e) {
                        throw e;
                    } catch (Exception e) {
                        throw new PEMException(MiscHelpers.appendExceptionString(e, new StringBuilder("problem creating EC private key: ")), e);
                    }
                default:
                    try {
                        ASN1Sequence rki = ASN1Sequence.getInstance(encodedKeyPair);
                        // PKCS#1 RSA keys have nine fields: version, modulus, public and private
                        // exponents, two primes, two prime exponents and the CRT coefficient. Any
                        // other count is refused.
                        if (rki.size() != 9) {
                            throw new PEMException("malformed sequence in RSA private key");
                        } else {
                            RSAPrivateKey priK = RSAPrivateKey.getInstance(rki);
                            // The public half is rebuilt from the modulus and public exponent,
                            // which the private structure already carries.
                            RSAPublicKey pubK = new RSAPublicKey(priK.getModulus(), priK.getPublicExponent());
                            // rsaEncryption with a NULL parameter is the standard algorithm
                            // identifier for RSA keys.
                            AlgorithmIdentifier algId = new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption, DERNull.INSTANCE);
                            return new PEMKeyPair(new SubjectPublicKeyInfo(algId, pubK), new PrivateKeyInfo(algId, priK));
                        }
                    } catch (IOException e) {
                        throw e;
                    } catch (Exception e) {
                        throw new PEMException(MiscHelpers.appendExceptionString(e, new StringBuilder("problem creating RSA private key: ")), e);
                    }
            }
        } catch (Throwable thrown) {
            // Lets PEMException, itself an IOException, leave unchanged even though the method
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        Void unused = (Void) obj;
        return Tasks.forResult(Boolean.TRUE);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
