/*
 * Adapts a UrlModel loader so that it accepts Uri models. A Uri qualifies when its scheme is in a
 * set built once at class load from two decoded strings. Loading converts the Uri to its string
 * form and delegates to the wrapped loader. The nested factory builds a wrapper from a Source's
 * UrlModel loader, and each public method enters one private dispatch.
 */
package unnamed;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.SeedStore;
import app.integrity.AppUtils;
import app.integrity.TwisterRandom;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.Options;

/** Wraps a {@link ModelLoader} for {@link UrlModel}s so that {@link Uri}s with supported schemes load. */
public class UriLoaderWrapper implements ModelLoader {
  public static final Set<String> SCHEMES;
  public final ModelLoader<UrlModel, InputStream> urlLoader;

  static {
    // The first scheme is unmasked with a runtime-derived key, and the loop below builds the
    // second.
    String first = AppUtils.unmask("", (short) (TwisterRandom.value() ^ 0xa85));
    short key = (short) (SeedStore.value() ^ 0x7607);
    short step = (short) (SeedStore.value() ^ 0x7a31);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int n = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      CodeStrategy strategy = CodeStrategy.of(codePoint);
      int value = strategy.toValue(codePoint);
      short[] keys = KeyTable.KEYS;
      // Because + binds tighter than ^, each value gains keys[n % keys.length] ^ (key + key + n *
      // step); the table index wraps, so the key table may be shorter than the string.
      codes[n] = strategy.toCodePoint((keys[n % keys.length] ^ key + key + n * step) + value);
      n++;
    }
    List<String> schemes = Arrays.asList(first, new String(codes, 0, n));
    // The HashSet collapses the two schemes into one if they decode equal, and the set can't be
    // changed after class initialization.
    SCHEMES = Collections.unmodifiableSet(new HashSet<>(schemes));
  }

  public UriLoaderWrapper(ModelLoader<UrlModel, InputStream> urlLoader) {
    this.urlLoader = urlLoader;
  }

  // Picks the operation from the code, reduced by a divisor obtained at runtime.
  private Object dispatch(int code, Object... args) {
    Object result;
    switch (code % (0x5eca1f1a ^ Entropy.value())) {
      case 1:
        {
          Uri uri = (Uri) args[0];
          int width = (Integer) args[1];
          int height = (Integer) args[2];
          Options options = (Options) args[3];
          // Only the model is converted, through Uri.toString; width, height and options pass
          // through unchanged.
          result = urlLoader.buildLoadData(new UrlModel(uri.toString()), width, height, options);
          break;
        }
      case 2:
        {
          Uri uri = (Uri) args[0];
          // Uri.getScheme returns null for a relative Uri, and HashSet.contains(null) is then
          // false, so such a Uri is rejected.
          result = SCHEMES.contains(uri.getScheme());
          break;
        }
      case 318:
        {
          Object model = args[0];
          int width = (Integer) args[1];
          int height = (Integer) args[2];
          Options options = (Options) args[3];
          // The Object model is cast to Uri without a check, so a model of any other type throws
          // ClassCastException.
          result = buildUriLoadData((Uri) model, width, height, options);
          break;
        }
      case 577:
        result = isSupportedUri((Uri) args[0]);
        break;
      default:
        return null;
    }
    return result;
  }

  @Override
  public LoadData buildLoadData(Object model, int width, int height, Options options) {
    return (LoadData) dispatch(139027, model, width, height, options);
  }

  @Override
  public boolean handles(Object model) {
    return (Boolean) dispatch(75809, model);
  }

  public LoadData<InputStream> buildUriLoadData(Uri uri, int width, int height, Options options) {
    return (LoadData) dispatch(112849, uri, width, height, options);
  }

  public boolean isSupportedUri(Uri uri) {
    return (Boolean) dispatch(2353, uri);
  }

  @Override
  public Object call(int code, Object... args) {
    return dispatch(code, args);
  }

  /** Factory class for creating {@link UriLoaderWrapper}. */
  public static class UriLoaderFactory implements Converter2<Uri, InputStream> {
    // Picks the operation from the code, reduced by a divisor obtained at runtime.
    private Object dispatch(int code, Object... args) {
      switch (code % (0x5eca1f1a ^ Entropy.value())) {
        case 527:
          {
            Source source = (Source) args[0];
            // Asks the Source for a UrlModel-to-InputStream loader and wraps it, creating a new
            // wrapper on every conversion.
            return new UriLoaderWrapper(source.buildModelLoader(UrlModel.class, InputStream.class));
          }
        default:
          return null;
      }
    }

    @Override
    public ModelLoader<Uri, InputStream> convert(Source source) {
      return (ModelLoader) dispatch(118077, source);
    }

    @Override
    public Object call(int code, Object... args) {
      return dispatch(code, args);
    }
  }
}
