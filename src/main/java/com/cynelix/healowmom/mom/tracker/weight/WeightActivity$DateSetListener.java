package com.cynelix.healowmom.mom.tracker.weight;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.integrity.Entropy;

public class WeightActivity$DateSetListener implements DatePickerDialog.OnDateSetListener {
   public final WeightActivity activity;

   public WeightActivity$DateSetListener(WeightActivity activity) {
      this.activity = activity;
   }

   // Stores the picked year, month and day in the selected date.
   private Object handleDateSet(int key, Object... args) {
      if(key % (0x5eca1f1a ^ Entropy.lazyHash()) != 1621) {
         return null;
      } else {
         DatePicker picker = (DatePicker)args[0];
         int year = (Integer)args[1];
         int month = (Integer)args[2];
         int dayOfMonth = (Integer)args[3];
         WeightActivity.getSelectedDate(this.activity).set(1, year);
         WeightActivity.getSelectedDate(this.activity).set(2, month);
         WeightActivity.getSelectedDate(this.activity).set(5, dayOfMonth);
         WeightActivity target = this.activity;
         WeightActivity.applyDate(target, WeightActivity.getSelectedDate(target));
         return null;
      }
   }

   @Override
   public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
      this.handleDateSet(98012, picker, year, month, dayOfMonth);
   }

   public Object dispatchCall(int key, Object... args) {
      return this.handleDateSet(key, args);
   }
}
