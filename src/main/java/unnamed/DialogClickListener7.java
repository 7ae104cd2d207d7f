/*
 * A stateless dialog listener shared through INSTANCE. onClick passes the dialog and the button
 * index to handle with a fixed opcode. The single listed branch calls LoginFragment.onDialogOk
 * with both.
 */
package unnamed;

import android.content.DialogInterface;

import app.integrity.Entropy;

public final class DialogClickListener7 implements DialogInterface.OnClickListener {
  public static final DialogClickListener7 INSTANCE = new DialogClickListener7();

  private Object handle( int opcode, Object... args ) {
    switch( opcode % (0x5ECA1F1A ^ Entropy.lazyHash()) ) {
      case 1603:
        // The button index arrives boxed and is unboxed for the call.
        LoginFragment.onDialogOk( (DialogInterface) args[0], (Integer) args[1] );
        return null;
      default:
        return null;
    }
  }

  @Override
  public final void onClick( DialogInterface dialog, int which ) {
    handle( 142663, dialog, which );
  }

  public Object dispatch( int opcode, Object... args ) {
    return handle( opcode, args );
  }
}
