/*
 * Wraps a shared key-value store so that each Prefs object reads and writes under one namespace
 * string, its prefix. Each factory method creates an instance, attaches the SessionManager
 * singleton and sets the prefix, either from a caller's name or from characters built in a loop at
 * runtime. Typed puts turn values into strings before handing them to the store. The boolean and
 * numeric getters parse the text back and return the caller's default when it is empty; the
 * numeric ones also return it when parsing fails. Maps and objects travel as JSON text through
 * putString and getString.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.HashMap;

import app.integrity.Gz;
import app.integrity.YC;
import app.integrity.lX;
import app.integrity.xz;
import app.integrity.yL;
import app.integrity.yl;

public class Prefs {
	
	/**
	 * Holds the Prefs most recently built by any factory method; each factory call replaces it.
	 */
	public static Prefs instance;
	public SessionManager store;
	/**
	 * Namespace passed with every store call, including clearValues in clear().
	 */
	public String prefix;
	
	/**
	 * The loop fills chars one entry per step, adding the seed and the step index into each value
	 * before conversion.
	 */
	public static Prefs getDefault(){
		instance = new Prefs();
		instance.store = SessionManager.getInstance();
		short seed = (short) (xz.XC() ^ 0xfffff9f5);
		int[] chars = new int["".length()];
		Gz reader = new Gz("");
		int length = 0;
		while (reader.Tl()) {
			int codePoint = reader.zl();
			lX codec = lX.XC(codePoint);
			chars[length] = codec.jh(seed + length + codec.xh(codePoint));
			length++;
		}
		instance.prefix = new String(chars, 0, length);
		return instance;
	}

	/**
	 * Uses name verbatim as the prefix.
	 */
	public static Prefs forName(String name){
		instance = new Prefs();
		instance.store = SessionManager.getInstance();
		instance.prefix = name;
		return instance;
	}
	/**
	 * Same construction as getDefault, but with another seed source and the seed added three times
	 * per entry.
	 */
	public static Prefs getSecure(){
		instance = new Prefs();
		instance.store = SessionManager.getInstance();
		short seed = (short) (YC.XC() ^ 0x7d57);
		int[] chars = new int["".length()];
		Gz reader = new Gz("");
		int length = 0;
		while (reader.Tl()) {
			int codePoint = reader.zl();
			lX codec = lX.XC(codePoint);
			chars[length] = codec.jh(seed + seed + seed + length + codec.xh(codePoint));
			length++;
		}
		instance.prefix = new String(chars, 0, length);
		return instance;
	}
	
	/**
	 * Here the loop subtracts the seed plus the index, and then a second shift, from each value
	 * instead of adding them.
	 */
	public static Prefs getEncrypted() {
		instance = new Prefs();
		instance.store = SessionManager.getInstance();
		short seed = (short) (xz.XC() ^ 0xffffa445);
		short shift = (short) (xz.XC() ^ 0xffffd74b);
		int[] chars = new int["".length()];
		Gz reader = new Gz("");
		int length = 0;
		while (reader.Tl()) {
			int codePoint = reader.zl();
			lX codec = lX.XC(codePoint);
			chars[length] = codec.jh(codec.xh(codePoint) - (seed + length) - shift);
			length++;
		}
		instance.prefix = new String(chars, 0, length);
		return instance;
	}
	
	
	public void putBoolean(
            String key, boolean value) {
		store.putValue(key, String.valueOf(value), prefix);
	}

	public void putInt(
            String key, int value) {
		store.putValue(key, String.valueOf(value), prefix);
	}

	public void putString(
            String key, String value) {
		store.putValue(key, value, prefix);
	}
	
	public void putLong(
            String key,
            long value) {
		store.putValue(key, String.valueOf(value), prefix);
	}

	/**
	 * Stored as JSON text through putString, so getMap can read it back with getString.
	 */
	public void putMap(
            String key, HashMap<String, String> value) {
		putString(key, new JsonParser().toJson(value));
    }

	/**
	 * Empty or null text returns the default. Any other text goes through Boolean.parseBoolean,
	 * which is true only for "true" in any case, so a stored "yes" reads as false, not as the
	 * default.
	 */
	public boolean getBoolean(
            String key,
            boolean value) {
		
		String temp = store.getValue(key, prefix);
		try{
		if (!TextUtils.isEmpty(temp)) {
			return Boolean.parseBoolean(temp);
		} else {
			return value;
		}
		}catch(NumberFormatException e){
			return value;
		}
	}
	
	/**
	 * Example: stored "42" returns 42; "4x" makes parseInt throw NumberFormatException and the
	 * default comes back; empty text also returns the default.
	 */
	public int getInt(
            String key,
            int value) {
		String temp = store.getValue(key, prefix);
		try{
		if (!TextUtils.isEmpty(temp)) {
			return Integer.parseInt(temp);
		} else {
			return value;
		}
		}catch(NumberFormatException e){
			return value;
		}
	}
	
	/**
	 * An empty stored string is treated like a missing one: both return the default.
	 */
	public String getString(
            String key,
            String value) {
		String temp = store.getValue(key, prefix);
		if (!TextUtils.isEmpty(temp)) {
			return temp;
		} else {
			return value;
		}
	}
	
	/**
	 * The text is trimmed only for the emptiness check and parsed untrimmed, so a stored " 5" is
	 * non-empty, fails Long.parseLong and returns the default.
	 */
	public Long getLong(
            String key,
            Long value) {
		String temp = store.getValue(key, prefix);
		try{
			if (!TextUtils.isEmpty(temp.trim())) {
				return Long.parseLong(temp);
			} else {
				return value;
			}
		}catch(NumberFormatException e){
			return value;
		}
	}
	public void clear() {
			store.clearValues(prefix);
	}
	
	  /**
	   * Converts obj to JSON text and stores it as a string; getObject reverses this with the
	   * class the caller supplies.
	   */
	  public void putObject(String key, Object obj){
		  putString(key, new JsonParser().toJson(obj));
	  }

	  /**
	   * Returns null when nothing is stored or the text is not valid JSON for the type, because
	   * JsonSyntaxException is swallowed; type.cast(null) passes null through.
	   */
	  public <T> T getObject(String key, Class<T> type){
		  T object = null;
		  String jsonString = getString(key, null);
		  try {
			  if(jsonString != null)
				   object = new JsonParser().fromJson(jsonString, type);
		  } catch(JsonSyntaxException ignored) {
		  }
		   return type.cast(object);
		  }
	  

	  /**
	   * StringMapTypeToken gives the parser the full HashMap<String,String> type, which would be
	   * lost to erasure with a plain class; returns null when nothing is stored or the text is
	   * malformed.
	   */
	  public HashMap<String, String> getMap(String key){
		  HashMap<String, String> object = null;
		  Type mapType = new StringMapTypeToken().getType();
		   
		   String jsonString = getString(key, null);
		  
		   try {
			   if(jsonString != null)
				   object = (HashMap<String, String>) new JsonParser().fromJson(jsonString, mapType);
		  } catch(JsonSyntaxException ignored) {
		  }
		   return object;
		  }

	/**
	 * Removes the key only from this object's prefix namespace.
	 */
	public void deleteKey(String key){
		store.removeValue(key, prefix);
	}
	
	/**
	 * Unlike deleteKey, this targets a namespace computed from a runtime string on each call, not
	 * this.prefix.
	 */
	public void delete(String key) {
		store.removeValue(key, yL.XC("", (short) (YC.XC() ^ 0x4dd1)));
	}

	// Routes a numeric call code to the matching member.
	public Object dispatch(int code, Object... args) {
		// The code is first reduced modulo a runtime-derived value, and only that remainder
		// selects a case; other remainders return null without calling anything. Arguments are
		// cast by position, so a wrong type throws ClassCastException, and a null boxed primitive
		// throws NullPointerException when it is unboxed.
		switch (code % (0x5eca1f1a ^ yl.XC())) {
			case 1:
				return getBoolean((String) args[0], (Boolean) args[1]);
			case 2:
				return getInt((String) args[0], (Integer) args[1]);
			case 3:
				return getLong((String) args[0], (Long) args[1]);
			case 4:
				return getMap((String) args[0]);
			case 5:
				return getObject((String) args[0], (Class<?>) args[1]);
			case 6:
				return getString((String) args[0], (String) args[1]);
			case 7:
				putMap((String) args[0], (HashMap<String, String>) args[1]);
				return null;
			case 8:
				deleteKey((String) args[0]);
				return null;
			case 9:
				clear();
				return null;
			case 10:
				delete((String) args[0]);
				return null;
			case 11:
				putBoolean((String) args[0], (Boolean) args[1]);
				return null;
			case 12:
				putInt((String) args[0], (Integer) args[1]);
				return null;
			case 13:
				putLong((String) args[0], (Long) args[1]);
				return null;
			case 14:
				putObject((String) args[0], args[1]);
				return null;
			case 15:
				putString((String) args[0], (String) args[1]);
				return null;
			default:
				return null;
		}
	}

}
