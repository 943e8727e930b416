/*
 * Wraps a PKIXCertStoreSelector so it can stand where an X509CertSelector is expected. The
 * constructor copies the base selector's criteria into the inherited fields when that base is an
 * X509CertSelector. The match method ignores those copied fields and defers to the wrapped store
 * selector, so the copied criteria are seen only through the inherited getters.
 */
package pkix.selectors;

import java.io.IOException;
import java.security.cert.CertSelector;
import java.security.cert.Certificate;
import java.security.cert.X509CertSelector;

import org.spongycastle.jcajce.PKIXCertStoreSelector;

import compose.runtime.CodeHelpers;

/**
 * Presents a PKIX certificate store selector as an X509CertSelector, copying the criteria of its base selector.
 */
public final class CertSelectorAdapter
    extends X509CertSelector
{
    public final PKIXCertStoreSelector storeSelector;

    public CertSelectorAdapter(PKIXCertStoreSelector storeSelector)
    {
        this.storeSelector = storeSelector;

        CertSelector base = storeSelector.baseSelector;
        // Any other base type leaves the inherited criteria at their unconstrained defaults.
        if (base instanceof X509CertSelector)
        {
            X509CertSelector baseX509 = (X509CertSelector)base;

            setAuthorityKeyIdentifier(baseX509.getAuthorityKeyIdentifier());
            setBasicConstraints(baseX509.getBasicConstraints());
            setCertificate(baseX509.getCertificate());
            setCertificateValid(baseX509.getCertificateValid());
            setKeyUsage(baseX509.getKeyUsage());
            setMatchAllSubjectAltNames(baseX509.getMatchAllSubjectAltNames());
            setPrivateKeyValid(baseX509.getPrivateKeyValid());
            setSerialNumber(baseX509.getSerialNumber());
            setSubjectKeyIdentifier(baseX509.getSubjectKeyIdentifier());
            setSubjectPublicKey(baseX509.getSubjectPublicKey());

            // These setters declare IOException because they parse encoded forms; issuer and
            // subject are carried over as encoded bytes.
            try
            {
                setExtendedKeyUsage(baseX509.getExtendedKeyUsage());
                setIssuer(baseX509.getIssuerAsBytes());
                setNameConstraints(baseX509.getNameConstraints());
                setPathToNames(baseX509.getPathToNames());
                setPolicy(baseX509.getPolicy());
                setSubject(baseX509.getSubjectAsBytes());
                setSubjectAlternativeNames(baseX509.getSubjectAlternativeNames());
                setSubjectPublicKeyAlgID(baseX509.getSubjectPublicKeyAlgID());
            }
            catch (IOException e)
            {
                // The IOException is kept as the cause of the unchecked exception.
                throw new IllegalStateException(CodeHelpers.appendMessage(e, new StringBuilder("base selector invalid: ")), e);
            }
        }
    }

    @Override
    public final boolean match(Certificate cert)
    {
        // The copied criteria play no part here; a null store selector accepts any non-null
        // certificate.
        return (storeSelector == null) ? (cert != null) : storeSelector.match(cert);
    }
}
