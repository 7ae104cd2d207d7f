/*
 * Wraps an android.os.LocaleList and passes toString, hashCode, equality and indexed lookup
 * through to it by way of a private switch. Equality compares the wrapped list with the other
 * holder's localeList(), so two wrappers around equal lists are equal, and hashing the wrapped
 * list keeps hashCode consistent with that.
 */
package unnamed;

import android.os.LocaleList;

import loader.KeyProvider;

public final class LocaleListWrapper implements LocaleListHolder {
  public final LocaleList localeList;
  public LocaleListWrapper(LocaleList localeList) {
    this.localeList = localeList;
  }
  private Object invoke(int op, Object... args) {
    switch ((op) % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
      case 2411: {
        return localeList.toString();
      }

      case 1416: {
        return localeList.hashCode();
      }

      case 342: {
        return localeList;
      }

      case 1093: {
        int index = (int) args[0];
        return localeList.get(index);
      }

      case 992: {
        Object otherWrapper = (Object) args[0];
        // The argument must be a LocaleListHolder: any other type throws ClassCastException, and
        // null throws NullPointerException instead of returning false.
        return localeList.equals(((LocaleListHolder) otherWrapper).localeList());
      }

    }
    return null;
  }
  @Override
  public Object localeList() { return this.invoke(186784, new Object[]{}); }
  @Override
  public boolean equals(Object obj) { return (boolean) ((Object) this.invoke(31640, new Object[]{obj})); }
  @Override
  public int hashCode() { return (int) ((Object) this.invoke(1416, new Object[]{})); }
  @Override
  public String toString() { return (String) ((Object) this.invoke(245041, new Object[]{})); }
  @Override
  public Object dispatch(int op, Object... args) { return invoke(op, args); }
}
