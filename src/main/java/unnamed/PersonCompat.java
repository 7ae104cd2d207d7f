/*
 * Holds a person's name, icon, URI, key and two flags, and converts them into a platform Person.
 * toPerson reads each field through invoke, whose code is reduced modulo a seed-derived key to
 * select a case. Case 7 builds a single string: the URI if one is set, otherwise a fixed character
 * sequence followed by the name, otherwise the empty string.
 */
package unnamed;

import android.app.Person;

import androidx.core.graphics.drawable.IconCompat;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;

/** Holds a person's details and builds an {@link android.app.Person} from them. */
public class PersonCompat {
  public CharSequence name;
  public IconCompat icon;
  public String uri;
  public String key;
  public boolean important;
  public boolean bot;

  private Object dispatchField(int code, Object... os) {
    Object result = null;
    // Cases 5 and 6 box the booleans, and toPerson unboxes them; a code with no case returns null.
    switch (code % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
      case 1:
        result = icon;
        break;
      case 2:
        result = key;
        break;
      case 3:
        result = name;
        break;
      case 4:
        result = uri;
        break;
      case 5:
        result = bot;
        break;
      case 6:
        result = important;
        break;
      case 7:
        if (uri != null) {
          result = uri;
          break;
        }
        if (name != null) {
          short shift = (short) (FastRandomSource.getSeed() ^ 0xffffd76d);
          // codes is sized to the input, and length counts the chars written, so the String uses
          // only the filled slots.
          int[] codes = new int["TFQH\u001c".length()];
          CharStream stream = new CharStream("TFQH\u001c");
          int length = 0;
          while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.of(ch);
            codes[length] = codec.fromIndex(shift + length + codec.toIndex(ch));
            length++;
          }
          result = (new String(codes, 0, length) + name);
          break;
        } else {
          // With neither a URI nor a name the result is the empty string, not null.
          result = "";
          break;
        }
    }
    return result;
  }

  public Person toPerson() {
    // The first icon read decides whether p() is called on the second read; with no icon, setIcon
    // receives null.
    return new Person.Builder()
        .setName((CharSequence) invoke(153243))
        .setIcon((IconCompat) invoke(12771) != null ? ((IconCompat) invoke(160903)).p() : null)
        .setUri((String) invoke(163460))
        .setKey((String) invoke(22988))
        .setBot((Boolean) invoke(173677))
        .setImportant((Boolean) invoke(199218))
        .build();
  }

  public Object invoke(int code, Object... os) {
    return dispatchField(code, os);
  }
}
