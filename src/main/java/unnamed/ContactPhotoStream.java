/*
 * Opens input streams for contact-photo URIs on top of AssetFileBase. A static UriMatcher
 * registers five path patterns under one computed authority, and each pattern maps to one of the
 * integer codes below. Every public entry point passes through dispatchStream. That method reduces
 * an id modulo a seed-derived value and switches on the remainder, and its branches call dispatch
 * again with other ids. Loading matches the URI, resolves lookup-style URIs to a contact URI
 * through ContactsContract and opens the photo stream. Unmatched URIs fall back to
 * ContentResolver.openInputStream, and a null stream is turned into FileNotFoundException.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.UriMatcher;
import android.net.Uri;
import android.provider.ContactsContract;

import app.loader.ApkFormat;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class ContactPhotoStream extends AssetFileBase {

  /**
   * Codes returned by URI_MATCHER.match. The loading branch resolves CONTACT_FULL and
   * RAW_CONTACT_PHOTO through a contact lookup and sends DISPLAY_PHOTO to its own dispatch.
   * CONTACT_DISPLAY_PHOTO and RAW_CONTACT_DISPLAY_PHOTO fall into the default branch.
   */
  private static final int CONTACT_FULL = 1;
  private static final int CONTACT_DISPLAY_PHOTO = 2;
  private static final int DISPLAY_PHOTO = 3;
  private static final int RAW_CONTACT_DISPLAY_PHOTO = 4;
  private static final int RAW_CONTACT_PHOTO = 5;

  /**
   * The -1 default makes match return -1 for any URI that is not registered, which selects the
   * default branch that opens the URI directly.
   */
  public static final UriMatcher URI_MATCHER = new UriMatcher(-1);

  static {
    String authority;
    {
      // Builds the authority one code point at a time. Each character is decoded by its Codec,
      // shifted by a KeyTable entry picked by position (count modulo the table length) and mixed
      // with the seed, then re-encoded. Since + binds tighter than ^, the key is XORed with
      // seed+seed+count: for seed 3 at count 2, the operand is 8.
      short seed = (short)(EntropyState.getCachedValue() ^ 0xffff9009);
      int[] codes = new int["".length()];
      CharStream stream = new CharStream("");
      int count = 0;
      while (stream.hasNext()) {
        int ch = stream.nextChar();
        Codec codec = Codec.select(ch);
        int value = codec.decode(ch);
        short[] keys = KeyTable.keys;
        codes[count] = codec.encode((keys[count % keys.length] ^ seed + seed + count) + value);
        count++;
      }
      authority = new String(codes, 0, count);
    }
    String path;
    {
      // Two seeds are used here, and each decoded character is lowered by seed+count and then by
      // seed2 before it is re-encoded.
      short seed = (short)(RandomMixer.nextRandomInt() ^ 0x14);
      short seed2 = (short)(RandomMixer.nextRandomInt() ^ 0x15f4);
      int[] codes = new int["".length()];
      CharStream stream = new CharStream("");
      int count = 0;
      while (stream.hasNext()) {
        int ch = stream.nextChar();
        Codec codec = Codec.select(ch);
        codes[count] = codec.encode(codec.decode(ch) - (seed + count) - seed2);
        count++;
      }
      path = new String(codes, 0, count);
    }
    // Two different paths both map to CONTACT_FULL, so either form takes the lookup branch.
    URI_MATCHER.addURI(authority, path, CONTACT_FULL);
    URI_MATCHER.addURI(
        authority,
        ReflectUtil.decode("", (short)(SeedGenerator.currentSeed() ^ 0x4322), (short)(SeedGenerator.currentSeed() ^ 0x5471)),
        CONTACT_FULL);
    URI_MATCHER.addURI(
        authority,
        ByteUtils.decodeKeyed("", (short)(PcgRandom.nextSeed() ^ 0xfffffa07)),
        CONTACT_DISPLAY_PHOTO);
    URI_MATCHER.addURI(
        authority,
        ApkFormat.decodeName("", (short)(FastRandomSource.getSeed() ^ 0xfffff11c), (short)(FastRandomSource.getSeed() ^ 0xffff95af)),
        DISPLAY_PHOTO);
    {
      // Each character is lowered by seed+count, so the shift grows by one per position.
      short seed = (short)(SlotStore.initSeed() ^ 0xffffea76);
      int[] codes = new int["".length()];
      CharStream stream = new CharStream("");
      int count = 0;
      while (stream.hasNext()) {
        int ch = stream.nextChar();
        Codec codec = Codec.select(ch);
        codes[count] = codec.encode(codec.decode(ch) - (seed + count));
        count++;
      }
      path = new String(codes, 0, count);
    }
    URI_MATCHER.addURI(authority, path, RAW_CONTACT_DISPLAY_PHOTO);
    {
      // Each character is raised by twice the seed plus its position.
      short seed = (short)(RandomSource2.nextInt2() ^ 0xfffff84e);
      int[] codes = new int["".length()];
      CharStream stream = new CharStream("");
      int count = 0;
      while (stream.hasNext()) {
        int ch = stream.nextChar();
        Codec codec = Codec.select(ch);
        codes[count] = codec.encode(seed + seed + count + codec.decode(ch));
        count++;
      }
      path = new String(codes, 0, count);
    }
    URI_MATCHER.addURI(authority, path, RAW_CONTACT_PHOTO);
  }

  /**
   * Keeps the resolver and URI in the base class for later loading.
   */
  public ContactPhotoStream(ContentResolver contentResolver, Uri uri) {
    super(contentResolver, uri);
  }

  @Override
  public Object dispatch(int windowId, Object... params) {
    return dispatchStream(windowId, params);
  }

  private Object dispatchStream(int windowId, Object... args) {
    try {
      // The divisor comes from FastRandomSource's seed, so the remainder, not the raw id, selects
      // the branch. Java's % takes the sign of the dividend, so the positive ids used here give
      // non-negative remainders.
      int caseId = windowId % (0xDFB3EDA4 ^ FastRandomSource.getSeed());
      switch (caseId) {
        case 1:
          ((InputStream) args[0]).close();
          break;
        // Loads through another dispatch. A non-null stream is returned, and a null one raises
        // FileNotFoundException whose message is a computed prefix followed by the URI.
        case 2: {
          Uri uriX = (Uri) args[0];
          ContentResolver contentResolverX = (ContentResolver) args[1];
          InputStream inputStreamX = (InputStream) dispatch(183893, uriX, contentResolverX);
          if (inputStreamX != null) {
            return inputStreamX;
          }
          String prefix;
          {
            short seed = (short)(RandomMixer.nextRandomInt() ^ 0x5709);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
              int ch = stream.nextChar();
              Codec codec = Codec.select(ch);
              codes[count] = codec.encode(codec.decode(ch) - (seed + seed + count));
              count++;
            }
            prefix = new String(codes, 0, count);
          }
          String messageX = prefix + uriX;
          throw new FileNotFoundException(messageX);
        }
        case 6: {
          ContentResolver cr = (ContentResolver) args[0];
          Uri cu = (Uri) args[1];
          // Passing true to openContactPhotoInputStream asks for the high-resolution display photo
          // when one exists, before the thumbnail.
          return ContactsContract.Contacts.openContactPhotoInputStream(cr, cu, true);
        }
        case 4: {
          Uri uriX = (Uri) args[0];
          ContentResolver c = (ContentResolver) args[1];
          return (InputStream) dispatch(209430, uriX, c);
        }
        case 5: {
          Uri uriX = (Uri) args[0];
          ContentResolver c = (ContentResolver) args[1];
          // The match code decides how the URI is turned into a stream.
          int codeX = URI_MATCHER.match(uriX);
          switch (codeX) {
            case CONTACT_FULL:
            case RAW_CONTACT_PHOTO: {
              // lookupContact turns a lookup URI into a contact URI. A null result means no
              // contact was found, which is reported as FileNotFoundException and not returned as
              // null.
              Uri u2X = ContactsContract.Contacts.lookupContact(c, uriX);
              if (u2X == null) {
                String messageX = SignatureVerifier.decodeStringAlt("", (short)(EntropyState.getCachedValue() ^ 0xffffae89), (short)(EntropyState.getCachedValue() ^ 0xffffdafa));
                throw new FileNotFoundException(messageX);
              }
              return (InputStream) dispatch(199218, c, u2X);
            }
            case DISPLAY_PHOTO:
              return (InputStream) dispatch(112382, c, uriX);
            default:
              return c.openInputStream(uriX);
          }
        }
        case 3:
          // Closing is delegated to another dispatch id with the same stream.
          InputStream is = (InputStream) args[0];
          dispatch(66405, is);
          break;
        case 339:
          return InputStream.class;
        default:
          // The remainder, not the original id, is what reaches the superclass dispatch.
          return super.dispatch(caseId, args);
      }
      // Branches that end in break return null.
      return null;
    } catch (Throwable t) {
      // Rethrows the exact Throwable, including checked ones, without wrapping it.
      throw rethrow(t);
    }
  }

  @Override
  public Object openInputStream(Uri uri, ContentResolver c) {   return dispatchStream(17882, uri, c);  }

  @Override
  public void closeStream(Object data) {  dispatchStream(234971, data); }

  @Override
  public Class<InputStream> getDataClass() { return (Class) dispatchStream(191889); }

  /**
   * The unchecked cast to the erased T lets a checked Throwable escape unwrapped. The
   * RuntimeException return type lets call sites write throw so the compiler sees the path end.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
