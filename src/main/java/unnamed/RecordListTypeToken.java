package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public class RecordListTypeToken extends TypeToken<List<LinkedHashMap<String, Object>>> {
    public final RecordDetailFragment outer;

    public RecordListTypeToken(RecordDetailFragment outer) {
        super();
        this.outer = outer;
    }
}
