package unnamed;

import com.cynelix.healowmom.mom.pojo.record.ProblemList;

import java.util.List;

public class ProblemListTypeToken extends cj1<List<ProblemList>> {
    public final ProblemListFragment header;

    public ProblemListTypeToken(ProblemListFragment fragment) {
        header = fragment;
    }
}
