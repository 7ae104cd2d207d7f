package com.cynelix.healowmom.mom.tracker.bloodsugar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.pojo.trackers.bloodsugar.BloodSugarAllDevicesPojo;

import integrity.CharCursor;
import integrity.CharTable;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyDecoder;
import app.integrity.PayloadLoader;
import app.integrity.PcgRandom;
import integrity.SeedHash;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

public class BloodSugarViewHistoryActivity$BloodSugarListAdapter$EditClickListener implements View.OnClickListener {
   public final BloodSugarViewHistoryActivity.BloodSugarListAdapter adapter;
   public final BloodSugarAllDevicesPojo item;

   public BloodSugarViewHistoryActivity$BloodSugarListAdapter$EditClickListener(BloodSugarViewHistoryActivity.BloodSugarListAdapter adapter, BloodSugarAllDevicesPojo item) {
      this.adapter = adapter;
      this.item = item;
   }

   // Opens the entry in BloodSugarActivity for editing; the bundle keys are decoded at runtime.
   private Object openEditActivity(int key, Object... args) {
      while(true) {
         switch(key % (0x5eca1f1a ^ Entropy.lazyHash())) {
         case 1604:
            View view = (View)args[0];
            if(!this.item.isEdit_flag()) {
               return null;
            }
            Intent intent = new Intent(BloodSugarViewHistoryActivity.getDialogContext(this.adapter.activity), BloodSugarActivity.class);
            Bundle bundle = new Bundle();
            int logId = this.item.getLog_id();
            short logIdKey = (short)(SeedSource.getSeed() ^ 0xfffffc98);
            int[] logIdChars = new int["".length()];
            CharCursor logIdCursor = new CharCursor("");
            int logIdLength = 0;
            while(logIdCursor.hasNext()) {
               int codePoint = logIdCursor.next();
               CharTable table = CharTable.forChar(codePoint);
               logIdChars[logIdLength] = table.charFor(logIdKey + logIdLength + table.indexOf(codePoint));
               logIdLength++;
            }
            bundle.putInt(new String(logIdChars, 0, logIdLength), logId);
            String date = this.item.getDate();
            short dateKey = (short)(XorShiftRandom.nextInt() ^ 0xffffbd94);
            int[] dateChars = new int["".length()];
            CharCursor dateCursor = new CharCursor("");
            int dateLength = 0;
            while(dateCursor.hasNext()) {
               int codePoint = dateCursor.next();
               CharTable table = CharTable.forChar(codePoint);
               dateChars[dateLength] = table.charFor(dateKey + dateKey + dateKey + dateLength + table.indexOf(codePoint));
               dateLength++;
            }
            bundle.putString(new String(dateChars, 0, dateLength), date);
            String time = this.item.getTime();
            short timeKey = (short)(TwisterRandom.getSeed() ^ 0x15d6);
            short timeOffset = (short)(TwisterRandom.getSeed() ^ 0x79a5);
            int[] timeChars = new int["".length()];
            CharCursor timeCursor = new CharCursor("");
            int timeLength = 0;
            while(timeCursor.hasNext()) {
               int codePoint = timeCursor.next();
               CharTable table = CharTable.forChar(codePoint);
               timeChars[timeLength] = table.charFor(table.indexOf(codePoint) - (timeKey + timeLength) - timeOffset);
               timeLength++;
            }
            bundle.putString(new String(timeChars, 0, timeLength), time);
            int mealType = this.item.getMeal_type();
            bundle.putInt(KeyDecoder.decodeShortKey("", (short)(PcgRandom.getSeed() ^ 0x7681)), mealType);
            int mealPrePost = this.item.getMeal_prepost();
            bundle.putInt(KeyDecoder.decodeStringKey("", (short)(Entropy.lazyHash() ^ 0x7db3)), mealPrePost);
            int glucose = (int)this.item.getGlucose();
            short glucoseKey = (short)(PcgRandom.getSeed() ^ 0x68e1);
            int[] glucoseChars = new int["".length()];
            CharCursor glucoseCursor = new CharCursor("");
            int glucoseLength = 0;
            while(glucoseCursor.hasNext()) {
               int codePoint = glucoseCursor.next();
               CharTable table = CharTable.forChar(codePoint);
               glucoseChars[glucoseLength] = table.charFor(table.indexOf(codePoint) - (glucoseKey ^ glucoseLength));
               glucoseLength++;
            }
            bundle.putInt(new String(glucoseChars, 0, glucoseLength), glucose);
            String notes = this.item.getNotes();
            short notesKey = (short)(SeedStore.nextInt() ^ 0xfffffbbc);
            int[] notesChars = new int["".length()];
            CharCursor notesCursor = new CharCursor("");
            int notesLength = 0;
            while(notesCursor.hasNext()) {
               int codePoint = notesCursor.next();
               CharTable table = CharTable.forChar(codePoint);
               notesChars[notesLength] = table.charFor(table.indexOf(codePoint) - (notesKey + notesKey + notesKey + notesLength));
               notesLength++;
            }
            bundle.putString(new String(notesChars, 0, notesLength), notes);
            String extraKey = CodeStrategy.decodeConcatXorKey("", (short)(PcgRandom.getSeed() ^ 0x4ea2));
            short extraXor = (short)(SeedHash.getSeed() ^ 0x7b79);
            short extraStep = (short)(SeedHash.getSeed() ^ 0x4007);
            int[] extraChars = new int["".length()];
            CharCursor extraCursor = new CharCursor("");
            int extraLength = 0;
            while(extraCursor.hasNext()) {
               int codePoint = extraCursor.next();
               CharTable table = CharTable.forChar(codePoint);
               extraChars[extraLength] = table.charFor(table.indexOf(codePoint) - (extraLength * extraStep ^ extraXor));
               extraLength++;
            }
            bundle.putString(extraKey, new String(extraChars, 0, extraLength));
            intent.putExtra(Utils.decodeShortKey("", (short)(TwisterRandom.getSeed() ^ 0x92e)), bundle);
            this.adapter.activity.setResult(-1, intent);
            FragmentActivity activity = this.adapter.activity;
            try {
               PayloadLoader.loadAll();
            } catch(Exception e) {
            }
            activity.startActivityForResult(intent, 0);
         default:
            return null;
         }
      }
   }

   @Override
   public void onClick(View view) {
      this.openEditActivity(142664, view);
   }

   public Object dispatchCall(int key, Object... args) {
      return this.openEditActivity(key, args);
   }
}
