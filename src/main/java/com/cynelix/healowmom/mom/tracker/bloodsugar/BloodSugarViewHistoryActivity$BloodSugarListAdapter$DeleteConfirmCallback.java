package com.cynelix.healowmom.mom.tracker.bloodsugar;

import unnamed.Dialogs;

import app.integrity.Entropy;

public class BloodSugarViewHistoryActivity$BloodSugarListAdapter$DeleteConfirmCallback implements Dialogs.TwoButtonCallback {
   public final BloodSugarViewHistoryActivity$BloodSugarListAdapter$DeleteClickListener owner;

   public BloodSugarViewHistoryActivity$BloodSugarListAdapter$DeleteConfirmCallback(BloodSugarViewHistoryActivity$BloodSugarListAdapter$DeleteClickListener listener) {
      this.owner = listener;
   }

   // The key picks the branch: confirming deletes the entry, cancelling does nothing.
   private Object handleConfirmResult(int key, Object... args) {
      while(true) {
         BloodSugarViewHistoryActivity$BloodSugarListAdapter$DeleteClickListener parent;
         switch(key % (0x5eca1f1a ^ Entropy.lazyHash())) {
         case 358:
            parent = this.owner;
            parent.adapter.activity.deleteEntry(parent.item.getLog_id());
         case 543:
         default:
            return null;
         }
      }
   }

   @Override
   public void onLeftClick() {
      this.handleConfirmResult(207246);
   }

   @Override
   public void onRightClick() {
      this.handleConfirmResult(151007);
   }

   @Override
   public Object dispatch(int key, Object... args) {
      return this.handleConfirmResult(key, args);
   }
}
