/*
 * A named Value whose entries are other Values held in a string-keyed map. Each public operation
 * forwards a fixed token to dispatchInternal, which picks a case from the token's remainder
 * against a seed-derived value. Equality and hash code depend only on the name, not on the
 * entries. Invocation returns the scope's own name for one decoded key and passes any other key to
 * FunctionEvaluator.
 */
package unnamed;

import app.loader.FastRandomSource;
import app.loader.LibraryLoader;
import app.loader.RandomMixer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class Scope2 implements Value, FontCache {
   /**
    * Entries by key, shared by the lookup, store, membership, iteration and invoke cases.
    */
   public final Map<String, Value> children = new HashMap<>();
   public final String name;

   public Scope2(String name) {
      this.name = name;
   }

   private Object dispatchInternal(int tokenLimit, Object... paramsObject) {
     Object result = null;
     switch (tokenLimit % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
     case 2:
	 	result = this.name;
	 	break;
     case 351:
	 	result = this.name;
	 	break;
     case 600:
	 	result = Double.NaN;
	 	break;
     case 704:
	 	result = Boolean.TRUE;
	 	break;
     case 992: {
	 	Object other = paramsObject[0];
	 	boolean var3;
	 	// Two scopes are equal when they are the same object or their names are equal; a scope
	 	// whose name is null equals only itself.
	 	if (this == other) {
	 	   var3 = true;
	 	} else {
	 	   boolean isScope = other instanceof Scope2;
	 	   var3 = false;
	 	   if (isScope) {
	 	      Scope2 scope = (Scope2) other;
	 	      String ownName = this.name;
	 	      if (ownName != null) {
	 	         var3 = ownName.equals(scope.name);
	 	      }
	 	   }
	 	}
	 	result = var3;
	 	break;
     }
     case 1073: {
	 	String name = (String) paramsObject[0];
	 	// Looking up a missing key returns Value.UNDEFINED, not null.
	 	result = this.children.containsKey(name) ? (Value) this.children.get(name) : Value.UNDEFINED;
	 	break;
     }
     case 1416: {
	 	String ownName = this.name;
	 	// A null name hashes to 0, which matches the equality rule for named scopes.
	 	result = ownName != null ? ownName.hashCode() : 0;
	 	break;
     }
     case 1433:
	 	result = FunctionEvaluator.keyIterator(this.children);
	 	break;
     case 1543:
	 	result = this;
	 	break;
     case 1583: {
	 	String key = (String) paramsObject[0];
	 	Value value = (Value) paramsObject[1];
	 	// Storing a null value deletes the key instead of keeping a null entry.
	 	if (value == null) {
	 	   this.children.remove(key);
	 	   break;
	 	}
	 	this.children.put(key, value);
	 	break;
     }
     case 1654: {
	 	String key = (String) paramsObject[0];
	 	result = this.children.containsKey(key);
	 	break;
     }
     case 1680: {
	 	String key = (String) paramsObject[0];
	 	VariableScope scope = (VariableScope) paramsObject[1];
	 	List values = (List) paramsObject[2];
	 	// One decoded key answers with the scope's name as a StringValue; any other key is
	 	// resolved and called through FunctionEvaluator with the given scope and arguments.
	 	result = LibraryLoader.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0xd46)).equals(key)
	 	      ? new StringValue(this.name)
	 	      : FunctionEvaluator.invokeFunction(this, new StringValue(key), scope, values);
	 	break;
     }
     default:
	 	// Tokens that land on no case yield null.
	 	return null;
     }
     return result;
   }

   public abstract Value resolveInternal(VariableScope var1, List<Value> var2);

   @Override
   public final boolean equals(Object var1) {
	   return (Boolean) this.dispatchInternal(29086, var1);
   }

   @Override
   public final Value getEntry(String key) {
	   return (Value) this.dispatchInternal(54707, key);
   }

   @Override
   public final int hashCode() {
	   return (Integer) this.dispatchInternal(246600);
   }

   @Override
   public final Iterator<Value> iterator() {
	   return (Iterator) this.dispatchInternal(3987);
   }

   @Override
   public final void putEntry(String key, Value value) {
	   this.dispatchInternal(34785, key, value);
   }

   @Override
   public final boolean hasEntry(String key) {
	   return (Boolean) this.dispatchInternal(101260, key);
   }

   @Override
   public final Value invoke(String key, VariableScope scope, List<Value> args) {
	   return (Value) this.dispatchInternal(62976, key, scope, args);
   }

   @Override
   public Object dispatch(int method, Object... args) {
       return dispatchInternal(method, args);
   }
}
