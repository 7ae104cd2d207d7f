/*
 * Simulates a damped spring that moves a value toward a target, using closed-form position and
 * velocity over elapsed time. Stiffness, damping ratio, target and tolerances are set through
 * dispatch cases. Changing stiffness or damping clears configured, so the derived poles or damped
 * frequency are computed again before the next evaluation. Each evaluation writes into the single
 * shared output State, so callers must read it before evaluating again.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.SeedGenerator;
import loader.StringDecoder;
import loader.XorDecoder;

public final class SpringDamper {
  /**
   * The square root of the default stiffness 1500, about 38.73 rad/s.
   */
  public double naturalFrequency = Math.sqrt(1500.0);
  public double dampingRatio = 0.5;
  public double dampedFrequency;
  /**
   * Double.MAX_VALUE means no target has been set, and configuring the spring throws while it
   * holds.
   */
  public double target = Double.MAX_VALUE;
  public boolean configured = false;
  public final PhysicsAnimation.State output = new PhysicsAnimation.State();
  public double positionTolerance;
  public double velocityTolerance;
  public double poleFast;
  public double poleSlow;

  public SpringDamper() {}

  public SpringDamper(float initialValue) {
    target = initialValue;
  }

  private Object computeState(int seed, Object... args) {
    switch (seed % (0xdfb3eda4 ^ FastRandomSource.seed())) {
      case 1:
        return Float.valueOf((float) target);

      case 2: {
        // Derived values are computed once and reused until a setter clears configured.
        if (!configured) {
          if (target == Double.MAX_VALUE) {
            throw new IllegalStateException(
                StringDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0x36f5)));
          }

          // overdamped
          if (dampingRatio > 1.0) {
            // With ratio 2 and frequency 10 the two real poles come out as about -2.68 and -37.32.
            poleFast =
                -dampingRatio * naturalFrequency
                    + naturalFrequency * Math.sqrt(dampingRatio * dampingRatio - 1.0);
            poleSlow =
                -dampingRatio * naturalFrequency
                    - naturalFrequency * Math.sqrt(dampingRatio * dampingRatio - 1.0);
          }
          // underdamped
          else if (dampingRatio >= 0.0 && dampingRatio < 1.0) {
            // With the defaults this gives 38.73 × sqrt(0.75) ≈ 33.54. A ratio of exactly 1 needs
            // no derived value here.
            dampedFrequency = naturalFrequency * Math.sqrt(1.0 - dampingRatio * dampingRatio);
          }

          configured = true;
        }
        return null;
      }

      case 3: {
        float position = (Float) args[0];
        Float velocity = (Float) args[1];
        // The spring counts as settled only when both speed and distance from the Float returned
        // by dispatch(17879) are inside their tolerances.
        return Boolean.valueOf(
            Math.abs(velocity) < velocityTolerance
                && Math.abs(position - ((Float) dispatch(17879)).floatValue()) < positionTolerance);
      }

      case 4: {
        Float dampingRatio = (Float) args[0];
        // A negative ratio is rejected. Zero is accepted and treated as undamped by the
        // underdamped branch.
        if (dampingRatio < 0) {
          short offset = (short) (PcgRandom.seed() ^ 0xffffdeca);
          short shift = (short) (PcgRandom.seed() ^ 0xffffde1c);
          int[] codes = new int["".length()];
          CharStream stream = new CharStream("");
          int length = 0;
          while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.select(ch);
            codes[length] = codec.encode(codec.decode(ch) - (offset + length) - shift);
            length++;
          }
          throw new IllegalArgumentException(new String(codes, 0, length));
        }
        this.dampingRatio = dampingRatio;
        // Clearing the flag forces the poles or damped frequency to be recomputed for the new
        // ratio.
        this.configured = false;
        return this;
      }

      case 5: {
        Float target = (Float) args[0];
        this.target = target;
        return this;
      }

      case 6: {
        Float stiffness = (Float) args[0];
        if (stiffness <= 0) {
          throw new IllegalArgumentException(
              XorDecoder.decode("", (short) (FastRandomSource.seed() ^ 0xffffca4b),
                  (short) (FastRandomSource.seed() ^ 0xffffc94b)));
        }
        // A stiffness of 1500 gives a natural frequency of about 38.73.
        naturalFrequency = Math.sqrt(stiffness);
        configured = false;
        return this;
      }

      case 7: {
        Double positionTolerance = (Double) args[0];
        this.positionTolerance = Math.abs(positionTolerance);
        // The velocity tolerance scales with the position tolerance, so 0.01 gives 0.625.
        velocityTolerance = this.positionTolerance * 62.5;
        return null;
      }

      case 8: {
        double initialPos = (Double) args[0];
        double initialVel = (Double) args[1];
        long elapsedMillis = (Long) args[2];
        dispatch(15326);
        // Milliseconds become seconds, so 250 ms gives 0.25.
        double time = elapsedMillis / 1000.0;
        // The motion is solved around the target, so the initial displacement is taken here and
        // the target is added back at the end.
        double init = initialPos - target;
        double pos;
        double vel;
        // overdamped
        if (dampingRatio > 1.0) {
          // c1 = init − c2, so position at time zero equals init and velocity at time zero equals
          // initialVel.
          double c1 = init - (poleSlow * init - initialVel) / (poleSlow - poleFast);
          double c2 = (init * poleSlow - initialVel) / (poleSlow - poleFast);

          pos = c1 * Math.pow(Math.E, poleSlow * time) + c2 * Math.pow(Math.E, poleFast * time);
          vel = c1 * poleSlow * Math.pow(Math.E, poleSlow * time)
              + c2 * poleFast * Math.pow(Math.E, poleFast * time);
        }

        // critically damped
        else if (dampingRatio == 1) {
          // At time zero, position is init and velocity is −ω·init + c1 = initialVel.
          double c1 = initialVel + init * naturalFrequency;
          double c2 = init + c1 * time;

          pos = c2 * Math.pow(Math.E, -naturalFrequency * time);
          vel = -naturalFrequency * (c2 * Math.pow(Math.E, -naturalFrequency * time))
              + c1 * Math.pow(Math.E, -naturalFrequency * time);
        }

        // underdamped
        else {
          // At time zero, position is c2 = init and velocity is −ωζ·init + c1·ωd = initialVel.
          double c1 = 1 / dampedFrequency
              * (naturalFrequency * dampingRatio * init + initialVel);
          double c2 = init;

          pos = Math.pow(Math.E, -dampingRatio * naturalFrequency * time)
              * (c2 * Math.cos(dampedFrequency * time) + c1 * Math.sin(dampedFrequency * time));
          vel = -naturalFrequency * pos * dampingRatio
              + Math.pow(Math.E, -dampingRatio * naturalFrequency * time)
                  * (-dampedFrequency * c2 * Math.sin(dampedFrequency * time)
                      + c1 * dampedFrequency * Math.cos(dampedFrequency * time));
        }

        // The same output object is returned on every call and overwritten each time.
        output.value = (float) (pos + target);
        output.velocity = (float) vel;
        return output;
      }

      default:
        return null;
    }
  }

  public Object dispatch(int seed, Object... args) {
    return computeState(seed, args);
  }
}
