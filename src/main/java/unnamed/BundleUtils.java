/*
 * Reads a string from a Bundle with a fallback, by sending a numeric code to dispatch, which
 * reduces it against Entropy.getLazyHash().
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;

import app.integrity.Entropy;

public abstract class BundleUtils
{
  public static Object dispatch(int i, Object... param)
  {
    switch (i % (0x5ECA1F1A ^ Entropy.getLazyHash())) {
    case 1: 
      Bundle localBundle = (Bundle) param[0];
       	
      // Bundle.getString with a default returns that default when the key is absent or maps to
      // null.
      return localBundle.getString((String) param[1], (String) param[2]);
    }
    return null;
  }
  
  @SuppressLint({"NewApi"})
  public static String getStringOrDefault(Bundle bundle, String key, String defaultValue)
  {Object result = dispatch(14107, bundle,key,defaultValue);
    return result == null ? null : (String) result;
  }
  
 
}
