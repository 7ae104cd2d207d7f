package com.cynelix.healowmom.mom.tracker.weight;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.integrity.Entropy;

public class WeightActivity$TimeSetListener implements TimePickerDialog.OnTimeSetListener {
   public final WeightActivity activity;

   public WeightActivity$TimeSetListener(WeightActivity activity) {
      this.activity = activity;
   }

   // Stores the picked hour and minute in the selected date.
   private Object handleTimeSet(int key, Object... args) {
      while(true) {
         switch(key % (0x5eca1f1a ^ Entropy.lazyHash())) {
         case 1773:
            TimePicker picker = (TimePicker)args[0];
            int hourOfDay = (Integer)args[1];
            int minute = (Integer)args[2];
            WeightActivity.getSelectedDate(this.activity).set(11, hourOfDay);
            WeightActivity.getSelectedDate(this.activity).set(12, minute);
            WeightActivity target = this.activity;
            WeightActivity.applyTime(target, WeightActivity.getSelectedDate(target));
         default:
            return null;
         }
      }
   }

   @Override
   public void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
      this.handleTimeSet(37038, picker, hourOfDay, minute);
   }

   public Object dispatchCall(int key, Object... args) {
      return this.handleTimeSet(key, args);
   }
}
