/*
 * Builder wrapping a ProblemListResponse from getInstance, adding nothing beyond BaseBuilder.
 */
package unnamed;

public final class SecondaryConfigBuilder extends BaseBuilder<ProblemListResponse, SecondaryConfigBuilder> implements ScreenHost {
    public SecondaryConfigBuilder(ConfigParams session) {
        super((ProblemListResponse) ProblemListResponse.getInstance(199221));
    }

}
