package com.cynelix.healowmom.mom.tracker.weight;

import unnamed.Dialogs;

import app.integrity.Entropy;

public class WeightActivity$ConfirmCallback implements Dialogs.TwoButtonCallback {
   public final WeightActivity activity;

   public WeightActivity$ConfirmCallback(WeightActivity activity) {
      this.activity = activity;
   }

   // The key picks the branch: confirming applies the value, cancelling does nothing.
   private Object onConfirmAction(int key, Object... args) {
      while(true) {
         switch(key % (Entropy.lazyHash() ^ 0x5eca1f1a)) {
         case 358:
            WeightActivity target = this.activity;
            WeightActivity.setWeightFromInt(target, WeightActivity.getWeekNumber(target));
         case 543:
         default:
            return null;
         }
      }
   }

   @Override
   public void onLeftClick() {
      this.onConfirmAction(9762);
   }

   @Override
   public void onRightClick() {
      this.onConfirmAction(151007);
   }

   @Override
   public Object dispatch(int key, Object... args) {
      return this.onConfirmAction(key, args);
   }
}
