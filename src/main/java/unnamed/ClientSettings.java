/*
 * Holds the configuration a client is built with: account, requested scopes, per-API options,
 * popup gravity, view, package and class names, and sign-in options. Builder collects values
 * through chained setters, and build() passes them all to the constructor. The constructor wraps
 * the scopes read-only and unions them with every ApiOptions' scopes into allScopes. Only
 * sessionId can change after construction. Both classes expose invoke, which maps a numeric id to
 * one accessor or setter.
 */
package unnamed;

import android.accounts.Account;
import android.view.Gravity;
import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import app.integrity.AppUtils;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.Prng;
import app.integrity.SeedStore;

/**
 * 主要职责：汇总客户端需要的各项配置。
 */
public final class ClientSettings {

    public final Account account;
    public final Set<Scope> scopes;
    public final Map<Api<?>, ApiOptions> optionsByApi; // 每个 api 需要的东西
    public final int gravityForPopups;
    public final View view;
    public final String packageName;
    public final String realClientClassName;
    public final SignInOptions signInOptions;
    public final boolean includesAuth;
    /**
     * Union of scopes and each per-API scope set, computed once by the constructor into a new
     * HashSet. Later additions to an ApiOptions.scopes set therefore do not appear here.
     */
    public final Set<Scope> allScopes;
    /**
     * The only non-final field. It is null until setSessionId is called.
     */
    public Integer sessionId;

    public static final class Builder {
        public Account account;
        public ArraySet<Scope> scopes;
        public Map<Api<?>, ApiOptions> optionsByApi;
        /**
         * NO_GRAVITY unless a caller assigns the public field, since the Builder has no setter for
         * it.
         */
        public int gravityForPopups = Gravity.NO_GRAVITY;
        public View view;
        public String packageName;
        public String realClientClassName;
        /**
         * Starts as SignInOptions.DEFAULT, so build() passes a non-null value unless a caller
         * assigns null to this public field.
         */
        public SignInOptions signInOptions = SignInOptions.DEFAULT;
        public boolean includesAuth;

        public final Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        /**
         * The ArraySet is created on the first call and reused afterwards, so duplicates across
         * calls collapse. If this is never called, scopes stays null and the constructor
         * substitutes an empty set.
         */
        public final Builder addScopes(Collection<Scope> scopes) {
            if (this.scopes == null) {
                this.scopes = new ArraySet<>();
            }
            this.scopes.addAll(scopes);
            return this;
        }

        public final Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public final Builder setRealClientClassName(String className) {
            this.realClientClassName = className;
            return this;
        }

        /**
         * The builder's ArraySet is wrapped by the constructor, not copied. Scopes added to this
         * builder after build() therefore show through the built object's scopes view, but not
         * through allScopes.
         */
        public final ClientSettings build() {
            return new ClientSettings(this.account, this.scopes, this.optionsByApi,
                    this.gravityForPopups, this.view, this.packageName, this.realClientClassName,
                    this.signInOptions, this.includesAuth);
        }

        /** 按编号分派到各方法 */
        @SuppressWarnings("unchecked")
        public Object invoke(int methodId, Object... args) {
            // The id is reduced modulo a divisor derived from Entropy.getKey() before a case is
            // chosen. Reduced ids 1 to 5 reach the setters and build(); any other id returns null.
            switch (methodId % (0x5eca1f1a ^ Entropy.getKey())) {
                case 1:
                    return addScopes((Collection<Scope>) args[0]);
                case 2:
                    return build();
                case 3:
                    return setAccount((Account) args[0]);
                case 4:
                    return setRealClientClassName((String) args[0]);
                case 5:
                    return setPackageName((String) args[0]);
                default:
                    return null;
            }
        }

    }

    public ClientSettings(
            Account account,
            Set<Scope> scopes,
            Map<Api<?>, ApiOptions> optionsByApi,
            int gravityForPopups,
            View view,
            String packageName,
            String realClientClassName,
            SignInOptions signInOptions, // 登录选项
            boolean includesAuth) {

        this.account = account;
        // A null set becomes the shared empty set. Otherwise this field is a read-only view over
        // the caller's set.
        this.scopes = scopes == null ? Collections.EMPTY_SET : Collections.unmodifiableSet(scopes);
        // Replaced before the loop below iterates over its values, so a null map adds no scopes.
        if (optionsByApi == null) {
            optionsByApi = Collections.EMPTY_MAP;
        }
        this.optionsByApi = optionsByApi;
        this.view = view;
        this.gravityForPopups = gravityForPopups;
        this.packageName = packageName;
        this.realClientClassName = realClientClassName;
        this.signInOptions = signInOptions;
        this.includesAuth = includesAuth;
        // Starts from this.scopes rather than the parameter, so a null scope set contributes
        // nothing. Example: scopes {A} plus one ApiOptions with {A, B} gives allScopes {A, B}.
        final HashSet<Scope> combinedScopes = new HashSet<>(this.scopes);
        for (ApiOptions apiOptions : optionsByApi.values()) {
            combinedScopes.addAll(apiOptions.scopes);
        }
        this.allScopes = Collections.unmodifiableSet(combinedScopes);
    }

    @Nullable
    public final Account getAccount() {
        return account;
    }

    /**
     * Returns the account, or a default account when none was set.
     */
    public final Account getDefaultAccount() {
        // Returns the stored account when one exists. Otherwise each call builds a new Account
        // from a name returned by AppUtils.decodeString and a type assembled in the loop below.
        if (account != null) {
            return account;
        }
        String name = AppUtils.decodeString("", (short) (SeedStore.nextInt() ^ 0x59a6), (short) (SeedStore.nextInt() ^ 0x2fb8));
        // For each character read by the cursor, its CodeStrategy converts it to a number, adds
        // key XOR the position, and converts the sum back to a character code.
        short key = (short) (Prng.getSeed() ^ 0xffffe67a);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(ch);
            codes[index] = strategy.toChar((key ^ index) + strategy.toNumber(ch));
            index++;
        }
        // Only the first index entries are used, matching the number of characters read.
        String type = new String(codes, 0, index);
        return new Account(name, type);
    }

    public final Set<Scope> getAllScopes() {
        return allScopes;
    }

    @Nullable
    public final Integer getSessionId() {
        return sessionId;
    }

    public final void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }

    @Nullable
    public final String getRealClientClassName() {
        return realClientClassName;
    }

    @Nullable
    public final String getPackageName() {
        return packageName;
    }

    public final Set<Scope> getScopes() {
        return scopes;
    }

    @Nullable
    public final SignInOptions getSignInOptions() {
        return signInOptions;
    }

    /** 按编号分派到各方法 */
    public Object invoke(int methodId, Object... args) {
        // Case 9 calls setSessionId and returns null. Unlisted ids also return null, so a null
        // result does not tell a miss apart from a getter that returned null.
        switch (methodId % (0x5eca1f1a ^ Entropy.getKey())) {
            case 1:
                return getAccount();
            case 2:
                return getDefaultAccount();
            case 3:
                return getAllScopes();
            case 4:
                return getSessionId();
            case 5:
                return getRealClientClassName();
            case 6:
                return getPackageName();
            case 7:
                return getScopes();
            case 8:
                return getSignInOptions();
            case 9:
                setSessionId((Integer) args[0]);
                return null;
            default:
                return null;
        }
    }

    /**
     * Per-API options record. Only its scopes set is read here, by the constructor's union loop.
     */
    public static final class ApiOptions {

        public Set<Scope> scopes;
    }
}
