package pbe.keys;

import java.util.HashMap;
import java.util.HashSet;

import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.pkcs.PKCS12PBEParams;
import org.spongycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.spongycastle.crypto.CipherParameters;
import org.spongycastle.crypto.ExtendedDigest;
import org.spongycastle.crypto.PBEParametersGenerator;
import org.spongycastle.crypto.generators.PKCS12ParametersGenerator;
import org.spongycastle.crypto.macs.HMac;
import org.spongycastle.crypto.params.DESParameters;
import org.spongycastle.crypto.params.KeyParameter;
import org.spongycastle.crypto.params.ParametersWithIV;
import org.spongycastle.util.Integers;

import pbemac.PbeMacHolder;

/**
 * Static helpers that derive PKCS#12 PBE cipher and MAC parameters from a password.
 */
public abstract class PbeKeyGenerator
{
	/**
	 * Key length in bits for each PBE OID. An OID missing here makes deriveParameters throw
	 * NullPointerException when unboxing the size.
	 */
	public static final HashMap keySizes = new HashMap();
	/**
	 * Stream-cipher OIDs: only a key is derived for these, never an IV.
	 */
	public static final HashSet rc4Identifiers = new HashSet();
	/**
	 * OIDs whose derived DES key bytes get odd parity set after derivation.
	 */
	public static final HashSet oddParityIdentifiers = new HashSet();

	static
	{
		keySizes.put(PKCSObjectIdentifiers.pbeWithSHAAnd128BitRC4, Integers.valueOf(128));
		keySizes.put(PKCSObjectIdentifiers.pbeWithSHAAnd40BitRC4, Integers.valueOf(40));
		keySizes.put(PKCSObjectIdentifiers.pbeWithSHAAnd3_KeyTripleDES_CBC, Integers.valueOf(192));
		keySizes.put(PKCSObjectIdentifiers.pbeWithSHAAnd2_KeyTripleDES_CBC, Integers.valueOf(128));
		keySizes.put(PKCSObjectIdentifiers.pbeWithSHAAnd128BitRC2_CBC, Integers.valueOf(128));
		keySizes.put(PKCSObjectIdentifiers.pbeWithSHAAnd40BitRC2_CBC, Integers.valueOf(40));

		rc4Identifiers.add(PKCSObjectIdentifiers.pbeWithSHAAnd128BitRC4);
		rc4Identifiers.add(PKCSObjectIdentifiers.pbeWithSHAAnd40BitRC4);

		oddParityIdentifiers.add(PKCSObjectIdentifiers.pbeWithSHAAnd3_KeyTripleDES_CBC);
		oddParityIdentifiers.add(PKCSObjectIdentifiers.pbeWithSHAAnd2_KeyTripleDES_CBC);
	}

	/**
	 * Generates cipher parameters for the PBE algorithm given by the OID algorithmIdentifier.
	 *
	 * @param algorithmIdentifier Identifier of the pbe algorithm in question.
	 * @param digest The digest to use for the underlying PKCS12 parameter generator.
	 * @param keySize the size of the IV in bytes; not used for RC4 algorithms.
	 * @param pbeParams Parameters for the PBE.
	 * @param password Password to use when generating parameters.
	 * @return Parameters for the pbe key generator.
	 */
	public static CipherParameters deriveParameters(
		ASN1ObjectIdentifier algorithmIdentifier,
		ExtendedDigest digest,
		int keySize,
		PKCS12PBEParams pbeParams,
		char[] password)
	{
		PKCS12ParametersGenerator gen = new PKCS12ParametersGenerator(digest);

		// The salt comes from getIV(), and the password is turned into PKCS#12 bytes (UTF-16
		// big-endian with a trailing zero pair).
		gen.init(
			PBEParametersGenerator.PKCS12PasswordToBytes(password),
			pbeParams.getIV(),
			pbeParams.getIterations().intValue());

		if (rc4Identifiers.contains(algorithmIdentifier))
		{
			// RC4 gets a bare key with no IV, so the result is a KeyParameter and keySize is not
			// read.
			return gen.generateDerivedParameters(((Integer)keySizes.get(algorithmIdentifier)).intValue());
		}
		else
		{
			// keySize is in bytes and the generator wants bits, so 8 becomes a 64-bit IV. The
			// result is a ParametersWithIV wrapping a KeyParameter.
			CipherParameters cipherParams = gen.generateDerivedParameters(((Integer)keySizes.get(algorithmIdentifier)).intValue(), keySize * 8);

			// Triple-DES keys get their odd parity bits set.
			if (oddParityIdentifiers.contains(algorithmIdentifier))
			{
				// The casts rely on the two-argument call above returning ParametersWithIV. Parity
				// is set in place on the key array being returned.
				DESParameters.setOddParity(((KeyParameter)((ParametersWithIV)cipherParams).getParameters()).getKey());
			}

			return cipherParams;
		}
	}

	/**
	 * Creates a PBE based HMAC whose key is derived from the password.
	 *
	 * @param algorithmIdentifier Identifier of the MAC algorithm in question.
	 * @param digest Digest to use generating parameters and as the basis of the HMac
	 * @param pbeParams Parameters for the PBE.
	 * @param password Password to use when generating parameters.
	 *
	 * @return A holder of the initialised HMAC and its parameters.
	 */
	public static PbeMacHolder createPbeMac(
			ASN1ObjectIdentifier algorithmIdentifier,
			ExtendedDigest digest,
			PKCS12PBEParams pbeParams,
			char[] password)
	{
		PKCS12ParametersGenerator pGen = new PKCS12ParametersGenerator(digest);

		pGen.init(
			PBEParametersGenerator.PKCS12PasswordToBytes(password),
			pbeParams.getIV(),
			pbeParams.getIterations().intValue());

		// The MAC key is as long as the digest output, so a 20-byte digest gives a 160-bit key.
		CipherParameters cipherParams = pGen.generateDerivedMacParameters(digest.getDigestSize() * 8);

		KeyParameter keyParam = ((KeyParameter)cipherParams);

		HMac hMac = new HMac(digest);

		hMac.init(keyParam);

		return new PbeMacHolder(algorithmIdentifier, pbeParams, hMac, password, 1);
	}
}
