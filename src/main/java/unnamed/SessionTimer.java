/*
 * Tracks engagement time between a start timestamp and a last-seen timestamp and drives a helper
 * timer. invoke selects an operation by the remainder of its selector: reset to a given time, a
 * timer-only call, clear to zero, or compute and log elapsed time. The logging operation updates
 * stored preferences, builds a Bundle with the elapsed value and logs it as an event depending on
 * two flags and two config settings.
 */
package unnamed;

import android.os.Bundle;

import app.loader.ElfUtils;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectionUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.StringDecoder;
import app.loader.TextDecoder;

/**
 * Both timestamps start equal to the scheduler's current value.
 */
public final class SessionTimer {
  public long lastTime;
  public long startTime;
  public final AppEventHandler owner;
  public final HandlerScheduler timer;

  public SessionTimer(final AppEventHandler owner) {
    this.owner = owner;
    this.timer = new TimeTracker(this, owner.host);
    this.lastTime = ((Long) owner.host.getScheduler().dispatch(240661)).longValue();
    this.startTime = this.lastTime;
  }

  public Object invoke(int arg, Object... args) {
    switch (arg % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1:
        long longValue = ((Long) args[0]).longValue();
        owner.dispatch(130303);
        timer.dispatch(5112);
        lastTime = longValue;
        startTime = longValue;
        return null;
      case 2:
        ((Long) args[0]).longValue();
        timer.dispatch(222202);
        return null;
      case 3:
        timer.dispatch(81732);
        lastTime = 0L;
        startTime = 0L;
        return null;
      case 4:
        // Arguments are two Booleans followed by a Long timestamp, in that order.
        boolean booleanValue = ((Boolean) args[0]).booleanValue();
        boolean booleanValue2 = ((Boolean) args[1]).booleanValue();
        long longValue2 = ((Long) args[2]).longValue();
        owner.dispatch(150735);
        owner.dispatch(76661);
        ProviderHolder.isEnabled();
        // The config flag selects which of two stored-preference updates receives the scheduler's
        // current value.
        if (owner.host.getConfig().getBoolean(null, Settings3.sessionTimerFlag)) {
          if (((Boolean) owner.host.invoke4(229884)).booleanValue()) {
            owner.host.getPrefs().sessionTime.dispatch(209430, ((Long) owner.host.getScheduler().dispatch(166314)).longValue());
          }
        } else {
          owner.host.getPrefs().sessionTime.dispatch(204322, ((Long) owner.host.getScheduler().dispatch(59046)).longValue());
        }
        // Elapsed time since the last accepted call; with lastTime 5000 and a timestamp of 5500 it
        // is 500.
        long j = longValue2 - lastTime;
        // Without the first flag, a gap under 1000 is logged and rejected with false, and lastTime
        // is left unchanged.
        if (!booleanValue && j < 1000) {
          ((Logger2) owner.host.getSession().dispatch(79183)).dispatch(201768, TextDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0xf4), (short) (SeedGenerator.currentSeed() ^ 0x2b42)), Long.valueOf(j));
          return false;
        }
        // Without the second flag, the reported value is measured from startTime instead, which
        // then moves forward; with startTime 2000 and timestamp 5500 it reports 3500.
        if (!booleanValue2) {
          j = longValue2 - startTime;
          startTime = longValue2;
        }
        ((Logger2) owner.host.getSession().dispatch(53643)).dispatch(51082, SignatureVerifier.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0x1bc1), (short) (SeedGenerator.currentSeed() ^ 0x1e55)), Long.valueOf(j));
        Bundle bundle = new Bundle();
        bundle.putLong(ReflectionUtils.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffffc818)), j);
        boolean enabled = ((Boolean) owner.host.getConfig().dispatch(38313)).booleanValue();
        ScreenTracker.putStateBundle((EventRecord2) owner.host.getScreenTracker().dispatch(155803, Boolean.valueOf(!enabled)), bundle, true);
        AppConfigReader config = owner.host.getConfig();
        ConfigValue<Boolean> configValue = Settings3.backgroundEngagementFlag;
        // Adds an extra entry set to 1 when the config setting is off and the second flag is set.
        if (!config.getBoolean(null, configValue) && booleanValue2) {
          bundle.putLong(ElfUtils.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffffaa79)), 1L);
        }
        // The event is skipped only when both the config setting is on and the second flag is set.
        if (!owner.host.getConfig().getBoolean(null, configValue) || !booleanValue2) {
          owner.host.getEventLogger().logEvent(ReflectionUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffe63d)), StringDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffbdf6)), bundle);
        }
        // Only accepted calls advance lastTime before the timer is restarted with the value
        // 3600000.
        lastTime = longValue2;
        timer.dispatch(58746);
        timer.dispatch(97054, 3600000L);
        return true;
      default:
        return null;
    }
  }
}
