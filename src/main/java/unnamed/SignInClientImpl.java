/*
 * Connects to a remote sign-in service through BaseGmsClient and resolves the signed-in account
 * over that connection. A static builder turns ClientSettings into the options Bundle, and the
 * constructor stores that bundle, the settings and a session id taken from them. The overrides
 * forward fixed codes to dispatchCall. dispatchCall selects a case by the remainder against a
 * runtime divisor and passes unmatched remainders to the superclass. Account resolution sends a
 * ResolveAccountRequest to the bound service. On a remote failure it sends a failed result to the
 * caller's callbacks instead.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.signin.internal.zah;
import com.google.android.gms.signin.internal.zaj;

import integrity.CharCodec;
import integrity.CharCursor;
import app.integrity.Entropy;
import integrity.ExtraDecoder;
import integrity.FlagDecoder;
import integrity.KeyDecoder;
import integrity.KeySource;
import integrity.KeyTable;
import integrity.LabelDecoder;
import integrity.MaskSource;
import integrity.MessageDecoder;
import integrity.NonceSource;
import integrity.PadSource;
import integrity.SaltSource;
import app.integrity.SeedSource;
import integrity.ShiftSource;
import integrity.TextDecoder;
import integrity.TokenDecoder;

public class SignInClientImpl extends BaseGmsClient
        implements AccountSignInClient {
    public final ClientSettings clientSettings;
    /**
     * Options bundle built at construction. The bundle case may add the settings' package name to
     * this same instance before returning it, so repeated calls change one shared bundle.
     */
    public final Bundle signInOptionsBundle;
    /**
     * Session id copied from the settings at construction and possibly null. Account resolution
     * unboxes it with intValue, so a null here makes that path throw a NullPointerException, which
     * is not caught there.
     */
    public Integer realClientPid;
    /**
     * Set to true by the main constructor and returned unchanged by its dispatch case.
     */
    public final boolean useSessionCache;

    public SignInClientImpl(Context context,
                            Looper looper,
                            boolean flagA,
                            ClientSettings clientSettings,
                            Bundle defaultBundle,
                            StatusCallback callbacks,
                            ConnectionFailedListener connectionFailedListener) {
        // BaseGmsClient receives the looper, settings and both listeners before the fields below
        // are assigned. Anything the superclass constructor calls back into therefore sees these
        // fields unset.
        super(context, looper, 44, clientSettings, callbacks, connectionFailedListener);
        this.useSessionCache = true;
        this.clientSettings = clientSettings;
        this.signInOptionsBundle = defaultBundle;
        this.realClientPid = clientSettings.getSessionId();
    }

    public SignInClientImpl(Context context,
                            Looper looper,
                            boolean flagA,
                            ClientSettings settings,
                            SignInOptions signInOptions,
                            StatusCallback callbackA,
                            ConnectionFailedListener callbackB) {
        // The bundle is derived through createBundle from the settings, so the sign-in options
        // stored in the settings fill it.
        this(context, looper, true, settings, createBundle(settings), callbackA, callbackB);
    }

    /**
     * Static, so the delegating constructor can build the bundle before any instance exists.
     */
    public static Bundle createBundle(ClientSettings settings) {
        return (Bundle) buildSignInBundleStatic(157573, settings);
    }

    @Override
    public Bundle getSignInBundle() {
        return (Bundle) dispatchCall(68210);
    }

    @Override
    public String getServiceDescriptor() {
        return (String) dispatchCall(87005);
    }

    @Override
    public String getStartServiceAction() {
        return (String) dispatchCall(7076);
    }

    @Override
    public int getMinApkVersion() {
        return (int) dispatchCall(161143);
    }

    @Override
    public boolean requiresSignIn() {
        return (boolean) dispatchCall(149632);
    }

    @Override
    public IInterface createServiceInterface(IBinder binder) {
        return (IInterface) dispatchCall(39989, binder);
    }

    @Override
    public final void connect() {
        dispatchCall(120731);
    }

    @Override
    public final void resolveAccount(SignInCallbacks signInCallbacks) {
        dispatchCall(215331, signInCallbacks);
    }

    @Override
    public Object invoke(int region, Object... args) {
        return dispatchCall(region, args);
    }

    // Call codes are reduced by a runtime key before being dispatched.
    private Object dispatchCall(int region, Object... args) {
        // Unmatched remainders reach BaseGmsClient.invoke as the reduced value, not the original
        // code.
        int reduced = region % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (reduced) {
            case 18: {
                // Builds the returned text one code point at a time, adding the seed xor the index
                // to each code through that character's codec.
                short seed = (short) (SaltSource.value() ^ 0xffffbdc4);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[index] = codec.fromCode((seed ^ index) + codec.toCode(ch));
                    index++;
                }
                return new String(codes, 0, index);
            }
            case 22: {
                IBinder binder = (IBinder) args[0];
                // A null binder yields null rather than a proxy.
                if (binder == null) {
                    return null;
                }

                // Seed and step both derive from MaskSource. Each output code adds a KeyTable
                // entry, cycled by index and mixed with the seed and index times step.
                short seed = (short) (MaskSource.value() ^ 0x44c2);
                short step = (short) (MaskSource.value() ^ 0x3cf7);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.KEYS;
                    codes[index] = codec.fromCode((keys[index % keys.length] ^ seed + seed + index * step) + code);
                    index++;
                }
                // If the binder has a local interface for the built descriptor and it is a
                // SignInServiceCallbacks, that object is returned directly. Otherwise calls go
                // through a SignInServiceProxy2 wrapping the binder.
                IInterface queried = binder.queryLocalInterface(new String(codes, 0, index));
                if (queried instanceof SignInServiceCallbacks) {
                    return (SignInServiceCallbacks) queried;
                }
                return new SignInServiceProxy2(binder);
            }
            case 23: {
                short seed = (short) (KeySource.value() ^ 0xffffb258);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[index] = codec.fromCode(codec.toCode(ch) - (seed ^ index));
                    index++;
                }
                return new String(codes, 0, index);
            }
            case 31: {
                String packageName = this.clientSettings.getPackageName();
                // The package name is written only when the settings name a package other than the
                // context's own. The key for it is built at call time.
                if (!getContext().getPackageName().equals(packageName)) {
                    this.signInOptionsBundle.putString(TextDecoder.decode("", (short) (Entropy.lazyHash() ^ 0x69e3)), this.clientSettings.getPackageName());
                }
                return this.signInOptionsBundle;
            }
            case 830: {
                // Registers a new StateSaverHolder.Saver through the base client and returns
                // nothing.
                register(new StateSaverHolder.Saver());
                return null;
            }
            case 1275: {
                return 12451000;
            }
            case 1390: {
                SignInCallbacks callback = (SignInCallbacks) args[0];
                // The callback must be non-null before any work starts, and the check's message is
                // built at run time.
                Preconditions2.checkNotNull(callback, LabelDecoder.decode("", (short) (KeySource.value() ^ 0xffffc595)));
                try {
                    // A null default account fails at the name comparison below with an exception
                    // that the RemoteException handler does not catch.
                    Account account = this.clientSettings.getDefaultAccount();
                    GoogleSignInAccount signInAccount = null;
                    short seed = (short) (NonceSource.value() ^ 0x1cd5);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[index] = codec.fromCode(seed + seed + seed + index + codec.toCode(ch));
                        index++;
                    }
                    String defaultName = new String(codes, 0, index);
                    // A cached GoogleSignInAccount is looked up only when the default account's
                    // name equals the built name. Otherwise the request carries null.
                    if (defaultName.equals(account.name)) {
                        signInAccount = GoogleSignInCache.getInstance(getContext()).getSavedDefaultAccount();
                    }
                    // realClientPid is unboxed here, so the request always carries a plain int.
                    ResolveAccountRequest request = new ResolveAccountRequest(account, this.realClientPid.intValue(), signInAccount);
                    ((SignInServiceCallbacks) getService()).onSignInResult(new zah(request), callback);
                } catch (RemoteException e) {
                    // On a RemoteException a warning is logged, and the callback still receives a
                    // zaj built with 8, so the caller gets a result either way.
                    String tag = MessageDecoder.unscramble("", (short) (Entropy.lazyHash() ^ 0x411b), (short) (Entropy.lazyHash() ^ 0x20b7));
                    short seed = (short) (SaltSource.value() ^ 0xffffc7dd);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[index] = codec.fromCode(codec.toCode(ch) - (seed + index));
                        index++;
                    }
                    Log.w(tag, new String(codes, 0, index));
                    try {
                        // If delivering that fallback result also fails, the first exception, e,
                        // is logged by Log.wtf rather than e2.
                        callback.onResult(new zaj(8));
                    } catch (RemoteException e2) {
                        Log.wtf(tag, MessageDecoder.decode("", (short) (NonceSource.value() ^ 0x38ac)), e);
                    }
                }
                return null;
            }
            case 1519: {
                // Returns the flag set in the constructor.
                return this.useSessionCache;
            }
            default: {
                return super.invoke(reduced, args);
            }
        }
    }

    /**
     * Builds the sign-in options Bundle from ClientSettings. A code whose remainder matches no
     * case returns null.
     */
    public static Object buildSignInBundleStatic(int bundleId, Object... args) {
        switch (bundleId % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 56: {
                ClientSettings settings = (ClientSettings) args[0];
                SignInOptions options = settings.getSignInOptions();
                Integer sessionId = settings.getSessionId();
                Bundle bundle = new Bundle();
                Account account = settings.getAccount();
                // The account is stored even when null, under a key built at call time.
                bundle.putParcelable(TextDecoder.unmask("", (short) (Entropy.lazyHash() ^ 0x3a8b)), account);
                // The session id is written only when present, so readers must treat that key as
                // optional.
                if (sessionId != null) {
                    int sessionValue = sessionId;
                    // Every key in this builder is produced at call time, either by a seeded
                    // per-character loop like this one or by a decoder class, rather than written
                    // out literally.
                    short seed = (short) (NonceSource.value() ^ 0x7920);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[index] = codec.fromCode(codec.toCode(ch) - (seed + seed + seed + index));
                        index++;
                    }
                    bundle.putInt(new String(codes, 0, index), sessionValue);
                }

                // Without sign-in options, only the account and session id go in, and every
                // option-derived entry below is skipped.
                if (options != null) {
                    boolean offlineAccessRequested = options.isOfflineAccessRequested();
                    short seed = (short) (SaltSource.value() ^ 0xffffd1db);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes[index] = codec.fromCode(code - (keys[index % keys.length] ^ seed + index));
                        index++;
                    }
                    bundle.putBoolean(new String(codes, 0, index), offlineAccessRequested);

                    boolean flagIdToken = options.isIdTokenRequested();
                    short idSeed = (short) (PadSource.value() ^ 0xffff80e6);
                    short idStep = (short) (PadSource.value() ^ 0xffff8c7d);
                    int[] idCodes = new int["".length()];
                    CharCursor idCursor = new CharCursor("");
                    int idIndex = 0;
                    while (idCursor.hasNext()) {
                        int ch = idCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        idCodes[idIndex] = codec.fromCode(codec.toCode(ch) - (idIndex * idStep ^ idSeed));
                        idIndex++;
                    }
                    bundle.putBoolean(new String(idCodes, 0, idIndex), flagIdToken);

                    String serverClientId = options.getServerClientId();
                    bundle.putString(KeyDecoder.decode("", (short) (KeySource.value() ^ 0xffffbe54)), serverClientId);

                    // This entry is true whenever options exist, whatever their values.
                    bundle.putBoolean(FlagDecoder.decode("", (short) (SeedSource.value() ^ 0x4eb9)), true);

                    boolean forceCode = options.isForceCodeForRefreshToken();
                    bundle.putBoolean(KeyDecoder.unscramble("", (short) (NonceSource.value() ^ 0x15ac), (short) (NonceSource.value() ^ 0x332a)), forceCode);

                    String domain = options.getHostedDomain();
                    short domainSeed = (short) (Entropy.lazyHash() ^ 0x72ec);
                    short domainStep = (short) (Entropy.lazyHash() ^ 0x5e42);
                    int[] domainCodes = new int["".length()];
                    CharCursor domainCursor = new CharCursor("");
                    int domainIndex = 0;
                    while (domainCursor.hasNext()) {
                        int ch = domainCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        domainCodes[domainIndex] = codec.fromCode((domainIndex * domainStep ^ domainSeed) + codec.toCode(ch));
                        domainIndex++;
                    }
                    bundle.putString(new String(domainCodes, 0, domainIndex), domain);

                    // Stores the value of the options' isSignUpFlow.
                    boolean waitForAccessTokenRefresh = options.isSignUpFlow();
                    bundle.putBoolean(TokenDecoder.unscramble("", (short) (Entropy.lazyHash() ^ 0x62b3), (short) (Entropy.lazyHash() ^ 0x543f)), waitForAccessTokenRefresh);

                    // Each expiry is unboxed only after a null check. An absent expiry leaves its
                    // key out instead of throwing while unboxing.
                    if (options.getTokenExpiry() != null) {
                        long expiry = options.getTokenExpiry();
                        bundle.putLong(ExtraDecoder.unscramble("", (short) (ShiftSource.value() ^ 0xffffcd43), (short) (ShiftSource.value() ^ 0xffffbff2)), expiry);
                    }

                    if (options.getRefreshTokenExpiry() != null) {
                        long refreshTokenExpiry = options.getRefreshTokenExpiry();
                        bundle.putLong(ExtraDecoder.unmask("", (short) (KeySource.value() ^ 0xfffffb81), (short) (KeySource.value() ^ 0xffffb979)), refreshTokenExpiry);
                    }
                }
                return bundle;
            }
        }
        return null;
    }
}
