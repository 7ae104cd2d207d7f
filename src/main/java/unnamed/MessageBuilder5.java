/*
 * Fluent builder for EventRecord messages on top of BaseBuilder. Every public method and setter is
 * routed through dispatch, which picks a case from the opcode's remainder against a seed-derived
 * divisor; cases not found in dispatchBuild fall through to dispatchBuildRest and then to
 * BaseBuilder. Mutating cases apply one change to the held message through EventRecord's static
 * dispatch and return this for chaining. Reading cases return values or unmodifiable list views of
 * the message's lists.
 */
package unnamed;

import app.loader.CipherSeed;
import app.loader.FastRandomSource;
import app.loader.StringCipher;

import java.util.Collections;
import java.util.List;

/**
 * The message being built lives in the base builder's message field, and pendingCopy is inherited
 * state shared with it.
 */
public final class MessageBuilder5 extends BaseBuilder<EventRecord, MessageBuilder5> implements ScreenHost {

  /**
   * The starting message comes from EventRecord's static dispatch, so every builder begins from
   * the record that call returns.
   */
  public MessageBuilder5() {
    super((EventRecord) EventRecord.staticDispatch(130329));
  }

  /**
   * Returns the builder from dispatch for chaining; the cast fails if the selected case returns
   * something else.
   */
  public final MessageBuilder5 addAllSettings(Iterable<? extends SettingsMessage> iterable) {
    return (MessageBuilder5)this.dispatch(178809, iterable);
  }

  /**
   * The list comes from whichever case the opcode selects; the reading cases wrap the message's
   * list as unmodifiable.
   */
  public final List<PregnancyHistory> getEntriesList() {
    return (List<PregnancyHistory>)this.dispatch(212030);
  }

  public final MessageBuilder5 addAllIntValues(Iterable<? extends Integer> iterable) {
    return (MessageBuilder5)this.dispatch(250334, iterable);
  }

  public final MessageBuilder5 addAllEntries(Iterable<? extends PregnancyHistory> iterable) {
    return (MessageBuilder5)this.dispatch(191603, iterable);
  }

  public final List<ProtoBuilderFactory> getValuesList() {
    return (List<ProtoBuilderFactory>)this.dispatch(33258);
  }

  public final MessageBuilder5 addAllValues(Iterable<? extends ProtoBuilderFactory> iterable) {
    return (MessageBuilder5)this.dispatch(81796, iterable);
  }

  // Mutating cases first let the base builder prepare the message when pendingCopy is set.
  private Object dispatchBuild(int opcode, Object... args) {
    // The remainder is taken once here and passed on as caseId, so later stages see the reduced
    // value, not the raw opcode.
    int caseId = opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed());
    Object result;
    switch (caseId) {
      // Takes an index and a builder, builds it with o(), and hands the resulting PregnancyHistory
      // to the record at that index.
      case 51:
        {
          int index = (Integer) args[0];
          BaseBuilder entry = (SettingsViewModel) args[1];
          result = this;
          if (pendingCopy) {
            this.dispatch(30720);
            // Cleared right after, so the preparation step runs only on the first mutation after
            // the flag is set.
            pendingCopy = false;
          }
          EventRecord.staticDispatch(35833, (EventRecord)super.message, index, (PregnancyHistory)((PregnancyHistory)entry.o()));
          return this;

        }
      // Appends one entry built from the given builder; a non-SettingsViewModel argument fails the
      // cast before any change.
      case 52:
        {
          BaseBuilder value = (SettingsViewModel) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(189068);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(153318, (EventRecord)super.message, (PregnancyHistory)((PregnancyHistory)value.o()));
          return this;

        }
      // Adds every element of the iterable to the record in one static call.
      case 53:
        {
          Iterable values = (Iterable) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(181406);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(125225, (EventRecord)super.message, values);
          return this;

        }
      // Takes no arguments and applies a single argumentless change to the record.
      case 54:
        {
          result = this;
          if (pendingCopy) {
            this.dispatch(145650);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(35836, (EventRecord)super.message);
          return this;

        }
      case 55:
        {
          int value = (Integer) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(79246);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(104795, (EventRecord)super.message, value);
          return this;

        }
      // Returns a read-only view of the record's values list, so callers cannot add to it and
      // bypass the builder.
      case 56:
        {
          result = Collections.unmodifiableList((
                  (EventRecord)super.message
          ).valuesList());
          break;
        }
      case 57:
        {
          String name = (String) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(43490);
            pendingCopy = false;
          }
          // The name argument is read but not passed; the record receives a string decoded from a
          // fixed constant and the cipher seed.
          EventRecord.staticDispatch(51173, (EventRecord)super.message, StringCipher.decode("1=2?;4.", (short) (CipherSeed.getSeed() ^ 0xffff83b3)));
          return this;

        }
      // Reads an int from the message's own dispatch; it is returned boxed as an Integer.
      case 58:
        {
          result = ((Integer) this
                          .message
                          .dispatch(62))
                  .intValue();
          break;
        }
      case 59:
        {
          String name = (String) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(17950);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(191644, (EventRecord)super.message, (String)name);
          return this;

        }
      // Read-only access by index; out-of-range handling is left to the message's dispatch.
      case 60:
        {
          int index = (Integer) args[0];
          result = (ProtoBuilderFactory) this.message.dispatch(43481, index);
          break;
        }
      case 61:
        {
          String name = (String) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(51152);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(23082, (EventRecord)super.message, (String)name);
          return this;

        }
      // Replaces the value at an index with a given ProtoBuilderFactory instead of building one.
      case 62:
        {
          int index = (Integer) args[0];
          ProtoBuilderFactory value = (ProtoBuilderFactory) args[1];
          result = this;
          if (pendingCopy) {
            this.dispatch(17950);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(242712, (EventRecord)super.message, index, value);
          return this;

        }
      case 63:
        {
          String name = (String) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(25612);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(5206, (EventRecord)super.message, (String)name);
          return this;

        }
      // Passes the value as is; the cast on the argument fails early if another type is supplied.
      case 64:
        {
          ProtoBuilderFactory value = (ProtoBuilderFactory) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(2626);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(143107, (EventRecord)super.message, (ProtoBuilderFactory)value);
          return this;

        }
      case 65:
        {
          int index = (Integer) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(120110);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(107368, (EventRecord)super.message, index);
          return this;

        }
      // Shares its static opcode with case 64, but first builds the MessageBuilder2 argument with
      // o() and passes the built ProtoBuilderFactory.
      case 66:
        {
          BaseBuilder value = (MessageBuilder2) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(23058);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(143107, (EventRecord)super.message, (ProtoBuilderFactory)((ProtoBuilderFactory)value.o()));
          return this;

        }
      case 67:
        {
          String name = (String) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(224824);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(217192, (EventRecord)super.message, (String)name);
          return this;

        }
      // Bulk add like case 53, but with another static opcode and so another target in the record.
      case 68:
        {
          Iterable values = (Iterable) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(125218);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(12854, (EventRecord)super.message, values);
          return this;

        }
      default:
        // Any remainder not handled here is passed on with its reduced caseId.
        return this.dispatchBuildRest(caseId, args);
    }
    return result;
  }

  private Object dispatchBuildRest(int opcode, Object... args) {
    // caseId is already smaller in magnitude than the divisor, so this second remainder leaves it
    // unchanged; with a remainder of 7, 7 % d is still 7.
    int caseId = opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed());
    Object result;
    switch (caseId) {
      // Reading cases such as this one return the message's value without touching pendingCopy,
      // since they change nothing.
      case 1:
        result = (String) this.message.dispatch(53638);
        break;
      case 2:
        {
          int count = (Integer) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(109894);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(143109, (EventRecord)super.message, count);
          return this;

        }
      case 3:
        {
          String value = (String) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(43490);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(222302, (EventRecord)super.message, (String)value);
          return this;

        }
      // Long setters unbox the argument, so a null or non-Long argument throws before the message
      // changes.
      case 4:
        {
          long value = (Long) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(153312);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(212068, (EventRecord)super.message, value);
          return this;

        }
      case 5:
        {
          String value = (String) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(242702);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(94604, (EventRecord)super.message, (String)value);
          return this;

        }
      // Reads a long from the message and returns it boxed; like the other reads it skips the
      // preparation step.
      case 6:
        result = ((Long) this.message.dispatch(234976)).longValue();
        break;
      case 7:
        {
          long value = (Long) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(176298);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(40972, (EventRecord)super.message, value);
          return this;

        }
      // Takes a long timestamp and stores it through its own static opcode.
      case 8:
        {
          long timestamp = (Long) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(117556);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(247825, (EventRecord)super.message, timestamp);
          return this;

        }
      case 9:
        {
          long value = (Long) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(5180);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(127810, (EventRecord)super.message, value);
          return this;

        }
      case 10:
        result = ((Long) this.message.dispatch(58756)).longValue();
        break;
      case 11:
        {
          String name = (String) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(199284);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(23098, (EventRecord)super.message, (String)name);
          return this;

        }
      case 12:
        {
          long value = (Long) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(217162);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(206962, (EventRecord)super.message, value);
          return this;

        }
      case 13:
        {
          result = this;
          if (pendingCopy) {
            this.dispatch(117556);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(15438, (EventRecord)super.message);
          return this;

        }
      case 14:
        {
          long value = (Long) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(58814);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(30737, (EventRecord)super.message, value);
          return this;

        }
      // Boolean setters unbox the argument, so passing null throws a NullPointerException before
      // any change.
      case 15:
        {
          boolean value = (Boolean) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(242702);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(56304, (EventRecord)super.message, value);
          return this;

        }
      case 16:
        {
          result = this;
          if (pendingCopy) {
            this.dispatch(79246);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(158438, (EventRecord)super.message);
          return this;

        }
      case 17:
        {
          result = this;
          if (pendingCopy) {
            this.dispatch(56260);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(107386, (EventRecord)super.message);
          return this;

        }
      case 18:
        {
          long value = (Long) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(38382);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(240167, (EventRecord)super.message, value);
          return this;

        }
      case 19:
        {
          String name = (String) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(199284);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(76740, (EventRecord)super.message, (String)name);
          return this;

        }
      case 20:
        {
          result = this;
          if (pendingCopy) {
            this.dispatch(61368);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(81820, (EventRecord)super.message);
          return this;

        }
      case 21:
        {
          result = this;
          if (pendingCopy) {
            this.dispatch(199284);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(51202, (EventRecord)super.message);
          return this;

        }
      // Another timestamp setter, with its own static opcode and preparation opcode.
      case 22:
        {
          long timestamp = (Long) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(125218);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(63973, (EventRecord)super.message, timestamp);
          return this;

        }
      case 23:
        {
          int value = (Integer) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(181406);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(117608, (EventRecord)super.message, value);
          return this;

        }
      case 24:
        {
          String value = (String) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(183960);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(222323, (EventRecord)super.message, (String)value);
          return this;

        }
      case 25:
        {
          result = this;
          if (pendingCopy) {
            this.dispatch(48598);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(229986, (EventRecord)super.message);
          return this;

        }
      // Returns the message's string as given by its dispatch, with no copy or check.
      case 26:
        result = (String) this.message.dispatch(194147);
        break;
      case 27:
        {
          String value = (String) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(206946);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(107395, (EventRecord)super.message, (String)value);
          return this;

        }
      case 28:
        {
          boolean value = (Boolean) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(212054);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(122720, (EventRecord)super.message, value);
          return this;

        }
      // Bulk add of an iterable, prepared like case 51 before the record changes.
      case 29:
        {
          Iterable values = (Iterable) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(30720);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(23115, (EventRecord)super.message, values);
          return this;

        }
      case 30:
        {
          result = this;
          if (pendingCopy) {
            this.dispatch(153312);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(232487, (EventRecord)super.message);
          return this;

        }
      case 31:
        {
          int value = (Integer) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(97124);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(212058, (EventRecord)super.message, value);
          return this;

        }
      case 32:
        {
          String name = (String) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(250364);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(127795, (EventRecord)super.message, (String)name);
          return this;

        }
      case 33:
        {
          int index = (Integer) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(15396);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(232511, (EventRecord)super.message, index);
          return this;

        }
      case 34:
        {
          result = this;
          if (pendingCopy) {
            this.dispatch(84354);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(92043, (EventRecord)super.message);
          return this;

        }
      case 35:
        {
          long value = (Long) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(130326);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(97153, (EventRecord)super.message, value);
          return this;

        }
      case 36:
        {
          long timestamp = (Long) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(117556);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(178883, (EventRecord)super.message, timestamp);
          return this;

        }
      // Runs the preparation step and reads the record and FIELD_NUMBER, then throw null raises a
      // NullPointerException, so this case returns no builder.
      case 37:
        {
          String value = (String) args[0];
          if (pendingCopy) {
            this.dispatch(43490);
            pendingCopy = false;
          }
          EventRecord record = (EventRecord)super.message;
          int fieldNumber = EventRecord.FIELD_NUMBER;
          throw null;
        }
      case 38:
        {
          result = this;
          if (pendingCopy) {
            this.dispatch(186514);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(109927, (EventRecord)super.message);
          return this;

        }
      case 39:
        {
          int index = (Integer) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(7734);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(76727, (EventRecord)super.message, index);
          return this;

        }
      case 40:
        {
          String name = (String) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(219716);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(168673, (EventRecord)super.message, (String)name);
          return this;

        }
      case 41:
        {
          // The argument is built with o() and must give a RecordListMessage, which is stored on
          // the record.
          BaseBuilder metadata = (MessageBuilder) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(145650);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(74177, (EventRecord)super.message, (RecordListMessage)((RecordListMessage)metadata.o()));
          return this;

        }
      case 42:
        {
          Iterable values = (Iterable) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(212054);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(56301, (EventRecord)super.message, values);
          return this;

        }
      case 43:
        {
          long value = (Long) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(212054);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(212097, (EventRecord)super.message, value);
          return this;

        }
      case 44:
        {
          long value = (Long) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(33274);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(184005, (EventRecord)super.message, value);
          return this;

        }
      // String read from the message; the result is cast to String and returned as is.
      case 45:
        result = (String) this.message.dispatch(2579);
        break;
      case 46:
        {
          String name = (String) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(17950);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(71631, (EventRecord)super.message, (String)name);
          return this;

        }
      case 47:
        {
          String name = (String) args[0];
          result = this;
          if (pendingCopy) {
            this.dispatch(25612);
            pendingCopy = false;
          }
          EventRecord.staticDispatch(153361, (EventRecord)super.message, (String)name);
          return this;

        }
      // Read-only view of the record's entries list, like case 56 for values.
      case 48:
        {
          result = Collections.unmodifiableList((
                  (EventRecord)super.message
          ).entriesList());
          break;
        }
      // Entry count or similar int read from the message's dispatch, returned boxed.
      case 49:
        {
          result = ((Integer) this
                          .message
                          .dispatch(250351))
                  .intValue();
          break;
        }
      // Index read of one PregnancyHistory from the message; range handling is left to the
      // message.
      case 50:
        {
          int index = (Integer) args[0];
          result = (PregnancyHistory) this.message.dispatch(38370, index);
          break;
        }
      default:
        // Remainders this class does not handle go to BaseBuilder with the reduced caseId, not the
        // raw opcode.
        return super.dispatch(caseId, args);
    }
    return result;
  }

  /**
   * The access argument is ignored; this just runs the no-arg constructor.
   */
  public MessageBuilder5(BuilderAccess access) {
    this();
  }

  /**
   * Every outside call enters here, so any change to case routing must keep both stages and the
   * base fallback in order.
   */
  @Override
  public Object dispatch(int opcode, Object... args) {
    return dispatchBuild(opcode, args);
  }
}
