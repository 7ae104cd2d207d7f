/*
 * Key provider that keeps one random identifier in preferences and hashes strings with a salt.
 * getKey returns the stored identifier and creates and saves it on first use. process digests the
 * salt followed by the input's bytes.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import com.cynelix.healowmom.utilities.CommonUtilities;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class DeviceIdentityProvider implements KeyProvider {

	@Override
	public String getKey(Context context) {
		String ANDROID_ID = Prefs.forName(("")).getString(("").toString(), null);
		// On the first call, 16 random bytes are Base64-encoded and saved, so later calls return
		// the same value. If the random source cannot be obtained, the exception is logged and
		// null is returned.
		if (ANDROID_ID == null){
			try{
				SecureRandom secRandom;
				secRandom = SecureRandom.getInstance((""));
				byte[] bytes = new byte[16];
				secRandom.nextBytes(bytes);
				ANDROID_ID = Base64.encodeToString(bytes , Base64.DEFAULT);
				Prefs.forName(("")).putString(("").toString(),ANDROID_ID);
			}
			catch(NoSuchAlgorithmException e){
				CommonUtilities.logException(e,true,(""),e.toString());
			}
		}
		return ANDROID_ID;
	}

	@Override
	public byte[] process(String input, byte[] salt) {
		MessageDigest md;
		// Stays empty if the digest cannot be created, so callers get a zero-length array instead
		// of an exception.
		byte[] digest = new byte[0];
		try {
			md = MessageDigest.getInstance((""));
			md.update(salt);
			// Because the salt is fed in first, it precedes the input in the hash; getBytes() uses
			// the platform default charset.
			digest = md.digest(input.getBytes());
		} catch (NoSuchAlgorithmException e) {
			CommonUtilities.logException(e,true,(""),e.toString());
		}
		return digest;
	}
}
