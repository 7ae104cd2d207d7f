package unnamed;

/**
 * Abstract factory producing TransitionHolder<T> from an object, plus a coded dispatch hook.
 */
public abstract class TypedFactory<T extends TransitionBase<T>> {

    // 根据传入的对象创建 TransitionHolder 实例
    public abstract TransitionHolder<T> createHolder(Object obj);

    public abstract Object dispatch(int i, Object... objArr);

}
