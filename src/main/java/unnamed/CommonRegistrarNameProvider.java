/*
 * Supplies a component name for a library component. getName passes its argument to a code switch
 * whose single case casts it to a Context and returns FirebaseCommonRegistrar.b's result; every
 * other code gives null.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseCommonRegistrar;

import app.loader.FastRandomSource;

public final class CommonRegistrarNameProvider implements LibraryComponent.ComponentNameProvider {
  public static final CommonRegistrarNameProvider INSTANCE = new CommonRegistrarNameProvider();

  private Object handle(final int code, final Object...args){
    switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 353: {
        final Context context = (Context)args[0];

        return FirebaseCommonRegistrar.b(context);
      }
      default: {
        return null;
      }
    }
  }
  @Override
  public final String getName(final Object x) {
    // A null result casts to String without error, so a code that reaches no case yields a null
    // name.
    String result = (String)this.handle(217443, x);

    return result;
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return handle(code, args);
  }
}
