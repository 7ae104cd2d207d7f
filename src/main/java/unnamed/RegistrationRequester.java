/*
 * Builds registration requests and sends them off the calling thread. Each public entry point
 * fills a Bundle with caller arguments and, for topics, topic entries. It hands the bundle to
 * sendRequest, which runs completeRequest on the executor, and then chains extractToken so the
 * result passes through RequestSuccessListener on that same executor. On the worker thread,
 * performRequest adds app, installation, version, device, app-hash, token and heartbeat entries
 * before RequestBuilder.parseResponse receives the bundle. Bundle keys and several values are
 * produced at run time by seed-dependent decoders and inline character loops rather than string
 * literals.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.firebase.heartbeatinfo.HeartBeatInfo;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import app.integrity.BitHash;
import guard.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import guard.FieldDecoder;
import guard.KeyNameDecoder;
import guard.KeyTable;
import guard.LabelDecoder;
import guard.MessageDecoder;
import guard.ParamDecoder;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import guard.TextDecoder;
import app.integrity.TwisterRandom;
import guard.ValueDecoder;
import app.integrity.XorShiftRandom;

public final class RegistrationRequester {

    public final AppInfo appConfig;
    public final TokenStorage tokenStore;
    public final RequestBuilder requestHelper;
    public final Executor executor;
    public final AuthSource authProvider;
    public final HeartBeatInfo heartBeatInfo;
    public final IidTokenFetcher tokenProvider;

    /**
     * Creates a default RequestBuilder from the app context and the same TokenStorage, so the
     * builder and this class share one storage object.
     */
    public RegistrationRequester(AppInfo appConfig, TokenStorage tokenStore, Executor executor, AuthSource authProvider, HeartBeatInfo heartBeatInfo, IidTokenFetcher tokenProvider) {
        this(appConfig, tokenStore, executor, new RequestBuilder(appConfig.getContext(), tokenStore), authProvider, heartBeatInfo, tokenProvider);
    }

    /**
     * Lets a caller supply its own RequestBuilder; every dependency is kept in a final field and
     * never replaced.
     */
    public RegistrationRequester(AppInfo appConfig, TokenStorage tokenStore, Executor executor, RequestBuilder requestHelper, AuthSource authProvider, HeartBeatInfo heartBeatInfo, IidTokenFetcher tokenProvider) {
        this.appConfig = appConfig;
        this.tokenStore = tokenStore;
        this.requestHelper = requestHelper;
        this.executor = executor;
        this.authProvider = authProvider;
        this.heartBeatInfo = heartBeatInfo;
        this.tokenProvider = tokenProvider;
    }

    /**
     * Sends an empty extra bundle, so only the fields that performRequest adds go out; the String
     * result comes from RequestSuccessListener.
     */
    public final Task3<String> requestToken(final String input1, final String input2, final String input3) {
        return extractToken(sendRequest(input1, input2, input3, new Bundle()));
    }

    /**
     * The continuation runs on TaskHelper.mainExecutor rather than on this.executor, and
     * VoidConverter turns the result into a Void task.
     */
    public static <T> Task3<Void> toVoidTask(Task3<T> input) {
        return input
                .then(TaskHelper.mainExecutor(), VoidConverter.INSTANCE);
    }

    public final Task3<Void> subscribeTopic(final String input1, final String input2, final String input3) {
        final Bundle bundle = new Bundle();
        // The decoded prefix is prepended to input3 both in the bundle entry and in the third
        // argument to sendRequest, so performRequest stores the prefixed value as well.
        String topicPrefix = FieldDecoder.decodeKeyed("", (short) (XorShiftRandom.nextInt() ^ 0xffffa707), (short) (XorShiftRandom.nextInt() ^ 0xffff9d2f));
        // Decodes the key inline. Each code point of the source text is converted to a number by
        // its CodeStrategy, reduced by keySeed plus its index, and converted back. For example,
        // with keySeed 5 the character at index 2 loses 7.
        short keySeed = (short) (BitHash.getKey() ^ 0xffffc678);
        int[] keyCodes = new int["".length()];
        CharCursor keyCursor = new CharCursor("");
        int keyIndex = 0;
        while (keyCursor.hasNext()) {
            int c = keyCursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(c);
            keyCodes[keyIndex] = strategy.fromValue(strategy.toValue(c) - (keySeed + keyIndex));
            keyIndex++;
        }
        // Only the slots filled so far (keyIndex) form the key; performRequest later adds more
        // entries to this same bundle.
        bundle.putString(new String(keyCodes, 0, keyIndex), topicPrefix + input3);
        return toVoidTask(extractToken(sendRequest(input1, input2, topicPrefix + input3, bundle)));
    }

    public final Task3<Void> unsubscribeTopic(final String input1, final String input2, final String input3) {
        final Bundle bundle = new Bundle();
        String topicPrefix = FieldDecoder.decodeWithShift("", (short) (Entropy.lazyHash() ^ 0xafb));
        // Unsubscribing sends two extra entries: the prefixed topic and a second decoded key/value
        // pair.
        bundle.putString(ParamDecoder.decodeName("", (short) (SeedSource.getSeed() ^ 0xffff9068)), topicPrefix + input3);
        bundle.putString(ParamDecoder.decodeEntry("", (short) (SeedSource.getSeed() ^ 0xffffd159)), LabelDecoder.decodeWithKey("", (short) (Entropy.lazyHash() ^ 0x7211)));
        return toVoidTask(extractToken(sendRequest(input1, input2, topicPrefix + input3, bundle)));
    }

    /**
     * Returns at once; the bundle object is filled on the executor thread, so the caller should
     * not read or change it after this call.
     */
    public final Task3<Bundle> sendRequest(final String input1, final String input2, final String input3, final Bundle input4) {
        final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        executor.execute(
                new Runnable() {
                    public void run() {
                        completeRequest(input1, input2, input3, input4, taskCompletionSource);
                    }
                }
        );
        return taskCompletionSource.getTask();
    }

    /**
     * performRequest fills the passed bundle in place, so its return value can be ignored and
     * parseResponse receives the completed bundle. Only IOException completes the task with a
     * failure; other exceptions leave it uncompleted here.
     */
    public final void completeRequest(String input1, String input2, String input3, Bundle bundle, TaskCompletionSource taskCompletionSource) {
        try {
            performRequest(input1, input2, input3, bundle);
            taskCompletionSource.setResult(requestHelper.parseResponse(bundle));
        }
        catch (IOException e) {
            taskCompletionSource.setException(e);
        }
    }

    /**
     * The continuation runs on the same executor as the request.
     */
    public final Task3<String> extractToken(Task3<Bundle> task) {
        return task.then(executor, new RequestSuccessListener(this));
    }

    public final Bundle performRequest(String input1, String input2, String input3, Bundle bundle) throws IOException {
        // Builds the log tag used by both warnings below. Each character value gets (tagSeed XOR
        // index) added; with tagSeed 6, index 1 adds 7.
        short tagSeed = (short) (SeedStore.nextInt() ^ 0x4abd);
        int[] tagCodes = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int c = tagCursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(c);
            tagCodes[tagIndex] = strategy.fromValue((tagSeed ^ tagIndex) + strategy.toValue(c));
            tagIndex++;
        }
        String logTag = new String(tagCodes, 0, tagIndex);

        // input2 is stored under two different keys on this line and the next.
        bundle.putString(TextDecoder.decodeStringWithTable("", (short) (PcgRandom.getSeed() ^ 0x5370), (short) (PcgRandom.getSeed() ^ 0x570c)), input3);
        bundle.putString(LabelDecoder.decodeString("", (short) (XorShiftRandom.nextInt() ^ 0xffffbfce)), input2);
        bundle.putString(KeyNameDecoder.decodeString("", (short) (SeedStore.nextInt() ^ 0x3fca)), input2);
        bundle.putString(FieldDecoder.decodeKeyed("", (short) (SeedSource.getSeed() ^ 0xffff9864), (short) (SeedSource.getSeed() ^ 0xfffffa07)), input1);
        // Adds the installation id and the stored version code, the latter as a decimal string.
        String id = appConfig.getInstallationInfo().getId();
        bundle.putString(FieldDecoder.decodeString("", (short) (Prng.getSeed() ^ 0xffffe362)), id);
        String version = Integer.toString(tokenStore.getVersionCode());
        bundle.putString(FieldDecoder.decodeWithShift("", (short) (XorShiftRandom.nextInt() ^ 0xffffa960)), version);

        // The platform SDK level is sent as a decimal string; its key subtracts (sdkSeed XOR
        // index) from each character value.
        String sdkVersion = Integer.toString(Build.VERSION.SDK_INT);
        short sdkSeed = (short) (SeedSource.getSeed() ^ 0xffffcc83);
        int[] sdkCodes = new int["".length()];
        CharCursor sdkCursor = new CharCursor("");
        int sdkIndex = 0;
        while (sdkCursor.hasNext()) {
            int c = sdkCursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(c);
            sdkCodes[sdkIndex] = strategy.fromValue(strategy.toValue(c) - (sdkSeed ^ sdkIndex));
            sdkIndex++;
        }
        bundle.putString(new String(sdkCodes, 0, sdkIndex), sdkVersion);

        String deviceId = tokenStore.getDeviceId();
        short deviceSeed = (short) (XorShiftRandom.nextInt() ^ 0xffffb2f7);
        int[] deviceCodes = new int["".length()];
        CharCursor deviceCursor = new CharCursor("");
        int deviceIndex = 0;
        while (deviceCursor.hasNext()) {
            int c = deviceCursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(c);
            // The key shift is three times the seed plus the index. With seed 4 at index 1, 13 is
            // subtracted; short operands are widened to int, so the sum cannot wrap as a short.
            deviceCodes[deviceIndex] = strategy.fromValue(strategy.toValue(c) - (deviceSeed + deviceSeed + deviceSeed + deviceIndex));
            deviceIndex++;
        }
        bundle.putString(new String(deviceCodes, 0, deviceIndex), deviceId);

        bundle.putString(LabelDecoder.decodeWithKey("", (short) (Prng.getSeed() ^ 0xffff9cc6)), tokenStore.getDeviceName());
        // Adds the Base64 digest of the app id from computeAppHash.
        bundle.putString(ValueDecoder.decodeWithSalt("", (short) (BitHash.getKey() ^ 0xffffef89), (short) (BitHash.getKey() ^ 0xffffcba6)), computeAppHash());

        try {
            // Blocks this executor thread until the token task finishes. A null or empty token
            // only logs a warning and leaves the entry out.
            String result = TaskResultHelper.awaitResult(tokenProvider.getToken(false)).getResult();
            if (!TextUtils.isEmpty(result)) {
                bundle.putString(TextDecoder.decodeShortKey("", (short) (Prng.getSeed() ^ 0xffffcd64)), result);
            }
            else Log.w(logTag, MessageDecoder.decodeText("", (short) (XorShiftRandom.nextInt() ^ 0xffffda0f)));
        } catch (ExecutionException | InterruptedException e) {
            // A failed or interrupted wait is logged and the request carries on without the token.
            // Each message character gets errorSeed + index + errorOffset added.
            short errorSeed = (short) (PcgRandom.getSeed() ^ 0x1f8c);
            short errorOffset = (short) (PcgRandom.getSeed() ^ 0x14db);
            int[] errorCodes = new int["".length()];
            CharCursor errorCursor = new CharCursor("");
            int errorIndex = 0;
            while (errorCursor.hasNext()) {
                int c = errorCursor.next();
                CodeStrategy strategy = CodeStrategy.forChar(c);
                errorCodes[errorIndex] = strategy.fromValue(errorSeed + errorIndex + strategy.toValue(c) + errorOffset);
                errorIndex++;
            }
            Log.e(logTag, new String(errorCodes, 0, errorIndex), e);
        }

        // The lookup key shifts each character by ((index * lookupStep) XOR lookupSeed), because
        // multiplication binds tighter than XOR; the decoded name is then used to fetch a stored
        // string from DigestHelper.
        DigestHelper digestHelper = DigestHelper.getInstance();
        short lookupSeed = (short) (Prng.getSeed() ^ 0xffffc2b9);
        short lookupStep = (short) (Prng.getSeed() ^ 0xffff8b7c);
        int[] lookupCodes = new int["".length()];
        CharCursor lookupCursor = new CharCursor("");
        int lookupIndex = 0;
        while (lookupCursor.hasNext()) {
            int c = lookupCursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(c);
            lookupCodes[lookupIndex] = strategy.fromValue((lookupIndex * lookupStep ^ lookupSeed) + strategy.toValue(c));
            lookupIndex++;
        }
        String idHash = digestHelper.getString(new String(lookupCodes, 0, lookupIndex));

        short compareSeed = (short) (BitHash.getKey() ^ 0xffffcbaf);
        short compareOffset = (short) (BitHash.getKey() ^ 0xffff9375);
        int[] compareCodes = new int["".length()];
        CharCursor compareCursor = new CharCursor("");
        int compareIndex = 0;
        while (compareCursor.hasNext()) {
            int c = compareCursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(c);
            compareCodes[compareIndex] = strategy.fromValue(strategy.toValue(c) - (compareSeed + compareIndex) + compareOffset);
            compareIndex++;
        }
        // When the looked-up value matches the decoded comparison text, it is replaced by another
        // decoded text followed by VersionConstants.VERSION; 19 is only the builder's starting
        // capacity.
        if (new String(compareCodes, 0, compareIndex).equals(idHash)) {
            int versionCode = VersionConstants.VERSION;
            StringBuilder builder = new StringBuilder(19);
            short builderSeed = (short) (TwisterRandom.getSeed() ^ 0x1926);
            short builderStep = (short) (TwisterRandom.getSeed() ^ 0x5015);
            int[] builderCodes = new int["".length()];
            CharCursor builderCursor = new CharCursor("");
            int builderIndex = 0;
            while (builderCursor.hasNext()) {
                int c = builderCursor.next();
                CodeStrategy strategy = CodeStrategy.forChar(c);
                int value = strategy.toValue(c);
                short[] keys = KeyTable.KEYS;
                // Uses the key table cyclically. Since + and * bind tighter than ^, this subtracts
                // keys[i % length] XOR (i * step + seed). For example, key 8 at i = 1 with step 2
                // and seed 3 gives 8 ^ 5 = 13.
                builderCodes[builderIndex] = strategy.fromValue(value - (keys[builderIndex % keys.length] ^ builderIndex * builderStep + builderSeed));
                builderIndex++;
            }
            idHash = builder.append(new String(builderCodes, 0, builderIndex)).append(versionCode).toString();
        }

        short prefixSeed = (short) (Prng.getSeed() ^ 0xffffa4ba);
        short prefixOffset = (short) (Prng.getSeed() ^ 0xffff9ed8);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixIndex = 0;
        while (prefixCursor.hasNext()) {
            int c = prefixCursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(c);
            prefixCodes[prefixIndex] = strategy.fromValue(prefixSeed + prefixIndex + strategy.toValue(c) - prefixOffset);
            prefixIndex++;
        }
        String prefix = new String(prefixCodes, 0, prefixIndex);
        // Stores the decoded prefix followed by idHash, whichever branch above produced it.
        bundle.putString(MessageDecoder.decodeLabel("", (short) (Prng.getSeed() ^ 0xffffc41e)), prefix + idHash);

        // Heartbeat and auth entries are added only when the heartbeat is not NONE; otherwise both
        // are left out.
        HeartBeatInfo.HeartBeat heartbeat = heartBeatInfo.getHeartBeatCode(TextDecoder.decodeStringWithTable("", (short) (BitHash.getKey() ^ 0xffff8a23), (short) (BitHash.getKey() ^ 0xffffe7df)));
        if (heartbeat != HeartBeatInfo.HeartBeat.NONE) {
            bundle.putString(LabelDecoder.decodeString("", (short) (TwisterRandom.getSeed() ^ 0x2ec1)), Integer.toString(heartbeat.getCode()));
            bundle.putString(KeyNameDecoder.decodeString("", (short) (BitHash.getKey() ^ 0xffff92c1)), authProvider.getAuthToken());
        }
        return bundle;
    }

    /**
     * Hashes the app id with a digest algorithm whose name is decoded at run time, using the same
     * cyclic key-table scheme as above.
     */
    public final String computeAppHash() {
        String appId = appConfig.getAppId();

        short algorithmSeed = (short) (Entropy.lazyHash() ^ 0x6e1a);
        short algorithmStep = (short) (Entropy.lazyHash() ^ 0x1651);
        int[] algorithmCodes = new int["".length()];
        CharCursor algorithmCursor = new CharCursor("");
        int algorithmIndex = 0;
        while (algorithmCursor.hasNext()) {
            int c = algorithmCursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(c);
            int value = strategy.toValue(c);
            short[] keys = KeyTable.KEYS;
            algorithmCodes[algorithmIndex] = strategy.fromValue(value - (keys[algorithmIndex % keys.length] ^ algorithmIndex * algorithmStep + algorithmSeed));
            algorithmIndex++;
        }
        String algorithm = new String(algorithmCodes, 0, algorithmIndex);

        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            // getBytes() uses the platform default charset.
            byte[] bytes = digest.digest(appId.getBytes());

            // Flag 11 combines Base64.URL_SAFE, NO_WRAP and NO_PADDING, so the output has no line
            // breaks and no trailing '='.
            return Base64.encodeToString(bytes, 11);
        } catch (NoSuchAlgorithmException e) {
            // If the algorithm is unavailable, a decoded fallback string is returned instead of
            // throwing, so performRequest always gets a value for this entry.
            short fallbackSeed = (short) (PcgRandom.getSeed() ^ 0x5916);
            short fallbackOffset = (short) (PcgRandom.getSeed() ^ 0x1434);
            int[] fallbackCodes = new int["".length()];
            CharCursor fallbackCursor = new CharCursor("");
            int fallbackIndex = 0;
            while (fallbackCursor.hasNext()) {
                int c = fallbackCursor.next();
                CodeStrategy strategy = CodeStrategy.forChar(c);
                fallbackCodes[fallbackIndex] = strategy.fromValue(fallbackSeed + fallbackIndex + strategy.toValue(c) - fallbackOffset);
                fallbackIndex++;
            }
            return new String(fallbackCodes, 0, fallbackIndex);
        }
    }

}
