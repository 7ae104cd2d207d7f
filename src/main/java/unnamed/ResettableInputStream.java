/*
 * Wraps a stream and splices bytes into it: two bytes from the wrapped stream, then the PREFIX
 * bytes, then one trailer byte fixed at construction, then the rest of the wrapped stream. The
 * counter position, advanced by both read paths and by skip, picks the source of each next byte,
 * so calls can be mixed.
 */
package unnamed;

import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.SignatureVerifier;

import java.io.FilterInputStream;
import java.io.InputStream;

public final class ResettableInputStream extends FilterInputStream {
    /**
     * Spliced in after the first two wrapped-stream bytes; DATA_END is the offset of the trailer
     * byte, two plus the PREFIX length.
     */
    public static final byte[] PREFIX = new byte[]{};
    public static final int PREFIX_LENGTH = PREFIX.length;
    public static final int DATA_END = PREFIX_LENGTH + 2;

    public final byte trailerByte;
    /**
     * Bytes delivered or skipped so far, spliced ones included; it only ever grows.
     */
    public int position;

    // The operation id is reduced by a runtime-derived modulus before dispatch.
    private Object dispatch(int flag, Object... args) {
        try {
        switch (flag % (0xdfb3eda4 ^ FastRandomSource.getSeed()))
        {
        case 3: {
        	 int readLimit = ((Integer) args[0]).intValue();
             throw new UnsupportedOperationException();
        }
        case 4:
        	return false;
       	case 5:
	       	throw new UnsupportedOperationException();
        case 2057:{
        	int r;
            // Offsets 2 to DATA_END - 1 index PREFIX from zero, offset DATA_END gives the trailer,
            // and every other offset reads the wrapped stream.
            if (position >= 2 && position <= DATA_END) {
                if (position == DATA_END) {
                    r = trailerByte;
                } else {
                    // Masking with 0xFF keeps prefix bytes in 0 to 255, so none can be mistaken
                    // for the -1 end marker.
                    r = PREFIX[position - 2] & 0xFF;
                }
            } else {
                r = super.read();
            }
            if (r != -1) {
                position++;
            }
            return r;
        }
        case 2061:{
        	byte[] b = (byte[]) args[0];
            int off = ((Integer) args[1]).intValue();
            int len = ((Integer) args[2]).intValue();
            int read;
            if (position > DATA_END) {
                read = super.read(b, off, len);
            } else if (position == DATA_END) {
                b[off] = trailerByte;
                read = 1;
            } else if (position < 2) {
                // Stops at offset 2 so a wrapped-stream read never runs into the splice; from
                // position 0 that is at most two bytes.
                read = super.read(b, off, 2 - position);
            } else {
                // Copies no further than the trailer's offset and no more than len; e.g. at
                // position 2 it copies min(PREFIX_LENGTH, len) bytes starting at PREFIX[0].
                read = Math.min(DATA_END - position, len);
                System.arraycopy(PREFIX, position - 2, b, off, read);
            }
            if (read > 0) {
                position += read;
            }
            return read;
        }
        case 2303:{
        	long remaining = ((Long) args[0]).longValue();
            // Skips go straight to the wrapped stream without consulting the splice, but the count
            // still advances position.
            long skipped = super.skip(remaining);
            if (skipped > 0) {
                position += (int) skipped;
            }
            return skipped;
        }
	    	}
		return null;
        } catch (Throwable thrown) {
            // Checked IOExceptions from the wrapped stream leave unchanged through rethrow, though
            // no override here declares them.
            throw rethrow(thrown);
        }

    }

    
    public ResettableInputStream(InputStream netStream, int trailer) {
        super(netStream);
        if (trailer < -1 || trailer > 8) {
            // Allowed values are -1 through 8; the rejected value is appended to the message.
            throw new IllegalArgumentException(SignatureVerifier.decodeStringAlt("",
                        (short) (EntropyState.getCachedValue() ^ 0xffffef95), (short) (EntropyState.getCachedValue() ^ 0xffffb9ac)) + trailer);
        }
        this.trailerByte = (byte) trailer;
    }

    @Override
    public void mark(int readLimit) {
         dispatch(178783, readLimit); 
    }

    @Override
    public boolean markSupported() {
       return (Boolean) dispatch(86840);
    }

    @Override
    public int read() {
         return (Integer) dispatch(208931);
    }

    @Override
    public int read(byte[] b, int off, int len) {
         return (Integer) dispatch(22493, b, off, len);
    }

    @Override
    public void reset() {
         dispatch(191555);
    }

    @Override
    public long skip(long n) {
         return (Long) dispatch(170867, n);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    // Rethrows checked exceptions from the underlying stream without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
