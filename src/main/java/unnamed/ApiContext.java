/*
 * Holds the context, API descriptor, options, manager and client id for one API, and builds
 * clients and connection helpers from them. Each public method forwards a fixed code to the
 * private dispatch. Dispatch picks a case from the remainder of that code against a divisor
 * computed at run time. The settings case reads the account and scopes from the current options.
 * Both building cases get their settings through getSettingsBuilder, so they follow the options as
 * they are at build time.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

import app.integrity.Entropy;

public class ApiContext<O extends Api.ApiOptions> {
    public Context context;
    public Api<O> api;
    public O options;
    public GoogleApiManager<O> manager;
    public int clientId;

    /**
     * The case comes from the remainder of region against 0x5eca1f1a xor Entropy.lazyHash(). A
     * remainder that matches no case returns null: an object wrapper's cast then yields null, and
     * the int wrapper throws while unboxing.
     */
    private Object dispatch(int region, Object... args) {
        switch (region % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                ClientSettings.Builder builder = new ClientSettings.Builder();
                O rawOptions = this.options;
                GoogleSignInAccount signInAccount;
                Account account;
                // A sign-in account takes precedence. Only when the options carry none does the
                // code fall back to an account-bearing option, and otherwise the account stays
                // null.
                if (rawOptions instanceof Api.ApiOptions.HasGoogleSignInOptions
                        && (signInAccount = ((Api.ApiOptions.HasGoogleSignInOptions) rawOptions).getGoogleSignInAccount()) != null) {
                    account = signInAccount.j();
                } else {
                    O rawOptionsObj = this.options;
                    account = rawOptionsObj instanceof Api.ApiOptions.HasAccountOptions
                            ? ((Api.ApiOptions.HasAccountOptions) rawOptionsObj).getAccount()
                            : null;
                }

                ClientSettings.Builder withAccount = builder.setAccount(account);
                O maybeSignIn = this.options;
                GoogleSignInAccount maybeSignInAccount;
                Set<Scope> scopes;
                // Scopes come only from a sign-in account. Options without one contribute an empty
                // set rather than null, so addScopes always receives a set.
                if (maybeSignIn instanceof Api.ApiOptions.HasGoogleSignInOptions
                        && (maybeSignInAccount = ((Api.ApiOptions.HasGoogleSignInOptions) maybeSignIn).getGoogleSignInAccount()) != null) {
                    scopes = maybeSignInAccount.r();
                } else {
                    scopes = Collections.emptySet();
                }
                // The runtime class name of the context is recorded, not a declared type, together
                // with its package name.
                return withAccount.addScopes(scopes).setContextClassName(this.context.getClass().getName()).setPackageName(this.context.getPackageName());
            }
            case 2: {
                return this.clientId;
            }
            case 3: {
                // args must hold a Looper and then a callback, in that order. The same callback
                // object is passed twice, filling both callback parameters of the client builder.
                Looper looper = (Looper) args[0];
                ApiMethodHolder.ApiCallback callback = (ApiMethodHolder.ApiCallback) args[1];

                ClientSettings settings = getSettingsBuilder().build();
                return this.api.getClientBuilder().build(this.context, looper, settings, this.options, callback, callback);
            }
            case 4: {
                Context ctx = (Context) args[0];
                Handler handler = (Handler) args[1];
                // The helper's settings come from their own getSettingsBuilder call and build,
                // separate from any settings given to a built client.
                return new ClientConnectionHelper(ctx, handler, getSettingsBuilder().build());
            }
            case 5: {
                return this.manager;
            }
        }
        return null;
    }

    public ClientSettings.Builder getSettingsBuilder() {
        return (ClientSettings.Builder) dispatch(225697);
    }

    public final int getClientIdValue() {
        return (int) dispatch(2);
    }

    public Api.ApiClient buildClient(Looper looper, ApiMethodHolder.ApiCallback<O> callback) {
        return (Api.ApiClient) dispatch(14109, looper, callback);
    }

    public ClientConnectionHelper buildClientHelper(Context context, Handler handler) {
        return (ClientConnectionHelper) dispatch(105799, context, handler);
    }

    public final GoogleApiManager<O> getManager() {
        return (GoogleApiManager) dispatch(84641);
    }

    /**
     * Exposes dispatch directly, so the caller chooses the code and argument order and must cast
     * the result.
     */
    public Object invoke(int region, Object... args) {
        return dispatch(region, args);
    }
}
