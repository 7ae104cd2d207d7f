/*
 * Keeps a list of image header parsers guarded by the instance monitor. The private dispatcher
 * either returns the list or appends the parser passed as args[0].
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import app.loader.FastRandomSource;

import java.util.ArrayList;
import java.util.List;

public final class ImageParserRegistry {
  public final List<ImageHeaderParser> parsers = new ArrayList<>();

  public List<ImageHeaderParser> getParsers() {
    return (List) lockedAccess(163458);
  }
private Object lockedAccess(int slot, Object... args) { switch (slot % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 2:
    synchronized (this) {
    // Returns the field itself, so callers read or iterate it outside the lock.
    return parsers;}
 case 1:

        ImageHeaderParser parser = (ImageHeaderParser) args[0];


    synchronized (this) {
    // No break follows, so adding falls through to default and returns null.
    parsers.add(parser);}
 default:
        return null;
    }
  }

  public Object invoke(int slot, Object... args) {
    return lockedAccess(slot, args);
  }}
