/*
 * Builder for FilterCondition that starts from the instance FilterCondition.defaultInstance
 * returns; the ModelArgs argument is not used.
 */
package unnamed;

public final class DefaultValueBuilder extends GeneratedBuilder<FilterCondition, DefaultValueBuilder> implements ScreenHost {
    public DefaultValueBuilder(ModelArgs ModelArgs) {
        super((FilterCondition) FilterCondition.defaultInstance(109839));
    }
}
