package com.cynelix.healowmom.mom.tracker.bloodsugar;

import android.view.MotionEvent;
import android.view.View;

import app.integrity.Entropy;

public class BloodSugarViewHistoryActivity$BloodSugarListAdapter$TouchListener implements View.OnTouchListener {
   public final BloodSugarViewHistoryActivity.BloodSugarListAdapter adapter;

   public BloodSugarViewHistoryActivity$BloodSugarListAdapter$TouchListener(BloodSugarViewHistoryActivity.BloodSugarListAdapter adapter) {
      this.adapter = adapter;
   }

   // Consumes every touch event.
   private Object handleTouch(int key, Object... args) {
      while(true) {
         switch(key % (0x5eca1f1a ^ Entropy.lazyHash())) {
         case 1774:
            View view = (View)args[0];
            MotionEvent event = (MotionEvent)args[1];
            return true;
         default:
            return null;
         }
      }
   }

   @Override
   public boolean onTouch(View view, MotionEvent event) {
      return (Boolean)this.handleTouch(60549, view, event);
   }

   public Object dispatchCall(int key, Object... args) {
      return this.handleTouch(key, args);
   }
}
