/*
 * Builds one Boolean flag once, when the class loads, and returns its current value from
 * isEnabled. The flag's URI and name are each decoded one character at a time, and both feed a
 * FlagBuilder. Calls pass a method id to dispatchInternal. It reduces the id modulo a value built
 * from Entropy.lazyHash() and switches on the remainder. A remainder with no case returns null.
 */
package unnamed;

import android.net.Uri;

import app.integrity.BitHash;
import guard.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import guard.KeyTable;
import app.integrity.SeedStore;

public final class BooleanFlag3 implements DispatchableHandler {
  public static final Flag<Boolean> enabledFlag;

  static {
    // The flag's URI and name are decoded at class load.
    short keyOffset = (short) (SeedStore.getSeed() ^ 0x61a1);
    short keyFactor = (short) (SeedStore.getSeed() ^ 0x4c98);
    int[] uriChars = new int["".length()];
    CharCursor uriCursor = new CharCursor("");
    int uriLength = 0;
    while (uriCursor.hasNext()) {
      int ch = uriCursor.next();
      CodeStrategy strategy = CodeStrategy.of(ch);
      int code = strategy.decode(ch);
      short[] keys = KeyTable.KEYS;
      // Each character's key mixes a KeyTable entry, chosen by position modulo the table length,
      // with the position times keyFactor plus keyOffset. The same input character therefore
      // decodes differently at different positions.
      uriChars[uriLength] = strategy.encode(code - (keys[uriLength % keys.length] ^ uriLength * keyFactor + keyOffset));
      uriLength++;
    }
    // Only the first uriLength entries form the string, because uriLength counts the characters
    // actually written.
    Uri packageUri = UriCache.getUri(new String(uriChars, 0, uriLength));
    FlagBuilder flagBuilder = new FlagBuilder(packageUri);
    short nameOffset = (short) (BitHash.getSeed() ^ 0xffff9223);
    short nameShift = (short) (BitHash.getSeed() ^ 0xffffad7a);
    int[] nameChars = new int["".length()];
    CharCursor nameCursor = new CharCursor("");
    int nameLength = 0;
    while (nameCursor.hasNext()) {
      int ch = nameCursor.next();
      CodeStrategy strategy = CodeStrategy.of(ch);
      // The name uses a simpler shift per position: nameOffset plus the index minus nameShift is
      // added to each decoded code.
      nameChars[nameLength] = strategy.encode(nameOffset + nameLength + strategy.decode(ch) - nameShift);
      nameLength++;
    }
    enabledFlag =
        flagBuilder.build(new String(nameChars, 0, nameLength), true);
  }

  private Object dispatchInternal(int methodId, Object... args) {
    switch (methodId % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 2350:
        return enabledFlag.get().booleanValue();

      default:
        return null;
    }
  }

  @Override
  public final boolean isEnabled() {
    return (boolean) dispatchInternal(199834);
  }

  @Override
  public Object dispatch(int methodId, Object... args) {
    return dispatchInternal(methodId, args);
  }

}
