/*
 * Holds the static sign-in API descriptors: two client keys, two client builders, two Scope
 * objects and two ApiClient instances, each pairing a name with a builder and a key. The names are
 * built by character-shifting loops that run once in the static initializer. Java runs static
 * field initializers and the static block in textual order, so the keys and builders already exist
 * when the ApiClient constructors receive them.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.ReflectUtil;
import app.loader.SeedGenerator;

public final class SignInApiConstants {
    /**
     * These are two separate key instances, so each ApiClient below has its own key even though
     * both carry SignInClient.
     */
    public static final ApiClient.ClientKey<SignInClient> signInClientKey = new ApiClient.ClientKey<>();
    public static final ApiClient.ClientKey<SignInClient> apiClientKey = new ApiClient.ClientKey<>();
    public static final ApiClient.AbstractClientBuilder<SignInClient, ConfigState> signInClientBuilder = new ClientFactoryImpl();
    public static final ApiClient.AbstractClientBuilder<SignInClient, ClientOptions> apiClientBuilder = new ClientBuilderAdapter();
    public static final Scope firstScope;
    public static final Scope secondScope;
    public static final ApiClient<ConfigState> signInApi;
    public static final ApiClient<ClientOptions> api;
    
    static {
        String firstScopeName = ReflectUtil.decode("", (short)(PcgRandom.nextSeed() ^ 0xffffa217), (short)(PcgRandom.nextSeed() ^ 0xffff9b6d));
        firstScope = new Scope(firstScopeName);
        short key = (short) (EntropyState.getSeed() ^ 0xfffff6ad);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int n = 0;
        while (stream.hasNext()) {
            int code = stream.next();
            Codec codec = Codec.of(code);
            int value = codec.toCode(code);
            short[] table = KeyTable.values;
            // The shift cycles through KeyTable.values by position. With a four-entry table,
            // position 5 uses entry 1, XORed with key plus 5.
            chars[n] = codec.fromCode(value - (table[n % table.length] ^ (key + n)));
            n++;
        }
        String secondScopeName = new String(chars, 0, n);
        secondScope = new Scope(secondScopeName);
        short key1 = (short) (SeedGenerator.getSeed() ^ 0xffffbcfb);
        short key2 = (short) (SeedGenerator.getSeed() ^ 0xffff9c75);
        int[] chars1 = new int["".length()];
        CharStream stream1 = new CharStream("");
        int n1 = 0;
        while (stream1.hasNext()) {
            int code = stream1.next();
            Codec codec = Codec.of(code);
            // Adds key1 and the position to each code and subtracts key2.
            chars1[n1] = codec.fromCode(key1 + n1 + codec.toCode(code) - key2);
            n1++;
        }
        String signInApiName = new String(chars1, 0, n1);
        signInApi = new ApiClient<>(signInApiName, signInClientBuilder, signInClientKey);
        short key3 = (short) (PcgRandom.nextSeed() ^ 0xfffff4d5);
        int[] chars2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int n2 = 0;
        while (stream2.hasNext()) {
            int code = stream2.next();
            Codec codec = Codec.of(code);
            // Subtracts key3 plus the position from each code.
            chars2[n2] = codec.fromCode(codec.toCode(code) - (key3 + n2));
            n2++;
        }
        String apiName = new String(chars2, 0, n2);
        api = new ApiClient<>(apiName, apiClientBuilder, apiClientKey);
    }
}
