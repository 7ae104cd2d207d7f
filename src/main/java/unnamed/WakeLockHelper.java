package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.LibraryLoader;
import app.loader.PayloadLoader;
import app.loader.PcgRandom;
import app.loader.ReflectionUtils;

import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

public final class WakeLockHelper
{
	public static final long       timeoutMillis = TimeUnit.MINUTES.toMillis(1);
	public static final Object				 lock = new Object();
	
	@GuardedBy("WakeLockHolder.syncObject")
	public static WakeLockHolder    wakeLock;
	
	// Routes an encoded call index to its handler.
	public static Object dispatch(int index, Object... params) {
		switch (index % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
		case 2: 
			Context initContext = (Context) params[0];
			if (wakeLock == null) {
				wakeLock = new WakeLockHolder(
						initContext, PowerManager.PARTIAL_WAKE_LOCK,
						LibraryLoader.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffffcd29), (short) (EntropyState.getCachedValue() ^ 0xffff8b58)));
				wakeLock.dispatch(2557, true);
			}
			break;
		case 3: 
			Intent intentToFix = (Intent) params[0];
			synchronized ((lock)) {
				if (wakeLock != null && ((Boolean)dispatch(242634, intentToFix)).booleanValue()) {
					dispatch(5, intentToFix, false);
					wakeLock.dispatch(191552);
				}
			}
			break;
		case 4: 
			Intent intentToCheck = (Intent) params[0];
			short keyA = (short) (PcgRandom.nextSeed() ^ 0xffffc9b0);
			short keyB = (short) (PcgRandom.nextSeed() ^ 0xffff8c54);
			int[] codePoints = new int["".length()];
			CharStream stream = new CharStream("");
			int count = 0;
			while (stream.hasNext()) {
				int ch = stream.nextChar();
				Codec codec = Codec.select(ch);
				codePoints[count] = codec.encode(codec.decode(ch) - (keyA + count) + keyB);
				count++;
			}
			return intentToCheck.getBooleanExtra(new String(codePoints, 0, count), false);
		case 5: 
			Intent intentToMark = (Intent) params[0];
			boolean incomingAcquiredLock = ((Boolean) params[1]).booleanValue();
			intentToMark.putExtra((ReflectionUtils.decodeLiteral("", (short) (PcgRandom.nextSeed() ^ 0xffffa7fa))), incomingAcquiredLock);
			break;
		case 6: 
			Context context = (Context) params[0];
			Intent intent = (Intent) params[1];
			synchronized ((lock)) {
				initWakeLock(context);
				boolean alreadyHasWakeLock = ((Boolean)dispatch(242634, intent)).booleanValue();
				dispatch(5, intent, true);
				ComponentName comp;
				try {
					PayloadLoader.purgeExpired();
				} catch (Exception e) {
				}
				comp = context.startService(intent);
				if (comp == null) {
					return null;
				}
				if (!alreadyHasWakeLock) {
					wakeLock.dispatch(112377, timeoutMillis);
				}
				return comp;
			}
		}
		return null;
	}
	
	@GuardedBy("WakeLockHolder.syncObject")
	public static void initWakeLock(Context context) {
		dispatch(84284, context);
	}
}
