package com.cynelix.healowmom.mom.tracker.bloodsugar;

import android.app.Activity;
import android.view.View;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.trackers.bloodsugar.BloodSugarAllDevicesPojo;

import unnamed.Dialogs;

import app.integrity.Entropy;

public class BloodSugarViewHistoryActivity$BloodSugarListAdapter$DeleteClickListener implements View.OnClickListener {
   public final BloodSugarViewHistoryActivity.BloodSugarListAdapter adapter;
   public final BloodSugarAllDevicesPojo item;

   public BloodSugarViewHistoryActivity$BloodSugarListAdapter$DeleteClickListener(BloodSugarViewHistoryActivity.BloodSugarListAdapter adapter, BloodSugarAllDevicesPojo item) {
      this.adapter = adapter;
      this.item = item;
   }

   // Asks the user to confirm before the entry is deleted.
   private Object showDeleteConfirm(int key, Object... args) {
      if(key % (0x5eca1f1a ^ Entropy.lazyHash()) == 1604) {
         View view = (View)args[0];
         Activity activity = this.adapter.activity;
         Dialogs.showTwoButtonDialog(activity, activity.getString(R.string.ask_before_delete), R.string.yes, R.string.no, false, new BloodSugarViewHistoryActivity$BloodSugarListAdapter$DeleteConfirmCallback(this));
      }

      return null;
   }

   @Override
   public void onClick(View view) {
      this.showDeleteConfirm(109750, view);
   }

   public Object dispatchCall(int key, Object... args) {
      return this.showDeleteConfirm(key, args);
   }
}
