/*
 * Collects records in two parallel lists, each record with a long value. A record is accepted only
 * if it falls in the same hour bucket as the first buffered record and the new serialized total
 * stays under a Settings3 limit. totalSize holds the sum of the serialized sizes of the accepted
 * records, and the uploader is invoked before each size and count check.
 */
package unnamed;

import app.loader.KeyProvider;

import java.util.ArrayList;
import java.util.List;

public final class SegmentBuffer {
    public List<PregnancyHistory> records;
    public List<Long> recordValues;
    public EventRecord eventRecord;
    public long totalSize;
    public final BatchUploader uploader;

    private Object handleDispatch(int x, Object... xx)
    {
        // Only one remainder is handled. The lists are created on first use, after the null check
        // on the record, so both may be null until then.
        switch (x % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
            case 1:
                long value = ((Long) xx[0]).longValue();
                SerializableRecord record = (PregnancyHistory) xx[1];

                Preconditions2.checkNotNull(record);
                if(this.records == null)
                    this.records = new ArrayList<>();

                if(this.recordValues == null)
                    this.recordValues = new ArrayList<>();

                boolean added = false;
                // only records falling into the same hour as the first buffered one are accepted
                if(this.records.size() <= 0 || ((Long)dispatchStatic(43421, this.records.get(0))).longValue() == ((Long)dispatchStatic(43421, new Object[] {
                        record
                    })).longValue())
                {
                    // The comparison is strict and the limit is floored at 0, so a limit of 0 or
                    // less rejects every record and leaves totalSize unchanged.
                    long l1 = totalSize + record.getSerializedSize();
                    this.uploader.invoke(89403);
                    if(l1 < Math.max(0, Settings3.bufferSizeLimit.get(null).intValue()))
                    {
                        totalSize = l1;
                        ((List) this.records).add(record);
                        this.recordValues.add(Long.valueOf(value));
                        int count = this.records.size();
                        this.uploader.invoke(252859);
                        // false means the record was rejected or that it was stored and filled the
                        // buffer: with a limit of 3, the third record is stored but returns false.
                        // The limit is floored at 1.
                        if(count < Math.max(1, Settings3.limit1000.get(null).intValue()))
                            added = true;
                    }
                }
                return Boolean.valueOf(added);
            default:
                return null;
        }
    }

    public SegmentBuffer(BatchUploader batchUploader, StartTaskRunnable startTaskRunnable)
    {
        uploader = batchUploader;
    }

    public Object dispatch(int i, Object... aobj)
    {
        return handleDispatch(i, aobj);
    }

    public static Object dispatchStatic(int i, Object... aobj)
    {
         switch(i % (0xdfb3eda4 ^ KeyProvider.getSeed()))
        {
            // The division truncates, so 7,199,999 ms gives 7199 s, then 119 min, then hour 1, the
            // same bucket as 3,600,000 ms.
            case 3:
                // milliseconds converted to whole hours
                return (Long) ((PregnancyHistory) aobj[0]).dispatch(181343) / 1000L / 60L / 60L;
            default:
                return null;
        }
    }
}
