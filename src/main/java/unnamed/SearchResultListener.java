/*
 * Callback contract that delivers a practice search response with two boolean flags, plus an
 * id-keyed dispatch.
 */
package unnamed;

import com.cynelix.healowmom.pojo.practices.PracticeSearchResponse;

public interface SearchResultListener {
    Object dispatch(int id, Object... args);

    void onSearchResult(PracticeSearchResponse practiceSearchResponse, boolean firstFlag, boolean secondFlag);
}
