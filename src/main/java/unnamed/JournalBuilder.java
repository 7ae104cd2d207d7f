/*
 * Builds HistogramRecord messages on top of BaseBuilder. Each mutator reduces its op code by a
 * key-derived modulus and runs a case that, if the builder was already built, first dispatches a
 * further op and clears isBuilt. The case then forwards the change to a HistogramRecord static
 * operation on the shared instance. Handled cases return the builder for chaining, and codes with
 * no case go to BaseBuilder's dispatch with the reduced value.
 */
package unnamed;

import loader.KeyProvider;

public final class JournalBuilder extends BaseBuilder<HistogramRecord, JournalBuilder> implements ScreenHost {

  public JournalBuilder() {
    // The starting instance comes from a HistogramRecord static factory operation.
    super((HistogramRecord) HistogramRecord.dispatchStatic(153260));
  }

  private Object invoke(int op, Object... args) {
    int reduced = (op) % (0xdfb3eda4 ^ KeyProvider.getSeed());
    switch (reduced) {
      case 4: {
        // The extra dispatch runs before the change whenever the instance has been built; clearing
        // the flag stops it from running again until isBuilt is set once more.
        if (isBuilt) {
          dispatch(69030);
          isBuilt = false;
        }
        HistogramRecord.dispatchStatic(135384, this.instance);
        break;
      }

      case 3: {
        Iterable<? extends Long> values = (Iterable<? extends Long>) args[0];
        if (isBuilt) {
          dispatch(107340);
          isBuilt = false;
        }
        HistogramRecord.dispatchStatic(199233, this.instance, values);
        break;
      }

      case 6: {
        if (isBuilt) {
          dispatch(2626);
          isBuilt = false;
        }
        HistogramRecord.dispatchStatic(140494, this.instance);
        break;
      }

      case 5: {
        Iterable<? extends Long> values = (Iterable<? extends Long>) args[0];
        if (isBuilt) {
          dispatch(158420);
          isBuilt = false;
        }
        HistogramRecord.dispatchStatic(229883, this.instance, values);
        break;
      }

      case 2: {
        int index = (int) args[0];
        if (isBuilt) {
          dispatch(247810);
          isBuilt = false;
        }
        HistogramRecord.dispatchStatic(71540, this.instance, index);
        break;
      }

      case 8: {
        int index = (int) args[0];
        if (isBuilt) {
          dispatch(224824);
          isBuilt = false;
        }
        HistogramRecord.dispatchStatic(229886, this.instance, index);
        break;
      }

      case 1: {
        Iterable<? extends LongBucket> values = (Iterable<? extends LongBucket>) args[0];
        if (isBuilt) {
          dispatch(104786);
          isBuilt = false;
        }
        HistogramRecord.dispatchStatic(204347, this.instance, values);
        break;
      }

      case 7: {
        Iterable<? extends ValueMessage> values = (Iterable<? extends ValueMessage>) args[0];
        if (isBuilt) {
          dispatch(102232);
          isBuilt = false;
        }
        HistogramRecord.dispatchStatic(250317, this.instance, values);
        break;
      }

      default: {
        // The reduced value, not the original op, is passed on, so BaseBuilder's switch sees only
        // the remainder.
        return super.dispatch(reduced, args);
      }
    }
    // Every handled case ends here, so mutators return this builder and calls can be chained.
    return this;
  }

  public final JournalBuilder addAllIds(Iterable<? extends Long> values) { return (JournalBuilder) (Object) this.invoke(114933, values); }
  public final JournalBuilder addAllTags(Iterable<? extends ValueMessage> values) { return (JournalBuilder) (Object) this.invoke(28101, values); }
  public final JournalBuilder addAllEvents(Iterable<? extends LongBucket> values) { return (JournalBuilder) (Object) this.invoke(2555, values); }
  public final JournalBuilder addAllTimestamps(Iterable<? extends Long> values) { return (JournalBuilder) (Object) this.invoke(12775, values); }
  /**
   * The config argument is ignored; the object is built exactly as by the no-argument constructor.
   */
  public JournalBuilder(HistogramConfigType config) {
    this();
  }

  @Override
  public Object dispatch(int op, Object... args) {
    return invoke(op, args);
  }
}
