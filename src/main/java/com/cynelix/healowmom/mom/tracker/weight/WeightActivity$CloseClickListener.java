package com.cynelix.healowmom.mom.tracker.weight;

import android.app.Dialog;
import android.view.View;

import com.cynelix.healowmom.R;

import app.integrity.Entropy;

public class WeightActivity$CloseClickListener implements View.OnClickListener {
   public final WeightActivity activity;
   public final Dialog dialog;

   public WeightActivity$CloseClickListener(WeightActivity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   // Dismisses the dialog when its close button is clicked.
   private Object handleCloseClick(int key, Object... args) {
      while(true) {
         switch(key % (0x5eca1f1a ^ Entropy.lazyHash())) {
         case 1604:
            if(((View)args[0]).getId() == R.id.ivClose) {
               this.dialog.dismiss();
            }
         default:
            return null;
         }
      }
   }

   @Override
   public void onClick(View view) {
      this.handleCloseClick(93293, view);
   }

   public Object dispatchCall(int key, Object... args) {
      return this.handleCloseClick(key, args);
   }
}
