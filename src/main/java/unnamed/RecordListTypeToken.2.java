package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public class RecordListTypeToken extends TypeCapture<List<LinkedHashMap<String, Object>>> 
{
	public final RecordDetailFragment2 this$0;

	public RecordListTypeToken(RecordDetailFragment2 fragment)
	{
		this$0 = fragment;
	}
}
