/*
 * Registers one named template function in a scope. The constructor decodes a base name for the
 * parent Scope2 and a child name, then stores a TemplateFunction under that child name in the
 * inherited children map. Resolution and outside invoke calls both go through one private dispatch
 * that reduces the opcode by a runtime seed. One case yields Value.EMPTY, and any other index goes
 * to the parent.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomSource;
import app.loader.RandomSource2;

import java.util.List;
import java.util.Map;

public final class FunctionRegistrar extends Scope2 {
   public final FastScrollDispatcher scope;

   // Decodes the name handed to the base scope.
   private static String decodeBase() {
      short key = (short)(RandomSource2.nextInt2() ^ 0xffffbaa6);
      short mask = (short)(RandomSource2.nextInt2() ^ 0xffffd33a);
      int[] data = new int[]{};
      CharStream stream = new CharStream("");

      int i = 0;
      while(stream.hasNext()) {
         int ch = stream.nextChar();
         Codec codec = Codec.select(ch);
         data[i] = codec.encode((i * mask ^ key) + codec.decode(ch));
         i++;
      }

      return new String(data, 0, i);
   }

   /**
    * Reduces the opcode modulo a value mixed from FastRandomSource.getSeed(), so which case an
    * opcode reaches is settled only at runtime.
    */
   private Object dispatch(int opcode, Object... args) {
      int index = opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed());
      switch(index) {
      case 1:
         VariableScope variableScope = (VariableScope)args[0];
         List values = (List)args[1];
         return Value.EMPTY;
      default:
         // The parent receives the reduced index, not the original opcode.
         return super.invoke(index, args);
      }
   }

   public FunctionRegistrar(String name, FastScrollDispatcher scope) {
      super(decodeBase());
      this.scope = scope;
      Map<String, Value> children = this.children;
      short key = (short)(RandomSource.nextInt() ^ 0xffff9d03);
      int[] data = new int[]{};
      CharStream stream = new CharStream("");

      int i = 0;
      while(stream.hasNext()) {
         int ch = stream.nextChar();
         Codec codec = Codec.select(ch);
         data[i] = codec.encode(key + i + codec.decode(ch));
         i++;
      }

      String childName = new String(data, 0, i);
      // The child shares this registrar and the same FastScrollDispatcher, and put replaces any
      // entry already stored under that name.
      children.put(childName, new TemplateFunction(this, childName, scope));
   }

   @Override
   public final Value resolveInternal(VariableScope variableScope, List<Value> values) {
      return (Value)this.dispatch(178781, variableScope, values);
   }

   @Override
   public Object invoke(int opcode, Object... args) {
      return this.dispatch(opcode, args);
   }
}
