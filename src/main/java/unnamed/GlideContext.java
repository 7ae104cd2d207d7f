/*
 * Application-scoped context that holds the shared pieces of an image loading setup: array pool,
 * registry, target factory, listeners, transition options, engine, options and log level.
 * Accessors go through one switch on a reduced ordinal; most branches return a stored field, one
 * builds an image view target, one lazily builds and caches an AppComponent under the object's
 * lock, and one resolves transition options for a class.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.Registry;

import app.loader.FastRandomSource;

import java.util.List;
import java.util.Map;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.target.ViewTarget;

public class GlideContext extends ContextWrapper {
  public static final TransitionOptions<?, ?> DEFAULT_TRANSITION_OPTIONS =
      new DefaultTransitionOptions<>();

  public final ArrayPool arrayPool;
  public final Registry registry;
  public final ImageTargetFactory imageViewTargetFactory;
  public final GlideHolder.Factory engineFactory;
  public final List<RequestListener<Object>> defaultRequestListeners;
  public final Map<Class<?>, TransitionOptions<?, ?>> transitionOptionsByClass;
  public final Engine engine;
  public final SupportedClasses options;
  public final int logLevel;

  public AppComponent appComponent;

  public GlideContext(
      Context context,
      ArrayPool arrayPool,
      Registry registry,
      ImageTargetFactory imageViewTargetFactory,
      GlideHolder.Factory engineFactory,
      Map<Class<?>, TransitionOptions<?, ?>> transitionOptionsByClass,
      List<RequestListener<Object>> defaultRequestListeners,
      Engine engine,
      SupportedClasses options,
      int logLevel) {
    // Wrapping the application context rather than the given one keeps this long-lived object from
    // holding on to a shorter-lived context.
    super(context.getApplicationContext());
    this.arrayPool = arrayPool;
    this.registry = registry;
    this.imageViewTargetFactory = imageViewTargetFactory;
    this.engineFactory = engineFactory;
    this.defaultRequestListeners = defaultRequestListeners;
    this.transitionOptionsByClass = transitionOptionsByClass;
    this.engine = engine;
    this.options = options;
    this.logLevel = logLevel;
  }

  public Object dispatch(int ordinal, Object... params) {
    return dispatchInternal(ordinal, params);
  }

  /** Builds a target that loads resources of the given class into the image view. */
  @SuppressWarnings("unchecked")
  public <X> ViewTarget<ImageView, X> buildImageViewTarget(
      ImageView imageView, Class<X> transcodeClass) {
    return (ViewTarget<ImageView, X>) dispatchInternal(201767, imageView, transcodeClass);
  }

  @SuppressWarnings("unchecked")
  public List<RequestListener<Object>> getDefaultRequestListeners() {
    return (List<RequestListener<Object>>) dispatchInternal(194107);
  }

  /**
   * Returns the transition options registered for the given class or one of its supertypes, or
   * the default ones when none match.
   */
  @SuppressWarnings("unchecked")
  public <T> TransitionOptions<?, T> getDefaultTransitionOptions(Class<T> transcodeClass) {
    return (TransitionOptions<?, T>) dispatchInternal(155799, transcodeClass);
  }

  /**
   * Every remainder outside 1 to 9 returns null, so callers can only cast results of known
   * branches.
   */
  private Object dispatchInternal(int code, Object... args) {
    switch (code % (0xdfb3eda4 ^ FastRandomSource.key())) {
      case 1:
        {
          ImageView imageView = (ImageView) args[0];
          Class<?> transcodeClass = (Class<?>) args[1];
          // Delegates to the target factory; the view and class pass through unchanged.
          return imageViewTargetFactory.createTarget(imageView, transcodeClass);
        }
      case 2:
        return arrayPool;
      case 3:
        return this.defaultRequestListeners;
      case 4:
        // Synchronizing on this makes concurrent first calls share a single AppComponent; later
        // calls just return the cached one.
        synchronized (this) {
          if (appComponent == null) {
            appComponent = ((AppComponent) engineFactory.dispatch(15707)).build();
          }
          return appComponent;
        }
      case 5:
        {
          Class<?> transcodeClass = (Class<?>) args[0];
          // An exact class match wins first; otherwise the map is scanned for any key that is a
          // supertype of the class.
          TransitionOptions<?, ?> transitionOptions = transitionOptionsByClass.get(transcodeClass);
          if (transitionOptions == null) {
            for (Map.Entry<Class<?>, TransitionOptions<?, ?>> entry :
                transitionOptionsByClass.entrySet()) {
              // The loop does not stop at the first hit, so with several matching supertypes the
              // last one in the map's iteration order is used; for ArrayList with entries for
              // Object and List, whichever comes later wins.
              if (entry.getKey().isAssignableFrom(transcodeClass)) {
                transitionOptions = entry.getValue();
              }
            }
          }
          if (transitionOptions == null) {
            // With no exact or supertype match the shared default instance is returned, so this
            // branch never returns null.
            transitionOptions = DEFAULT_TRANSITION_OPTIONS;
          }
          return transitionOptions;
        }
      case 6:
        return this.engine;
      case 7:
        return this.options;
      case 8:
        return logLevel;
      case 9:
        return registry;
      default:
        return null;
    }
  }
}
