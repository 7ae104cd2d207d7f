package unnamed;

import android.app.Dialog;
import android.os.Handler;

import com.cynelix.healowmom.modules.televisit.TelevisitCallActivity;

import app.loader.FastRandomSource;

public final class TelevisitCallRunnable implements Runnable {
   public final TelevisitCallActivity activity;
   public final Handler handler;
   public final Dialog dialog;
   public final TelevisitCallActivity.CallListener callback;

   public TelevisitCallRunnable(TelevisitCallActivity activity, Handler handler, Dialog dialog, TelevisitCallActivity.CallListener callback) {
	      this.activity = activity;
	      this.handler = handler;
	      this.dialog = dialog;
	      this.callback = callback;
   }

   private Object dispatchInternal(int tokenLimit, Object... paramsObject) {
	     switch (tokenLimit % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
	     case 2146:
	        activity.runDialogTask(handler, dialog, callback);
	        return null;
	     default:
	        return null;
	     }
   }

   @Override
   public final void run() {
	   this.dispatchInternal(30240);
   }

   public Object dispatch(int method, Object... args) {
       return dispatchInternal(method, args);
   }
}
