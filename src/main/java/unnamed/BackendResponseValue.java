/*
 * Immutable BackendResponse holding a Status and a wait time in milliseconds, with value-based
 * equals and hashCode and a toString that puts generated label text around both fields. The
 * constructor rejects a null status, so equals and hashCode can call status methods without null
 * checks. dispatch gives integer-coded access to both fields and the three Object methods.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.BackendResponse;

import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource2;
import app.loader.SlotStore;

import java.util.Objects;

public final class BackendResponseValue extends BackendResponse {
    public final BackendResponse.Status status;
    public final long nextRequestWaitMillis;

    public BackendResponseValue(BackendResponse.Status status, long nextRequestWaitMillis) {
        // Throws NullPointerException before any field is set; the message is produced at run time
        // by ByteUtils.decode.
        Objects.requireNonNull(status, ByteUtils.decode("", (short) (RandomMixer.nextRandomInt() ^ 21361)));
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public final BackendResponse.Status getStatus() {
        return this.status;
    }

    @Override
    public final long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Each of the three loops builds one label segment. A key comes from a random source, and
        // each character is mapped through the Codec chosen for it and shifted by an amount that
        // depends on the key and the position. The segments go before status, between the fields
        // and after the wait time.
        short key = (short) (RandomSource2.nextInt2() ^ 0xffffa59b);
        int[] codes = new int["".length()];
        CharStream chars = new CharStream("");
        int index = 0;
        while (chars.hasNext()) {
            int next = chars.nextChar();
            Codec codec = Codec.select(next);
            codes[index] = codec.encode(key + key + index + codec.decode(next));
            index++;
        }
        sb.append(new String(codes, 0, index)).append(this.status);
        short key2 = (short) (PcgRandom.nextSeed() ^ 0xffffd22f);
        int[] codes2 = new int["".length()];
        CharStream chars2 = new CharStream("");
        int index2 = 0;
        while (chars2.hasNext()) {
            int next2 = chars2.nextChar();
            Codec codec2 = Codec.select(next2);
            codes2[index2] = codec2.encode(codec2.decode(next2) - (key2 + key2 + index2));
            index2++;
        }
        sb.append(new String(codes2, 0, index2)).append(this.nextRequestWaitMillis);
        short key3 = (short) (SlotStore.initSeed() ^ 0xffffab73);
        short step3 = (short) (SlotStore.initSeed() ^ 0xffff9705);
        int[] codes3 = new int["".length()];
        CharStream chars3 = new CharStream("");
        int index3 = 0;
        while (chars3.hasNext()) {
            int next3 = chars3.nextChar();
            Codec codec3 = Codec.select(next3);
            codes3[index3] = codec3.encode((((index3 * step3) ^ key3) + codec3.decode(next3)));
            index3++;
        }
        sb.append(new String(codes3, 0, index3));
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any BackendResponse is accepted, so the other side is read through its getters; a null
        // getStatus() there just gives false.
        if (!(obj instanceof BackendResponse)) {
            return false;
        }
        BackendResponse backendResponse = (BackendResponse) obj;
        if (!this.status.equals(backendResponse.getStatus()) || this.nextRequestWaitMillis != backendResponse.getNextRequestWaitMillis()) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long waitMillis = this.nextRequestWaitMillis;
        // Folds the long by xoring its high and low halves: for 0x1_0000_0002 the shift gives 1,
        // the xor gives 0x1_0000_0003 and the int cast keeps 3.
        return ((this.status.hashCode() ^ 1000003) * 1000003) ^ ((int) (waitMillis ^ (waitMillis >>> 32)));
    }

    // Routes an operation code to the matching member.
    public Object dispatch(int op, Object... args) {
        // op is reduced modulo a value computed from FastRandomSource.getSeed() on each call, and
        // unlisted remainders give null. Results are boxed, so case 1 returns a Long and case 1416
        // an Integer.
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                return this.nextRequestWaitMillis;
            case 2:
                return this.status;
            case 992:
                return equals(args[0]);
            case 1416:
                return hashCode();
            case 2411:
                return toString();
            default:
                return null;
        }
    }
}
