/*
 * Wraps an existing SSLSocket and passes its socket and TLS operations through to it by way of one
 * key-based dispatcher; getChannel is the one override that calls the delegate directly. Each
 * forwarding override hands a numeric key and its boxed arguments to dispatchDelegated. That
 * method reduces the key by a divisor computed from FastRandomSource.getSeed() and either handles
 * the index itself or passes it to dispatchExtended; an index that neither switch knows yields
 * null. The setEnabledProtocols path may replace the requested protocol list with the delegate's
 * current list minus one protocol. Buffer-size, timeout and close calls hold the wrapper's own
 * monitor.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import loader.SeedProvider;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

// 自定义 SSL Socket 包装类，继承自 SSLSocket 并委托实现
public final class SslSocketWrapper extends SSLSocket {
    /**
     * The wrapped socket, which keeps all connection and TLS state; this reference is the only
     * field the wrapper has.
     */
    public final SSLSocket delegate;

    /**
     * Only the delegate is stored; the factory argument is not kept.
     */
    public SslSocketWrapper(TlsSocketFactoryWrapper factory, SSLSocket delegate) {
        this.delegate = delegate;
    }

    @Override
    public final SocketChannel getChannel() {
        // Goes straight to the delegate rather than through the dispatcher, so it does not depend
        // on the key mapping.
        return this.delegate.getChannel();
    }

    @Override
    public final void addHandshakeCompletedListener(HandshakeCompletedListener listener) {
        // Like the other overrides, this only forwards a key; which delegate call runs is decided
        // by the key's remainder inside dispatchDelegated.
        this.dispatchDelegated(245186, listener);
    }

    @Override
    public final void bind(SocketAddress address) {
        this.dispatchDelegated(89393, address);
    }

    @Override
    public final void close() {
        // No arguments are needed, so an empty array is passed explicitly as the varargs
        // parameter.
        this.dispatchDelegated(182126, new Object[0]);
    }

    @Override
    public final void connect(SocketAddress address) {
        this.dispatchDelegated(40868, address);
    }

    @Override
    public final void connect(SocketAddress address, int timeout) {
        // The int timeout is autoboxed, and the order (address, timeout) must match the case that
        // reads args[0] as a SocketAddress and args[1] as an Integer.
        this.dispatchDelegated(183893, address, timeout);
    }

    @Override
    public final boolean equals(Object o) {
        // The dispatcher returns Object, so boolean results come back boxed and are unboxed here;
        // a null result would make this unboxing throw NullPointerException.
        return ((Boolean) this.dispatchDelegated(36748, o)).booleanValue();
    }

    @Override
    public final boolean getEnableSessionCreation() {
        return ((Boolean) this.dispatchDelegated(222205, new Object[0])).booleanValue();
    }

    @Override
    public final String[] getEnabledCipherSuites() {
        return (String[]) this.dispatchDelegated(168572, new Object[0]);
    }

    @Override
    public final String[] getEnabledProtocols() {
        return (String[]) this.dispatchDelegated(22995, new Object[0]);
    }

    @Override
    public final InetAddress getInetAddress() {
        return (InetAddress) this.dispatchDelegated(166020, new Object[0]);
    }

    @Override
    public final InputStream getInputStream() {
        return (InputStream) this.dispatchDelegated(117495, new Object[0]);
    }

    @Override
    public final boolean getKeepAlive() {
        return ((Boolean) this.dispatchDelegated(224764, new Object[0])).booleanValue();
    }

    @Override
    public final InetAddress getLocalAddress() {
        return (InetAddress) this.dispatchDelegated(166023, new Object[0]);
    }

    @Override
    public final int getLocalPort() {
        return ((Integer) this.dispatchDelegated(155808, new Object[0])).intValue();
    }

    @Override
    public final SocketAddress getLocalSocketAddress() {
        return (SocketAddress) this.dispatchDelegated(189011, new Object[0]);
    }

    @Override
    public final boolean getNeedClientAuth() {
        return ((Boolean) this.dispatchDelegated(56204, new Object[0])).booleanValue();
    }

    @Override
    public final boolean getOOBInline() {
        return ((Boolean) this.dispatchDelegated(222215, new Object[0])).booleanValue();
    }

    @Override
    public final OutputStream getOutputStream() {
        return (OutputStream) this.dispatchDelegated(204338, new Object[0]);
    }

    @Override
    public final int getPort() {
        return ((Integer) this.dispatchDelegated(214555, new Object[0])).intValue();
    }

    @Override
    public final int getReceiveBufferSize() {
        return ((Integer) this.dispatchDelegated(99626, new Object[0])).intValue();
    }

    @Override
    public final SocketAddress getRemoteSocketAddress() {
        return (SocketAddress) this.dispatchDelegated(91965, new Object[0]);
    }

    @Override
    public final boolean getReuseAddress() {
        return ((Boolean) this.dispatchDelegated(56210, new Object[0])).booleanValue();
    }

    @Override
    public final int getSendBufferSize() {
        return ((Integer) this.dispatchDelegated(145601, new Object[0])).intValue();
    }

    @Override
    public final SSLSession getSession() {
        return (SSLSession) this.dispatchDelegated(242654, new Object[0]);
    }

    @Override
    public final int getSoLinger() {
        return ((Integer) this.dispatchDelegated(45997, new Object[0])).intValue();
    }

    @Override
    public final int getSoTimeout() {
        return ((Integer) this.dispatchDelegated(209454, new Object[0])).intValue();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return (String[]) this.dispatchDelegated(7689, new Object[0]);
    }

    @Override
    public final String[] getSupportedProtocols() {
        return (String[]) this.dispatchDelegated(130282, new Object[0]);
    }

    @Override
    public final boolean getTcpNoDelay() {
        return ((Boolean) this.dispatchDelegated(56217, new Object[0])).booleanValue();
    }

    @Override
    public final int getTrafficClass() {
        return ((Integer) this.dispatchDelegated(232444, new Object[0])).intValue();
    }

    @Override
    public final boolean getUseClientMode() {
        return ((Boolean) this.dispatchDelegated(5139, new Object[0])).booleanValue();
    }

    @Override
    public final boolean getWantClientAuth() {
        return ((Boolean) this.dispatchDelegated(222230, new Object[0])).booleanValue();
    }

    @Override
    public final boolean isBound() {
        return ((Boolean) this.dispatchDelegated(120071, new Object[0])).booleanValue();
    }

    @Override
    public final boolean isClosed() {
        return ((Boolean) this.dispatchDelegated(204354, new Object[0])).booleanValue();
    }

    @Override
    public final boolean isConnected() {
        return ((Boolean) this.dispatchDelegated(145613, new Object[0])).booleanValue();
    }

    @Override
    public final boolean isInputShutdown() {
        return ((Boolean) this.dispatchDelegated(166046, new Object[0])).booleanValue();
    }

    @Override
    public final boolean isOutputShutdown() {
        return ((Boolean) this.dispatchDelegated(158385, new Object[0])).booleanValue();
    }

    @Override
    public final void removeHandshakeCompletedListener(HandshakeCompletedListener listener) {
        this.dispatchDelegated(33240, listener);
    }

    @Override
    public final void sendUrgentData(int data) {
        // Boxed explicitly with Integer.valueOf; setOOBInline and setTcpNoDelay rely on autoboxing
        // instead, which produces the same kind of argument.
        this.dispatchDelegated(40903, Integer.valueOf(data));
    }

    @Override
    public final void setEnableSessionCreation(boolean enable) {
        this.dispatchDelegated(97092, Boolean.valueOf(enable));
    }

    @Override
    public final void setEnabledCipherSuites(String[] cipherSuites) {
        // The cast to Object makes the String array a single varargs element; without it Java
        // would use the array itself as the Object[] and args[0] would be its first string rather
        // than the whole array.
        this.dispatchDelegated(86877, (Object) cipherSuites);
    }

    @Override
    public final void setEnabledProtocols(String[] protocols) {
        // Same Object cast, so args[0] is the whole protocol array that the protocol-filtering
        // case reads.
        this.dispatchDelegated(158390, (Object) protocols);
    }

    @Override
    public final void setKeepAlive(boolean keepAlive) {
        this.dispatchDelegated(107311, Boolean.valueOf(keepAlive));
    }

    @Override
    public final void setNeedClientAuth(boolean need) {
        this.dispatchDelegated(229904, Boolean.valueOf(need));
    }

    @Override
    public final void setOOBInline(boolean oobInline) {
        this.dispatchDelegated(160947, oobInline);
    }

    @Override
    public final void setPerformancePreferences(int connectionTime, int latency, int bandwidth) {
        // The three values keep their order, so the case reading args[0], args[1] and args[2]
        // passes them back in the same positions.
        this.dispatchDelegated(232460, Integer.valueOf(connectionTime), Integer.valueOf(latency), Integer.valueOf(bandwidth));
    }

    @Override
    public final void setReceiveBufferSize(int size) {
        this.dispatchDelegated(237569, Integer.valueOf(size));
    }

    @Override
    public final void setReuseAddress(boolean reuse) {
        this.dispatchDelegated(94546, Boolean.valueOf(reuse));
    }

    @Override
    public final void setSendBufferSize(int size) {
        this.dispatchDelegated(56237, Integer.valueOf(size));
    }

    @Override
    public final void setSoLinger(boolean on, int linger) {
        // on and linger are autoboxed to Boolean and Integer in that order, matching the case that
        // reads args[0] as Boolean and args[1] as Integer.
        this.dispatchDelegated(224802, on, linger);
    }

    @Override
    public final void setSoTimeout(int timeout) {
        this.dispatchDelegated(10267, Integer.valueOf(timeout));
    }

    @Override
    public final void setTcpNoDelay(boolean noDelay) {
        this.dispatchDelegated(212034, noDelay);
    }

    @Override
    public final void setTrafficClass(int tc) {
        this.dispatchDelegated(15377, Integer.valueOf(tc));
    }

    @Override
    public final void setUseClientMode(boolean mode) {
        this.dispatchDelegated(240130, Boolean.valueOf(mode));
    }

    @Override
    public final void setWantClientAuth(boolean want) {
        this.dispatchDelegated(212037, Boolean.valueOf(want));
    }

    @Override
    public final void shutdownInput() {
        this.dispatchDelegated(58798, new Object[0]);
    }

    @Override
    public final void shutdownOutput() {
        this.dispatchDelegated(76677, new Object[0]);
    }

    @Override
    public final void startHandshake() {
        this.dispatchDelegated(227364, new Object[0]);
    }

    @Override
    public final String toString() {
        // The result comes from the first-level switch, where toString is the only case that sets
        // a non-null value.
        return (String) this.dispatchDelegated(48383, new Object[0]);
    }

    /**
     * Public entry for running a delegate operation by raw key; an Object[] fills the varargs
     * parameter directly, so the caller's array is handed on as it is.
     */
    public Object dispatch(int key, Object... args) {
        return this.dispatchDelegated(key, args);
    }

    // 所有异常均以未检查方式原样重新抛出
    private Object dispatchDelegated(int key, Object... args) {
        try {
            String stringResult = null;
            // The divisor is a constant XORed with the seed, read again on each call. Java's
            // remainder keeps the dividend's sign, so a positive key gives an index from zero up
            // to one less than the divisor's magnitude.
            int index = key % (0xdfb3eda4 ^ FastRandomSource.getSeed());
            switch (index) {
                case 51: {
                    int timeout = (Integer) args[0];
                    // The break sits inside the synchronized block, so it leaves the switch and
                    // releases the monitor; without it control would fall into the next case and
                    // cast the Integer argument to Boolean.
                    synchronized (this) {
                        this.delegate.setSoTimeout(timeout);
                        break;
                    }
                }
                case 52: {
                    this.delegate.setTcpNoDelay(((Boolean) args[0]));
                }
                break;
                case 53: {
                    this.delegate.setTrafficClass(((Integer) args[0]));
                }
                break;
                case 54: {
                    this.delegate.setUseClientMode(((Boolean) args[0]));
                }
                break;
                case 55: {
                    this.delegate.setWantClientAuth(((Boolean) args[0]));
                }
                break;
                // These three cases take no arguments and ignore args.
                case 56:
                    this.delegate.shutdownInput();
                    break;
                case 57:
                    this.delegate.shutdownOutput();
                    break;
                case 58:
                    this.delegate.startHandshake();
                    break;
                case 2411:
                    stringResult = this.delegate.toString();
                    break;
                default:
                    // Any index not handled here goes on with the original args, and whatever
                    // dispatchExtended returns becomes the result, including null for an index it
                    // does not know.
                    return this.dispatchExtended(index, args);
            }
            // Null for every case here except toString, so operations with no return value come
            // back as null.
            return stringResult;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword is only there so the compiler
            // sees the method end.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Second-level table for the remaining operations; it declares IOException because several
     * delegate calls throw it, and any exception reaches the catch in dispatchDelegated.
     */
    private Object dispatchExtended(int key, Object... args) throws IOException {
        Object result = null;
        // The same divisor is recomputed; applying it to an index already reduced by that divisor
        // leaves the index unchanged.
        switch (key % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2: {
                this.delegate.addHandshakeCompletedListener((HandshakeCompletedListener) args[0]);
            }
            break;
            case 3: {
                this.delegate.bind((SocketAddress) args[0]);
            }
            break;
            case 4: {
                this.delegate.connect((SocketAddress) args[0]);
            }
            break;
            case 5: {
                this.delegate.connect((SocketAddress) args[0], ((Integer) args[1]));
            }
            break;
            case 7: {
                // Primitive results are autoboxed into result so the forwarding override can cast
                // and unbox them.
                result = this.delegate.getEnableSessionCreation();
            }
            break;
            case 8: {
                result = this.delegate.getEnabledCipherSuites();
            }
            break;
            case 9: {
                result = this.delegate.getEnabledProtocols();
            }
            break;
            case 10: {
                result = this.delegate.getInetAddress();
            }
            break;
            case 11: {
                result = this.delegate.getInputStream();
            }
            break;
            case 12: {
                result = this.delegate.getKeepAlive();
            }
            break;
            case 13: {
                result = this.delegate.getLocalAddress();
            }
            break;
            case 14: {
                result = this.delegate.getLocalPort();
            }
            break;
            case 15: {
                result = this.delegate.getLocalSocketAddress();
            }
            break;
            case 16: {
                result = this.delegate.getNeedClientAuth();
            }
            break;
            case 17: {
                result = this.delegate.getOOBInline();
            }
            break;
            case 18: {
                result = this.delegate.getOutputStream();
            }
            break;
            case 19: {
                result = this.delegate.getPort();
            }
            break;
            case 20: {
                int receiveBufferSize;
                // Reads of the buffer sizes and the timeout take the wrapper's monitor, so they
                // cannot interleave with the synchronized setters of the same options or with
                // close.
                synchronized (this) {
                    receiveBufferSize = this.delegate.getReceiveBufferSize();
                }
                result = receiveBufferSize;
            }
            break;
            case 21: {
                result = this.delegate.getRemoteSocketAddress();
            }
            break;
            case 22: {
                result = this.delegate.getReuseAddress();
            }
            break;
            case 23: {
                int sendBufferSize;
                synchronized (this) {
                    sendBufferSize = this.delegate.getSendBufferSize();
                }
                result = sendBufferSize;
            }
            break;
            case 24: {
                result = this.delegate.getSession();
            }
            break;
            case 25: {
                result = this.delegate.getSoLinger();
            }
            break;
            case 26: {
                int soTimeout;
                synchronized (this) {
                    soTimeout = this.delegate.getSoTimeout();
                }
                result = soTimeout;
            }
            break;
            case 27: {
                result = this.delegate.getSupportedCipherSuites();
            }
            break;
            case 28: {
                result = this.delegate.getSupportedProtocols();
            }
            break;
            case 29: {
                result = this.delegate.getTcpNoDelay();
            }
            break;
            case 30: {
                result = this.delegate.getTrafficClass();
            }
            break;
            case 31: {
                result = this.delegate.getUseClientMode();
            }
            break;
            case 32: {
                result = this.delegate.getWantClientAuth();
            }
            break;
            case 33: {
                result = this.delegate.isBound();
            }
            break;
            case 34: {
                result = this.delegate.isClosed();
            }
            break;
            case 35: {
                result = this.delegate.isConnected();
            }
            break;
            case 36: {
                result = this.delegate.isInputShutdown();
            }
            break;
            case 37: {
                result = this.delegate.isOutputShutdown();
            }
            break;
            case 38: {
                this.delegate.removeHandshakeCompletedListener((HandshakeCompletedListener) args[0]);
            }
            break;
            case 39: {
                this.delegate.sendUrgentData(((Integer) args[0]));
            }
            break;
            case 40: {
                this.delegate.setEnableSessionCreation(((Boolean) args[0]));
            }
            break;
            case 41: {
                this.delegate.setEnabledCipherSuites((String[]) args[0]);
            }
            break;
            case 42: {
                // A null array skips the filtering and is handed to the delegate unchanged.
                String[] protocols = (String[]) args[0];
                if (protocols != null) {
                    // A fixed-size list view over the caller's array, used only for the contains
                    // check.
                    List<String> protoList = Arrays.asList(protocols);
                    // 解码受保护的协议名
                    short shift = (short) (SeedProvider.getSeed() ^ 0xffff85bc);
                    int[] codePoints = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        // Each character is moved back by twice the shift plus its position. With
                        // a shift of 3, for example, the character at position 2 has its value
                        // lowered by 3 + 3 + 2 = 8 before being turned back into a code point.
                        codePoints[count] = codec.fromValue(codec.toValue(ch) - (shift + shift + count));
                        count++;
                    }
                    // Only the first count entries of the buffer are used to build the name.
                    String targetProtocol = new String(codePoints, 0, count);
                    // 请求包含该协议时，改用当前已启用的协议并移除它（至少保留一个）
                    if (protoList.contains(targetProtocol)) {
                        // A mutable copy is needed because Arrays.asList cannot remove elements.
                        List<String> currentProtocols = new ArrayList<String>(Arrays.asList(this.delegate.getEnabledProtocols()));
                        // With only one protocol enabled nothing is removed, so a delegate enabled
                        // only for the target keeps it. When the target is not currently enabled,
                        // remove does nothing and the current list is simply applied again.
                        if (currentProtocols.size() > 1) {
                            currentProtocols.remove(targetProtocol);
                        }
                        protocols = currentProtocols.toArray(new String[currentProtocols.size()]);
                    }
                }
                // Reached with the caller's array, a null array, or the filtered list, depending
                // on the checks above.
                this.delegate.setEnabledProtocols(protocols);
            }
            break;
            case 43: {
                this.delegate.setKeepAlive(((Boolean) args[0]));
            }
            break;
            case 44: {
                this.delegate.setNeedClientAuth(((Boolean) args[0]));
            }
            break;
            case 45: {
                this.delegate.setOOBInline(((Boolean) args[0]));
            }
            break;
            case 46: {
                this.delegate.setPerformancePreferences(((Integer) args[0]), ((Integer) args[1]), ((Integer) args[2]));
            }
            break;
            case 47: {
                int size = (Integer) args[0];
                // As in the timeout setter, the break inside the block ends the switch; without it
                // control would fall into the reuse-address case with an Integer argument.
                synchronized (this) {
                    this.delegate.setReceiveBufferSize(size);
                    break;
                }
            }
            case 48: {
                this.delegate.setReuseAddress(((Boolean) args[0]));
            }
            break;
            case 49: {
                int size = (Integer) args[0];
                // The break inside the block keeps control from falling into the linger case,
                // which would cast this Integer argument to Boolean.
                synchronized (this) {
                    this.delegate.setSendBufferSize(size);
                    break;
                }
            }
            case 50: {
                this.delegate.setSoLinger(((Boolean) args[0]), ((Integer) args[1]));
            }
            break;
            case 792:
                // close holds the same monitor as the synchronized option reads and writes, and
                // the break inside the block keeps control from falling into the equals case.
                synchronized (this) {
                    this.delegate.close();
                    break;
                }
            case 992: {
                // Compares the delegate, not this wrapper, with the argument; when args[0] is
                // null, equals returns false as the Object contract requires.
                result = this.delegate.equals(args[0]);
            }
            break;
            default:
                // Unknown indices invoke nothing on the delegate and return null.
                return null;
        }
        return result;
    }

    /**
     * Because of erasure, the cast to T does nothing at run time, so any Throwable, checked ones
     * such as IOException included, is thrown without being wrapped or declared. The
     * RuntimeException return type only lets callers put throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
