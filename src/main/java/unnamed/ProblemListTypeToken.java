/*
 * Subclass of cj1 that fixes the generic argument to List<ProblemList> and records which fragment
 * created it.
 */
package unnamed;

import com.cynelix.healowmom.mom.pojo.record.ProblemList;

import java.util.List;

public class ProblemListTypeToken extends cj1<List<ProblemList>> {
    public final ProblemDetailFragment problemDetailFragment;
    public ProblemListFragment header;

    public ProblemListTypeToken(ProblemDetailFragment problemDetailFragment) {
        super();
        this.problemDetailFragment = problemDetailFragment;
    }

    /**
     * For this constructor problemDetailFragment is null and only header is set.
     */
    public ProblemListTypeToken(ProblemListFragment fragment) {
        problemDetailFragment = null;
        header = fragment;
    }
}
