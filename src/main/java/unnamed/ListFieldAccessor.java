/*
 * Works on List fields stored inside message objects at a raw offset, reading them with dp0.F and
 * writing them with dp0.j. d freezes the list in a field. b merges another message's list into it,
 * after getMutableList has made sure the stored list can take more elements. dispatch sends
 * remainder 1 to b and remainder 2 to d.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import codec.DispatchKey;

public final class ListFieldAccessor extends cn0 {
  /**
   * Recognises lists already wrapped by Collections.unmodifiableList, as long as their class is
   * this class or a subclass of it.
   */
  public static final Class<?> unmodifiableListClass =
      Collections.unmodifiableList(Collections.emptyList()).getClass();

  public ListFieldAccessor() {
    super(null);
  }

  public ListFieldAccessor(bn0 token) {
    this();
  }

  // Makes the list stored at the offset immutable
  @Override
  public final void d(Object message, long offset) {
    List<?> list = (List<?>) dp0.F(message, offset);
    List<?> immutable;
    // A zm0 list supplies its own immutable form through d(). An eo0 that is also an sm0 is frozen
    // in place with f() only when zza() is true, and nothing is written back. Any other list gets
    // wrapped.
    if (list instanceof zm0) {
      immutable = ((zm0) list).d();
    } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
      return;
    } else if (list instanceof eo0 && list instanceof sm0) {
      sm0 list2 = (sm0) list;
      if (list2.zza()) {
        list2.f();
      }
      return;
    } else {
      immutable = Collections.unmodifiableList(list);
    }
    dp0.j(message, offset, immutable);
  }

  // Appends the list of otherMsg to the list of msg at the same offset
  @Override
  public final <E> void b(Object msg, Object otherMsg, long offset) {
    List<E> other = getList(otherMsg, offset);
    // Asking for room for other's size lets the single addAll below avoid growing the list
    // repeatedly.
    List<E> mine = getMutableList(msg, offset, other.size());

    int size = mine.size();
    int otherSize = other.size();
    if (size > 0 && otherSize > 0) {
      mine.addAll(other);
    }
    // When mine is empty, the field ends up holding the other message's own list object, not a
    // copy. For example, sizes 0 and 3 store other, while sizes 2 and 3 store mine with 5
    // elements.
    List<E> merged = size > 0 ? mine : other;
    dp0.j(msg, offset, merged);
  }

  @SuppressWarnings({"unchecked"})
  public static <L> List<L> getMutableList(Object message, long offset, int additionalCapacity) {
    List<L> mine = getList(message, offset);
    // An empty field gets a new list of the matching kind, sized for additionalCapacity. A
    // non-empty list is copied only when it cannot grow: an unmodifiable list, a cp0, or an sm0
    // whose zza() is false.
    if (mine.isEmpty()) {
      if (mine instanceof zm0) {
        mine = (List<L>) new an0(additionalCapacity);
      } else if (mine instanceof eo0 && mine instanceof sm0) {
        mine = (List<L>) ((sm0) mine).c(additionalCapacity);
      } else {
        mine = new ArrayList<>(additionalCapacity);
      }
      dp0.j(message, offset, mine);
    } else {
      if (unmodifiableListClass.isAssignableFrom(mine.getClass())) {
        List<L> replacement = new ArrayList<>(mine.size() + additionalCapacity);
        replacement.addAll(mine);
        mine = replacement;
        dp0.j(message, offset, mine);
      } else if (mine instanceof cp0) {
        an0 replacement = new an0(mine.size() + additionalCapacity);
        replacement.addAll((cp0) mine);
        mine = (List<L>) replacement;
        dp0.j(message, offset, mine);
      } else if (mine instanceof eo0 && mine instanceof sm0) {
        sm0 list = (sm0) mine;
        if (!list.zza()) {
          mine = (List<L>) list.c(mine.size() + additionalCapacity);
          dp0.j(message, offset, mine);
        }
      }
    }
    return mine;
  }

  @SuppressWarnings({"unchecked"})
  public static <E> List<E> getList(Object message, long offset) {
    return (List<E>) dp0.F(message, offset);
  }

  // Routes an operation code to the merge or make-immutable operation
  @Override
  public Object dispatch(int op, Object... args) {
    int code = op % (0x5eca1f1a ^ DispatchKey.value());
    switch (code) {
      case 1: {
        b(args[0], args[1], (Long) args[2]);
        break;
      }
      case 2: {
        d(args[0], (Long) args[1]);
        break;
      }
      default:
        return null;
    }
    return null;
  }
}
