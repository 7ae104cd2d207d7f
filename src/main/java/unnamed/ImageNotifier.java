/*
 * Exposes one private switch, selected by an integer key, whose cases decide whether to post a
 * notification and then post it. Public callers reach it through dispatch2, and the cases also
 * call each other that way. The first case reads a settings flag. When the flag is off and a
 * nested check does not return true, it gets an image loader, builds notification data from the
 * context and settings, passes the builder and loader on, and then hands the data over to be
 * posted. The context, settings and executor given to the constructor are shared by every case.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import app.loader.CharStream;
import app.loader.Codec;
import loader.DualKeyDecoder;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import loader.LabelDecoder;
import loader.MessageDecoder;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import loader.SplitKeyDecoder;
import loader.StringDecoder;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ImageNotifier
{
    /**
     * Passed to the image loader when loading starts, so the loader's background work runs on this
     * executor.
     */
    public final Executor executor;
    public final Context context;
    /**
     * Supplies the flag and the stored string read by the cases, and is handed to
     * NotificationFactory when notification data is built.
     */
    public final Preferences settings;
    
    public ImageNotifier(final Context contextIn,final Preferences settingsIn,final Executor executorIn)
    {
        executor = executorIn;
        context = contextIn;
        settings = settingsIn;
    }
    
    /**
     * Picks a case from the remainder of key divided by a divisor computed from
     * FastRandomSource.getSeed(), so which keys reach which case depends on that seed. Unmatched
     * remainders return null. Arguments arrive untyped in args, and each case casts them to the
     * types it expects.
     */
    private Object dispatch(final int key, final Object... args)
    {
        Object result = null;
        switch(key % (0xdfb3eda4^(FastRandomSource.getSeed())))
        {
        	case 1:
            {
                // When this flag is true, the case reports true and posts nothing.
                boolean enabled = (Boolean)settings.dispatch(68959,
                        MessageDecoder.decode("", (short)(SeedGenerator.currentSeed() ^ 0x2fa5)));
                boolean handled = true;
                if (!enabled)
                {
                    // With the flag off, a true result here makes the case report false and skips
                    // the loader and notification work.
                    if ((Boolean)dispatch2(127702))
                    {
                        handled = false;
                    }
                    else
                    {
                        // The loader is obtained before the notification data is built, and then
                        // handed together with the builder to a further dispatch step before the
                        // data itself is passed on.
                        UrlBitmapLoader imageLoader = (UrlBitmapLoader)dispatch2(252850);
                        NotificationFactory.NotificationData data = (NotificationFactory.NotificationData)NotificationFactory.dispatch(194109, context, settings);
                        dispatch2(45977, data.builder, imageLoader);
                        dispatch2(240079, data);
                    }
                }
                // handled is false only on the path where the flag is off and the nested check
                // returned true.
                result = (Object)(handled);
                break;
            }
            case 2:
            {
                Context ctx = context;
                // Two seed-derived keys drive the per-character transform below, and the rebuilt
                // string names the system service that is cast to KeyguardManager.
                short shortkey = (short)(FastRandomSource.getSeed() ^ 0xffffd762);
                short shortkey2 = (short)(FastRandomSource.getSeed() ^ 0xffff92af);
                int[] intsx = new int["".length()];
                CharStream csx = new CharStream("");
                int index = 0;
                while (csx.hasNext())
                {
                    int codePoint = csx.nextChar();
                    Codec codec = Codec.select(codePoint);
                    // Each code point is decoded by the codec chosen for it, shifted up by (index
                    // * shortkey2) XOR shortkey, and re-encoded, since * binds tighter than ^. For
                    // example, index 2, shortkey2 3 and shortkey 5 give 6 ^ 5 = 3.
                    intsx[index] = codec.encode((index * shortkey2 ^ shortkey) + codec.decode(codePoint));
                    index += 1;
                }
                KeyguardManager km=(KeyguardManager)ctx.getSystemService(new String(intsx, 0, index));
                // While the device is in restricted keyguard input mode, the answer is false and
                // no processes are inspected.
                if (!km.inKeyguardRestrictedInputMode())
                {
                    boolean isSdkGreaterThanO = (Boolean)SdkVersionChecks.checkSdk(194110);
                    // When checkSdk(194110) returns false, the thread pauses 10 ms before running
                    // processes are queried.
                    if (!isSdkGreaterThanO) SystemClock.sleep(10L);
                    int myPid = android.os.Process.myPid();
                    ActivityManager activityManager = (ActivityManager)context.getSystemService(StringDecoder.decodeMasked("", (short)(SeedGenerator.currentSeed() ^ 0x2921)));
                    // getRunningAppProcesses may return null, which leaves the flag false.
                    List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
                    boolean applicationRunningInTheForeground = false;
                    // The labelled block lets the loop leave early: running out of entries breaks
                    // out of the whole block with the flag still false, while finding this
                    // process's pid ends the do-while and falls through to the importance test.
                    search:
                    if (appProcesses != null)
                    {
                        Iterator<ActivityManager.RunningAppProcessInfo> iterator = appProcesses.iterator();
                        ActivityManager.RunningAppProcessInfo appProcess;
                        do
                        {
                            if(!iterator.hasNext())
                            {
                                break search;
                            }
                            appProcess = (ActivityManager.RunningAppProcessInfo)iterator.next();
                        } while(appProcess.pid != myPid);
                        int importance = appProcess.importance;
                        // 100 is the platform's IMPORTANCE_FOREGROUND value; any other importance
                        // counts as not in the foreground.
                        if (importance == 100)
                        {
                            applicationRunningInTheForeground = true;
                        }
                    }
                    Boolean isRunningInForeground;
                    isRunningInForeground = (Boolean)applicationRunningInTheForeground;
                    result = isRunningInForeground;
                }
                else
                {
                    result = false;
                }
                break;
            }
            case 3:
            {
                // Expects the notification data as args[0].
                NotificationFactory.NotificationData data = (NotificationFactory.NotificationData)args[0];
                String tag = MessageDecoder.decodePair("", (short)(EntropyState.getCachedValue() ^ 0xffff86c6),
                        (short)(EntropyState.getCachedValue() ^ 0xfffffa30));
                // The debug line is written only when the tag is loggable at level 3, the
                // platform's DEBUG level.
                if (Log.isLoggable(tag, 3))
                {
                    Log.d(tag, DualKeyDecoder.decode("",
                            (short)(RandomSource.nextInt() ^ 0xffffe22f), (short)(RandomSource.nextInt() ^ 0xfffff868)));
                }
               	Context ctx = context;
                short shortkey = (short)(SlotStore.initSeed() ^ 0xffffbf7f);
                int[] intsx = new int["".length()];
                CharStream csx = new CharStream("");
                int index = 0;
                while (csx.hasNext())
                {
                	int codePoint = csx.nextChar();
                	Codec codec = Codec.select(codePoint);
                	// Here the shift is subtracted, using shortkey XOR index. For example,
                	// shortkey 4 at index 1 subtracts 5.
                	intsx[index] = codec.encode(codec.decode(codePoint)-(shortkey^(index)));
                	index += 1;
                }
                String s = new String(intsx, 0, index);
               NotificationManager manager = ((NotificationManager)ctx.getSystemService(s));
               // The builder produces the Notification, which is posted under the data's tag and
               // id, so a later post with the same pair replaces it.
               Notification notification = (Notification)data.builder.dispatch((int)(252849));
                manager.notify(data.tag, data.id, notification);
                break;					
            }
            case 4:
            {
                Preferences prefs = settings;
                short shortkey = (short)(SeedGenerator.currentSeed() ^ 0x41d);
                short shortkey2 = (short)(SeedGenerator.currentSeed() ^ 0x61c4);
                int[] intsx = new int["".length()];
                CharStream csx = new CharStream("");
                int index = 0;
                while (csx.hasNext())
                {
                    int codePoint = csx.nextChar();
                    Codec codec = Codec.select(codePoint);
                    // Subtracts (index * shortkey2) XOR shortkey from each decoded value. For
                    // example, index 1, shortkey2 2 and shortkey 1 subtract 2 ^ 1 = 3.
                    intsx[index] = codec.encode(codec.decode(codePoint) - (index * shortkey2 ^ shortkey));
                    index += 1;
                }
                // The rebuilt string is a key into the preferences, and the stored string is
                // turned into a loader, which the next check allows to be null.
                UrlBitmapLoader imageLoader = (UrlBitmapLoader)UrlBitmapLoader.fromString(173678, (String)prefs.dispatch(168579, new String(intsx, 0, index)));
                result = imageLoader;
                // Loading is started on the shared executor only for a non-null loader; a null
                // loader is still returned as the result.
                if (result != null)
                    imageLoader.invoke((int)(222201), executor);
                
                break;
            }
            case 5:
            {
                // Expects the image processor in args[0] and a possibly null loader in args[1].
                // With no loader, the case ends without touching the processor.
                NotificationSupport.ImageProcessor imageProcessor = (NotificationSupport.ImageProcessor)args[0];
                UrlBitmapLoader imageLoader = (UrlBitmapLoader)args[1];
                String tag = SplitKeyDecoder.decode("", (short)(PcgRandom.next() ^ 0xffffaabf),
                        (short)(PcgRandom.next() ^ 0xffffc1c7));
                
                if(imageLoader == null)
                {
                    break;
                }
                try
                {
                    // Blocks the calling thread for at most five seconds while waiting for the
                    // bitmap.
                    Bitmap thumbnail = TaskUtils.awaitWithTimeout(imageLoader.getBitmap(), 5L, TimeUnit.SECONDS);
                    NotificationSupport.ImageProcessor bitmap = ((NotificationSupport.ImageProcessor)imageProcessor.dispatch(81743, thumbnail));
                    // The same thumbnail is given to the processor directly, and is also wrapped
                    // in ImageOptions, whose next setting is passed an explicit null before the
                    // options are applied.
                    NotificationSupport.ImageOptions imageOptions = (NotificationSupport.ImageOptions)((NotificationSupport.ImageOptions)new NotificationSupport.ImageOptions().dispatch(173674, thumbnail)).dispatch(176227, new Object[]{ null });
                    bitmap = (NotificationSupport.ImageProcessor)imageProcessor.dispatch(212005, imageOptions);
                }
                catch(ExecutionException ex)
                {
                	String hack = String.valueOf(ex.getCause());
                	// The capacity is presized to the cause text plus 26 more characters, since
                	// the rebuilt prefix is appended before the cause.
                	StringBuilder sb = new StringBuilder(hack.length() + 26);
                	short shortkey = (short)(FastRandomSource.getSeed() ^ 0xffff9fcf);
                    int[] intsx = new int["".length()];
                    CharStream csx = new CharStream("");
                    int index = 0;
                    while (csx.hasNext())
                    {
                    	int codePoint = csx.nextChar();
                    	Codec codec = Codec.select(codePoint);
                    	// The shift subtracted is three times shortkey plus the index. For
                    	// example, shortkey 2 at index 1 subtracts 7.
                    	intsx[index] = codec.encode(codec.decode(codePoint)-((shortkey)+(shortkey)+(shortkey)+index));
                    	index += 1;
                    }
                    Log.w(tag, sb.append(new String(intsx, 0, index)).append(hack).toString());
                }
                catch(InterruptedException ex)
                {
                	short shortkey = (short)(RandomMixer.mix() ^ 0x4b4c);
                    int[] intsx = new int["".length()];
                    CharStream csx = new CharStream("");
                    int index = 0;
                    while (csx.hasNext())
                    {
                    	int codePoint = csx.nextChar();
                    	Codec codec = Codec.select(codePoint);
                    	// Here the same 3*shortkey + index shift is added instead of subtracted.
                    	intsx[index] = codec.encode((shortkey)+(shortkey)+(shortkey)+(index)+(codec.decode(codePoint)));
                    	index += 1;
                    }
                    Log.w(tag, new String(intsx, 0, index));
                    // After an interrupt, the loader is closed and the thread's interrupt flag is
                    // restored, so code further up the stack still sees the interruption.
                    imageLoader.close();
                    Thread.currentThread().interrupt();
                }
                catch(TimeoutException ex)
                {
                    Log.w(tag, LabelDecoder.decodeText("", (short)(SlotStore.initSeed() ^ 0xffff8d9c)));
                    // On timeout, the loader is closed after the warning is logged.
                    imageLoader.close();
                }
                break;
            }
            default:
            {
                return null;
            }
        }
        return result;
    }
    
    /**
     * Public entry used by outside callers and by the cases themselves; it forwards key and args
     * unchanged.
     */
    public Object dispatch2(final int key, final Object... args)
    {
    	return dispatch(key, args);
    }
}
