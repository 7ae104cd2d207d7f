/*
 * Singleton callback that builds one shared binder in its static initializer, from an annotation
 * builder given an option taken from an options builder. On accept it passes that binder and the
 * message of the incoming messaging event to the supplied dispatch callback through invoke.
 */
package unnamed;

import app.loader.BinaryUtils;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;

public final class ModelBinder implements ResultCallback9 {
    public static final ModelBinder INSTANCE = new ModelBinder();
    /**
     * Built once when the class loads, so every accept call shares the same binder.
     */
    public static final AnnotationImpl binder;
    static {
        AnnotationImpl.AnnotationBuilder builder;
        builder = (AnnotationImpl.AnnotationBuilder)
                AnnotationImpl.create(240081, BinaryUtils.decodeText("",
                        (short) (PcgRandom.nextSeed() ^ 0xffffa7eb),
                        (short) (PcgRandom.nextSeed() ^ 0xffffd23a)));
        OptionsBuilder options = new OptionsBuilder();
        OptionsBuilder tagged = (OptionsBuilder) options.invoke(127701, 1);
        binder = (AnnotationImpl) builder.withOption((FieldOption) options.invoke(51082)).invoke(196659);
    }

    private Object handle(int rnd, Object... t) {
        switch (rnd % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 456: {
                MessagingEventWrapper event = (MessagingEventWrapper)t[0];
                DispatchCallback dispatchCallback = (DispatchCallback)t[1];
                DispatchCallback result = (DispatchCallback)dispatchCallback.invoke(200169, binder, event.getMessage());
                return null;
            }
        }
        return null;
    }

    @Override
    public final void accept(Object value, Object context) {
        handle(112832, value, context);
    }

    @Override
    public Object invoke(int rnd, Object... t) {
        return handle(rnd, t);
    }
}
