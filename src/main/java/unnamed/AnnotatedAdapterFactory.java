/*
 * Builds a ValueAdapter for a type from the TypeBinding annotation on its raw class. Every public
 * entry goes through dispatchInternal, which picks a branch from the selector reduced modulo a
 * value derived from FastRandomSource.getSeed(). One branch reads the annotation and hands off to
 * createFromAnnotation. Another asks a ProviderRegistry for an instance of the bound class and
 * turns that instance into an adapter. The registry given to the constructor is the one create
 * uses for annotation lookups.
 */
package unnamed;

import app.loader.BinaryUtils;
import app.loader.FastRandomSource;
import loader.MessageDecoder;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.SlotStore;
import loader.StringDecoder;

public final class AnnotatedAdapterFactory implements HierarchyFactory {
   /**
    * Registry that the annotation branch passes on, while createFromAnnotation itself uses
    * whatever registry its caller supplies.
    */
   public final ProviderRegistry factories;

   public AnnotatedAdapterFactory(ProviderRegistry registry) {
      this.factories = registry;
   }

   public ValueAdapter<?> createFromAnnotation(ProviderRegistry registry, JsonParser parser, TypeToken<?> type, TypeBinding binding) {
      return (ValueAdapter)this.dispatchInternal(178781, registry, parser, type, binding);
   }

   private Object dispatchInternal(int selector, Object... args) {
      ValueAdapter adapter;
      switch(selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1: {
         ProviderRegistry registry = (ProviderRegistry)args[0];
         JsonParser parser = (JsonParser)args[1];
         TypeToken type = (TypeToken)args[2];
         TypeBinding binding = (TypeBinding)args[3];
         // The annotation's value() names the class to look up, and the kind of object the
         // registry's provider creates decides which of the branches below runs.
         Object instance = registry.lookup(TypeToken.of(binding.value())).create();
         if(instance instanceof ValueAdapter) {
            adapter = (ValueAdapter)instance;
         } else if(instance instanceof HierarchyFactory) {
            // A HierarchyFactory is asked for an adapter for the same parser and type; its result
            // may be null, which the null check before nullSafe handles.
            adapter = ((HierarchyFactory)instance).create(parser, type);
         } else {
            // An instance that is a Serializer, a Deserializer or both is wrapped in a
            // TreeTypeAdapter with the missing side left null; any other kind fails with an
            // IllegalArgumentException naming its class and the target type.
            boolean isSerializer = instance instanceof Serializer;
            if(!isSerializer && !(instance instanceof Deserializer)) {
               throw new IllegalArgumentException(MessageDecoder.decode("", (short)(0xffffc84a ^ SlotStore.initSeed())) + instance.getClass().getName()
                       + StringDecoder.decodeKey("", (short)(0xffffe9ff ^ PcgRandom.nextSeed())) + type.toString()
                       + BinaryUtils.decodeText("", (short)(0x570e ^ RandomMixer.nextRandomInt()), (short)(0x4920 ^ RandomMixer.nextRandomInt())));
            }

            Serializer serializer = isSerializer ? (Serializer)instance : null;
            Deserializer deserializer = instance instanceof Deserializer ? (Deserializer)instance : null;
            adapter = new TreeTypeAdapter<>(serializer, deserializer, parser, type, null);
         }

         // nullSafe wrapping applies only to a non-null adapter, whichever branch produced it.
         if(adapter != null && binding.nullSafe()) {
            adapter = adapter.nullSafe();
         }
         break;
      }
      case 375: {
         JsonParser parser = (JsonParser)args[0];
         TypeToken type = (TypeToken)args[1];
         TypeBinding binding = (TypeBinding)type.getRawType().getAnnotation(TypeBinding.class);
         // Types whose raw class carries no TypeBinding get a null adapter.
         if(binding == null) {
            adapter = null;
            break;
         }

         adapter = this.createFromAnnotation(this.factories, parser, type, binding);
         break;
      }
      default:
         // Unhandled reduced selectors return null instead of throwing.
         return null;
      }

      return adapter;
   }

   @Override
   public <T> ValueAdapter<T> create(JsonParser parser, TypeToken<T> type) {
      return (ValueAdapter)this.dispatchInternal(184263, parser, type);
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return this.dispatchInternal(selector, args);
   }
}
