/*
 * Static helpers for Up navigation: finding an activity's parent, building an Intent for it,
 * navigating to it and deciding whether the task must be rebuilt. One dispatch method holds every
 * helper; the seed-reduced code picks one, and helpers call each other back through dispatch with
 * fixed codes. The parent name is read from the component's ActivityInfo, which comes from
 * PackageManager, preferring parentActivityName and falling back to a meta-data entry. Any
 * throwable, checked or not, leaves dispatch unchanged through rethrow.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.InvokeManager;
import app.loader.KeyTable;
import app.loader.LibraryLoader;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SeedGenerator;
import app.loader.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityNavUtils {
   public static Object dispatch(int code, Object... args) {
      try {
         Object result = null;
         // Remainders 1 to 6 pick a helper; any other remainder returns null at once.
         switch(code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
         case 1: {
            // Builds the Up intent for an activity. On API 16 and later the platform's own parent
            // intent is used when there is one; otherwise the parent name is looked up through
            // dispatch.
            Activity activity = (Activity)args[0];
            if (Build.VERSION.SDK_INT >= 16) {
               result = activity.getParentActivityIntent();
               if (result != null) {
                  break;
               }
            }

            String parentName = (String)dispatch(58745, activity);
            result = null;
            // No declared parent means there is no Up intent, so the result is null.
            if (parentName == null) {
               break;
            }

            ComponentName target = new ComponentName(activity, parentName);
            try {
               if (false) {
                  throw (PackageManager.NameNotFoundException)null;
               }

               // If the parent itself has no parent, it gets a main-launcher intent from
               // Intent.makeMainActivity; otherwise it gets a plain explicit intent for the
               // component.
               if ((String)dispatch(168568, activity, target) == null) {
                  result = Intent.makeMainActivity(target);
                  break;
               }

               result = new Intent().setComponent(target);
               break;
            } catch (PackageManager.NameNotFoundException e) {
               StringBuilder message = new StringBuilder();
               short keyA = (short)(FastRandomSource.getSeed() ^ 0xffffe2fb);
               short keyB = (short)(FastRandomSource.getSeed() ^ 0xffff9a87);
               // Prefix text: each encoded char is turned back into a char by mixing KeyTable,
               // keys A and B and its own position.
               int[] prefixChars = new int["".length()];
               CharStream prefixStream = new CharStream("");
               int prefixLength = 0;

               while(prefixStream.hasNext()) {
                  int ch = prefixStream.nextChar();
                  Codec codec = Codec.select(ch);
                  int decoded = codec.decode(ch);
                  short[] table = KeyTable.table;
                  prefixChars[prefixLength] = codec.encode((table[prefixLength % table.length] ^ keyA + keyA + prefixLength * keyB) + decoded);
                  ++prefixLength;
               }

               StringBuilder withName = message.append(new String(prefixChars, 0, prefixLength)).append(parentName);
               short keyC = (short)(SeedGenerator.currentSeed() ^ 0x59a2);
               int[] suffixChars = new int["".length()];
               CharStream suffixStream = new CharStream("");
               int suffixLength = 0;

               // Suffix text, with key C xor the char's position mixed into each char.
               while(suffixStream.hasNext()) {
                  int ch = suffixStream.nextChar();
                  Codec codec = Codec.select(ch);
                  suffixChars[suffixLength] = codec.encode(codec.decode(ch) - (keyC ^ suffixLength));
                  ++suffixLength;
               }

               String text = withName.append(new String(suffixChars, 0, suffixLength)).toString();
               Log.e(LibraryLoader.decodeString("", (short)(RandomMixer.nextRandomInt() ^ 0x54e0), (short)(RandomMixer.nextRandomInt() ^ 0x3caa)), text);
               break;
            }
         }
         case 2: {
            // Same as the Activity helper, but for any named component. There is no platform
            // shortcut and no catch, so a lookup failure reaches the caller.
            Context context = (Context)args[0];
            ComponentName component = (ComponentName)args[1];
            String parentName = (String)dispatch(168568, context, component);
            if (parentName == null) {
               result = null;
               break;
            }

            ComponentName target = new ComponentName(component.getPackageName(), parentName);
            if ((String)dispatch(168568, context, target) == null) {
               result = Intent.makeMainActivity(target);
               break;
            }

            result = new Intent().setComponent(target);
            break;
         }
         case 3: {
            // Parent name of the activity's own component. A lookup failure is rethrown as
            // IllegalArgumentException, so callers get an unchecked error rather than null.
            Activity activity = (Activity)args[0];
            try {
               if (false) {
                  throw (PackageManager.NameNotFoundException)null;
               }

               result = (String)dispatch(168568, activity, activity.getComponentName());
               break;
            } catch (PackageManager.NameNotFoundException e) {
               throw new IllegalArgumentException(e);
            }
         }
         case 4: {
            Context context = (Context)args[0];
            ComponentName component = (ComponentName)args[1];
            // Reads the parent name of a component from its ActivityInfo.
            PackageManager packageManager = context.getPackageManager();
            int sdk = Build.VERSION.SDK_INT;
            // Query flags depend on the API level.
            int flags = 640;
            if (sdk >= 29) {
               flags = 269222528;
            } else if (sdk >= 24) {
               flags = 787072;
            }

            // The class to reflect on is named by a decoded string. Its method is then found by a
            // decoded name, with a parameter list of a decoded class and an int.
            short keyA = (short)(EntropyState.getCachedValue() ^ 0xffff844a);
            short keyB = (short)(EntropyState.getCachedValue() ^ 0xffffbeda);
            int[] classChars = new int["".length()];
            CharStream classStream = new CharStream("");
            int classLength = 0;

            while(classStream.hasNext()) {
               int ch = classStream.nextChar();
               Codec codec = Codec.select(ch);
               classChars[classLength] = codec.encode(codec.decode(ch) - (keyA + classLength) + keyB);
               ++classLength;
            }

            Class<?> managerClass = Class.forName(new String(classChars, 0, classLength));
            Class[] paramTypes = new Class[2];
            short keyC = (short)(RandomSource.nextInt() ^ 0xffffe575);
            int[] paramChars = new int["".length()];
            CharStream paramStream = new CharStream("");
            int paramLength = 0;

            while(paramStream.hasNext()) {
               int ch = paramStream.nextChar();
               Codec codec = Codec.select(ch);
               paramChars[paramLength] = codec.encode((keyC ^ paramLength) + codec.decode(ch));
               ++paramLength;
            }

            paramTypes[0] = Class.forName(new String(paramChars, 0, paramLength));
            paramTypes[1] = int.class;
            Object[] callArgs = {component, flags};
            Method method = managerClass.getMethod(ElfUtils.decodeName("", (short)(RandomSource2.nextInt2() ^ 0xffffc2ab)), paramTypes);
            Object invoked;
            try {
               method.setAccessible(true);
               // The package manager is the receiver; the component and the API-dependent flags
               // are the arguments.
               invoked = method.invoke(packageManager, callArgs);
            } catch (InvocationTargetException e) {
               // Unwrapping the cause lets the real failure reach the callers' catch clauses
               // instead of InvocationTargetException.
               throw e.getCause();
            }

            ActivityInfo info = (ActivityInfo)invoked;
            // On API 16 and later a set parentActivityName wins. Otherwise, and on older levels,
            // the meta-data is consulted.
            if (sdk >= 16) {
               result = info.parentActivityName;
               if (result != null) {
                  break;
               }
            }

            Bundle metaData = info.metaData;
            result = null;
            // No meta-data bundle means no parent: null.
            if (metaData == null) {
               break;
            }

            short keyD = (short)(SeedGenerator.currentSeed() ^ 0x6750);
            int[] keyChars = new int["".length()];
            CharStream keyStream = new CharStream("");
            int keyLength = 0;

            while(keyStream.hasNext()) {
               int ch = keyStream.nextChar();
               Codec codec = Codec.select(ch);
               keyChars[keyLength] = codec.encode(codec.decode(ch) - (keyD + keyD + keyD + keyLength));
               ++keyLength;
            }

            String parentName = metaData.getString(new String(keyChars, 0, keyLength));
            // An absent key leaves the result null. Example: with package a.b, the value .Main
            // becomes a.b.Main, while x.Main is kept as is.
            if (parentName == null) {
               break;
            }

            // A leading dot means the name is relative to the package.
            result = parentName.charAt(0) == '.' ? context.getPackageName() + parentName : parentName;
            break;
         }
         case 5: {
            // Navigates Up to the given intent. API 16 and later use the platform. Older levels
            // add a flag to the intent, start it and then finish the current activity, in that
            // order so the parent is launched before this one goes.
            Activity activity = (Activity)args[0];
            Intent intent = (Intent)args[1];
            if (Build.VERSION.SDK_INT >= 16) {
               activity.navigateUpTo(intent);
               break;
            }

            intent.addFlags(67108864);

            try {
               // Failures here are swallowed so navigation still goes ahead.
               InvokeManager.purgeExpired();
            } catch (Exception e) {
            }

            activity.startActivity(intent);
            activity.finish();
            break;
         }
         case 6: {
            // Tells whether Up must recreate the task. Before API 16 this is true only when the
            // launching intent has an action and it differs from a decoded one; a null action
            // gives false.
            Activity activity = (Activity)args[0];
            Intent intent = (Intent)args[1];
            boolean shouldUpRecreateTask;
            if (Build.VERSION.SDK_INT >= 16) {
               shouldUpRecreateTask = activity.shouldUpRecreateTask(intent);
            } else {
               String action = activity.getIntent().getAction();
               shouldUpRecreateTask = action != null
                     && !action.equals(StringDecoder.decodeString("", (short)(RandomMixer.nextRandomInt() ^ 0x1f67)));
            }

            result = shouldUpRecreateTask;
            break;
         }
         default:
            return null;
         }

         return result;
      } catch (Throwable t) {
         // rethrow itself throws, so this throw is never reached with a value; the caught
         // throwable propagates unchanged.
         throw rethrow(t);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
