/*
 * Supplies a fresh SpongyCastle digest for the index fixed at construction and ignores the
 * algorithm identifier passed to get. Indices 0 to 10 map in order to RIPEMD-128, RIPEMD-160,
 * RIPEMD-256, SHA-1, SHA-224, SHA-256, SHA-384, SHA-512, MD5, MD4 and MD2, and any other value
 * yields a GOST 3411 digest.
 */
package org.spongycastle.operator.bc;

import org.spongycastle.asn1.x509.AlgorithmIdentifier;
import org.spongycastle.crypto.ExtendedDigest;
import org.spongycastle.crypto.digests.GOST3411Digest;
import org.spongycastle.crypto.digests.MD2Digest;
import org.spongycastle.crypto.digests.MD4Digest;
import org.spongycastle.crypto.digests.MD5Digest;
import org.spongycastle.crypto.digests.RIPEMD128Digest;
import org.spongycastle.crypto.digests.RIPEMD160Digest;
import org.spongycastle.crypto.digests.RIPEMD256Digest;
import org.spongycastle.crypto.digests.SHA1Digest;
import org.spongycastle.crypto.digests.SHA224Digest;
import org.spongycastle.crypto.digests.SHA256Digest;
import org.spongycastle.crypto.digests.SHA384Digest;
import org.spongycastle.crypto.digests.SHA512Digest;

public final class b
    implements BcDigestProvider
{
    /**
     * Index into the switch in get, which never changes after construction.
     */
    public final int a;

    public b(int digIndex)
    {
        this.a = digIndex;
    }

    @Override
    public final ExtendedDigest get(AlgorithmIdentifier digestAlgorithmIdentifier)
    {
        // A new digest object is created on every call, so no two callers share digest state; for
        // example, index 5 returns a new SHA256Digest each time.
        switch (a)
        {
        case 0:
            return new RIPEMD128Digest();
        case 1:
            return new RIPEMD160Digest();
        case 2:
            return new RIPEMD256Digest();
        case 3:
            return new SHA1Digest();
        case 4:
            return new SHA224Digest();
        case 5:
            return new SHA256Digest();
        case 6:
            return new SHA384Digest();
        case 7:
            return new SHA512Digest();
        case 8:
            return new MD5Digest();
        case 9:
            return new MD4Digest();
        case 10:
            return new MD2Digest();
        default:
            return new GOST3411Digest();
        }
    }
}
