package unnamed;

import app.loader.FastRandomSource;

public class SystemClock3 implements PlatformWorker {
    @Override
    public Object invoke(int i, Object... objArr) {
        return process(i, objArr);
    }

    // Routes a call id, reduced by the runtime key, to its handler.
    private Object process(int id, Object... params) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 304: {
                return System.currentTimeMillis();
            }
        }
        return null;
    }
}
