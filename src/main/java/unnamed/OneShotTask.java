package unnamed;

import app.loader.ApkSignatures;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.SecurityUtils;

public abstract class OneShotTask extends ServiceProxy {

    public boolean started;

    public OneShotTask(BatchUploader queue) {
        super(queue);
        this.holder.invoke(107311);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchTask(opcode, args);
    }

    private Object dispatchTask(int opcode, Object... args) {
        Boolean result = null;
        int op = opcode % (0xdfb3eda4 ^ FastRandomSource.getScrambleSeed());
        switch (op) {
            default:
                return super.dispatch(op, args);

            case 41:
                result = started;
                break;
            case 42:
                if (!((Boolean) dispatch(43459)).booleanValue()) {
                    short s16 = (short) (FastRandomSource.getScrambleSeed() ^ 0xffffacf7);
                    throw new IllegalStateException(ApkSignatures.decodeString("", s16));
                }
                break;
            case 44:
                if (started) {
                    short s03 = (short) (EntropyState.getCachedValue() ^ 0xffffac9e);
                    throw new IllegalStateException(SecurityUtils.decodeWithKey("", s03));
                }
                ((Boolean) dispatch(127743)).booleanValue();
                this.holder.invoke(247782);
                started = true;
                break;
        }
        return result;
    }
}
