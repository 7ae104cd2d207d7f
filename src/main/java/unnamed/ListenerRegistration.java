/*
 * Builds a listener registration. Callers set register and unregister sinks, a GoogleApi holder
 * and a feature version through chained setters. Build then checks the required parts and pairs a
 * BuilderRegistration with a FactoryCallbackHandler keyed by the holder's API key. Each setter and
 * build forwards a numeric code to one switch over the builder's mutable fields. Build therefore
 * sees whatever was set before it runs.
 */
package unnamed;

import app.loader.ApkFormat;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.SecurityUtils;
import app.loader.SignatureVerifier;

import com.google.android.gms.common.Feature;

/**
 * Holds the registration half, the handler half and a callback; each field is set once in the
 * constructor.
 */
public class ListenerRegistration<A extends ApiClient.ClientBase, L> {
   public final Runnable callback;
   public final BaseRegistration<A, L> registration;
   public final ListenerHandler<A, L> handler;

   /**
    * The marker parameter is not kept.
    */
   public ListenerRegistration(BaseRegistration registration, ListenerHandler handler, Runnable callback, RegistrationMarker marker) {
      this.registration = registration;
      this.handler = handler;
      this.callback = callback;
   }

   public static <A extends ApiClient.ClientBase, L> ListenerRegistration.Builder<A, L> builder() {
      return (ListenerRegistration.Builder) dispatchStatic(214538);
   }

   // The branch is picked by the code modulo a key derived at runtime.
   public static Object dispatchStatic(int code, Object... args) {
      switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
         case 2:
            // Each time this case runs it creates a fresh builder, so callers do not share builder
            // state.
            return new ListenerRegistration.Builder<>(null);
         default:
            return null;
      }
   }

   public static class Builder<A extends ApiClient.ClientBase, L> {
      public Sink2<A, TaskCompletionSource<Void>> registerMethod;
      public Sink2<A, TaskCompletionSource<Boolean>> unregisterMethod;
      /**
       * The callback defaults to DefaultRunnable.INSTANCE and enabled defaults to true, so build
       * works without setting either.
       */
      public Runnable callback = DefaultRunnable.INSTANCE;
      public GoogleApi<L> holder;
      /**
       * Features are passed to BuilderRegistration as they stand. None of the builder's setter
       * cases assign this field, so it stays null unless assigned directly.
       */
      public Feature[] features;
      public boolean enabled = true;
      public int featureVersion;

      public Builder(BuilderMarker marker) {
      }

      // The branch is picked by the code modulo a key derived at runtime.
      private Object handle(int code, Object... args) {
         Object result;
         switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
               {
                  // Register sink, unregister sink and holder are checked in that order. Each
                  // condition goes to Preconditions2 with its own message, which is computed from
                  // a seed.
                  Preconditions2.dispatchStatic(38312, this.registerMethod != null,
                        SignatureVerifier.decodeStringAlt("", (short) (RandomMixer.nextRandomInt() ^ 0x791f), (short) (RandomMixer.nextRandomInt() ^ 0x282c)));
                  boolean hasUnregister = this.unregisterMethod != null;
                  short seed = (short) (FastRandomSource.getSeed() ^ 0xffffa2d7);
                  int[] codes = new int["".length()];
                  CharStream stream = new CharStream("");
                  int index = 0;
                  while (stream.hasNext()) {
                     int ch = stream.next();
                     Codec codec = Codec.select(ch);
                     codes[index] = codec.encode(seed + index + codec.decode(ch));
                     index++;
                  }
                  Preconditions2.dispatchStatic(38312, hasUnregister, new String(codes, 0, index));
                  Preconditions2.dispatchStatic(38312, this.holder != null,
                        SecurityUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffd5e2), (short) (RandomSource.nextInt() ^ 0xffffcf52)));
                  // getApiKey is called on holder directly, so holder must be non-null by this
                  // point. The returned key must also be non-null, because it goes to the handler.
                  GoogleApi.ApiKey apiKey = Preconditions2.checkNotNullMessage(this.holder.getApiKey(),
                        ApkFormat.decodeText("", (short) (RandomMixer.nextRandomInt() ^ 0x4b5b), (short) (RandomMixer.nextRandomInt() ^ 0x5276)));
                  // Enabled, featureVersion and features are passed to the registration at this
                  // moment. The handler receives the builder and the API key.
                  result = new ListenerRegistration<>(new BuilderRegistration(this, this.holder, this.features, this.enabled, this.featureVersion), new FactoryCallbackHandler(this, apiKey), this.callback, null);
                  break;
               }
            case 2:
               // Setter cases return the builder itself so calls chain, e.g.
               // builder().setKey(h).setRegisterMethod(r).setUnregisterMethod(u).build().
               result = this;
               this.registerMethod = (Sink2) args[0];
               break;
            case 3:
               result = this;
               // Unboxing here throws NullPointerException if a null Integer is passed.
               this.featureVersion = (Integer) args[0];
               break;
            case 4:
               result = this;
               this.unregisterMethod = (Sink2) args[0];
               break;
            case 5:
               result = this;
               this.holder = (GoogleApi) args[0];
               break;
            default:
               return null;
         }
         return result;
      }

      /**
       * Static accessor for a builder's sinks. args[0] must be a Builder, and the result is its
       * register or unregister sink. The result is null for other codes or when that sink was
       * never set.
       */
      public static Object dispatchStatic(int code, Object... args) {
         Sink2 method;
         switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 7:
               method = ((ListenerRegistration.Builder) args[0]).registerMethod;
               break;
            case 8:
               method = ((ListenerRegistration.Builder) args[0]).unregisterMethod;
               break;
            default:
               return null;
         }
         return method;
      }

      /**
       * Each public method casts what handle returns; a code that falls to the default branch
       * yields null.
       */
      public ListenerRegistration<A, L> build() {
         return (ListenerRegistration) this.handle(222199);
      }

      public ListenerRegistration.Builder<A, L> setRegisterMethod(Sink2<A, TaskCompletionSource<Void>> method) {
         return (ListenerRegistration.Builder) this.handle(114932, method);
      }

      public ListenerRegistration.Builder<A, L> setUnregisterMethod(Sink2<A, TaskCompletionSource<Boolean>> method) {
         return (ListenerRegistration.Builder) this.handle(99610, method);
      }

      public ListenerRegistration.Builder<A, L> setKey(GoogleApi<L> holder) {
         return (ListenerRegistration.Builder) this.handle(183893, holder);
      }

      public ListenerRegistration.Builder<A, L> setFeatureVersion(int version) {
         return (ListenerRegistration.Builder) this.handle(38313, version);
      }

      public Object dispatch(int code, Object... args) {
         return this.handle(code, args);
      }
   }
}
