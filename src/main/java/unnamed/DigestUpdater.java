/*
 * Declares a contract for objects that feed their contents into a MessageDigest and expose an
 * integer-coded invoke hook, plus one shared charset.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import integrity.StringDecoder;
import app.integrity.TwisterRandom;

public interface DigestUpdater {
    /**
     * Resolved once when the interface is initialized, from a name decoded with two runtime seeds;
     * Charset.forName throws if that name is unsupported.
     */
    Charset CHARSET = Charset.forName(StringDecoder.decode("", (short) (TwisterRandom.getSeed() ^ 0x5433), (short) (TwisterRandom.getSeed() ^ 0x566f)));

    void updateDigest(MessageDigest messageDigest);

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();

    Object invoke(int i, Object... objArr);
}
