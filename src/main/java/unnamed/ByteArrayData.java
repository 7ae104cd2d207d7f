/*
 * Holds a byte array through its parent and adds one dispatch branch that returns bytes from a
 * static ByteEncoding call on a decoded string; every other code goes to the parent's dispatch.
 */
package unnamed;

import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import loader.StringEncryptionMachine;

public final class ByteArrayData extends WeakByteArrayHolder {
    public ByteArrayData(byte[] array)
    { super(array); }

    private Object dispatchImpl(int hashedOp, Object... varArgs) {
        // The divisor is computed afresh from FastRandomSource on each call, so the remainder, not
        // the raw code, picks the branch.
        int op = hashedOp % (FastRandomSource.nextInt() ^ 0xdfb3eda4);
        switch(op)
        { case 3:
                return (byte[]) ByteEncoding.dispatchStatic(145585,
                        StringEncryptionMachine.decode("",
                        (short) (PcgRandom.nextInt() ^ 0xffffc0c4), (short) (PcgRandom.nextInt() ^ 0xffff81ca))); }
        // Other operations go to the parent with the already reduced code.
        return super.dispatch(op, varArgs); }

    @Override
public Object dispatch(int hashedOp, Object... varArgs) {
        return dispatchImpl(hashedOp, varArgs); } }
