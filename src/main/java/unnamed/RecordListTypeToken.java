/*
 * Type token for a list of string-keyed linked maps, used by RecordDetailFragment to parse its
 * JSON argument. Each constructor records the fragment that created it, and the one taking
 * RecordDetailFragment2 sets outer to null.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public class RecordListTypeToken extends TypeToken<List<LinkedHashMap<String, Object>>> {
    public final RecordDetailFragment outer;
	public RecordDetailFragment2 this$0;

    public RecordListTypeToken(RecordDetailFragment outer) {
        super();
        this.outer = outer;
    }

	public RecordListTypeToken(RecordDetailFragment2 fragment)
	{
		outer = null;
		this$0 = fragment;
	}
}
