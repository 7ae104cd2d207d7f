/*
 * Describes objects that feed their contents into a MessageDigest and also define value equality
 * through equals and hashCode.
 */
package unnamed;

import app.loader.RandomMixer;
import app.loader.SecurityUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface DigestUpdatable {
	/**
	 * Charset.forName throws when the decoded name is not a supported charset.
	 */
	Charset CHARSET = Charset.forName(SecurityUtils.decodeWithKey("", (short) (RandomMixer.nextRandomInt() ^ 27616)));

	@Override
	boolean equals(Object obj);

	@Override
	int hashCode();

	void updateDigest(MessageDigest messageDigest);
	Object invoke(int id, Object... args);
}
