/*
 * Decodes data by trying an ordered list of resource decoders and returns the first non-null
 * resource. If every decoder fails, it raises one GlideException that carries all the failures
 * collected along the way. The pooled branch borrows a throwable list from the shared pool, runs
 * the decoder loop with it and returns it to the pool in a finally block, even when decoding
 * throws. Every public method routes through dispatch, which picks a branch from the integer it is
 * given. toString reports the decoder list.
 */
package unnamed;

import com.bumptech.glide.load.engine.GlideException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.integrity.ApkSignatures;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.Prng;
import unnamed.StringDecoder;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

public class DecodePath<Data, ResourceType, Transcode> {
  public final Class<Data> dataClass;
  /**
   * Shared pool of throwable lists, so a failure list is not allocated on every decode.
   */
  public final androidx.core.util.Pools.Pool<List<Throwable>> listPool;
  public final List<? extends ResourceDecoder<Data, ResourceType, Transcode>> decoders;
  /**
   * Text for the exception raised when no decoder succeeds, built once from the simple names of
   * the data, resource and transcode classes.
   */
  public final String failureMessage;

  public DecodePath(
      Class<Data> dataClass,
      Class<ResourceType> resourceTypeClass,
      Class<Transcode> transcodeClass,
      List<ResourceDecoder<Data, ResourceType, Transcode>> decoders,
      androidx.core.util.Pools.Pool<List<Throwable>> listPool) {
    this.dataClass = dataClass;
    this.listPool = listPool;
    // An empty decoder list is rejected at construction, so the decode loop has at least one
    // decoder to try.
    this.decoders = Preconditions.requireNonEmptyCollection(decoders);
    failureMessage =
        StringDecoder.decodeString("",(short)(Entropy.lazyHash()^0x66c5),(short)(Entropy.lazyHash()^0x6277))
            + dataClass.getSimpleName()
            + ApkSignatures.decodeString("",(short)(Prng.getSeed()^0xfffff6c4),(short)(Prng.getSeed()^0xffffb03a))
            + resourceTypeClass.getSimpleName()
            + ApkSignatures.decodeString("",(short)(Prng.getSeed()^0xfffff6c4),(short)(Prng.getSeed()^0xffffb03a))
            + transcodeClass.getSimpleName()
            + ApkSignatures.decodeStringAlt("",(short)(Prng.getSeed()^0xffffcf48),(short)(Prng.getSeed()^0xffff85e7));
  }

  private Object dispatch(int i, Object... args) {
    try {
      Object o = null;
      switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
        case 1: {
          DataRewinder<Data> rewinder=(DataRewinder<Data>) args[0];
          Options options=(Options) args[1];
          int width=(Integer) args[2];
          int height=(Integer) args[3];
          ResourceDecoder.Callback<ResourceType> callback=(ResourceDecoder.Callback<ResourceType>) args[4];
          // A null from the pool fails here, rather than later when a decoder failure is added to
          // the list.
          List<Throwable> throwables = Preconditions.requireNonNull(listPool.acquire());
          try {
            o=decodeWithExceptions(rewinder, options, width, height, callback, throwables);
          } finally {
            // The list goes back to the pool in finally, so it is returned both on success and
            // when the loop throws.
            listPool.release(throwables);
          }
          break;
        }
        case 2: {
          DataRewinder<Data> rewinder=(DataRewinder<Data>) args[0];
          Options options=(Options) args[1];
          int width=(Integer) args[2];
          int height=(Integer) args[3];
          ResourceDecoder.Callback<ResourceType> callback=(ResourceDecoder.Callback<ResourceType>) args[4];
          List<Throwable> exceptions=(List<Throwable>) args[5];
          // Decoders run in list order. Each failure is appended to exceptions and the loop moves
          // on, stopping at the first non-null result. Example: with three decoders, where the
          // first throws IOException and the second returns a resource, the third is never called
          // and exceptions holds one entry.
          final int size = decoders.size();
          Resource<Transcode> result = null;
          for (int index = 0; index < size; index++) {
            ResourceDecoder<Data, ResourceType, Transcode> decoder = decoders.get(index);
            try {
              // Decoders may throw GlideException without declaring it.
              if (false) {
                throw (GlideException) null;
              }
              result = decoder.decode(rewinder, width, height, options, callback);
            } catch (GlideException | IOException | RuntimeException | OutOfMemoryError e) {
              exceptions.add(e);
            }
            if (result != null) {
              break;
            }
          }
          if (result == null) {
            // A copy is passed because the caller's list goes back to the pool and may be reused
            // after this returns.
            throw new GlideException(failureMessage, new ArrayList<>(exceptions));
          }
          o=result;
          break;
        }
        case 2217: {
          // Builds the toString text: a prefix from the cursor loop, the decoder array, then a
          // closing brace.
          StringBuilder sb = new StringBuilder();
          short key = (short) (Prng.getSeed() ^ 0xffffc218);
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int length = 0;
          while (cursor.hasNext()) {
            int next = cursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(next);
            codes[length] = strategy.charOf((key ^ length) + strategy.codeOf(next));
            length++;
          }
          sb.append(new String(codes, 0, length)).append(Arrays.toString(decoders.toArray()));
          sb.append('}');
          o=sb.toString();
          break;
        }
      }
return o;
    } catch (Throwable thrown) {
      // Checked exceptions from any branch, such as GlideException, leave dispatch unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  public Resource<Transcode> decode(DataRewinder<Data> rewinder, Options options, int width, int height, ResourceDecoder.Callback<ResourceType> callback) {
    // Entry point that manages the pooled list itself; callers with their own list use
    // decodeWithExceptions.
    return (Resource<Transcode>)dispatch(72882,rewinder,options,width,height,callback);
  }

  public final Resource<Transcode> decodeWithExceptions(DataRewinder<Data> rewinder, Options options, int width, int height, ResourceDecoder.Callback<ResourceType> callback, List<Throwable> exceptions) {
    return (Resource<Transcode>)dispatch(164572,rewinder,options,width,height,callback,exceptions);
  }

  public Object dispatch2(int i, Object... args) {
    return dispatch(i,args);
  }

  @Override
  public String toString() {
    return (String)dispatch(11621);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
