/*
 * Connects to the Play services sign-in service and forwards sign-in, auth-code and
 * session-clearing requests to it through a SignInServiceProxy. The public overrides and the
 * inherited invoke all funnel into dispatch, which reduces the incoming number with a modulus,
 * switches on the remainder and hands unmatched remainders to the superclass. The session id read
 * in the constructor is shared by every remote call. Bundle keys, log tags and the binder
 * descriptor are rebuilt at run time by per-character loops that shift each decoded character by a
 * key taken from a source value and the character's position. buildExtras assembles a fresh option
 * bundle from settings, while createBundle adds an entry to the extras bundle supplied at
 * construction.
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
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropySource;
import app.loader.KeySource;
import app.loader.KeyTable;
import app.loader.MaskSource;
import app.loader.NoiseSource;
import app.loader.OffsetSource;
import app.loader.SaltSource;
import app.loader.SeedSource;
import app.loader.ShiftSource;
import app.loader.StringCodec;
import app.loader.StringDecoder;
import app.loader.StringUnmasker;
import app.loader.TextDecoder;
import app.loader.TextUnmasker;

public class SignInClient extends GmsClient implements SignInService {
    /**
     * Assigned in the static initializer rather than at declaration, so it is not a compile-time
     * constant and other classes read it at run time.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Set to true in the constructor; slot 2359 returns it.
     */
    public final boolean offlineAccess;
    public final ClientSettings clientSettings;
    public final Bundle signInExtras;
    /**
     * Taken from the settings and possibly null; each remote call passes it through checkNotNull,
     * so a null here makes those calls throw instead of sending a request.
     */
    public final Integer sessionId;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Every numbered call, from outside or from this class, goes through dispatch, so a number
     * unknown here still reaches the superclass via its default branch.
     */
    @Override public Object invoke(int slot, Object... args) {
        return dispatch(slot, args);
    }
    
    public SignInClient(Context context, Looper looper, boolean useLocal,
                        ClientSettings settings, Bundle extras,
                        ConnectionApi.ConnectionListener connectionCallbacks,
                        ConnectionApi.FailureListener connectionFailedListener) {
        // The listeners and looper are given only to the superclass; this class keeps the settings
        // and extras itself.
        super(context, looper, 44, settings, connectionCallbacks, connectionFailedListener);
        this.offlineAccess = true;
        this.clientSettings = settings;
        this.signInExtras = extras;
        // The settings value must be an Integer or null, otherwise this cast throws and
        // construction fails.
        this.sessionId = (Integer) settings.invoke(160909);
    }

    // Routes slot numbers to this client's operations; unknown slots go to the superclass.
    private Object dispatch(int klass, Object... args) {
        Object result = null;
        // Java's % keeps the sign of klass, so a negative number yields a negative slot that
        // matches no case and falls to the superclass.
        int slot = klass % (0xdfb3eda4 ^ KeySource.value());
        switch (slot) {
            case 14: {
                // The short cast keeps the low 16 bits, and the value is sign-extended again when
                // used in int arithmetic.
                short key = (short) (KeySource.value() ^ 0xffff91d3);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    // Each code point is decoded, shifted down by the key XOR its index, then
                    // re-encoded; with a key of 5, the character at index 2 is lowered by 5 ^ 2 =
                    // 7.
                    codes[length] = codec.encode(codec.decode(ch) - (key ^ length));
                    length++;
                }
                result = new String(codes, 0, length);
                break;
            }
            case 15: {
                short key = (short) (SeedSource.value() ^ 0xffffd0d8);
                short step = (short) (SeedSource.value() ^ 0xffffd096);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    // Multiplication binds before XOR, so the shift is (index * step) ^ key; with
                    // step 3 and key 1, index 2 gives 6 ^ 1 = 7.
                    codes[length] = codec.encode(codec.decode(ch) - (length * step ^ key));
                    length++;
                }
                result = new String(codes, 0, length);
                break;
            }
            case 34: {
                IBinder binder = (IBinder) args[0];
                // A null binder yields null without building the descriptor.
                if (binder == null) {
                    result = null;
                    break;
                }
                short key = (short) (SaltSource.value() ^ 0xffffbd8c);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codes[length] = codec.encode(codec.decode(ch) - (key + length));
                    length++;
                }
                // If the binder lives in this process and its local object is already a
                // SignInServiceProxy, it is reused; any other result, including null, makes a new
                // proxy wrapping the raw binder.
                IInterface local = binder.queryLocalInterface(new String(codes, 0, length));
                result = local instanceof SignInServiceProxy ? (SignInServiceProxy) local : new SignInServiceProxy(binder);
                break;
            }
            case 1972: {
                AuthCodeRequest aco = (AuthCodeRequest) args[0];
                boolean syncSign = (Boolean) args[1];
                try {
                    // The dispatched calls carry no throws clause; this keeps the handler below valid.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    SignInServiceProxy b = (SignInServiceProxy) this.getService();
                    // Forwards the request, the unboxed session id and the sync flag as one remote
                    // call; nothing is returned to the caller.
                    b.dispatch(63852, aco, Preconditions2.checkNotNull(sessionId).intValue(), syncSign);
                    break;
                } catch (RemoteException e) {
                    short tagKey = (short) (KeySource.value() ^ 0xffff9a73);
                    int[] tagCodes = new int["".length()];
                    CharStream tagStream = new CharStream("");
                    int tagLength = 0;
                    while (tagStream.hasNext()) {
                        int ch = tagStream.next();
                        Codec codec = Codec.of(ch);
                        int value = codec.decode(ch);
                        short[] keys = KeyTable.keys;
                        // Addition binds before XOR, so each character is lowered by table[index %
                        // table length] ^ (tagKey + index); with a four-entry table, index 5
                        // reuses entry 1.
                        tagCodes[tagLength] = codec.encode(value - (keys[tagLength % keys.length] ^ tagKey + tagLength));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    short messageKey = (short) (SeedSource.value() ^ 0xfffffc27);
                    short messageOffset = (short) (SeedSource.value() ^ 0xffffcbf8);
                    int[] messageCodes = new int["".length()];
                    CharStream messageStream = new CharStream("");
                    int messageLength = 0;
                    while (messageStream.hasNext()) {
                        int ch = messageStream.next();
                        Codec codec = Codec.of(ch);
                        // Here the shift is additive: key plus index, minus the offset, is added
                        // to the decoded value.
                        messageCodes[messageLength] = codec.encode(messageKey + messageLength + codec.decode(ch) - messageOffset);
                        messageLength++;
                    }
                    // A remote failure is only logged; the exception is not rethrown, and dispatch
                    // returns null.
                    Log.w(tag, new String(messageCodes, 0, messageLength));
                    break;
                }
            }
            case 1567: {
                SignInResultCallback sc = (SignInResultCallback) args[0];
                short callbackKey = (short) (KeySource.value() ^ 0xffffc117);
                int[] callbackCodes = new int["".length()];
                CharStream callbackStream = new CharStream("");
                int callbackLength = 0;
                while (callbackStream.hasNext()) {
                    int ch = callbackStream.next();
                    Codec codec = Codec.of(ch);
                    callbackCodes[callbackLength] = codec.encode(callbackKey + callbackKey + callbackKey + callbackLength + codec.decode(ch));
                    callbackLength++;
                }
                // Fails before any remote work if no callback was given, using the rebuilt text as
                // the message.
                Preconditions2.checkNotNullMessage(sc, new String(callbackCodes, 0, callbackLength));
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // The account chosen in the settings decides whether a previously saved
                    // sign-in account is attached.
                    Account an = (Account) this.clientSettings.invoke(204322);
                    short nameKey = (short) (EntropySource.value() ^ 0x6a74);
                    int[] nameCodes = new int["".length()];
                    CharStream nameStream = new CharStream("");
                    int nameLength = 0;
                    while (nameStream.hasNext()) {
                        int ch = nameStream.next();
                        Codec codec = Codec.of(ch);
                        nameCodes[nameLength] = codec.encode(codec.decode(ch) - (nameKey + nameKey + nameKey + nameLength));
                        nameLength++;
                    }
                    String dn = new String(nameCodes, 0, nameLength);
                    // Only when the account name equals the rebuilt name is the saved
                    // GoogleSignInAccount looked up through ContextResolver; for any other name
                    // the request carries null.
                    final GoogleSignInAccount as = !dn.equals(an.name)
                            ? null
                            : (GoogleSignInAccount) ((ContextResolver) ContextResolver.invokeStatic(183893,
                            (Context) this.invoke(15332))).invoke(117485);
                    zat ar = new zat(an,
                            Preconditions2.checkNotNull(sessionId).intValue(),
                            as);
                    SignInServiceProxy b = (SignInServiceProxy) this.getService();
                    // The account request is wrapped with version 1 and sent together with the
                    // callback, which the service answers later.
                    b.dispatch(66407, new zai(1, ar), sc);
                    break;
                } catch (RemoteException e) {
                    short tagKey = (short) (NoiseSource.value() ^ 0xffff8136);
                    int[] tagCodes = new int["".length()];
                    CharStream tagStream = new CharStream("");
                    int tagLength = 0;
                    while (tagStream.hasNext()) {
                        int ch = tagStream.next();
                        Codec codec = Codec.of(ch);
                        int value = codec.decode(ch);
                        short[] keys = KeyTable.keys;
                        // XOR applies to the table entry and (2 * tagKey + index), and that result
                        // is added to the decoded value rather than subtracted.
                        tagCodes[tagLength] = codec.encode((keys[tagLength % keys.length] ^ tagKey + tagKey + tagLength) + value);
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    short messageKey = (short) (KeySource.value() ^ 0xffff9a9e);
                    short messageOffset = (short) (KeySource.value() ^ 0xfffff707);
                    int[] messageCodes = new int["".length()];
                    CharStream messageStream = new CharStream("");
                    int messageLength = 0;
                    while (messageStream.hasNext()) {
                        int ch = messageStream.next();
                        Codec codec = Codec.of(ch);
                        messageCodes[messageLength] = codec.encode(codec.decode(ch) - (messageKey + messageLength) - messageOffset);
                        messageLength++;
                    }
                    Log.w(tag, new String(messageCodes, 0, messageLength));
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // The callback still receives a result on failure: an empty response
                        // holding ConnectionResult code 8, so the caller is not left waiting.
                        sc.onResult(new zak(1, new ConnectionResult(8, null), null));
                    } catch (RemoteException e2) {
                        // If reporting to the callback also fails, the original exception e, not
                        // e2, is recorded with the same tag.
                        Log.wtf(tag, StringDecoder.decode("", (short) (KeySource.value() ^ 0xffffd9cb), (short) (KeySource.value() ^ 0xffffe315)), e);
                    }
                    break;
                }
            }
            case 622: {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    SignInServiceProxy b = (SignInServiceProxy) this.getService();
                    // Sends only the session id; as in the other remote cases, failure is logged
                    // and not rethrown.
                    b.dispatch(173673, Preconditions2.checkNotNull(sessionId).intValue());
                    break;
                } catch (RemoteException e) {
                    short tagKey = (short) (SaltSource.value() ^ 0xffffcb5d);
                    short tagOffset = (short) (SaltSource.value() ^ 0xffffc156);
                    int[] tagCodes = new int["".length()];
                    CharStream tagStream = new CharStream("");
                    int tagLength = 0;
                    while (tagStream.hasNext()) {
                        int ch = tagStream.next();
                        Codec codec = Codec.of(ch);
                        // Lowers each character by key plus index, then raises it by the offset,
                        // so the net shift is offset - key - index.
                        tagCodes[tagLength] = codec.encode(codec.decode(ch) - (tagKey + tagLength) + tagOffset);
                        tagLength++;
                    }
                    String msg = new String(tagCodes, 0, tagLength);
                    short messageKey = (short) (MaskSource.value() ^ 0xffffaf63);
                    int[] messageCodes = new int["".length()];
                    CharStream messageStream = new CharStream("");
                    int messageLength = 0;
                    while (messageStream.hasNext()) {
                        int ch = messageStream.next();
                        Codec codec = Codec.of(ch);
                        // The shift here is key XOR index, added to the decoded value.
                        messageCodes[messageLength] = codec.encode((messageKey ^ messageLength) + codec.decode(ch));
                        messageLength++;
                    }
                    Log.w(msg, new String(messageCodes, 0, messageLength));
                    break;
                }
            }
            case 1575: {
                // A fixed number, returned boxed as an Integer.
                return 12451000;
            }
            case 2434: {
                // Starts the connection with a ConnectionResultRouter, which receives the outcome
                // of connecting.
                this.connect(new GmsServiceClient.ConnectionResultRouter());
                break;
            }
            case 2359: {
                return offlineAccess;
            }
            default:
                // Passes the reduced slot rather than the original number, so the superclass sees
                // the same remainder this switch tested.
                return super.invoke(slot, args);
        }
        // Cases that only perform a call leave result null.
        return result;
    }

    /**
     * Builds a new Bundle on each call from the settings: the account, the session id when
     * present, then fixed boolean and null string entries under rebuilt keys.
     */
    public static Bundle buildExtras(ClientSettings clientSettings) {
        ConfigState cfg = (ConfigState) clientSettings.invoke(214542);
        Integer sessionId = (Integer) clientSettings.invoke(171125);
        Bundle rv;
        rv = new Bundle();
        Account account = (Account) clientSettings.invoke(135363);
        // The account is stored as returned by the settings, null included.
        rv.putParcelable(TextDecoder.decode("", (short) (SeedSource.value() ^ 0xffff8bd6), (short) (SeedSource.value() ^ 0xffffc5d3)), account);
        // The session-id entry is added only when the settings supply one; otherwise the key is
        // absent rather than holding a default.
        if (sessionId != null) {
            short key = (short) (OffsetSource.value() ^ 0xffff8a2a);
            short offset = (short) (OffsetSource.value() ^ 0xffffa5f4);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codes[length] = codec.encode(key + length + codec.decode(ch) + offset);
                length++;
            }
            rv.putInt(new String(codes, 0, length), sessionId);
        }
        {
            short key = (short) (SaltSource.value() ^ 0xffffa5c2);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                int value = codec.decode(ch);
                short[] keys = KeyTable.keys;
                // XOR pairs the table entry with (key + index); with key 10 at index 3, the
                // character is lowered by table[3 % length] ^ 13.
                codes[length] = codec.encode(value - (keys[length % keys.length] ^ key + length));
                length++;
            }
            rv.putBoolean(new String(codes, 0, length), false);
        }
        {
            short key = (short) (SaltSource.value() ^ 0xffffc3a6);
            short offset = (short) (SaltSource.value() ^ 0xffffdbcc);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codes[length] = codec.encode(key + length + codec.decode(ch) - offset);
                length++;
            }
            rv.putBoolean(new String(codes, 0, length), false);
        }
        {
            short key = (short) (SaltSource.value() ^ 0xfffff344);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codes[length] = codec.encode(codec.decode(ch) - (key + length));
                length++;
            }
            rv.putString(new String(codes, 0, length), null);
        }
        // This is the only option set to true; the other boolean entries here are false.
        rv.putBoolean(StringUnmasker.decode("", (short) (OffsetSource.value() ^ 0xffffa919)), true);
        rv.putBoolean(TextUnmasker.decode("", (short) (ShiftSource.value() ^ 0x2f3d)), false);
        {
            short key = (short) (KeySource.value() ^ 0xffffae91);
            short step = (short) (KeySource.value() ^ 0xfffffbd3);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                // (index * step) ^ key is added to the decoded value; at index 0 the shift is just
                // the key.
                codes[length] = codec.encode((length * step ^ key) + codec.decode(ch));
                length++;
            }
            rv.putString(new String(codes, 0, length), null);
        }
        rv.putString(StringCodec.decode("", (short) (ShiftSource.value() ^ 0x7334)), null);
        {
            short key = (short) (SaltSource.value() ^ 0xfffff9d5);
            short step = (short) (SaltSource.value() ^ 0xffff835f);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                int value = codec.decode(ch);
                short[] keys = KeyTable.keys;
                // Lowered by table entry XOR (index * step + key), since both multiplication and
                // addition bind before XOR.
                codes[length] = codec.encode(value - (keys[length % keys.length] ^ length * step + key));
                length++;
            }
            rv.putBoolean(new String(codes, 0, length), false);
        }
        // Callers get a new bundle each time, so changing it does not affect later calls.
        return rv;
    }

    @Override
    public final Bundle createBundle() {
        String accountName = (String) this.clientSettings.invoke(186446);
        // The context is fetched through the numbered invoke path and cast, so the routed slot
        // must yield a Context.
        if (!((Context) this.invoke(209436))
                .getPackageName()
                .equals(accountName)) {
            Bundle extras = this.signInExtras;
            String value = (String) this.clientSettings.invoke(168568);
            short key = (short) (SeedSource.value() ^ 0xffff9ee5);
            short step = (short) (SeedSource.value() ^ 0xffff86e8);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                int decoded = codec.decode(ch);
                short[] keys = KeyTable.keys;
                // XOR combines the table entry with (2 * key + index * step), and the result is
                // added to the decoded value.
                codes[length] = codec.encode((keys[length % keys.length] ^ key + key + length * step) + decoded);
                length++;
            }
            // This writes into the shared extras bundle, so repeated calls overwrite the same key
            // and any other holder of that bundle sees the change.
            extras.putString(new String(codes, 0, length), value);
        }
        // The same instance is returned every time, whether or not an entry was added.
        return this.signInExtras;
    }

    @Override
    public final int getServiceVersion() {
        // The cast requires the routed case to return an Integer; a null result would throw during
        // unboxing.
        return (int) dispatch(37331);
    }

    @Override
    public final boolean shouldUseAccount() {
        // Likewise, the routed case must return a Boolean, and null would fail to unbox.
        return (boolean) dispatch(255205);
    }

    @Override
    public final void connect() {
        // Any return value is discarded; the connection outcome arrives through the router handed
        // to connect.
        dispatch(238144);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // The binder is passed as the single argument; the cast holds only if the routed case
        // returns an IInterface or null.
        return (IInterface) dispatch(58776, iBinder);
    }
}
