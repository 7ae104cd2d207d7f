/*
 * Holds a name, a client builder and a client key, and nests the option, key and client types used
 * with them. The constructor checks the builder and key with Preconditions2 before it assigns any
 * field. Each accessor and builder method passes a fixed selector to a private dispatch. That
 * dispatch takes the selector modulo FastRandomSource.getSeed() XOR a constant, and the remainder
 * picks the case that runs. Remainders with no case give null or go to the superclass.
 * AbstractClientBuilder extends ScopeProvider, so builder selectors that match no builder case are
 * tried against ScopeProvider's cases next.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import app.loader.BinaryUtils;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;
import app.loader.SeedGenerator;
import app.loader.StringDecoderQv;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ApiClient<O extends ApiClient.ApiOptions> {
    /**
     * Returns a field chosen by the remainder: 1 and 3 both give the builder, 2 the key and 4 the
     * name, and any other remainder gives null; objArr is not read.
     */
    private Object dispatch(int i, Object... objArr) {
        Object clientKey;
        // The modulus is recomputed from getSeed on every call, so a fixed selector maps to
        // whichever case the current seed gives; a zero modulus makes % throw ArithmeticException.
        switch (i % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
            case 1:
                clientKey = this.builder;
                break;
            case 2:
                clientKey = this.clientKey;
                break;
            case 3:
                clientKey = this.builder;
                break;
            case 4:
                clientKey = this.name;
                break;
            default:
                return null;
        }
        return clientKey;
    }

    /**
     * The three fields are final and set only in the constructor, so the dispatch cases always
     * return the constructed values.
     */
    public final AbstractClientBuilder<?, O> builder;
    public final ClientKey<?> clientKey;
    public final String name;

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    /**
     * Casts whatever dispatch returns for 204321, which is null when the remainder is not 1 to 4.
     */
    public final AbstractClientBuilder<?, O> getClientBuilder() {
        return (AbstractClientBuilder) dispatch(204321);
    }

    public final ClientKeyBase<?> getClientKey() {
        return (ClientKeyBase) dispatch(155796);
    }

    /**
     * A builder result fits this cast because AbstractClientBuilder extends ScopeProvider.
     */
    public final ScopeProvider<?, O> getScopeProvider() {
        return (ScopeProvider) dispatch(74069);
    }

    /**
     * Builder cases are numbered 1 and 2, and every other remainder continues to ScopeProvider's
     * own dispatch.
     */
    public abstract static class AbstractClientBuilder<T extends Client, O> extends ScopeProvider<T, O> {
        @Deprecated
        public T buildLegacyClient(Context context, Looper looper, ClientSettings clientSettings, O o, ClientConnection.ConnectionCallback connectionCallback, ClientConnection.ConnectionFailedListener connectionFailedListener) {
            // Forwards all six arguments unchanged in one varargs array, which case 1 splits apart
            // again by position.
            return (T) dispatchImpl(91945, context, looper, clientSettings, o, connectionCallback, connectionFailedListener);
        }

        private Object dispatchImpl(int i, Object... objArr) {
            // The remainder is taken once here and reused as the code handed to super.invoke.
            int code = i % (FastRandomSource.getSeed() ^ 0xdfb3eda4);
            switch (code) {
                case 1:
                    // the legacy callbacks are passed on to the current builder
                    return buildClient((Context) objArr[0], (Looper) objArr[1], (ClientSettings) objArr[2], (O) (Object) objArr[3],
                            (ClientConnection.ConnectionCallback) objArr[4], (ClientConnection.ConnectionFailedListener) objArr[5]);
                // Case 2 only unpacks its arguments and then throws UnsupportedOperationException,
                // so the base buildClient fails whenever its selector lands here.
                case 2: {
                    Context context = (Context) objArr[0];
                    Looper looper = (Looper) objArr[1];
                    ClientSettings clientSettings = (ClientSettings) objArr[2];
                    Object options = objArr[3];
                    ConnectedCallback connectedCallback = (ConnectedCallback) objArr[4];
                    Dispatchable17 dispatchable17 = (Dispatchable17) objArr[5];
                    throw new UnsupportedOperationException(StringDecoderQv.decodeText("", (short) (SeedGenerator.currentSeed() ^ 0x1b7a)));
                }
                default:
                    // Passing the already-reduced code is harmless: a nonnegative code below the
                    // modulus keeps its value when ScopeProvider reduces it again.
                    return super.invoke(code, objArr);
            }
        }

        public T buildClient(Context context, Looper looper, ClientSettings clientSettings, O o, ConnectedCallback connectedCallback, Dispatchable17 dispatchable17) {
            return (T) dispatchImpl(25542, context, looper, clientSettings, o, connectedCallback, dispatchable17);
        }

        @Override
        public Object invoke(int i, Object... objArr) {
            return dispatchImpl(i, objArr);
        }
    }

    /**
     * Has no members and serves only as a type parameter carrier for client keys.
     */
    public static class ClientKeyBase<C extends ClientBase> {
    }

    public interface ApiOptions {
        /**
         * One shared NoOptions, built through the token constructor with null, which that
         * constructor ignores.
         */
        NoOptions NO_OPTIONS = new NoOptions(null);

        interface AccountOptions extends ApiOptions {
            Account getAccount();

            Object invoke(int i, Object... objArr);
        }

        interface SignInOptions extends ApiOptions {
            GoogleSignInAccount getSignInAccount();

            Object invoke(int i, Object... objArr);
        }

        /**
         * Stores no state, so both constructors are interchangeable.
         */
        final class NoOptions implements ApiOptions {
            public NoOptions() {
            }

            public NoOptions(OptionsToken token) {
            }
        }
    }

    public static final class ClientKey<C extends Client> extends ClientKeyBase<C> {
    }

    /**
     * Contract for a concrete client, covering connection state, scopes, remote service access,
     * service intent and features, and a dump of its state to a writer.
     */
    public interface Client extends ClientBase {
        boolean requiresAccount();

        void connect(BaseClient.ConnectionResultCallback connectionResultCallback);

        void disconnect();

        boolean shouldUseAccount();

        Set<Scope> getRequiredScopes();

        void getRemoteService(AuthCodeRequest account, Set<Scope> scopes);

        void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

        void setSessionTag(String str);

        boolean isConnected();

        int getServiceVersion();

        boolean isConnecting();

        Feature[] getAvailableFeatures();

        String getServiceDescriptor();

        String getStartServiceAction();

        void setServiceController(BaseClient.ServiceController serviceController);

        Intent getServiceIntent();

        boolean shouldRetryConnection();

        Object invoke(int i, Object... objArr);
    }

    public interface ClientBase {
    }

    /**
     * Base for builders, giving a default implied-scope lookup and a fallback dispatch that
     * subclasses reach through super.invoke.
     */
    public abstract static class ScopeProvider<T extends ClientBase, O> {
        /**
         * Returns whatever the dispatch for 130257 yields and casts it, so the caller may get
         * null.
         */
        public List<Scope> getImpliedScopes(O o) {
            return (List) dispatch(130257, o);
        }

        private Object dispatch(int i, Object... objArr) {
            // Case 3 returns an empty list and ignores the options, case 4 returns
            // Integer.MAX_VALUE boxed, and any other remainder returns null.
            switch (i % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
                case 3: {
                    Object options = objArr[0];
                    return Collections.emptyList();
                }
                case 4:
                    return Integer.MAX_VALUE;
                default:
                    return null;
            }
        }

        public Object invoke(int i, Object... objArr) {
            return dispatch(i, objArr);
        }
    }

    /**
     * Builder and key share the client type C, so the key is typed to what the builder builds.
     */
    public <C extends Client> ApiClient(String str, AbstractClientBuilder<C, O> abstractClientBuilder, ClientKey<C> clientKey) {
        Preconditions2.checkNotNullMessage(abstractClientBuilder, StringDecoderQv.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0xbcf)));
        Preconditions2.checkNotNullMessage(clientKey, BinaryUtils.decodeText("", (short) (RandomMixer.nextRandomInt() ^ 0x42ae), (short) (RandomMixer.nextRandomInt() ^ 0x6862)));
        // The name is not checked and may be null.
        this.name = str;
        this.builder = abstractClientBuilder;
        this.clientKey = clientKey;
    }
}
