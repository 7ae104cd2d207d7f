/*
 * Builder for ContractionHistory messages, started from the instance returned by
 * ContractionHistory code 68977. Its coded dispatch reads and writes a string field and an indexed
 * list of Condition values. Before a write, it dispatches a preparation code once if copyOnWrite
 * is set, then clears the flag. Unhandled codes go to BaseBuilder.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class MessageBuilder3 extends BaseBuilder<ContractionHistory, MessageBuilder3> implements ScreenHost {

  @Override
  public Object dispatch(int opId, Object... args) {
    return handle(opId, args);
  }

  public MessageBuilder3() {
    super((ContractionHistory) ContractionHistory.dispatchStatic(68977));
  }

  /**
   * The ModelArgs argument is not read; this constructor behaves like the no-argument one.
   */
  public MessageBuilder3(ModelArgs args) {
    super((ContractionHistory) ContractionHistory.dispatchStatic(68977));
  }

  private Object handle(int code1, Object... params) {
    int code = code1 % (0xdfb3eda4 ^ FastRandomSource.getSeed());
    Object r1;
    switch (code) {
      case 1: {
        r1 = (String) ((ContractionHistory) this.message).dispatch(201772);
        break;
      }

      case 2: {
        String value = (String) params[0];
        r1 = this;
        // Clearing the flag after the first preparation means later writes on this builder skip
        // the extra dispatch.
        if (this.copyOnWrite) {
          this.dispatch(79246);
          this.copyOnWrite = false;
        }

        // Setter cases return the builder itself, so calls can be chained; getter cases return the
        // value read from the message.
        ContractionHistory.dispatchStatic(25560, (ContractionHistory) this.message, value);
        break;
      }

      case 3: {
        r1 = ((Integer) ((ContractionHistory) this.message).dispatch(189004)).intValue();
        break;
      }

      case 4: {
        int index = (Integer) params[0];
        // The index goes to ContractionHistory unchecked, as does the index in the setter below.
        r1 = (Condition) ((ContractionHistory) this.message).dispatch(186451, index);
        break;
      }

      case 5: {
        int index = (Integer) params[0];
        {
          Condition value = (Condition) params[1];
          r1 = this;
          if (this.copyOnWrite) {
            this.dispatch(23058);
            this.copyOnWrite = false;
          }

          ContractionHistory.dispatchStatic(232435, (ContractionHistory) this.message, index, value);
        }

        break;
      }

      default:
        return super.dispatch(code, params);
    }

    return r1;
  }
}
