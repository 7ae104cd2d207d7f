/*
 * Receives transition callbacks and routes each of the four interface methods to a private
 * dispatch with its own opcode. Every path of that dispatch returns null, and none of its cases
 * uses the transition, so the callbacks have no effect.
 */
package unnamed;

import androidx.transition.Transition;

import app.loader.FastRandomSource;

public class TransitionListener implements Transition.f {
   @Override
   public void c(Transition transition) {
      this.dispatch(31373, transition);
   }

   private Object dispatch(int opcode, Object... args) {
      // The opcode is reduced modulo a seed-derived value, and an index without a case returns
      // null, just as a matched one does.
      int index = opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed());
      Object result;
      switch(index) {
      case 425: {
         Transition transition = (Transition)args[0];
         result = null;
         break;
      }
      case 639: {
         Transition transition = (Transition)args[0];
         result = null;
         break;
      }
      case 725: {
         Transition transition = (Transition)args[0];
         result = null;
         break;
      }
      case 872: {
         Transition transition = (Transition)args[0];
         result = null;
         break;
      }
      default:
         return null;
      }

      return result;
   }

   @Override
   public void a(Transition transition) {
      this.dispatch(232839, transition);
   }

   @Override
   public void b(Transition transition) {
      this.dispatch(82367, transition);
   }

   @Override
   public void d(Transition transition) {
      this.dispatch(161774, transition);
   }

   /**
    * Exposes the same dispatch, so outside calls also always return null.
    */
   public Object invoke(int opcode, Object... args) {
      return this.dispatch(opcode, args);
   }
}
