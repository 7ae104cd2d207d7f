/*
 * Declares a session that exposes a Context, a primary and a secondary SettingsStore and a name.
 * Instances come from create or dispatchStatic, both of which build a Session2Impl from the same
 * four values in the same order.
 */
package unnamed;

import android.content.Context;

import app.integrity.Entropy;

public abstract class Session2 {
  // Routes a static call code to the matching member.
  public static Object dispatchStatic(int code, Object... args) {
    switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 7:
        // args must hold context, primary store, secondary store and name in that order, and a
        // wrong type throws ClassCastException.
        return new Session2Impl((Context) args[0], (SettingsStore) args[1], (SettingsStore) args[2], (String) args[3]);
      default:
        return null;
    }
  }

  public static Session2 create(Context context, SettingsStore primary, SettingsStore secondary, String name) {
    return new Session2Impl(context, primary, secondary, name);
  }

  public abstract Context getContext();

  public abstract SettingsStore getPrimary();

  public abstract SettingsStore getSecondary();

  public abstract String getName();

  public abstract Object dispatch(int p0, Object... p1);
}
