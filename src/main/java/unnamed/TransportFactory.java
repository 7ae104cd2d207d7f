/*
 * Builds cache entries and transport events and holds the process-wide ComponentHolder singleton.
 * The static cases read the singleton, throwing IllegalStateException if it has not been created;
 * compute a source's recipient set; and create the singleton lazily under double-checked locking.
 * The instance cases build a BaseCacheEntry from the two time sources and an EventEncoding, return
 * the encoder, wrap a source in a TransportFactoryImpl, and hand an event with its cache entry and
 * a schedule listener to the uploader. The singleton must be created before anything reads it.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.Priority;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;
import app.loader.ReflectUtil;

import java.util.Collections;
import java.util.Set;

public class TransportFactory implements Dispatchable12 {

  /**
   * volatile is required by the double-checked locking below: a thread that sees a non-null value
   * also sees the fully built holder.
   */
  public static volatile ComponentHolder instance;
  public final Dispatchable18 timeSource;
  public final Dispatchable18 durationSource;
  public final Dispatcher13 uploader;
  public final Uploader encoder;

  public TransportFactory(
      Dispatchable18 timeSource,
      Dispatchable18 durationSource,
      Dispatcher13 uploader,
      Uploader encoder,
      ScheduledWorkDispatcher workScheduler) {
    this.timeSource = timeSource;
    this.durationSource = durationSource;
    this.uploader = uploader;
    this.encoder = encoder;

    // The scheduler is dispatched to once during construction and is not stored.
    workScheduler.dispatch(232415);
  }

  public static Object dispatchStatic(int _op, Object... _args) {
    Object result = null;
    switch (_op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 6:
        {
          // Reads the volatile field only once, so the null check and the use see the same holder.
          ComponentHolder holder = instance;
          if (holder != null) {
            result = (TransportFactory) holder.dispatch(12771);
            break;
          }
          // Not initialized yet: fail with an encoded message
          short seed = (short) (RandomMixer.nextRandomInt() ^ 0x6024);
          short offset = (short) (RandomMixer.nextRandomInt() ^ 0x5419);
          int[] chars = new int["".length()];
          CharStream stream = new CharStream("");
          int index = 0;
          while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.forChar(ch);
            chars[index] = codec.encode(codec.decode(ch) - (seed + index) - offset);
            index++;
          }
          String message = new String(chars, 0, index);
          throw new IllegalStateException(message);
        }
      case 7:
        {
          BaseSource source = (BaseSource) _args[0];
          // A KeySetSource's entries are returned as a read-only view. Any other source yields a
          // singleton set holding one LabelValue created from a string built at runtime.
          result = source instanceof KeySetSource
              ? Collections.unmodifiableSet(((KeySetSource) source).entries())
              : Collections.singleton((LabelValue) LabelValue.create(194107,
                  ReflectUtil.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffd193),
                      (short) (EntropyState.getCachedValue() ^ 0xffffb2ac))));
          break;
        }
      case 8:
        {
          Context context = (Context) _args[0];
          // The outer check skips the lock once the singleton exists. The inner check under the
          // lock makes sure that only one thread builds it.
          if (instance == null) {
            synchronized (TransportFactory.class) {
              if (instance == null) {
                instance =
                    (ComponentHolder)
                        ((ComponentHolder.Builder)
                                ((ComponentHolder.Builder) TransportRuntimeComponent.createBuilder(33209))
                                    .dispatch(240690, context))
                            .dispatch(2927);
              }
            }
          }
          break;
        }
      default:
        return null;
    }
    return result;
  }

  private Object handle(int _op, Object... _args) {
    Object result = null;
    switch (_op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1:
        {
          EventEncoding encoding = (EventEncoding) _args[0];
          // The builder receives a value from timeSource, then one from durationSource, then a
          // String from the encoding. Each dispatch returns the builder, so the casts chain the
          // calls.
          BaseCacheEntry.BaseBuilder cacheBuilder =
              (BaseCacheEntry.BaseBuilder)
                  ((BaseCacheEntry.BaseBuilder)
                          ((BaseCacheEntry.BaseBuilder)
                                  ((BaseCacheEntry.BaseBuilder)
                                          BaseCacheEntry.dispatchStatic(127715))
                                      .dispatch(
                                          186451,
                                          ((Long) timeSource.dispatch(128004)).longValue()))
                              .dispatch(227317, ((Long) durationSource.dispatch(222502)).longValue()))
                      .dispatch(25550, (String) encoding.dispatch(211988));
          LabelValue key = (LabelValue) encoding.dispatch(181335);
          byte[] bytes = (byte[]) encoding.dispatch(232417);
          // The payload travels as a KeyedBytes pairing the encoding's LabelValue key with its
          // bytes. An Integer from the event is added before the final dispatch produces the
          // entry.
          result =
              (BaseCacheEntry)
                  ((BaseCacheEntry.BaseBuilder)
                          ((BaseCacheEntry.BaseBuilder)
                                  cacheBuilder.dispatch(84290, new KeyedBytes(key, bytes)))
                              .dispatch(201773, (Integer) encoding.getEvent().dispatch(33203)))
                      .dispatch(71516);
          break;
        }
      case 2:
        result = encoder;
        break;
      case 3:
        {
          BaseSource source = (BaseSource) _args[0];
          // Recipients are computed from the source before the event is built, and both are handed
          // to the TransportFactoryImpl along with this factory.
          Set<LabelValue> recipients = recipientsOf(source);
          TransportEvent transportEvent =
              (TransportEvent)
                  ((TransportEvent.Builder)
                          ((TransportEvent.Builder)
                                  ((TransportEvent.Builder) TransportEvent.newBuilder(112382))
                                      .dispatch(15326, (String) source.dispatch(74670)))
                              .dispatch(135365, new Object[] {(byte[]) source.dispatch(105463)}))
                      .dispatch(166011);
          result = new TransportFactoryImpl(recipients, transportEvent, this);
          break;
        }
      case 448:
        {
          EventEncoding encoding = (EventEncoding) _args[0];
          Dispatcher3 transportScheduleListener = (Dispatcher3) _args[1];
          // The transport event gets the priority read from the encoding's event. The cache entry
          // comes from this object's own dispatch with the same encoding, and the uploader
          // receives both along with the listener.
          uploader.dispatch(222648,
              (TransportEvent) ((TransportEvent) encoding.dispatch(15329))
                  .dispatch(53638, (Priority) encoding.getEvent().dispatch(153243)),
              (BaseCacheEntry) dispatch(38311, encoding), transportScheduleListener);
          break;
        }
      default:
        return null;
    }
    return result;
  }

  public static Set<LabelValue> recipientsOf(BaseSource source) {
    // The Set cast assumes the selected case returns the recipient set.
    return (Set) dispatchStatic(68965, source);
  }

  @Override
  public Object dispatch(int _op, Object... _args) {
    return handle(_op, _args);
  }
}
