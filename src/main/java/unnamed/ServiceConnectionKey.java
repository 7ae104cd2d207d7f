/*
 * Identifies a service binding by action, package, optional component, an int type and a
 * content-provider flag, and builds the Intent used to reach that service. Equality, hashing and
 * the string form all go through the op-coded switch. Comparison and hashing cover all five
 * fields, so two keys built from equal values compare equal. When the flag is set, the Intent is
 * first requested from a content provider at CONTENT_URI; otherwise, or when that request yields
 * nothing, an action Intent limited to the package is used.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import app.loader.BinaryUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.LibraryLoader;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectionUtils;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import loader.StringDecoder;
import app.loader.ZipUtil;

public final class ServiceConnectionKey {
  /**
   * Built once at class load from a decoded scheme and authority; the provider call in the Intent
   * case targets this URI.
   */
  public static final Uri CONTENT_URI =
      new Uri.Builder()
          .scheme(ZipUtil.decodeString("", (short) (SlotStore.initSeed() ^ 0xffffb222)))
          .authority(
              LibraryLoader.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xffffda98),
                  (short) (FastRandomSource.getSeed() ^ 0xffff8e29)))
          .build();
  public final String action;
  public final String packageName;
  public final ComponentName component;
  public final int type;
  public final boolean useContentProvider;

  /**
   * Creates a new service connection key from an action and a package.
   *
   * @param action used to bind to a service
   * @param packageName used to bind to a service.
   * @param useContentProvider whether or not to ask the content provider for the service intent.
   */
  public ServiceConnectionKey(String action, String packageName, int type, boolean useContentProvider) {
    // Rejects a null or empty action or package through the precondition helper; this constructor
    // leaves component null.
    Preconditions2.checkNotEmpty(action);
    this.action = action;
    Preconditions2.checkNotEmpty(packageName);
    this.packageName = packageName;
    this.component = null;
    this.type = type;
    this.useContentProvider = useContentProvider;
  }

  /**
   * The op is reduced by a seed-derived modulus. Small remainders return single fields or build
   * the Intent, larger ones serve comparison, hashing and the string form, and any other remainder
   * returns null.
   */
  private Object handle(int i, Object... args) {
    Object result;
    switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1:
        result = this.type;
        break;
      case 2:
        result = this.component;
        break;
      case 3:
        {
          Context context = (Context) args[0];
          String tag = SignatureVerifier.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffffd25c), (short) (EntropyState.getCachedValue() ^ 0xffffb501));
          // A null action skips the provider path and returns an Intent that names only the
          // component.
          if (this.action != null) {
            Intent intent = null;
            if (this.useContentProvider) {
              // The action is put into the request bundle under a decoded key.
              Bundle bundle = new Bundle();
              short s = (short) (RandomSource.nextInt() ^ 0xffffc7f4);
              int[] codes = new int["".length()];
              CharStream stream = new CharStream("");
              int i2 = 0;
              while (stream.hasNext()) {
                int nextChar = stream.nextChar();
                Codec codec = Codec.select(nextChar);
                codes[i2] = codec.encode((s ^ i2) + codec.decode(nextChar));
                i2++;
              }
              bundle.putString(new String(codes, 0, i2), this.action);
              Bundle response = null;
              IllegalArgumentException failure = null;
              ContentResolver contentResolver = null;
              Uri uri = null;
              // An IllegalArgumentException while obtaining the resolver is recorded rather than
              // thrown, so the provider call is skipped and a warning is logged.
              try {
                contentResolver = context.getContentResolver();
                uri = CONTENT_URI;
              } catch (IllegalArgumentException e) {
                failure = e;
              }
              if (failure == null) {
                short cachedValue = (short) (EntropyState.getCachedValue() ^ 0xfffffea5);
                int[] codes2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int i3 = 0;
                while (stream2.hasNext()) {
                  int nextChar2 = stream2.nextChar();
                  Codec codec2 = Codec.select(nextChar2);
                  codes2[i3] = codec2.encode(cachedValue + cachedValue + cachedValue + i3 + codec2.decode(nextChar2));
                  i3++;
                }
                String method = new String(codes2, 0, i3);
                try {
                  // ContentResolver.call invokes the named provider method with the bundle; an
                  // IllegalArgumentException here also becomes a warning and a null response.
                  response = contentResolver.call(uri, method, null, bundle);
                } catch (IllegalArgumentException e) {
                  failure = e;
                }
              }
              if (failure != null) {
                Log.w(tag, ReflectionUtils.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xffffa5a7)).concat(failure.toString()));
                response = null;
              }
              if (response != null) {
                // Reads the Intent parcelable from the reply; when the key is absent,
                // getParcelable yields null.
                intent = (Intent) response.getParcelable(StringDecoder.decodeKeyA("", (short) (RandomSource2.nextInt2() ^ 0xffffe7e3)));
              }
              // A null Intent at this point only logs the action; execution continues to the plain
              // fallback below.
              if (intent == null) {
                String valueOf = String.valueOf(this.action);
                Log.w(tag, BinaryUtils.decodeText("", (short) (SlotStore.initSeed() ^ 0xffffc91a), (short) (SlotStore.initSeed() ^ 0xffffc841)).concat(valueOf));
              }
            }
            if (intent != null) {
              result = intent;
              break;
            }
            // Fallback used when the flag is off or the provider returned nothing: an Intent for
            // the action, limited to the package.
            result = new Intent(this.action).setPackage(this.packageName);
            break;
          }
          result = new Intent().setComponent(this.component);
          break;
        }
      case 4:
        result = this.packageName;
        break;
      case 992:
        {
          Object other = args[0];
          boolean same = true;
          // The same reference is equal. Otherwise the other object must be a ServiceConnectionKey
          // whose three object fields match through EqualityUtil and whose type and flag are
          // identical.
          if (this != other) {
            if (!(other instanceof ServiceConnectionKey)) {
              same = false;
            } else {
              ServiceConnectionKey serviceConnectionKey = (ServiceConnectionKey) other;
              if (!(Boolean) EqualityUtil.dispatch(68959, this.action, serviceConnectionKey.action)
                  || !(Boolean) EqualityUtil.dispatch(68959, this.packageName, serviceConnectionKey.packageName)
                  || !(Boolean) EqualityUtil.dispatch(68959, this.component, serviceConnectionKey.component)
                  || this.type != serviceConnectionKey.type || this.useContentProvider != serviceConnectionKey.useContentProvider) {
                same = false;
              }
            }
          }
          result = same;
          break;
        }
      case 1416:
        // The five fields compared for equality are nested in an Object[] so that EqualityUtil
        // receives the whole field array as its single argument.
        result = ((Integer) EqualityUtil.dispatch(71514, new Object[]{new Object[]{this.action, this.packageName, this.component, this.type, this.useContentProvider}}))
            .intValue();
        break;
      // The string form is the action; when action is null, the component must be non-null and its
      // flattened name is used instead.
      case 2411:
        result = this.action;
        if (result == null) {
          Preconditions2.checkNotNull(this.component);
          result = this.component.flattenToString();
        }
        break;
      default:
        return null;
    }
    return result;
  }

  /**
   * equals, hashCode and toString all route through handle and cast the result of the selected
   * case.
   */
  @Override
  public final boolean equals(Object obj) {
    return (Boolean) handle(80166, obj);
  }

  @Override
  public final int hashCode() {
    return (Integer) handle(175088);
  }

  @Override
  public final String toString() {
    return (String) handle(204177);
  }

  /**
   * Public entry point to the same op-coded switch for other classes.
   */
  public Object dispatch(int i, Object... args) {
    return handle(i, args);
  }
}
