/*
 * Wraps a PKIXCRLStoreSelector as an X509CRLSelector. When the base is an X509CRLSelector, the
 * constructor copies its checking certificate, date, issuers and CRL-number bounds. The match
 * method defers to the wrapped selector instead of those copied fields.
 */
package pkix.selectors;

import java.security.cert.CRL;
import java.security.cert.CRLSelector;
import java.security.cert.X509CRLSelector;

import org.spongycastle.jcajce.PKIXCRLStoreSelector;

/**
 * Presents a PKIX CRL store selector as an X509CRLSelector, copying the criteria of its base selector.
 */
public final class CrlSelectorAdapter
    extends X509CRLSelector
{
    public final PKIXCRLStoreSelector storeSelector;

    public CrlSelectorAdapter(PKIXCRLStoreSelector storeSelector)
    {
        this.storeSelector = storeSelector;

        CRLSelector base = storeSelector.baseSelector;
        // Other base types leave the inherited criteria unset.
        if (base instanceof X509CRLSelector)
        {
            X509CRLSelector baseX509 = (X509CRLSelector)base;

            setCertificateChecking(baseX509.getCertificateChecking());
            setDateAndTime(baseX509.getDateAndTime());

            setIssuers(baseX509.getIssuers());
            setMinCRLNumber(baseX509.getMinCRL());
            setMaxCRLNumber(baseX509.getMaxCRL());
        }
    }

    @Override
    public final boolean match(CRL crl)
    {
        // A null store selector accepts any non-null CRL.
        return (storeSelector == null) ? (crl != null) : storeSelector.match(crl);
    }
}
