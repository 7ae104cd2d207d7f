/*
 * Activity-result callback that passes each result on to its BirthAnnouncementFragment3.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import app.loader.FastRandomSource;

public final class ActivityResultForwarder2 implements ResultCallback8 {
   public final BirthAnnouncementFragment3 callback;

   public ActivityResultForwarder2(BirthAnnouncementFragment3 callback) {
      this.callback = callback;
   }

   /**
    * The forwarding case casts the first argument to ActivityResult and calls
    * callback.invoke(143030, ...). Other remainders do nothing, and both paths return null.
    */
   private Object forwardResult(int code, Object... args) {
      switch(code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 453: {
         Object result = (Object)args[0];
         callback.invoke(143030, (ActivityResult)result);
         return null;
      }
      default:
         return null;
      }
   }

   @Override
   public final void onResult(Object result) {
      forwardResult(202219, result);
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return forwardResult(code, args);
   }
}
