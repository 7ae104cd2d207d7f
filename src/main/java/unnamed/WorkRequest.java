/*
 * Describes a unit of work by an id, a work specification and a set of tags. The nested Builder
 * starts with a fresh id, a spec naming the worker class and that class name as a tag. Its build
 * case asks the subclass for the request through buildInternal, then rejects expedited work that
 * has certain constraints or an initial delay. After that it gives the builder a new id and a
 * copied spec for any later build. Both classes route calls through selector switches.
 */
package unnamed;

import android.os.Build;

import androidx.work.ListenableWorker;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.ReflectionUtils;
import app.loader.SeedGenerator;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public abstract class WorkRequest {
  public UUID id;
  public ValueWrapper2 workSpec;
  public Set<String> tags;

  public WorkRequest(UUID id, ValueWrapper2 workSpec, Set<String> tags) {
    this.id = id;
    this.workSpec = workSpec;
    this.tags = tags;
  }

  private Object handle(int clazz, Object... args) {
    switch (clazz % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1: return id.toString();
      case 2: return tags;
      case 3: return workSpec;
      default: return null;
    }
  }

  public Set<String> getTags() {
    return (Set<String>) handle(91946);
  }

  public Object dispatch(int clazz, Object... args) {
    return handle(clazz, args);
  }

  public static abstract class Builder<B extends Builder<?, ?>, W extends WorkRequest> {
    public ValueWrapper2 workSpec;
    public Set<String> tags = new HashSet<>();
    /**
     * A random id is drawn when the builder is created, and the first spec is keyed by it.
     */
    public UUID id = UUID.randomUUID();
    public Class<? extends ListenableWorker> workerClass;
    public boolean backoffSet = false;

    public Builder(Class<? extends ListenableWorker> workerClass) {
      this.workerClass = workerClass;
      // The spec records the builder's id as a string and the worker class name.
      workSpec = new ValueWrapper2(id.toString(), workerClass.getName());
      addTag(workerClass.getName());
    }

    public final B addTag(String tag) {
      return (B) handle(153241, tag);
    }

    public final W build() {
      return (W) handle(163458);
    }

    public abstract W buildInternal();

    public abstract B self();

    private Object handle(int clazz, Object... args) {
      switch (clazz % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
        case 1: {
          String tag = (String) args[0];
          tags.add(tag);
          return self();
        }
        case 2: {
          W workRequest = buildInternal();
          Constraints constraints = workSpec.constraints;
          // The first and last checks run only from API 24 and API 23 onward, and ||
          // short-circuits, so later constraint queries run only when earlier ones are false.
          boolean hasContentUriTriggers = (Build.VERSION.SDK_INT >= 24
              && ((Boolean) constraints.dispatch(91949)).booleanValue())
              || ((Boolean) constraints.dispatch(43424)).booleanValue()
              || ((Boolean) constraints.dispatch(40871)).booleanValue()
              || (Build.VERSION.SDK_INT >= 23
              && ((Boolean) constraints.dispatch(181342)).booleanValue());
          // Expedited work is rejected when any of the four constraint checks holds.
          if (workSpec.expedited && (hasContentUriTriggers)) {
            throw new IllegalArgumentException(ReflectionUtils.decode("", (short) (PcgRandom.getSeed() ^ 0xffffb0b4)));
          }
          // A delay of 0 or less passes for expedited work, while any positive delay throws.
          if (workSpec.expedited && workSpec.initialDelay > 0) {
            // decode the obfuscated message
            short key = (short) (SeedGenerator.getSeed() ^ 0x2fda);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
              int ch = stream.next();
              Codec codec = Codec.of(ch);
              // Adds 3*key + index to each code.
              codes[n] = codec.fromCode(key + key + key + n + codec.toCode(ch));
              n++;
            }
            throw new IllegalArgumentException(new String(codes, 0, n));
          }
          // Runs only after validation and after buildInternal, so a throw leaves id and spec
          // unchanged. On success the builder's later changes go to the fresh copy carrying the
          // new id.
          id = UUID.randomUUID();
          workSpec = new ValueWrapper2(workSpec);
          workSpec.id = id.toString();
          return workRequest;
        }
        default: return null;
      }
    }

    public Object dispatch(int clazz, Object... args) {
      return handle(clazz, args);
    }
  }
}
