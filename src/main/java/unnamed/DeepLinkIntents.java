/*
 * Turns an incoming deep-link Intent into an Intent that opens ProviderProfileActivity.
 * buildIntent reduces its selector modulo a value derived from FastRandomSource.getSeed() to pick
 * a case, and only one case is handled. That case reads the link's data Uri and compares the part
 * between the scheme separator and the query with a decoded expected path. If they match, it
 * clears application state and copies three query parameters into extras. Other selectors, links
 * without data and links whose path does not match all return null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.modules.openaccess.ProviderProfileActivity;

import app.loader.RandomMixer;
import app.loader.CharStream;
import app.loader.RandomSource;
import app.loader.SignatureVerifier;
import app.loader.SingleKeyDecoder;
import app.loader.Codec;
import app.loader.SlotStore;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.SecurityUtils;

public abstract class DeepLinkIntents {

    public static Object buildIntent(int selector, Object... args) {
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                // Turns a matching deep link into an intent for the provider profile screen.
                Context ctx = (Context) args[0];
                Intent intent = (Intent) args[1];
                Uri data = intent.getData();
                if (data == null) {
                    return null;
                }
                String scheme = data.getScheme();
                String uriStr = data.toString();
                // 63 is the code point of '?', so queryIdx marks where the query begins. When
                // there is no query, the whole rest of the string is used.
                int queryIdx = uriStr.indexOf(63);
                if (queryIdx == -1) {
                    queryIdx = uriStr.length();
                }
                String afterScheme = uriStr.substring(scheme.length() + 3, queryIdx);
                short key = (short) (FastRandomSource.getSeed() ^ 0xffffb3eb);
                {
                    // Rebuilds the expected path one code point at a time, shifting each by twice
                    // the key plus its index.
                    int[] cps = new int["".length()];
                    CharStream sr = new CharStream("");
                    int i = 0;
                    while (sr.hasNext()) {
                        int c = sr.nextChar();
                        Codec codec = Codec.select(c);
                        cps[i] = codec.encode(codec.decode(c) - (key + key + i));
                        i++;
                    }
                    // Any mismatch returns null here, before clearClearState runs, so a rejected
                    // link leaves application state unchanged.
                    if (!new String(cps, 0, i).equals(afterScheme)) {
                        return null;
                    }
                }
                HealowApplication.getInstance().clearState();
                Intent profileIntent = new Intent(ctx, ProviderProfileActivity.class);
                // getQueryParameter returns null for a missing parameter, and that null is stored
                // in the extra as-is.
                String firstValue = data.getQueryParameter(SignatureVerifier.decodeStringAlt("", (short) (FastRandomSource.getSeed() ^ 0xffff9ea4), (short) (FastRandomSource.getSeed() ^ 0xffffce54)));
                profileIntent.putExtra(SingleKeyDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x10ac)), firstValue);
                String secondValue = data.getQueryParameter(SecurityUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0xffff96a5), (short) (RandomSource.nextInt() ^ 0xffffb457)));
                {
                    short k0 = (short) (RandomSource.nextInt() ^ 0xffffef31);
                    short k1 = (short) (RandomSource.nextInt() ^ 0xffffb106);
                    int[] cps = new int["".length()];
                    CharStream sr = new CharStream("");
                    int i = 0;
                    while (sr.hasNext()) {
                        int c = sr.nextChar();
                        Codec codec = Codec.select(c);
                        // Each code point is offset by a KeyTable entry XORed with k0 doubled plus
                        // the index times k1; the table index wraps at its length.
                        cps[i] = codec.encode((KeyTable.keys[i % KeyTable.keys.length] ^ (k0 + k0 + i * k1)) + codec.decode(c));
                        i++;
                    }
                    profileIntent.putExtra(new String(cps, 0, i), secondValue);
                }
                {
                    short key2 = (short) (SlotStore.initSeed() ^ 0xffff822c);
                    int[] cps = new int["".length()];
                    CharStream sr = new CharStream("");
                    int i = 0;
                    while (sr.hasNext()) {
                        int c = sr.nextChar();
                        Codec codec = Codec.select(c);
                        cps[i] = codec.encode(codec.decode(c) - (key2 ^ i));
                        i++;
                    }
                    // This one decoded string is used both as the query parameter name and as the
                    // extra key.
                    String thirdKey = new String(cps, 0, i);
                    String thirdValue = data.getQueryParameter(thirdKey);
                    profileIntent.putExtra(thirdKey, thirdValue);
                }
                return profileIntent;
            }
            default:
                return null;
        }
    }
}
