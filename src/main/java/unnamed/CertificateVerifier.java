/*
 * Decides whether an app package's signing certificates are accepted by asking a certificate
 * service that is loaded through DynamiteModule, and turns its answers into CertificateResult
 * values or a boolean. Every operation runs through dispatch, which picks a branch from an int
 * code and re-enters itself for sub-steps such as loading the service or running a nested check. A
 * Context has to be registered before any check, because the loading and query branches require
 * appContext to be non-null. The service is loaded lazily, at most once, and cached in a volatile
 * field shared by all threads. Loading and remote-call failures are logged and turned into error
 * results or false rather than thrown.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.errorprone.annotations.CheckReturnValue;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.LibraryLoader;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectionUtils;
import app.loader.SeedGenerator;
import loader.SimpleDecoder;
import app.loader.SlotStore;
import loader.StringDecoder;
import loader.TextDecoder;

import java.security.MessageDigest;

/**
 * Annotated so that static analysis flags callers who drop the value returned from dispatch, since
 * the check outcome is only ever returned and never stored.
 */
@CheckReturnValue
public final class CertificateVerifier {
    /**
     * Volatile so that the unlocked null test in the loading branch sees a fully published
     * instance written by another thread under the lock.
     */
    public static volatile CertificateService service;
    /**
     * Application context set once by the registration branch; the loading and query branches
     * reject a null value through Preconditions.checkNotNull.
     */
    public static Context appContext;
    /**
     * One of four signature holders built once in the static initializer; none of them is read
     * anywhere in this class.
     */
    public static final KnownSignatureHolder releaseSignatures;
    public static final KnownSignatureHolder testSignatures;
    public static final KnownSignatureHolder platformSignatures;
    public static final KnownSignatureHolder googleSignatures;
    /**
     * Monitor used only by the loading branch, so that concurrent first calls create the service a
     * single time.
     */
    public static final Object lock;

    static {
        // Each holder's bytes come from text rebuilt character by character: every code point is
        // decoded by its Codec, shifted by a key taken from a runtime random source and by its
        // position, then re-encoded.
        short releaseKey = (short) (RandomSource.nextInt() ^ 0xffffb836);
        short releaseStep = (short) (RandomSource.nextInt() ^ 0xffffc269);
        int[] releaseCodes = new int[""
                .length()];
        CharStream releaseStream = new CharStream("");
        int releaseCount = 0;
        while (releaseStream.hasNext()) {
            int ch = releaseStream.next();
            Codec codec = Codec.select(ch);
            // Here the shift is the position times the step, XORed with the key; with key 5, step
            // 2 and position 3 the value 3*2^5 = 6^5 = 3 is subtracted.
            releaseCodes[releaseCount] = codec.encode(codec.decode(ch) - (releaseCount * releaseStep ^ releaseKey));
            releaseCount++;
        }
        // The rebuilt text is converted to a byte array through the shared SignatureHolder
        // dispatcher; each of the four holders uses the same operation code.
        byte[] releaseBytes = (byte[]) SignatureHolder.stringBytesDispatch(145585, new String(releaseCodes, 0, releaseCount));
        releaseSignatures = new DecodedBytes(releaseBytes);
        // Same pattern for the second holder, but the shift subtracts key plus position and then
        // adds a fixed offset.
        short testKey = (short) (SeedGenerator.currentSeed() ^ 0x296a);
        short testOffset = (short) (SeedGenerator.currentSeed() ^ 0x61cc);
        int[] testCodes = new int[""
                .length()];
        CharStream testStream = new CharStream("");
        int testCount = 0;
        while (testStream.hasNext()) {
            int ch = testStream.next();
            Codec codec = Codec.select(ch);
            testCodes[testCount] = codec.encode(codec.decode(ch) - (testKey + testCount) + testOffset);
            testCount++;
        }
        byte[] testBytes = (byte[]) SignatureHolder.stringBytesDispatch(145585, new String(testCodes, 0, testCount));
        testSignatures = new ByteBlobHolder(testBytes);
        // Third holder: the key XORed with the position is added to each decoded value instead of
        // subtracted.
        short platformKey = (short) (RandomSource.nextInt() ^ 0xffff9aa7);
        int[] platformCodes = new int[""
                .length()];
        CharStream platformStream = new CharStream("");
        int platformCount = 0;
        while (platformStream.hasNext()) {
            int ch = platformStream.next();
            Codec codec = Codec.select(ch);
            platformCodes[platformCount] = codec.encode((platformKey ^ platformCount) + codec.decode(ch));
            platformCount++;
        }
        byte[] platformBytes = (byte[]) SignatureHolder.stringBytesDispatch(145585, new String(platformCodes, 0, platformCount));
        platformSignatures = new BytesResource(platformBytes);
        // Fourth holder: three times the key plus the position is added to each decoded value.
        short googleKey = (short) (RandomMixer.nextRandomInt() ^ 0x308);
        int[] googleCodes = new int[""
                .length()];
        CharStream googleStream = new CharStream("");
        int googleCount = 0;
        while (googleStream.hasNext()) {
            int ch = googleStream.next();
            Codec codec = Codec.select(ch);
            googleCodes[googleCount] = codec.encode(googleKey + googleKey + googleKey + googleCount + codec.decode(ch));
            googleCount++;
        }
        byte[] googleBytes = (byte[]) SignatureHolder.stringBytesDispatch(145585, new String(googleCodes, 0, googleCount));
        googleSignatures = new ByteArrayData(googleBytes);
        lock = new Object();
    }

    // Single entry point; the operation is chosen from the code modulo a runtime value.
    public static Object dispatch(int code, Object... args) {
        // Every Throwable raised inside, checked ones included, is rethrown unchanged through
        // sneakyThrow, so callers such as loadService can catch the original exception type.
        try {
            Object result = null;
            // The divisor depends on a runtime value. A negative code yields a negative remainder
            // and ends up in the default branch, and a zero divisor raises ArithmeticException,
            // which is rethrown like any other failure.
            switch (code % (0xdfb3eda4 ^ FastRandomSource.nextSeed())) {
                // Runs a nested check with the same four arguments while disk reads are permitted
                // on this thread, then restores the previous policy even if the nested call
                // throws.
                case 2:
                    {
                        String packageName = (String) args[0];
                        SignatureHolder signatures = (SignatureHolder) args[1];
                        boolean firstFlag = (Boolean) args[2];
                        boolean secondFlag = (Boolean) args[3];
                        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                        try {
                            result = (CertificateResult) dispatch(229867, packageName, signatures, firstFlag, secondFlag);
                        } finally {
                            StrictMode.setThreadPolicy(policy);
                        }
                        break;
                    }
                // The two middle Boolean arguments are unboxed only to enforce their type: a null
                // or non-Boolean there throws, but their values are ignored and false is passed on
                // in their place, with true appended as a fifth argument.
                case 3:
                    {
                        String packageName = (String) args[0];
                        boolean firstFlag = (Boolean) args[1];
                        ((Boolean) args[2]).booleanValue();
                        ((Boolean) args[3]).booleanValue();
                        result = (CertificateResult) dispatch(166018, packageName, firstFlag, false, false, true);
                        break;
                    }
                // Builds a diagnostic message describing a certificate check for a package. The
                // status text depends on a fresh nested check that is run only when firstFlag is
                // false.
                case 4:
                    {
                        boolean firstFlag = (Boolean) args[0];
                        String packageName = (String) args[1];
                        SignatureHolder signatures = (SignatureHolder) args[2];
                        String status;
                        // The first status text is chosen unless firstFlag is false and the nested
                        // check reports verified. For example, firstFlag true always takes the
                        // first text, and firstFlag false with a verified result takes the second.
                        if (1 != (!firstFlag
                                && ((CertificateResult) dispatch(229867, packageName, signatures, Boolean.valueOf(true), Boolean.valueOf(false))).verified ? 1 : 0)) {
                            short statusKey = (short) (RandomSource2.nextInt2() ^ 0xffffe862);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int count = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.select(ch);
                                codes[count] = codec.encode(codec.decode(ch) - (statusKey + statusKey + statusKey + count));
                                count++;
                            }
                            status = new String(codes, 0, count);
                        } else {
                            short statusKey = (short) (SlotStore.initSeed() ^ 0xfffff01d);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int count = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.select(ch);
                                int decoded = codec.decode(ch);
                                short[] table = KeyTable.values;
                                // Unlike the other decoders, this shift also mixes in a KeyTable
                                // entry picked by position modulo the table length, so the key
                                // pattern repeats once per table length.
                                codes[count] = codec.encode((table[count % table.length] ^ statusKey + statusKey + count) + decoded);
                                count++;
                            }
                            status = new String(codes, 0, count);
                        }
                        // Five format arguments in order: status text, package name, hex of the
                        // certificate digest, firstFlag, and a trailing text.
                        Object[] formatArgs = new Object[5];
                        formatArgs[0] = status;
                        formatArgs[1] = packageName;
                        short algorithmKey = (short) (SlotStore.initSeed() ^ 0xffffced6);
                        short algorithmOffset = (short) (SlotStore.initSeed() ^ 0xffffb846);
                        int[] algorithmCodes = new int["".length()];
                        CharStream algorithmStream = new CharStream("");
                        int algorithmCount = 0;
                        while (algorithmStream.hasNext()) {
                            int ch = algorithmStream.next();
                            Codec codec = Codec.select(ch);
                            algorithmCodes[algorithmCount] = codec.encode(codec.decode(ch) - (algorithmKey + algorithmCount) - algorithmOffset);
                            algorithmCount++;
                        }
                        // A MessageDigest is obtained for an algorithm name rebuilt at run time;
                        // the null check turns an unavailable digest into an immediate failure
                        // instead of a later NullPointerException.
                        MessageDigest digest = (MessageDigest) PackageSignatures.dispatch(237525, new String(algorithmCodes, 0, algorithmCount));
                        Preconditions.checkNotNull(digest);
                        // The holder supplies the raw certificate bytes, which are hashed and then
                        // hex-encoded for the message.
                        formatArgs[2] = (String) HexCodec.encodeHex(30650, new Object[]{digest.digest((byte[]) signatures.dispatch(17880))});
                        formatArgs[3] = firstFlag;
                        short suffixKey = (short) (FastRandomSource.nextSeed() ^ 0xffffd748);
                        short suffixOffset = (short) (FastRandomSource.nextSeed() ^ 0xffff908b);
                        int[] suffixCodes = new int["".length()];
                        CharStream suffixStream = new CharStream("");
                        int suffixCount = 0;
                        while (suffixStream.hasNext()) {
                            int ch = suffixStream.next();
                            Codec codec = Codec.select(ch);
                            suffixCodes[suffixCount] = codec.encode(suffixKey + suffixCount + codec.decode(ch) + suffixOffset);
                            suffixCount++;
                        }
                        formatArgs[4] = new String(suffixCodes, 0, suffixCount);
                        short formatKey = (short) (SlotStore.initSeed() ^ 0xffff8886);
                        int[] formatCodes = new int[""
                                .length()];
                        CharStream formatStream = new CharStream("");
                        int formatCount = 0;
                        while (formatStream.hasNext()) {
                            int ch = formatStream.next();
                            Codec codec = Codec.select(ch);
                            int decoded = codec.decode(ch);
                            short[] table = KeyTable.values;
                            formatCodes[formatCount] = codec.encode(decoded - (table[formatCount % table.length] ^ formatKey + formatCount));
                            formatCount++;
                        }
                        // The format pattern itself is rebuilt at run time, so it has to provide
                        // five placeholders in the order the arguments were filled.
                        result = String.format(new String(formatCodes, 0, formatCount), formatArgs);
                        break;
                    }
                // Registers the application context. It is taken from the given context only the
                // first time; a null context leaves the field unset so a later call can still
                // register.
                case 5:
                    {
                        Context context = (Context) args[0];
                        // The class monitor serialises registration, so two threads cannot both
                        // see the field as null and both write it.
                        synchronized (CertificateVerifier.class) {
                            if (appContext == null) {
                                if (context != null) {
                                    appContext = context.getApplicationContext();
                                }
                                // Both paths leave the branch with no result, so registration
                                // always returns null.
                                break;
                            }
                            // Reached only when a context was already registered; the later
                            // context is ignored and a warning is logged instead.
                            String tag = TextDecoder.decode("", (short) (SlotStore.initSeed() ^ 0xffffd012),
                                    (short) (SlotStore.initSeed() ^ 0xffffa5d2));
                            short messageKey = (short) (RandomMixer.nextRandomInt() ^ 0x674f);
                            int[] codes = new int[""
                                    .length()];
                            CharStream stream = new CharStream("");
                            int count = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.select(ch);
                                codes[count] = codec.encode(codec.decode(ch) - (messageKey + count));
                                count++;
                            }
                            Log.w(tag, new String(codes, 0, count));
                            break;
                        }
                    }
                // Asks the service whether the release-signed condition holds, with disk reads
                // permitted during loading and the remote call.
                case 6:
                    {
                        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                        boolean releaseSigned;
                        try {
                            loadService();
                            // Reached only after loadService returns normally, which means the
                            // cached service field has been set.
                            releaseSigned = service.isReleaseSigned();
                        } catch (DynamiteModule.LoadingException | RemoteException e) {
                            short tagKey = (short) (RandomSource.nextInt() ^ 0xffffddb9);
                            int[] tagCodes = new int["".length()];
                            CharStream tagStream = new CharStream("");
                            int tagCount = 0;
                            while (tagStream.hasNext()) {
                                int ch = tagStream.next();
                                Codec codec = Codec.select(ch);
                                tagCodes[tagCount] = codec.encode(tagKey + tagKey + tagCount + codec.decode(ch));
                                tagCount++;
                            }
                            String tag = new String(tagCodes, 0, tagCount);
                            short messageKey = (short) (RandomSource2.nextInt2() ^ 0xffffb2d1);
                            int[] messageCodes = new int[""
                                    .length()];
                            CharStream messageStream = new CharStream("");
                            int messageCount = 0;
                            while (messageStream.hasNext()) {
                                int ch = messageStream.next();
                                Codec codec = Codec.select(ch);
                                messageCodes[messageCount] = codec.encode(codec.decode(ch) - (messageKey + messageKey + messageCount));
                                messageCount++;
                            }
                            String message = new String(messageCodes, 0, messageCount);
                            Log.e(tag, message, e);
                            releaseSigned = false;
                        } finally {
                            // The saved policy is restored on every path, including when an
                            // unexpected exception escapes the catch.
                            StrictMode.setThreadPolicy(policy);
                        }
                        result = releaseSigned;
                        break;
                    }
                // Verifies a caller's package and signatures through the remote service. The log
                // tag and message are rebuilt before loading so that both failure paths can reuse
                // them.
                case 7:
                    {
                        String packageName = (String) args[0];
                        SignatureHolder signatures = (SignatureHolder) args[1];
                        boolean firstFlag = (Boolean) args[2];
                        boolean secondFlag = (Boolean) args[3];
                        short messageKey = (short) (SeedGenerator.currentSeed() ^ 0x613e);
                        short messageStep = (short) (SeedGenerator.currentSeed() ^ 0x1576);
                        int[] messageCodes = new int["".length()];
                        CharStream messageStream = new CharStream("");
                        int messageCount = 0;
                        while (messageStream.hasNext()) {
                            int ch = messageStream.next();
                            Codec codec = Codec.select(ch);
                            messageCodes[messageCount] = codec.encode((messageCount * messageStep ^ messageKey) + codec.decode(ch));
                            messageCount++;
                        }
                        String message = new String(messageCodes, 0, messageCount);
                        String tag = StringDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0x381b));
                        try {
                            loadService();
                        } catch (DynamiteModule.LoadingException e) {
                            Log.e(tag, message, e);
                            String detail = String.valueOf(e.getMessage());
                            // A loading failure becomes an error result whose text is a rebuilt
                            // prefix joined with the exception message; String.valueOf turns a
                            // null message into the text null instead of failing.
                            result = (CertificateResult) CertificateResult.of(2563,
                                    TextDecoder.decodeText("", (short) (RandomSource.nextInt() ^ 0xffffe78a),
                                    (short) (RandomSource.nextInt() ^ 0xffff89a6)).concat(detail), e);
                            break;
                        }
                        // The service query needs the package manager from the registered context,
                        // so an unregistered context fails here.
                        Preconditions.checkNotNull(appContext);
                        zzs request = new zzs(packageName, signatures, firstFlag, secondFlag);
                        boolean allowed;
                        try {
                            // The package manager is wrapped so it can be handed to the remote
                            // service along with the request built from the four arguments.
                            allowed = service.verifyCaller(request, ObjectWrapper.wrap(appContext.getPackageManager()));
                        } catch (RemoteException e) {
                            Log.e(tag, message, e);
                            short errorKey = (short) (RandomMixer.nextRandomInt() ^ 0x737a);
                            short errorStep = (short) (RandomMixer.nextRandomInt() ^ 0x6a2b);
                            int[] errorCodes = new int["".length()];
                            CharStream errorStream = new CharStream("");
                            int errorCount = 0;
                            while (errorStream.hasNext()) {
                                int ch = errorStream.next();
                                Codec codec = Codec.select(ch);
                                int decoded = codec.decode(ch);
                                short[] table = KeyTable.values;
                                errorCodes[errorCount] = codec.encode(decoded - (table[errorCount % table.length] ^ errorCount * errorStep + errorKey));
                                errorCount++;
                            }
                            result = (CertificateResult) CertificateResult.of(2563, new String(errorCodes, 0, errorCount), e);
                            break;
                        }
                        // An accepted caller gets the shared success result with no message.
                        if (allowed) {
                            result = CertificateResult.success();
                            break;
                        }
                        // A rejection is returned as a result that holds a KeyCallable over
                        // firstFlag, the package name and the signatures, so any detail it
                        // produces is computed only when the callable is invoked rather than up
                        // front.
                        KeyCallable callable = new KeyCallable(firstFlag, packageName, signatures);
                        result = new CallableResult(callable, null);
                        break;
                    }
                // Queries the service about a package by name, without signatures, and converts
                // the response into a CertificateResult. The fifth argument selects which of the
                // two service queries is used.
                case 8:
                    {
                        String packageName = (String) args[0];
                        boolean firstFlag = (Boolean) args[1];
                        ((Boolean) args[2]).booleanValue();
                        ((Boolean) args[3]).booleanValue();
                        boolean usePackageQuery = (Boolean) args[4];
                        String message = SimpleDecoder.decode("",
                                (short) (PcgRandom.nextSeed() ^ 0xffffa347));
                        String tag = LibraryLoader.decode("", (short) (PcgRandom.nextSeed() ^ 0xffffc35b),
                                (short) (PcgRandom.nextSeed() ^ 0xffff89d3));
                        // Disk reads are permitted from here until the finally block, which
                        // restores the policy on every break, including the early error exits.
                        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                        try {
                            Preconditions.checkNotNull(appContext);
                            try {
                                loadService();
                            } catch (DynamiteModule.LoadingException e) {
                                Log.e(tag, message, e);
                                short prefixKey = (short) (RandomSource2.nextInt2() ^ 0xffff88bd);
                                int[] prefixCodes = new int["".length()];
                                CharStream prefixStream = new CharStream("");
                                int prefixCount = 0;
                                while (prefixStream.hasNext()) {
                                    int ch = prefixStream.next();
                                    Codec codec = Codec.select(ch);
                                    prefixCodes[prefixCount] = codec.encode(prefixKey + prefixKey + prefixKey + prefixCount + codec.decode(ch));
                                    prefixCount++;
                                }
                                String prefix = new String(prefixCodes, 0, prefixCount);
                                result = (CertificateResult) CertificateResult.of(2563, prefix.concat(String.valueOf(e.getMessage())), e);
                                break;
                            }
                            // The query fixes its second and third boolean values to false; only
                            // the package name, firstFlag and the wrapped context vary between
                            // calls.
                            zzo query = new zzo(packageName, firstFlag, false, (IBinder) ObjectWrapper.wrap(appContext), false);
                            zzq response;
                            try {
                                if (usePackageQuery) {
                                    response = service.getPackageResult(query);
                                } else {
                                    response = service.getSignatureResult(query);
                                }
                            } catch (RemoteException e) {
                                Log.e(tag, message, e);
                                String errorText = ReflectionUtils.decode("", (short) (FastRandomSource.nextSeed() ^ 0xffffcc35));
                                result = (CertificateResult) CertificateResult.of(2563, errorText, e);
                                break;
                            }
                            // A positive response becomes a result built from the response's u()
                            // value; otherwise the error path below reads both u() and v().
                            if (response.t()) {
                                result = (CertificateResult) CertificateResult.of(5118, response.u());
                                break;
                            }
                            String errorMessage = response.b();
                            // A v() value of 4 is paired with a NameNotFoundException; any other
                            // value passes a null cause.
                            PackageManager.NameNotFoundException notFound = response.v() == 4 ? new PackageManager.NameNotFoundException() : null;
                            short fallbackKey = (short) (FastRandomSource.nextSeed() ^ 0xffffd34f);
                            short fallbackOffset = (short) (FastRandomSource.nextSeed() ^ 0xffff9c1f);
                            int[] fallbackCodes = new int["".length()];
                            CharStream fallbackStream = new CharStream("");
                            int fallbackCount = 0;
                            while (fallbackStream.hasNext()) {
                                int ch = fallbackStream.next();
                                Codec codec = Codec.select(ch);
                                fallbackCodes[fallbackCount] = codec.encode(codec.decode(ch) - (fallbackKey + fallbackCount) + fallbackOffset);
                                fallbackCount++;
                            }
                            String fallback = new String(fallbackCodes, 0, fallbackCount);
                            // The service's own error text is preferred, and the rebuilt fallback
                            // text is used only when the service supplies none.
                            String text = errorMessage == null ? fallback : errorMessage;
                            int statusCode = response.u();
                            int errorCode = response.v();
                            result = (CertificateResult) CertificateResult.of(229871, statusCode, errorCode, text, notFound);
                            break;
                        } finally {
                            StrictMode.setThreadPolicy(policy);
                        }
                    }
                // Loads and caches the service with double-checked locking. The first test skips
                // the lock once the service exists, and the second test inside the lock stops a
                // thread that waited from loading it a second time.
                case 9:
                    {
                        if (service != null) {
                            break;
                        }
                        // Loading needs the registered context, so calling this before
                        // registration throws.
                        Preconditions.checkNotNull(appContext);
                        synchronized (lock) {
                            if (service == null) {
                                // The module is loaded with the DynamiteModule.e strategy, a class
                                // named by rebuilt text is instantiated, and the binder it returns
                                // is converted into the service interface by the stub's
                                // dispatcher.
                                service = (CertificateService) CertificateServiceStub.dispatch(81730,
                                        DynamiteModule.load(appContext, DynamiteModule.e,
                                        ReflectionUtils.decodeName("",
                                        (short) (EntropyState.nextSeed() ^ 0xffffa967)))
                                        .instantiate(StringDecoder.decodeName("",
                                        (short) (RandomMixer.nextRandomInt() ^ 0x5cab))));
                            }
                            break;
                        }
                    }
                // Any unrecognised remainder returns null without touching shared state.
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Runs the service loading operation; declared so callers can catch the loading failure it may raise.
    private static void loadService() throws DynamiteModule.LoadingException {
        // Runs the loading branch; if the module cannot be loaded, its LoadingException escapes
        // dispatch unchanged, which is why this method can declare it.
        dispatch(35765);
    }

    /**
     * Relies on generic type erasure: the cast to T is unchecked, so any Throwable, checked ones
     * included, is thrown as is without being declared. The RuntimeException return type only lets
     * callers write throw and is never actually returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
