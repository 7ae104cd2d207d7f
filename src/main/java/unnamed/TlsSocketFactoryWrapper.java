/*
 * Wraps an SSLSocketFactory. Each socket overload calls the delegate with the same arguments,
 * casts the result to SSLSocket, and returns it inside an SslSocketWrapper that also holds this
 * factory. Cipher-suite queries pass straight through. invoke exposes the same operations by
 * number and turns IOException into an undeclared throw through rethrow.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

// SSLSocketFactory wrapper: every socket from the delegate is wrapped in an SslSocketWrapper.
public final class TlsSocketFactoryWrapper extends SSLSocketFactory {

    /**
     * Set once in the constructor; every socket and cipher-suite call goes to it.
     */
    public final SSLSocketFactory delegate;

    public TlsSocketFactoryWrapper(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public Socket createSocket() throws IOException {
        // The cast expects the delegate to return an SSLSocket; any other Socket type throws
        // ClassCastException before wrapping.
        return new SslSocketWrapper(this, (SSLSocket) delegate.createSocket());
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return new SslSocketWrapper(this, (SSLSocket) delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port,
                               InetAddress localHost, int localPort) throws IOException {
        return new SslSocketWrapper(this, (SSLSocket) delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return new SslSocketWrapper(this, (SSLSocket) delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress host, int port,
                               InetAddress localHost, int localPort) throws IOException {
        return new SslSocketWrapper(this, (SSLSocket) delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(Socket socket, String host,
                               int port, boolean autoClose) throws IOException {
        return new SslSocketWrapper(this, (SSLSocket) delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    // Routes a numbered call to the matching factory method.
    public Object invoke(int methodId, Object... args) {
        try {
            // The divisor depends on FastRandomSource.key(), so which case a methodId reaches
            // holds only for a given key; numbers that match no case return null.
            switch (methodId % (0xdfb3eda4 ^ FastRandomSource.key())) {
                case 2:
                    return createSocket();
                case 3:
                    // Ports arrive boxed as Integer and are unboxed for the int parameter, so a
                    // null entry throws NullPointerException.
                    return createSocket((String) args[0], (Integer) args[1]);
                case 4:
                    return createSocket((String) args[0], (Integer) args[1],
                            (InetAddress) args[2], (Integer) args[3]);
                case 5:
                    return createSocket((InetAddress) args[0], (Integer) args[1]);
                case 6:
                    return createSocket((InetAddress) args[0], (Integer) args[1],
                            (InetAddress) args[2], (Integer) args[3]);
                case 7:
                    return createSocket((Socket) args[0], (String) args[1],
                            (Integer) args[2], (Boolean) args[3]);
                case 8:
                    return getDefaultCipherSuites();
                case 9:
                    return getSupportedCipherSuites();
                default:
                    return null;
            }
        } catch (IOException e) {
            // rethrow never returns normally; writing it as a throw lets the catch block end
            // without a return value.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased, so the
        // original IOException propagates unchanged although invoke declares no checked
        // exceptions.
        throw (T) thrown;
    }
}
