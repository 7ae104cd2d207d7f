/*
 * Keeps a Repository in a final field, set once from the value Preconditions2.checkNotNull returns
 * for the constructor argument.
 */
package unnamed;

import app.integrity.PcgRandom;
import app.integrity.SignatureUtil;

/**
 * Holds the repository instance
 */
public class RepositoryHolder {
    public final Repository repository;

    public RepositoryHolder(Repository repository) {
        this.repository = Preconditions2.checkNotNull(repository, SignatureUtil.decodeWithShift("F jBMk!<", (short) (PcgRandom.getSeed() ^ 0x39b5)));
    }
}
