package com.cynelix.healowmom.pojo.results;

import java.util.Date;

import unnamed.DateUtils;

import app.integrity.CharCursor;
import app.integrity.KeyTable;
import app.integrity.XorShiftRandom;
import app.integrity.CodeStrategy;
import app.integrity.ByteHelper;
import app.integrity.BitHash;

public class Lab implements Comparable<Lab>{

    public final String id;
    public final String date;
    public final String name;
    public final String reason;
    public final String notes;

    public Lab(String id, String date, String name, String reason, String notes) {
        this.id = id;
        this.date = date;
        this.name = name;
        this.reason = reason;
        this.notes = notes;
    }

    public Date getDate(){
        return DateUtils.parseDateWithFormat(date,ByteHelper.decode("", (short) (BitHash.seed() ^ 0xfffff166)));
    }

    public String getDisplayDate(){
        Date date=getDate();
        // Decode the display date pattern
        short key = (short) (XorShiftRandom.seed() ^ 0xffffd73c);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy strategy = CodeStrategy.of(ch);
            int code = strategy.toCode(ch);
            short[] keys = KeyTable.KEYS;
            codes[count] = strategy.fromCode(code - (keys[count % keys.length] ^ key + count));
            count++;
        }
        return DateUtils.formatDateWith(date,new String(codes, 0, count));
    }

    @Override
    public int compareTo(Lab lab) {
        Date date=getDate();
        Date labDate=lab.getDate();

        if(labDate!=null && date!=null){
            return date.compareTo(labDate);
        }else if( date!=null){
            return 1;
        }else if( labDate!=null){
            return -1;
        }else{
            return 0;
        }
    }
}
