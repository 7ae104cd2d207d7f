package unnamed;

import com.vonage.webrtc.YuvConverter;

import app.loader.FastRandomSource;

import java.nio.ByteBuffer;

public final class YuvConvertRunnable implements Runnable {
    public Object dispatch(int i, Object... args) {
        return process(i, args);
    }
    // Routes a call id, reduced by the runtime key, to its handler.
    private Object process(int id, Object... params) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146: {
                YuvConverter._lambda$convert$0(this.f$0);
                return null;
            }
        }
        return null;
    }
    @Override
    public final void run() {
        this.process(150278, new Object[0]);
    }

    public YuvConvertRunnable(ByteBuffer byteBuffer) {
        this.f$0 = byteBuffer;
    }

    public final ByteBuffer f$0;
}
