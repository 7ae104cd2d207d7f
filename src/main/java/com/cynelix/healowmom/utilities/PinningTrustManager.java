/*
 * Validates server certificates for a WebServiceCaller: X509TrustManager calls send phase numbers
 * to runTrustCheck, which takes them modulo a value from Entropy.lazyHash() and runs the matching
 * case. The server case first has the platform default trust manager validate the chain, then
 * stores it in owner.serverChain, where PinningHostnameVerifier reads it. It calls failPinning
 * when owner.hostname is one UrlVersionUtils.isTrustedHost accepts and the chain does not match
 * the pins. No shown case returns anything but null.
 */
package com.cynelix.healowmom.utilities;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import unnamed.UrlVersionUtils;

import app.integrity.Entropy;

public class PinningTrustManager implements X509TrustManager {
    public final WebServiceCaller owner;

    public PinningTrustManager(WebServiceCaller owner) {
        this.owner = owner;

    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
        runTrustCheck(47679, chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
        runTrustCheck(92350, chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // The cast passes through whatever the selected case returns, and every case here returns
        // null.
        return (X509Certificate[]) runTrustCheck(90290);
    }

    private Object runTrustCheck(int phase, Object... args) {
        switch (phase % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 659: {
                X509Certificate[] chain = (X509Certificate[]) args[0];
                String selector = (String) args[1];
                if (System.currentTimeMillis() < 0L) {
                    WebServiceCaller.failPinning(owner);
                }
                return null;
            }
            case 661: {
                X509Certificate[] incomingChain = (X509Certificate[]) args[0];
                String selector = (String) args[1];
                try {
                    // A new platform trust manager is built on each call; chain validation errors
                    // and factory errors, all GeneralSecurityException, leave unchecked through
                    // rethrow before any chain is stored.
                    platformTrustManager().checkServerTrusted(incomingChain, selector);
                } catch (GeneralSecurityException validationError) {
                    throw rethrow(validationError);
                }
                // Remember the chain and check it against the pins when the host calls for it
                owner.serverChain = incomingChain;
                // For a host that isTrustedHost does not accept, a chain valid on the platform is
                // stored but not checked against the pins here.
                if (UrlVersionUtils.isTrustedHost(owner.hostname) && !WebServiceCaller.isPinned(owner, incomingChain)) {
                    WebServiceCaller.failPinning(owner);
                }
                return null;
            }
            case 952:
                return null;
        }
        return null;
    }

    /**
     * Lets other code run any phase directly; it goes through the same modulo selection as the
     * interface methods.
     */
    public Object dispatch(int phase, Object... args) {
        return runTrustCheck(phase, args);
    }

    private static X509TrustManager platformTrustManager() throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Passing a null KeyStore makes the factory use the platform's default trust store.
        factory.init((KeyStore) null);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        // Reached only if the factory offers no X509TrustManager; the exception then goes through
        // the caller's GeneralSecurityException handler.
        throw new KeyStoreException("No X509TrustManager available");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
