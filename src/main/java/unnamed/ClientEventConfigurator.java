/*
 * Supplies one shared Callbacks instance whose register call passes the builder into a switch that
 * attaches three encoder objects through withExtension, one per message type.
 */
package unnamed;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

import app.loader.FastRandomSource;

/**
 * Registers the handlers for the messaging reporting types.
 */
public final class ClientEventConfigurator implements Callbacks {
    public static final Callbacks INSTANCE = new ClientEventConfigurator();

    private Object runEncoderConfig(int opcode, Object... args) {
        Object result = null;
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 484: {
                ExtensibleBuilder extensibleBuilder = (ExtensibleBuilder) args[0];
                // Each call pairs a type with a shared singleton INSTANCE, and the builder given
                // to register receives all three pairings in this order.
                extensibleBuilder.withExtension(PayloadEncoder.class, StateCallbackImpl.INSTANCE);
                extensibleBuilder.withExtension(MessagingEventWrapper.class, ModelBinder.INSTANCE);
                extensibleBuilder.withExtension(MessagingClientEvent.class, EventFieldMapper.INSTANCE);
                result = null;
            }
            break;
        }
        return result;
    }

    @Override
    public final void register(ExtensibleBuilder<?> extensibleBuilder) {
        // The fixed opcode is reduced in runEncoderConfig to choose the case; only case 484 does
        // work, and any other result returns null without touching the builder.
        runEncoderConfig(97536, extensibleBuilder);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return runEncoderConfig(opcode, args);
    }
}
