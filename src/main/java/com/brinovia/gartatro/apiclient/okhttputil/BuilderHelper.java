/*
 * Configures an OkHttp client builder with a TLS socket factory built on the platform's default
 * X509 trust manager, taken from a TrustManagerFactory initialised with the default key store. Any
 * failure along the way is wrapped in a RuntimeException, so callers handle no checked exceptions.
 */
package com.brinovia.gartatro.apiclient.okhttputil;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class BuilderHelper {

    public static void skipSslValidation(OkHttpClient.Builder builder) {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system default trust anchors.
            tmf.init((KeyStore) null);

            X509TrustManager x509TrustManager = null;
            // The first X509TrustManager found is used, and the same instance is passed to OkHttp
            // together with the socket factory built from it.
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    x509TrustManager = (X509TrustManager) tm;
                    break;
                }
            }
            if (x509TrustManager == null) {
                throw new IllegalStateException("No X509TrustManager available");
            }

            TrustManager[] trustManagers = new TrustManager[] {x509TrustManager};

            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, trustManagers, new SecureRandom());
            builder.sslSocketFactory(sc.getSocketFactory(), x509TrustManager);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
