/*
 * A mutable holder for three strings: name, label and value. getValue reads its field directly.
 * The other getter and all setters go through handle with fixed opcodes, and the listed branches
 * read name or label, or store args[0] into one of the three fields.
 */
package unnamed;

import app.integrity.Entropy;

public class NamedValue {
  public String name;
  public String label;
  public String value;

  public NamedValue() {}

  private Object handle( int opcode, Object... args ) {
    // The setter branches leave this null, so they return null.
    String result = null;
    switch( opcode % (0x5ECA1F1A ^ Entropy.lazyHash()) ) {
      case 1:
        result = name;
        break;
      case 2:
        result = label;
        break;
      case 3:
        name = (String) args[0];
        break;
      case 4:
        label = (String) args[0];
        break;
      case 5:
        value = (String) args[0];
        break;
      default:
        return null;
    }
    return result;
  }

  public String getName() {
    return (String) handle( 199836 );
  }

  public String getValue() {
    // This skips the switch and returns the field as stored, or null if it was never set.
    return value;
  }

  public String getLabel() {
    return (String) handle( 21161 );
  }

  public void setName( String name ) {
    handle( 84639, name );
  }

  public void setLabel( String description ) {
    handle( 232753, description );
  }

  public void setValue( String composition ) {
    handle( 188085, composition );
  }

  public Object dispatch( int opcode, Object... args ) {
    return handle( opcode, args );
  }
}
