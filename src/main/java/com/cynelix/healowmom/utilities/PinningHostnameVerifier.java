/*
 * Checks the host name for HTTPS connections made through a WebServiceCaller, sharing state with
 * it: it records the host in owner.hostname and reads owner.serverChain, the chain stored by
 * PinningTrustManager. verify sends a phase number to runHostnameCheck, which takes it modulo a
 * value from Entropy.lazyHash(). The case that does the check passes only when the stored chain,
 * if there is one, matches the pins and the platform default verifier also accepts the host.
 */
package com.cynelix.healowmom.utilities;

import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import unnamed.CrashHandler;

import app.integrity.Entropy;

public class PinningHostnameVerifier implements HostnameVerifier {
    public final WebServiceCaller owner;

    public PinningHostnameVerifier(WebServiceCaller owner) {
        this.owner = owner;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // Unboxing assumes the selected case returns a Boolean; if the remainder matches no case,
        // null comes back and unboxing throws NullPointerException.
        return (Boolean) runHostnameCheck(4626, hostname, session);
    }

    private Object runHostnameCheck(int phase, Object... args) {
        switch (phase % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2275: {
                String host = (String) args[0];
                SSLSession session = (SSLSession) args[1];
                // The host is stored before any check, so PinningTrustManager later reads this
                // value through owner.hostname.
                owner.hostname = host;
                boolean pinnedSafely = true;
                X509Certificate[] peerCerts = owner.serverChain;
                // Pinning is checked only when a chain has been stored; a failure there is logged
                // and not thrown, and the host is rejected.
                if (peerCerts != null && !WebServiceCaller.isPinned(owner, peerCerts)) {
                    try {
                        WebServiceCaller.failPinning(owner);
                    } catch (CertificatePinningException pinningError) {
                        CrashHandler.logException(pinningError, WebServiceCaller.class.getName());
                    }
                    pinnedSafely = false;
                }
                // The platform check runs even after a pinning failure, and either failure alone
                // makes the result false.
                if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session)) {
                    pinnedSafely = false;
                }
                return pinnedSafely;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int phase, Object... args) {
        return runHostnameCheck(phase, args);
    }
}
