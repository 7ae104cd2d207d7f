/*
 * Builds a MessageProvider for a message class from the MessageInfo resolved by a TypeResolver2.
 * It picks message-set or field-based providers, each in a ProtoMessage2 or general variant. The
 * default resolver chains ComponentProvider2 with a factory loaded by reflection, and falls back
 * to an EmptyTypeResolver when loading fails.
 */
package unnamed;

import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;

public final class ProviderRegistry2 implements MessageInfoLookup {
   /**
    * Fallback resolver for every reflection failure in loadFactory.
    */
   public static final TypeResolver2 DEFAULT_FACTORY = new EmptyTypeResolver();
   public final TypeResolver2 factory;

   public ProviderRegistry2() {
      // Combines ComponentProvider2's resolver with the reflectively loaded one in a
      // ProviderChain.
      this(new ProviderChain(ComponentProvider2.getInstance(), defaultFactory()));
   }

   public ProviderRegistry2(TypeResolver2 resolver) {
      short seed = (short) (SeedStore.nextInt() ^ 0x2f61);
      short salt = (short) (SeedStore.nextInt() ^ 0x4a20);
      int[] buffer = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int ix = 0;

      while(cursor.hasNext()) {
         int idx = cursor.nextChar();
         CodeStrategy strategy = CodeStrategy.strategyFor(idx);
         int codePoint = strategy.decode(idx);
         buffer[ix] = strategy.encode(codePoint - (seed + ix) - salt);
         ix++;
      }

      // The resolver goes through BytesUtil.nonNullWithMessage together with a message built above
      // before it is kept.
      this.factory = BytesUtil.nonNullWithMessage(resolver, new String(buffer, 0, ix));
   }

   public static TypeResolver2 defaultFactory() {
      return (TypeResolver2)loadFactory(148117, new Object[0]);
   }

   public static boolean usesLegacyStrategy(MessageInfo messageInfo) {
      return (Boolean) loadFactory(84641, messageInfo);
   }

   @Override
   public final <T> MessageProvider<T> providerFor(Class<T> type) {
      return (MessageProvider)this.createProvider(155485, type);
   }

   @Override
   public Object dispatch(int n, Object... args) {
      return this.createProvider(n, args);
   }

   private Object createProvider(int n, Object... args) {
      switch (n % (0x5eca1f1a ^ Entropy.lazyHash())) {
         default: {
            return null;
         }
         // The type is first checked by ProviderSupport.checkSupported. Its MessageInfo then
         // decides between message-set and field providers.
         case 319: {
            Class type = (Class)args[0];
            ProviderSupport.checkSupported(type);
            MessageInfo messageInfo = this.factory.resolve(type);
            if (messageInfo.isMessageSet()) {
               // ProtoMessage2 subclasses get the lite field handler and the default extension
               // service. Other types get the loaded ones.
               if (ProtoMessage2.class.isAssignableFrom(type)) {
                  return MessageSetProvider.create(ProviderSupport.liteFieldHandler(), ExtensionHandlers.getDefaultService(), messageInfo.getDefaultInstance());
               }
               return MessageSetProvider.create(ProviderSupport.fieldHandler(), ExtensionHandlers.getLoadedService(), messageInfo.getDefaultInstance());
            }
            if (ProtoMessage2.class.isAssignableFrom(type)) {
               // When usesLegacyStrategy is false, the ProtoMessage2 branch passes no extension
               // handler at all.
               if (ProviderRegistry2.usesLegacyStrategy(messageInfo)) {
                  return FieldProvider.create(type, messageInfo, InstanceFactories.getDefaultService(), ListHandlers.getFallback(), ProviderSupport.liteFieldHandler(), ExtensionHandlers.getDefaultService(), MapHandlers.getFallback());
               }
               return FieldProvider.create(type, messageInfo, InstanceFactories.getDefaultService(), ListHandlers.getFallback(), ProviderSupport.liteFieldHandler(), null, MapHandlers.getFallback());
            }
            if (ProviderRegistry2.usesLegacyStrategy(messageInfo)) {
               return FieldProvider.create(type, messageInfo, InstanceFactories.getLoadedService(), ListHandlers.getPrimary(), ProviderSupport.fieldHandler(), ExtensionHandlers.getLoadedService(), MapHandlers.getPrimary());
            }
            // General types whose syntax check is false use plainFieldHandler and no extension
            // handler.
            return FieldProvider.create(type, messageInfo, InstanceFactories.getLoadedService(), ListHandlers.getPrimary(), ProviderSupport.plainFieldHandler(), null, MapHandlers.getPrimary());
         }
      }
   }

   public static Object loadFactory(int n, Object... args) {
      switch (n % (0x5eca1f1a ^ Entropy.lazyHash())) {
         default: {
            return null;
         }
         // Loads a class by a built name and calls its declared no-argument static method. A
         // missing class, a missing method or a failed invocation each yields DEFAULT_FACTORY
         // instead of an exception.
         case 4: {
            short seed = (short) (PcgRandom.getSeed() ^ 0x568e);
            int[] buffer = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int ix = 0;
            while (cursor.hasNext()) {
               int idx = cursor.nextChar();
               CodeStrategy strategy = CodeStrategy.strategyFor(idx);
               buffer[ix] = strategy.encode(strategy.decode(idx) - (seed + ix));
               ix++;
            }
            String className = new String(buffer, 0, ix);
            Class<?> resolverClass;
            try {
               resolverClass = Class.forName(className);
            } catch (Exception e) {
               return DEFAULT_FACTORY;
            }
            String methodName = SignatureUtil.decodeString("", (short) (Entropy.lazyHash() ^ 0x7cd5));
            try {
               return (TypeResolver2) resolverClass.getDeclaredMethod(methodName).invoke(null);
            } catch (Exception e) {
               return DEFAULT_FACTORY;
            }
         }
         case 5:
            // True exactly when the message's syntax equals ProtoMessage2.FieldTags.VERSION_NEW.
            return ((MessageInfo) args[0]).getSyntax() == ProtoMessage2.FieldTags.VERSION_NEW;
      }
   }
}
