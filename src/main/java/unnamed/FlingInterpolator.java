/*
 * Plans and replays a motion toward a target as up to three timed segments, each with linearly
 * changing velocity, under limits on acceleration, speed and duration. A setup case records the
 * start position and direction, then calls the planner with a non-negative distance, so the
 * planner only ever works forward. The planner fills in the phase count, segment durations,
 * velocities and segment end positions. Position and velocity cases evaluate that plan at a time.
 * The input case adds the planned position to the start offset, or subtracts it, and stores the
 * input, which the progress case re-reads. The setup must run before any query, because the query
 * cases only read fields that it writes.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import loader.StringDecoder;
import loader.TextDecoder;

public class FlingInterpolator extends ProgressInterpolator {
  public float startVelocity;
  /**
   * Every planner branch sets this from a decoder call; nothing in this class reads it.
   */
  public String curveName;
  /**
   * Segment count of the current plan: 1 is a single slow-down, 2 is two segments ending at zero
   * velocity, and 3 adds a constant-speed middle segment.
   */
  public int phase;
  /**
   * Despite the name this holds the duration of the first segment, because the position and
   * velocity cases compare elapsed time against it; coastDistance and decelDistance are likewise
   * the durations of the second and third segments.
   */
  public float accelDistance;
  public float peakVelocity;
  public float coastDistance;
  public float decelDistance;
  public float endVelocity;
  /**
   * These three are positions relative to offset at the ends of segments 1, 2 and 3.
   */
  public float accelEndPosition;
  public float coastEndPosition;
  public float finalPosition;
  /**
   * Start position from setup; reversed is true when the start lies beyond the destination.
   */
  public float offset;
  public float lastInput;
  public boolean reversed = false;

  // The selector is reduced by a runtime key before it picks a case.
  private Object dispatchCurve(int id, Object... args) {
    Float result = null;
    switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1:
        // Works from lastInput, which only the input case writes, so it reflects the most recent
        // getInterpolation call; the value is negated when the motion runs backwards.
        result = reversed ? -((Float) dispatch(74070, Float.valueOf(lastInput))).floatValue()
            : ((Float) dispatch(112380, Float.valueOf(lastInput))).floatValue();
        break;
      case 2: {
        // Position reached after the given time.
        float time = (Float) args[0];
        float accelDistance = this.accelDistance;
        float position;
        if (time <= accelDistance) {
          float startVelocity = this.startVelocity;
          // Velocity moves linearly from startVelocity to peakVelocity over accelDistance, so
          // position is v0·t + (vp − v0)·t²/(2T); at t = T this equals (v0 + vp)·T/2, which is
          // what every planner branch stores in accelEndPosition.
          position = startVelocity * time + (this.peakVelocity - startVelocity) * time * time / (accelDistance * 2.0F);
        } else {
          int phase = this.phase;
          if (phase == 1) {
            // A phase 1 plan has no later segments, so once its single segment ends the position
            // holds.
            position = this.accelEndPosition;
          } else {
            float elapsed = time - accelDistance;
            float coastDistance = this.coastDistance;
            if (elapsed < coastDistance) {
              float accelEndPosition = this.accelEndPosition;
              float peakVelocity = this.peakVelocity;
              // Segment 2 runs from peakVelocity to endVelocity; in phase 3 both equal the speed
              // cap, so the square term vanishes and the motion is steady.
              position = accelEndPosition + peakVelocity * elapsed
                  + (this.endVelocity - peakVelocity) * elapsed * elapsed / (coastDistance * 2.0F);
            } else if (phase == 2) {
              position = this.coastEndPosition;
            } else {
              float decelElapsed = elapsed - coastDistance;
              float decelDistance = this.decelDistance;
              if (decelElapsed < decelDistance) {
                float coastEndPosition = this.coastEndPosition;
                float endVelocity = this.endVelocity;
                // Slows endVelocity to zero over decelDistance and lands at coastEndPosition +
                // endVelocity·decelDistance/2, which equals finalPosition for both phase 3 plans
                // the planner builds.
                position = coastEndPosition + endVelocity * decelElapsed
                    - endVelocity * decelElapsed * decelElapsed / (decelDistance * 2.0F);
              } else {
                position = this.finalPosition;
              }
            }
          }
        }
        result = position;
        break;
      }
      case 3: {
        float currentPosition = (Float) args[0];
        float destination = (Float) args[1];
        float currentVelocity = (Float) args[2];
        float maxTime = (Float) args[3];
        float maxAcceleration = (Float) args[4];
        float maxVelocity = (Float) args[5];
        // The start position becomes the offset that the input case later adds to or subtracts
        // from.
        offset = currentPosition;
        boolean backwards;
        if (currentPosition > destination) {
          backwards = true;
        } else {
          backwards = false;
        }
        reversed = backwards;
        if (backwards) {
          // For backward motion the velocity is negated and the distance is taken as start minus
          // destination, so the planner sees a non-negative distance in the argument order case 5
          // reads: velocity, distance, max acceleration, max speed, max time.
          dispatch(196663, -currentVelocity, currentPosition - destination, maxAcceleration, maxVelocity, maxTime);
          break;
        }
        dispatch(117489, currentVelocity, destination - currentPosition, maxAcceleration, maxVelocity, maxTime);
        break;
      }
      case 4: {
        // Velocity after the given time.
        float time = (Float) args[0];
        float accelDistance = this.accelDistance;
        float velocity;
        if (time <= accelDistance) {
          float startVelocity = this.startVelocity;
          velocity = startVelocity + (this.peakVelocity - startVelocity) * time / accelDistance;
        } else {
          int phase = this.phase;
          if (phase == 1) {
            // A phase 1 plan is at rest after its only segment.
            velocity = 0.0F;
          } else {
            float elapsed = time - accelDistance;
            float coastDistance = this.coastDistance;
            if (elapsed < coastDistance) {
              float peakVelocity = this.peakVelocity;
              velocity = peakVelocity + (this.endVelocity - peakVelocity) * elapsed / coastDistance;
            } else if (phase == 2) {
              velocity = this.coastEndPosition;
            } else {
              float decelElapsed = elapsed - coastDistance;
              float decelDistance = this.decelDistance;
              if (decelElapsed < decelDistance) {
                float endVelocity = this.endVelocity;
                velocity = endVelocity - decelElapsed * endVelocity / decelDistance;
              } else {
                velocity = this.finalPosition;
              }
            }
          }
        }
        result = velocity;
        break;
      }
      case 5: {
        float velocity = (Float) args[0];
        float distance = (Float) args[1];
        float maxAcceleration = (Float) args[2];
        float maxVelocity = (Float) args[3];
        float maxTime = (Float) args[4];
        // A zero start velocity is nudged to 0.0001 because the phase 1 and coasting branches
        // divide by it.
        if (velocity == 0.0F) {
          velocity = 0.0001F;
        }
        this.startVelocity = velocity;
        // stopTime and stopDistance are the time and length needed to brake from the start
        // velocity at maxAcceleration: velocity 2 with acceleration 1 needs 2 time units and 2
        // units of distance.
        float stopTime = velocity / maxAcceleration;
        float stopDistance = stopTime * velocity / 2.0F;
        if (velocity < 0.0F) {
          // When moving away from the target, peak reduces to sqrt(maxAcceleration·distance +
          // velocity²/2), and maxTime is not consulted on this path. Example: velocity −2,
          // acceleration 1 and distance 10 give peak ≈ 3.46 and a first segment ≈ 5.46 long ending
          // at position ≈ 4.0; braking from 3.46 then covers the remaining 6.
          float peak = (float) Math.sqrt((distance - -velocity / maxAcceleration * velocity / 2.0F)
              * maxAcceleration);
          if (peak < maxVelocity) {
            curveName = StringDecoder.decode("",
                (short) (PcgRandom.next() ^ 0xffffadad));
            this.phase = 2;
            this.startVelocity = velocity;
            this.peakVelocity = peak;
            this.endVelocity = 0.0F;
            float accelTime = this.accelDistance = (peak - velocity) / maxAcceleration;
            this.coastDistance = peak / maxAcceleration;
            this.accelEndPosition = (velocity + peak) * accelTime / 2.0F;
            this.coastEndPosition = distance;
            this.finalPosition = distance;
            break;
          }
          curveName = TextDecoder.decode("",
              (short) (RandomMixer.nextRandomInt() ^ 0x1a5), (short) (RandomMixer.nextRandomInt() ^ 0x5e58));
          this.phase = 3;
          this.startVelocity = velocity;
          this.peakVelocity = maxVelocity;
          this.endVelocity = maxVelocity;
          // When the peak reaches the cap, the plan accelerates to maxVelocity, holds it, then
          // brakes; the steady segment lasts the leftover length divided by maxVelocity.
          float accelTime = this.accelDistance = (maxVelocity - velocity) / maxAcceleration;
          float decelTime = this.decelDistance = maxVelocity / maxAcceleration;
          float accelLength = (velocity + maxVelocity) * accelTime / 2.0F;
          float decelLength = decelTime * maxVelocity / 2.0F;
          this.coastDistance = (distance - accelLength - decelLength) / maxVelocity;
          this.accelEndPosition = accelLength;
          this.coastEndPosition = distance - decelLength;
          this.finalPosition = distance;
          break;
        }
        // Even braking at maxAcceleration would overshoot, so phase 1 decelerates linearly to zero
        // over 2·distance/velocity and arrives exactly at distance. With velocity 4, acceleration
        // 1 and distance 2, stopDistance is 8 and the segment lasts 1, a deceleration of 4 that
        // exceeds maxAcceleration.
        if (stopDistance >= distance) {
          short key = (short) (RandomSource.next() ^ 0xffffa1c4);
          int[] codes = new int["".length()];
          CharStream stream = new CharStream("");
          int index = 0;
          while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.forChar(ch);
            codes[index] = codec.fromCode(key + index + codec.toCode(ch));
            index++;
          }
          curveName = new String(codes, 0, index);
          this.phase = 1;
          this.startVelocity = velocity;
          this.peakVelocity = 0.0F;
          this.accelEndPosition = distance;
          this.accelDistance = 2.0F * distance / velocity;
          break;
        }
        float coastLength = distance - stopDistance;
        float coastTime = coastLength / velocity;
        // Coasting at the start velocity and then braking fits within maxTime: velocity 2,
        // acceleration 1, distance 10 and maxTime 10 give a 4-unit coast covering 8 and a 2-unit
        // stop covering 2, total 6 < 10.
        if (coastTime + stopTime < maxTime) {
          curveName = StringDecoder.decodePair("", (short) (RandomSource.next() ^ 0xffffbdbf),
              (short) (RandomSource.next() ^ 0xffffe842));
          this.phase = 2;
          this.startVelocity = velocity;
          this.peakVelocity = velocity;
          this.endVelocity = 0.0F;
          this.accelEndPosition = coastLength;
          this.coastEndPosition = distance;
          this.accelDistance = coastTime;
          this.coastDistance = stopTime;
          break;
        }
        // Otherwise the plan speeds up first; this peak makes accelerate-then-brake cover exactly
        // distance, since (peak² − velocity²)/(2a) + peak²/(2a) = distance. Velocity 2,
        // acceleration 1 and distance 10 give peak √12 ≈ 3.46.
        float peak = (float) Math.sqrt(maxAcceleration * distance + velocity * velocity / 2.0F);
        float accelTime = (peak - velocity) / maxAcceleration;
        this.accelDistance = accelTime;
        float decelTime = this.coastDistance = peak / maxAcceleration;
        // Below the cap the plan is a two-segment triangle; phase 2 plans leave decelDistance and
        // finalPosition as they were, because the position case never reads them for phase 2.
        if (peak < maxVelocity) {
          short key = (short) (RandomSource.next() ^ 0xffffbacc);
          short step = (short) (RandomSource.next() ^ 0xffffb30a);
          int[] codes = new int["".length()];
          CharStream stream = new CharStream("");
          int index = 0;
          while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.forChar(ch);
            int code = codec.toCode(ch);
            short[] keys = KeyTable.keys;
            codes[index] = codec.fromCode((keys[index % keys.length] ^ key + key + index * step) + code);
            index++;
          }
          curveName = new String(codes, 0, index);
          this.phase = 2;
          this.startVelocity = velocity;
          this.peakVelocity = peak;
          this.endVelocity = 0.0F;
          this.accelDistance = accelTime;
          this.coastDistance = decelTime;
          this.accelEndPosition = (velocity + peak) * accelTime / 2.0F;
          this.coastEndPosition = distance;
          break;
        }
        short key = (short) (RandomSource.next() ^ 0xffffc198);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
          int ch = stream.next();
          Codec codec = Codec.forChar(ch);
          codes[index] = codec.fromCode(codec.toCode(ch) - (key ^ index));
          index++;
        }
        curveName = new String(codes, 0, index);
        // Capped trapezoid: with velocity 2, acceleration 1, distance 10 and maxVelocity 3,
        // acceleration lasts 1 and covers 2.5, braking lasts 3 and covers 4.5, and the steady
        // middle lasts (10 − 2.5 − 4.5)/3 = 1.
        this.phase = 3;
        this.startVelocity = velocity;
        this.peakVelocity = maxVelocity;
        this.endVelocity = maxVelocity;
        float fullAccelTime = this.accelDistance = (maxVelocity - velocity) / maxAcceleration;
        float fullDecelTime = this.decelDistance = maxVelocity / maxAcceleration;
        float accelLength = (velocity + maxVelocity) * fullAccelTime / 2.0F;
        float decelLength = fullDecelTime * maxVelocity / 2.0F;
        this.coastDistance = (distance - accelLength - decelLength) / maxVelocity;
        this.accelEndPosition = accelLength;
        this.coastEndPosition = distance - decelLength;
        this.finalPosition = distance;
        break;
      }
      case 1225: {
        float input = (Float) args[0];
        float position = (Float) dispatch(250294, input);
        lastInput = input;
        // Planned position is measured along the direction of travel, so it is subtracted from the
        // start for backward motion.
        result = reversed ? offset - position : offset + position;
        break;
      }
      default:
        return null;
    }
    return result;
  }

  @Override
  public float getProgress() {
    return (Float) dispatchCurve(107269);
  }

  @Override
  public float getInterpolation(float f) {
    return (Float) dispatchCurve(57413, f);
  }

  @Override
  public Object dispatch(int id, Object... args) {
    return dispatchCurve(id, args);
  }
}
