/*
 * Tracks named timed events that may be begun several times before they end, and reports their
 * durations plus an overall span covering all of them. Begin and end calls go through
 * handleStatic, which keeps a per-name nesting count in counts and the first start time in
 * startTimes. Only when a count drops to zero is the event's duration passed on through dispatch,
 * and when the last open event ends the overall span is passed on too. Durations under 1000 are
 * only written to the log; longer ones are packed into a Bundle with the screen state and handed
 * to the event logger. Other operations defer start and end work to the core scheduler, close
 * every open event at one end time, or reset their start times.
 */
package unnamed;

import android.os.Bundle;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import app.loader.StringCloak;
import app.loader.StringGuard;
import app.loader.StringMask;
import app.loader.StringScramble;
import app.loader.StringSeal;
import app.loader.StringShift;
import app.loader.StringVault;
import app.loader.StringVeil;
import app.loader.StringWrap;

import java.util.Map;

public final class DurationTracker extends CoreComponent {
  /** Transient state for events that should have an end time logged */
  public final Map<String, Integer> counts = new LruCache<>();

  /**
   * Start timestamp per open event name, set on the first begin only; the entry is removed when
   * that name's count reaches zero.
   */
  public final Map<String, Long> startTimes = new LruCache<>();

  /** Used for the overall duration combining all timed events */
  public long overallStart;

  public DurationTracker(MeasurementCore core) {
    super(core);
  }

  @Override
  public Object dispatch(int handleId, Object... arguments) {
    return handleInstance(handleId, arguments);
  }

  /** Instance operations, selected by the reduced handle id; unknown ids go to the base class. */
  private Object handleInstance(int handleId, Object... arguments) {
    // Reduced the same way as in handleStatic; ids with no case here go to the base class with the
    // reduced value, not the original id.
    int index = handleId % (0xdfb3eda4 ^ FastRandomSource.getSeed());
    switch (index) {
      case 1:
        String eventName = (String) arguments[0];
        long startTime = (long) arguments[1];
        // A null or empty name is rejected with a log message instead of an exception, and nothing
        // is scheduled.
        if (eventName == null || eventName.length() == 0) {
          ((LogChannel) this.core.getLogger().dispatch(117485))
              .dispatch(
                  56189,
                  StringVault.decode(
                      "",
                      (short) (PcgRandom.nextSeed() ^ 44624),
                      (short) (PcgRandom.nextSeed() ^ 62726)));
          return null;
        }
        // The start is not recorded here; it is wrapped with this tracker and the timestamp and
        // run later by the core scheduler.
        this.core.getScheduler().dispatch(237527, new DeferredRunnable4(this, eventName, startTime));
        return null;
      case 2:
        String eventName2 = (String) arguments[0];
        long endTime = (long) arguments[1];
        if (eventName2 == null || eventName2.length() == 0) {
          ((LogChannel) this.core.getLogger().dispatch(30649))
              .dispatch(
                  17879,
                  StringMask.decode(
                      "",
                      (short) (EntropyState.getCachedValue() ^ 38880),
                      (short) (EntropyState.getCachedValue() ^ 44667)));
          return null;
        }
        // Mirrors the case above: the end timestamp is deferred through the scheduler rather than
        // applied inline.
        this.core.getScheduler().dispatch(86841, new DelayedCallRunnable(this, eventName2, endTime));
        return null;
      case 3:
        long endTime2 = (long) arguments[0];
        // Closes out every open event at one end time, looking up the current screen state once
        // for all of them.
        EventRecord2 currentState = (EventRecord2) this.core.getScreenService().dispatch(222207, false);
        for (String eventName3 : this.startTimes.keySet()) {
          // Each duration is measured from that event's stored start; for example, a start of 1000
          // and an end of 4500 give 3500.
          long duration = endTime2 - this.startTimes.get(eventName3);
          dispatch(20437, eventName3, duration, currentState);
        }
        // The overall span is passed on only if some event was open; the final dispatch with the
        // end time runs either way.
        if (!this.startTimes.isEmpty()) {
          long overallDuration = endTime2 - this.overallStart;
          dispatch(25544, overallDuration, currentState);
        }
        dispatch(91950, endTime2);
        return null;
      case 4: {
        long adminEventDuration = (long) arguments[0];
        EventRecord2 currentState2 = (EventRecord2) arguments[1];
        // Without a screen state, the overall duration is logged as an error and not recorded as
        // an event.
        if (currentState2 == null) {
          ((LogChannel) this.core.getLogger().dispatch(206883))
              .dispatch(
                  181335,
                  StringShift.decode(
                      "",
                      (short) (SeedGenerator.currentSeed() ^ 8022)));
          return null;
        }
        // Spans under 1000 are only written to the log channel with their value; for example, 999
        // stops here, while 1000 goes on to be logged as an event.
        if (adminEventDuration < 1000) {
          LogChannel channel = (LogChannel) this.core.getLogger().dispatch(234977);
          short key = (short) (PcgRandom.nextSeed() ^ 55244);
          short offset = (short) (PcgRandom.nextSeed() ^ 63257);
          int[] codes = new int["".length()];
          CharStream chars = new CharStream("");
          int length = 0;
          while (chars.hasNext()) {
            int c = chars.next();
            Codec codec = Codec.of(c);
            codes[length] = codec.fromCode(key + length + codec.toCode(c) - offset);
            length++;
          }
          channel.dispatch(107270, new String(codes, 0, length), adminEventDuration);
          return null;
        }
        // The duration is stored as a long in a new Bundle, then putStateBundle adds the screen
        // state to that same Bundle before logging.
        Bundle children = new Bundle();
        children.putLong(
            StringShift.reveal(
                "",
                (short) (PcgRandom.nextSeed() ^ 37151)),
            adminEventDuration);

        ScreenTracker.putStateBundle(currentState2, children, true);

        // The event name and the second logEvent argument are each assembled code point by code
        // point through Codec before logEvent receives the bundle.
        EventLogger eventLogger = this.core.getEventLogger();
        short nameKey = (short) (SlotStore.initSeed() ^ 53483);
        int[] nameCodes = new int["".length()];
        CharStream nameChars = new CharStream("");
        int nameLength = 0;
        while (nameChars.hasNext()) {
          int c = nameChars.next();
          Codec codec = Codec.of(c);
          nameCodes[nameLength] = codec.fromCode(nameKey + nameKey + nameLength + codec.toCode(c));
          nameLength++;
        }
        String loggedName = new String(nameCodes, 0, nameLength);
        short paramKey = (short) (EntropyState.getCachedValue() ^ 35341);
        int[] paramCodes = new int["".length()];
        CharStream paramChars = new CharStream("");
        int paramLength = 0;
        while (paramChars.hasNext()) {
          int c = paramChars.next();
          Codec codec = Codec.of(c);
          paramCodes[paramLength] = codec.fromCode(codec.toCode(c) - (paramKey + paramKey + paramLength));
          paramLength++;
        }
        eventLogger.logEvent(loggedName, new String(paramCodes, 0, paramLength), children);
        return null;
      }
      case 5: {
        String eventName4 = (String) arguments[0];
        long timedEventDuration = (long) arguments[1];
        EventRecord2 currentState3 = (EventRecord2) arguments[2];
        // Handles one finished timed event; as in the case above, a missing screen state or a
        // duration under 1000 ends it with only a log line.
        if (currentState3 == null) {
          LogChannel channel = (LogChannel) this.core.getLogger().dispatch(56197);
          short key = (short) (SlotStore.initSeed() ^ 34905);
          short step = (short) (SlotStore.initSeed() ^ 56043);
          int[] codes = new int["".length()];
          CharStream chars = new CharStream("");
          int length = 0;
          while (chars.hasNext()) {
            int c = chars.next();
            Codec codec = Codec.of(c);
            codes[length] = codec.fromCode((length * step ^ key) + codec.toCode(c));
            length++;
          }
          channel.dispatch(232415, new String(codes, 0, length));
          return null;
        }
        if (timedEventDuration < 1000) {
          ((LogChannel) this.core.getLogger().dispatch(22995))
              .dispatch(
                  112378,
                  StringScramble.decode(
                      "",
                      (short) (FastRandomSource.getSeed() ^ 47355)),
                  timedEventDuration);
          return null;
        }
        // This bundle carries the event name as a string as well as the duration as a long, unlike
        // the overall-span case, which stores only a duration.
        Bundle children2 = new Bundle();
        children2.putString(
            StringCloak.decode(
                "",
                (short) (RandomSource.nextInt() ^ 44091),
                (short) (RandomSource.nextInt() ^ 65338)),
            eventName4);
        children2.putLong(
            StringSeal.decode(
                "",
                (short) (RandomSource.nextInt() ^ 53926),
                (short) (RandomSource.nextInt() ^ 47950)),
            timedEventDuration);

        ScreenTracker.putStateBundle(currentState3, children2, true);

        EventLogger eventLogger = this.core.getEventLogger();
        short nameKey = (short) (EntropyState.getCachedValue() ^ 34514);
        int[] nameCodes = new int["".length()];
        CharStream nameChars = new CharStream("");
        int nameLength = 0;
        while (nameChars.hasNext()) {
          int c = nameChars.next();
          Codec codec = Codec.of(c);
          nameCodes[nameLength] = codec.fromCode(codec.toCode(c) - (nameKey ^ nameLength));
          nameLength++;
        }
        eventLogger.logEvent(
            new String(nameCodes, 0, nameLength),
            StringVeil.decode(
                "",
                (short) (RandomSource.nextInt() ^ 48439),
                (short) (RandomSource.nextInt() ^ 58075)),
            children2);
        return null;
      }
      case 6:
        long timestamp2 = (long) arguments[0];
        // Restarts timing: every open event and the overall span take the given timestamp as their
        // new start, and counts are left unchanged. With no open events, overallStart keeps its
        // value.
        for (String eventName5 : this.startTimes.keySet()) {
          this.startTimes.put(eventName5, timestamp2);
        }
        if (!this.startTimes.isEmpty()) {
          this.overallStart = timestamp2;
        }
        return null;
      default:
        return super.dispatch(index, arguments);
    }
  }

  /**
   * Static entry points that take the tracker as their first argument; the reduced id selects
   * begin (8), end (9) or a forwarding call (10).
   */
  public static Object handleStatic(int handleId, Object... arguments) {
    switch (handleId % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 8:
        DurationTracker _this = (DurationTracker) arguments[0];
        String eventName = (String) arguments[1];
        long timestamp = (long) arguments[2];
        _this.dispatch(122641);
        Preconditions2.checkNotEmpty(eventName);
        // The overall span starts with the first event opened while nothing else is open.
        if (_this.counts.isEmpty()) {
          _this.overallStart = timestamp;
        }
        Integer count = _this.counts.get(eventName);
        // A repeated begin only raises the count and keeps the earlier start; for example, begin
        // at 10 and then at 20 leaves count 2 and start 10.
        if (count != null) {
          _this.counts.put(
              eventName,
              count + 1);
        } else if (_this.counts.size() >= 100) {
          LogChannel channel = (LogChannel) _this.core.getLogger().dispatch(117488);
          short key = (short) (RandomSource2.nextInt2() ^ 51456);
          int[] codes = new int["".length()];
          CharStream chars = new CharStream("");
          int length = 0;
          while (chars.hasNext()) {
            int c = chars.next();
            Codec codec = Codec.of(c);
            codes[length] = codec.fromCode((key ^ length) + codec.toCode(c));
            length++;
          }
          channel.dispatch(22987, new String(codes, 0, length));
        } else {
          _this.counts.put(eventName, 1);
          _this.startTimes.put(eventName, timestamp);
        }
        return null;
      case 9:
        DurationTracker _this2 = (DurationTracker) arguments[0];
        String eventName2 = (String) arguments[1];
        long timestamp2 = (long) arguments[2];
        _this2.dispatch(201815);
        Preconditions2.checkNotEmpty(eventName2);
        Integer count2 = _this2.counts.get(eventName2);
        if (count2 != null) {
          EventRecord2 currentState = (EventRecord2) _this2.core.getScreenService().dispatch(135371, false);
          // Nested begins need matching ends; with count 2, the first end only stores 1 and
          // reports nothing.
          count2 = count2 - 1;
          if (count2 == 0) {
            _this2.counts.remove(eventName2);
            Long startTime = _this2.startTimes.get(eventName2);
            if (startTime == null) {
              ((LogChannel) _this2.core.getLogger().dispatch(183889))
                  .dispatch(
                      140471,
                      StringWrap.decode(
                          "",
                          (short) (SlotStore.initSeed() ^ 51653)));
            } else {
              _this2.startTimes.remove(eventName2);
              // For example, begins at 10 and 20 with ends at 30 and 50 give a duration of 40,
              // measured from the first start to the last end.
              long duration = timestamp2 - startTime;

              _this2.dispatch(242635, eventName2, duration, currentState);
            }

            // When the last open event closes, the span since overallStart is passed on and
            // overallStart is reset to 0, which marks it as unset; finding 0 here logs a message
            // instead.
            if (_this2.counts.isEmpty()) {
              if (_this2.overallStart == 0) {
                ((LogChannel) _this2.core.getLogger().dispatch(178781))
                    .dispatch(
                        84283,
                        StringGuard.decode(
                            "",
                            (short) (EntropyState.getCachedValue() ^ 45713)));
                return null;
              }
              long overallDuration = timestamp2 - _this2.overallStart;
              _this2.dispatch(181338, overallDuration, currentState);
              _this2.overallStart = 0;
            }
          } else {
            _this2.counts.put(eventName2, count2);
          }
        } else {
          // An end without a matching begin is logged with the event name and changes no state.
          LogChannel channel = (LogChannel) _this2.core.getLogger().dispatch(107269);
          short key = (short) (PcgRandom.nextSeed() ^ 51736);
          int[] codes = new int["".length()];
          CharStream chars = new CharStream("");
          int length = 0;
          while (chars.hasNext()) {
            int c = chars.next();
            Codec codec = Codec.of(c);
            int code = codec.toCode(c);
            short[] table = KeyTable.values;
            codes[length] = codec.fromCode((table[length % table.length] ^ key + key + length) + code);
            length++;
          }
          channel.dispatch(163458, new String(codes, 0, length), eventName2);
        }
        return null;
      case 10:
        DurationTracker _this3 = (DurationTracker) arguments[0];
        long timestamp3 = (long) arguments[1];
        // Only forwards the timestamp to the instance dispatch under another handle.
        _this3.dispatch(5114, timestamp3);
        return null;
      default:
        return null;
    }
  }
}
