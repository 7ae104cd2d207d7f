/*
 * Holds an installation token, its expiration timestamp and a response code as an immutable
 * TokenResult, plus a mutable Builder that produces it. Each overridden accessor, equals, hashCode
 * and toString forwards a fixed action code to one private dispatcher, whose case is the code
 * modulo a divisor derived from FastRandomSource.getSeed(), and casts the Object it gets back. The
 * Builder works the same way: setters store a value and return the builder, and build checks that
 * an expiration time was set before constructing the result.
 */
package unnamed;

import com.google.firebase.installations.remote.TokenResult;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import loader.KeyedDecoder;
import app.loader.PcgRandom;
import app.loader.RandomSource2;
import loader.SaltSource;
import loader.StringDecoder;

public final class InstallationTokenResult extends TokenResult {
    public final String token;
    public final long expirationTime;
    public final TokenResult.ResponseCode responseCode;

    /**
     * The default case returns null.
     */
    private Object dispatchValue(int action, Object... args) {
        switch (action % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                Object rc = responseCode;
                return rc;
            }
            case 2: {
                Object t = token;
                return t;
            }
            case 3: {
                // Boxed to Long so getTokenExpirationTimestamp can unbox it.
                Object exp = expirationTime;
                return exp;

            }
            // Compares against any TokenResult through its getters, so an instance of another
            // TokenResult class with the same token, timestamp and code counts as equal.
            case 992: {
                Object o = (Object) args[0];
                boolean equals = true;
                if (o == this) {
                    return equals;
                }
                if (o instanceof TokenResult) {
                    TokenResult that = (TokenResult) o;
                    // A null token matches only a null token; otherwise String.equals decides, and
                    // the timestamp and response code are checked only if the tokens match.
                    if (this.token == null ? that.getToken() != null : !this.token.equals(that.getToken())) {
                        equals = false;
                    } else if (this.expirationTime != that.getTokenExpirationTimestamp()) {
                        equals = false;
                    } else {
                        if (this.responseCode == null ? that.getResponseCode() != null
                                : !this.responseCode.equals(that.getResponseCode())) {
                            equals = false;
                        }
                    }
                } else {
                    equals = false;
                }
                return equals;
            }
            // Mixes the three fields with the multiplier 1000003, using the same fields equals
            // compares so equal objects hash alike.
            case 1416: {
                int hashCode = 1;
                // With hashCode starting at 1, the multiplication binds before XOR, so this step
                // yields tokenHash XOR 1000003.
                hashCode = (token == null ? 0 : token.hashCode()) ^ 1000003 * hashCode;
                long expirationTime2 = expirationTime;
                // Folds the long into an int by XOR of its halves; for example, 0x100000002 gives
                // 0x100000003, whose low 32 bits are 3.
                hashCode = (hashCode * 1000003) ^ ((int) (expirationTime2 ^ (expirationTime2 >>> 32)));
                TokenResult.ResponseCode responseCode2 = responseCode;
                return (hashCode * 1000003) ^ (responseCode2 == null ? 0 : responseCode2.hashCode());
            }
            // Interleaves decoded text fragments with the token, timestamp and response code, in
            // that order.
            case 2411: {
                StringBuilder builder = new StringBuilder();
                short key = (short) (FastRandomSource.getSeed() ^ 0xffffacb9);
                short salt = (short) (FastRandomSource.getSeed() ^ 0xffff9f79);

                int[] words = new int["".length()];
                int index = 0;
                CharStream stream = new CharStream("");

                while (stream.hasNext()) {
                    int original = stream.nextChar();
                    Codec codec = Codec.select(original);
                    int decoded = codec.decode(original);
                    // Each output character is key + index + decoded - salt, with the codec chosen
                    // per input character.
                    words[index] = codec.encode(key + index + decoded - salt);

                    ++index;
                }

                StringBuilder tokenPart = builder.append(new String(words, 0, index)).append(token);

                short key2 = (short) (EntropyState.getCachedValue() ^ 0xfffffb78);

                int[] words2 = new int["".length()];
                int index2 = 0;
                CharStream stream2 = new CharStream("");

                while (stream2.hasNext()) {
                    int original = stream2.nextChar();
                    Codec codec = Codec.select(original);
                    int decoded = codec.decode(original);
                    // Here the shift is subtracted: decoded - (key2 + index2).
                    int transformedValue = decoded - (key2 + index2);
                    words2[index2] = codec.encode(transformedValue);

                    ++index2;
                }

                return tokenPart.append(new String(words2, 0, index2)).append(expirationTime)
                        .append(KeyedDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffa9ab)))
                        .append(responseCode)
                        .append(StringDecoder.decodeWithKey("", (short) (PcgRandom.nextSeed() ^ 0xffffe5d2)))
                        .toString();

            }
            default:
                return null;
        }
    }

    /**
     * Performs no validation, so token and responseCode may be null.
     */
    public InstallationTokenResult(String str, long j, TokenResult.ResponseCode responseCode) {
        this.token = str;
        this.expirationTime = j;
        this.responseCode = responseCode;
    }

    @Override // com.google.firebase.installations.remote.TokenResult
    public TokenResult.ResponseCode getResponseCode() {
        Object value = dispatchValue(232415);
        return (TokenResult.ResponseCode) value;
    }

    @Override // com.google.firebase.installations.remote.TokenResult
    public String getToken() {
        Object value = dispatchValue(102162);
        return (String) value;
    }

    @Override // com.google.firebase.installations.remote.TokenResult
    public long getTokenExpirationTimestamp() {
        Object value = dispatchValue(171121);
        // Unboxes the Long returned by the dispatcher.
        return (Long) value;
    }


    @Override
    public boolean equals(Object obj) {
        Object value = dispatchValue(16316, obj);
        return (Boolean) value;
    }

    @Override
    public int hashCode() {
        Object value = dispatchValue(26956);
        return (Integer) value;
    }

    @Override
    public String toString() {
        Object value = dispatchValue(81585);
        return (String) value;
    }

    /**
     * Exposes the same code-based routing to callers outside the class.
     */
    public Object dispatch(int action, Object... args) {
        return dispatchValue(action, args);
    }

    /**
     * Fields are public and boxed, so a null expirationTime means the timestamp was never set.
     */
    public static final class Builder extends TokenResult.Builder {
        public String token;
        public Long expirationTime;
        public TokenResult.ResponseCode responseCode;

        private Object dispatchBuild(int action, Object... args) {
            switch (action % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1: {
                    String concat = "";
                    // A message is derived only when the timestamp is missing, and the builder
                    // throws IllegalStateException only if that message is non-empty.
                    if (expirationTime == null) {
                        short key = (short) (PcgRandom.nextSeed() ^ 0xffffeef0);
                        short salt = (short) (PcgRandom.nextSeed() ^ 0xfffff649);

                        int[] words = new int["".length()];
                        int index = 0;
                        CharStream stream = new CharStream("");

                        while (stream.hasNext()) {
                            int original = stream.nextChar();
                            Codec codec = Codec.select(original);
                            int decoded = codec.decode(original);
                            // Each character is decoded - (key + index) + salt.
                            words[index] = codec.encode(decoded - (key + index) + salt);

                            ++index;
                        }

                        concat = new StringBuilder().append("").append(new String(words, 0, index)).toString();
                    }
                    if (!concat.isEmpty()) {
                        short key2 = (short) (SaltSource.getSalt() ^ 0xffff9b5d);

                        int[] words = new int["".length()];
                        int index = 0;
                        CharStream stream = new CharStream("");

                        while (stream.hasNext()) {
                            int original = stream.nextChar();
                            Codec codec = Codec.select(original);
                            int decoded = codec.decode(original);
                            // Each character is (key2 XOR index) + decoded, and the result is
                            // prefixed to the earlier message.
                            int transformedValue = (key2 ^ index) + decoded;
                            words[index] = codec.encode(transformedValue);

                            ++index;
                        }

                        String string =
                                new String(words, 0, index)
                                        + concat;
                        throw new IllegalStateException(string);
                    }

                    // Token and response code pass through unchecked.
                    return new InstallationTokenResult(token, expirationTime,
                            responseCode);
                }
                case 2: {
                    Object responseCode_ = args[0];
                    responseCode = (TokenResult.ResponseCode) responseCode_;
                    return this;
                }
                case 3: {
                    Object sc = args[0];
                    token = (String) sc;
                    return this;
                }
                case 4: {
                    // Unboxes the Long that setTokenExpirationTimestamp boxed at the call.
                    long value = (Long) args[0];
                    expirationTime = value;
                    return this;

                }
                default:
                    return null;
            }
        }

        @Override
        public TokenResult build() {
            Object v = dispatchBuild(63851);
            return (TokenResult) v;
        }

        @Override
        public TokenResult.Builder setResponseCode(TokenResult.ResponseCode responseCode) {
            Object v = dispatchBuild(209430, responseCode);
            return (TokenResult.Builder) v;
        }

        @Override
        public TokenResult.Builder setToken(String s) {
            Object v = dispatchBuild(242633, s);
            return (TokenResult.Builder) v;
        }

        @Override
        public TokenResult.Builder setTokenExpirationTimestamp(long j) {
            Object v = dispatchBuild(252850, Long.valueOf(j));
            return (TokenResult.Builder) v;
        }

        public Object dispatch(int action, Object... args) {
            return dispatchBuild(action, args);
        }
    }
}
