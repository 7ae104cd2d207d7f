/*
 * Holds one Glide Request and sends every target callback through a private handle as a fixed
 * opcode. handle divides that opcode by a value computed at runtime from Entropy.lazyHash and
 * switches on the remainder. Only two remainders touch state: one returns the stored request and
 * one replaces it with the first argument. The drawable branches cast their argument and change
 * nothing. Callers can reach the same switch with any opcode through dispatch.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import app.integrity.Entropy;
import com.bumptech.glide.request.Request;

public abstract class BaseTarget<Z> implements Target2<Z> {
  /**
   * The only state. It stays null until the branch that stores args[0] runs.
   */
  public Request request;

  public BaseTarget() { }

  private Object handle( int opcode, Object... args ) {
    Request result = null;
    // Any remainder not listed returns null, so a caller that casts the result gets null on that
    // path.
    switch( opcode % (0x5ECA1F1A ^ Entropy.lazyHash()) ) {
      case 617: {
        Drawable placeholder = (Drawable) args[0];
        break;
      }
      case 749: {
        Drawable errorDrawable = (Drawable) args[0];
        break;
      }
      case 830:
      case 882:
      case 1280:
        break;
      case 934:
        result = request;
        break;
      case 1241: {
        Drawable placeholder = (Drawable) args[0];
        break;
      }
      case 1413:
        request = (Request) args[0];
        break;
      default:
        return null;
    }
    return result;
  }

  @Override
  public void setRequest( Request request ) {
    handle( 151877, request );
  }

  @Override
  public Request getRequest() {
    return (Request) handle( 52656 );
  }

  @Override
  public void reset() {
    handle( 221824 );
  }

  @Override
  public void onLoadStarted( Drawable placeholder ) {
    handle( 136975, placeholder );
  }

  @Override
  public void onLoadFailed( Drawable errorDrawable ) {
    handle( 132405, errorDrawable );
  }

  @Override
  public void onLoadCleared( Drawable placeholder ) {
    handle( 99983, placeholder );
  }

  @Override
  public void open() {
    handle( 226578 );
  }

  @Override
  public void close() {
    handle( 158797 );
  }

  @Override
  public Object dispatch( int opcode, Object... args ) {
    return handle( opcode, args );
  }
}
