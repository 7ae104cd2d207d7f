/*
 * Immutable record of a key, a label, start, end, created and updated times, a size and four
 * nullable values. Every change produces a new instance: each with method passes a fixed code and
 * the new values to copyWithChanges. Its branches copy all current fields and replace only the
 * named ones. Copies go through the full constructor, so they pass the same argument checks again.
 */
package unnamed;

import app.integrity.Entropy;

public final class PregnancyRecord {

    public final String key;
    public final String label;
    public final long startMillis;
    public final long endMillis;
    public final long createdMillis;

    public final long sizeBytes;

    public final long updatedMillis;

    public final Long startOffset;

    public final Long endOffset;


    public final Long noteId;


    public final Boolean synced;


    /**
     * endMillis comes before startMillis in the parameter list. The four millisecond times must be
     * zero or more, while sizeBytes and the nullable fields are stored as given.
     */
    public PregnancyRecord(final String key, final String label, final long endMillis, final long startMillis, final long createdMillis, final long sizeBytes, final long updatedMillis,final Long startOffset, final Long endOffset, final Long noteId, final Boolean synced) {
        ArgumentChecks.checkString(key);
        ArgumentChecks.checkString(label);
        ArgumentChecks.checkArgument(endMillis >= 0L);
        ArgumentChecks.checkArgument(startMillis >= 0L);
        ArgumentChecks.checkArgument(createdMillis >= 0L);
        ArgumentChecks.checkArgument(updatedMillis >= 0L);
        this.key = key;
        this.label = label;
        this.endMillis = endMillis;
        this.startMillis = startMillis;
        this.createdMillis = createdMillis;
        this.sizeBytes = sizeBytes;
        this.updatedMillis = updatedMillis;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.noteId = noteId;
        this.synced = synced;
    }

    /**
     * Only the key, label, end and start times and the size are taken over; the remaining
     * values start out as zero or null.
     */
    public PregnancyRecord(final String key, final String label, final long endMillis, final long startMillis, final long sizeBytes, final long updatedMillis, final Long startOffset, final Long endOffset, final Long noteId, final Boolean synced) {
        // Zero for createdMillis and updatedMillis passes the non-negative checks in the full
        // constructor.
        this(key, label, endMillis, startMillis, 0L, sizeBytes, 0L, null, null, null, null);
    }


    public final PregnancyRecord withSizeBytes(final long sizeBytes) {
        return (PregnancyRecord) copyWithChanges(58776, sizeBytes);
    }

    public final PregnancyRecord withUpdatedMillisAndStartOffset(final long updatedMillis, final long startOffset){
        return (PregnancyRecord) copyWithChanges(152817, updatedMillis, startOffset);
    }

    public final PregnancyRecord withEndOffsetNoteIdAndSynced(final Long endOffset, final Long noteId, final Boolean synced){
        return (PregnancyRecord) copyWithChanges(204540, endOffset, noteId, synced);
    }

    private Object copyWithChanges(int opcode, Object... args) {
        Object deobfuscatedReturn = null;

        switch(opcode%(Entropy.lazyHash()^0x5ECA1F1A)){
            case 1:
                {
                    // Values arrive boxed in the varargs array and are unboxed by cast, so callers
                    // must pass Long values; the with methods do this through autoboxing.
                    final long sizeBytes = (Long)args[0];
                    deobfuscatedReturn = new PregnancyRecord(key, label, endMillis, startMillis, createdMillis, sizeBytes, updatedMillis, startOffset, endOffset, noteId, synced);
                }
                break;
            case 2:
                {
                    final long updatedMillis = (Long) args[0];
                    final long startOffset = (Long) args[1];
                    // Only updatedMillis and startOffset change. startOffset is reboxed into its
                    // nullable field, so a copy made by this branch never has a null startOffset.
                    deobfuscatedReturn = new PregnancyRecord(key, label, endMillis, startMillis, createdMillis, sizeBytes, updatedMillis, Long.valueOf(startOffset), endOffset, noteId, synced);
                }
                break;
            case 3:
                {
                    final Long endOffset = (Long) args[0];
                    final Long noteId = (Long) args[1];
                    final Boolean flag = (Boolean) args[2];
                    // a false flag is stored as null
                    final Boolean synced = flag != null && !flag.booleanValue() ? null : flag;
                    deobfuscatedReturn = new PregnancyRecord(key, label, endMillis, startMillis, createdMillis, sizeBytes, updatedMillis, startOffset, endOffset, noteId, synced);
                }
                break;
            // Codes that reduce to no branch return null, which the with methods pass on as a null
            // record.
            default:
                deobfuscatedReturn = null;
                break;
        }

        return deobfuscatedReturn;
    }


    public Object dispatch(int opcode, Object... args) {
        return copyWithChanges(opcode, args);
    }
}
