/*
 * Builds AccountEntry messages on top of BaseBuilder. It offers reads of the entry count, the list
 * and single entries, plus an indexed setter that builds a JournalEntryMessage from a nested
 * builder and stores it. Mutating cases first run an extra dispatch and clear isBuilt when the
 * instance was already built; read cases leave the flag alone.
 */
package unnamed;

import loader.KeyProvider;

import java.util.Collections;
import java.util.List;

public final class JournalEntryListBuilder extends
    BaseBuilder<AccountEntry, JournalEntryListBuilder> implements ScreenHost {
  public JournalEntryListBuilder() {
    super((AccountEntry) AccountEntry.dispatchStatic(104733));
  }
  private Object invoke(int op, Object... args) {
    int reduced = (op) % (0xdfb3eda4 ^ KeyProvider.getSeed());
    switch (reduced) {
      case 1: {
        // The count comes from a query on the instance and is unboxed to an int.
        return ((Integer) instance.dispatch(99615)).intValue();
      }

      case 5: {
        if (isBuilt) {
          dispatch(15396);
          isBuilt = false;
        }
        AccountEntry.dispatchStatic(109843, instance);
        return this;
      }

      case 3: {
        int index = (int) args[0];
        BaseBuilder entryBuilder = (JournalEntryMessageBuilder) args[1];
        if (isBuilt) {
          dispatch(235040);
          isBuilt = false;
        }
        AccountEntry target = instance;
        // The nested builder is built at call time, and the message it produces is what gets
        // stored.
        JournalEntryMessage entry = (JournalEntryMessage) entryBuilder.build();
        AccountEntry.dispatchStatic(252866, target, index, entry);
        return this;
      }

      case 4: {
        // Wrapped as unmodifiable, so callers cannot change the entries through the returned list.
        return Collections.unmodifiableList(instance.getEntryList());
      }

      case 2: {
        int index = (int) args[0];
        return (JournalEntryMessage) instance.dispatch(219654, index);
      }

      default: {
        return super.dispatch(reduced, args);
      }
    }
  }
  public final List<SectionList> getItems() { return (List<SectionList>) ((Object) invoke(94502, new Object[]{})); }
  /**
   * The config argument is ignored; the object is built exactly as by the no-argument constructor.
   */
  public JournalEntryListBuilder(ConfigType config) {
    this();
  }
  @Override
  public Object dispatch(int op, Object... args) {
    return invoke(op, args);
  }
}
