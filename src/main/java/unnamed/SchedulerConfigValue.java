/*
 * An immutable value holding a minimum latency, a maximum latency and a set of SchedulerConfig
 * flags, exposed through SchedulerConfig.b's accessors, equals, hashCode and toString. Every
 * public method routes through one dispatcher whose case is the opcode's remainder modulo a
 * divisor derived from FastRandomSource.getSeed(), so each accessor's fixed opcode must reduce to
 * the matching case. The nested Builder collects the three values through chained setters, and its
 * build step reports every unset field at once before constructing the value.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import loader.KeyedStringDecoder;
import loader.MessageDecoder;
import loader.PairedStringDecoder;
import loader.PseudoRandomGenerator;
import app.loader.RandomMixer;
import app.loader.RandomSource2;
import loader.SeedClock;
import app.loader.SeedGenerator;
import loader.SeedSource;
import loader.TextDecoder;

import java.util.Objects;
import java.util.Set;

public final class SchedulerConfigValue extends SchedulerConfig.b {

  public final long minLatencyMs;
  public final long maxLatencyMs;
  public final Set<SchedulerConfig.Flag> flags;

  public SchedulerConfigValue(long minLatencyMs, long maxLatencyMs, Set<SchedulerConfig.Flag> flags) {
    this.minLatencyMs = minLatencyMs;
    this.maxLatencyMs = maxLatencyMs;
    // The set is stored by reference, so later changes to the caller's set show through in c(),
    // equals and hashCode.
    this.flags = flags;
  }

  @Override
  public long b() {
    // The dispatcher's result is unboxed, so the chosen case must yield a Long; the same holds for
    // d(), and for the boolean and int casts in equals and hashCode.
    return (long) dispatch(196659);
  }

  @Override
  public long d() {
    return (long) dispatch(112379);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Set<SchedulerConfig.Flag> c() {
    return (Set<SchedulerConfig.Flag>) dispatch(181336);
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  @Override
  public boolean equals(Object o) {
    return (boolean) dispatch(212974, o);
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  @Override
  public int hashCode() {
    return (int) dispatch(175088);
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  @Override
  public String toString() {
    return (String) dispatch(247595);
  }

  private Object dispatch(int opcode, Object... args) {
    Object result;
    switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1:
        result = minLatencyMs;
        break;
      case 2:
        result = flags;
        break;
      case 3:
        result = maxLatencyMs;
        break;
      case 992:
        {
          Object other = args[0];
          boolean equal = true;
          if (other != this) {
            if (other instanceof SchedulerConfig.b) {
              SchedulerConfig.b that = (SchedulerConfig.b) other;
              // Any SchedulerConfig.b is compared through its accessors, so a different
              // implementation holding the same two latencies and an equal flag set counts as
              // equal. Flags use Set.equals, which ignores order.
              if (minLatencyMs != that.b() || maxLatencyMs != that.d() || !flags.equals(that.c())) {
                equal = false;
              }
            } else {
              equal = false;
            }
          }
          result = equal;
          break;
        }
      case 1416:
        {
          long min = minLatencyMs;
          long max = maxLatencyMs;
          // Each long is folded to an int by XORing its high and low halves. The folded min is
          // XORed with 0xf4243 (1000003), multiplied by 1000003, XORed with the folded max,
          // multiplied again and XORed with the flags' hash. Equal values therefore give equal
          // hashes. For example, min 0 and max 0 give (1000003 × 1000003 in int arithmetic) ×
          // 1000003 XOR the flags' hash.
          result = flags.hashCode() ^ (((int) (min ^ min >>> 32) ^ 0xf4243) * 1000003 ^ (int) (max ^ max >>> 32)) * 1000003;
          break;
        }
      case 2411:
        {
          // The text is a decoded label, min, a second label, max, a third label, flags and a
          // decoded closing piece, in that order.
          StringBuilder builder = new StringBuilder()
                  .append(PairedStringDecoder.decode("", (short) (SeedClock.current() ^ 0xffffc6c5),
                  (short) (SeedClock.current() ^ 0xffffb4ce))).append(minLatencyMs);
          // decode the label put before the max latency
          short maxSeed = (short) (SeedGenerator.currentSeed() ^ 0x2be9);
          int[] maxCodes = new int["".length()];
          CharStream maxStream = new CharStream("");
          int maxIndex = 0;
          while (maxStream.hasNext()) {
            int ch = maxStream.next();
            Codec codec = Codec.of(ch);
            // Each character of this label is shifted down by the seed plus its index.
            maxCodes[maxIndex] = codec.encode(codec.decode(ch) - (maxSeed + maxIndex));
            maxIndex++;
          }
          StringBuilder withMax = builder.append(new String(maxCodes, 0, maxIndex)).append(maxLatencyMs);
          // decode the label put before the flags
          short flagsSeed = (short) (FastRandomSource.getSeed() ^ 0xffffe535);
          int[] flagsCodes = new int["".length()];
          CharStream flagsStream = new CharStream("");
          int flagsIndex = 0;
          while (flagsStream.hasNext()) {
            int ch = flagsStream.next();
            Codec codec = Codec.of(ch);
            // Each character of this label is shifted up by twice the seed plus its index.
            flagsCodes[flagsIndex] = codec.encode(flagsSeed + flagsSeed + flagsIndex + codec.decode(ch));
            flagsIndex++;
          }
          result = withMax.append(new String(flagsCodes, 0, flagsIndex)).append(flags)
                  .append(KeyedStringDecoder.decode("", (short) (SeedSource.current() ^ 0xffffc454))).toString();
          break;
        }
      default:
        return null;
    }
    return result;
  }

  /** Dispatch an operation. */
  public Object invoke(int opcode, Object... args) {
    return dispatch(opcode, args);
  }

  /**
   * Fields are boxed so that null means not yet set, which the build case checks.
   */
  public static final class Builder extends SchedulerConfig.b.a {

    public Long minLatencyMs;
    public Long maxLatencyMs;
    public Set<SchedulerConfig.Flag> flags;

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public SchedulerConfig.b.a b(long minLatencyMs) {
      // The long is boxed into the argument array and unboxed again in the matching dispatcher
      // case.
      return (SchedulerConfig.b.a) dispatch(20434, minLatencyMs);
    }

    @Override
    public SchedulerConfig.b.a d(long maxLatencyMs) {
      return (SchedulerConfig.b.a) dispatch(99610, maxLatencyMs);
    }

    @Override
    public SchedulerConfig.b.a c(Set<SchedulerConfig.Flag> flags) {
      return (SchedulerConfig.b.a) dispatch(191553, flags);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public SchedulerConfig.b a() {
      return (SchedulerConfig.b) dispatch(17879);
    }

    @SuppressWarnings("unchecked")
    private Object dispatch(int opcode, Object... args) {
      Object result;
      switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
        // The names of unset fields are appended in the order min, max, flags. If the accumulated
        // text is non-empty, it is thrown in an IllegalStateException before the Longs are
        // unboxed, since unboxing a null would otherwise fail with a bare NullPointerException.
        // For example, a builder with only flags set reports both latency names together.
        case 1:
          {
            Long min = minLatencyMs;
            String missing = "";
            if (min == null) {
              StringBuilder builder = new StringBuilder().append("");
              // decode the name of the missing min latency
              short seed = (short) (RandomMixer.nextRandomInt() ^ 0x50f0);
              int[] codes = new int["".length()];
              CharStream stream = new CharStream("");
              int index = 0;
              while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                int decoded = codec.decode(ch);
                short[] keys = KeyTable.KEYS;
                // The key table is cycled by index modulo its length, and each key is XORed with
                // the seed plus the index before being subtracted.
                codes[index] = codec.encode(decoded - (keys[index % keys.length] ^ seed + index));
                index++;
              }
              missing = builder.append(new String(codes, 0, index)).toString();
            }
            if (maxLatencyMs == null) {
              StringBuilder builder = new StringBuilder().append(missing);
              // decode the name of the missing max latency
              short seed = (short) (PseudoRandomGenerator.getNextRandom() ^ 0xffff8488);
              short offset = (short) (PseudoRandomGenerator.getNextRandom() ^ 0xfffffae6);
              int[] codes = new int["".length()];
              CharStream stream = new CharStream("");
              int index = 0;
              while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codes[index] = codec.encode(seed + index + codec.decode(ch) - offset);
                index++;
              }
              missing = builder.append(new String(codes, 0, index)).toString();
            }
            if (flags == null) {
              missing = missing + TextDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffbf16));
            }
            if (!missing.isEmpty()) {
              throw new IllegalStateException(MessageDecoder.decode("",
                      (short) (PseudoRandomGenerator.getNextRandom() ^ 0xffffdc99)) + missing);
            }
            result = new SchedulerConfigValue(minLatencyMs.longValue(), maxLatencyMs.longValue(), flags);
            break;
          }
        case 2:
          {
            // Setters may be called repeatedly; the last value wins, and each returns this so
            // calls can be chained.
            long minLatencyMs = (Long) args[0];
            result = this;
            this.minLatencyMs = minLatencyMs;
            break;
          }
        case 3:
          {
            Set<SchedulerConfig.Flag> flags = (Set<SchedulerConfig.Flag>) args[0];
            result = this;
            // A null set is rejected here with NullPointerException, so once flags is set it is
            // never null.
            Objects.requireNonNull(flags,
                    KeyedStringDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffbeac)));
            this.flags = flags;
            break;
          }
        case 4:
          {
            long maxLatencyMs = (Long) args[0];
            result = this;
            this.maxLatencyMs = maxLatencyMs;
            break;
          }
        default:
          return null;
      }
      return result;
    }

    /** Dispatch an operation. */
    public Object invoke(int opcode, Object... args) {
      return dispatch(opcode, args);
    }
  }
}
