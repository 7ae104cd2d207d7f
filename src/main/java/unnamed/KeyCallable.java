package unnamed;

import app.loader.FastRandomSource;

import java.util.concurrent.Callable;

public final class KeyCallable implements Callable {

    public final SignatureHolder source;
    public final String name;
    public final boolean flag;

    private Object dispatch(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 753: {
                boolean flag_ = flag;
                String name_ = name;
                SignatureHolder source_ = source;
                return (String) CertificateVerifier.dispatch(58746,
                        flag_, name_, source_);
            }
        }

        return null;
    }

    public KeyCallable(boolean flag, String name, SignatureHolder source) {
        this.flag = flag;
        this.name = name;
        this.source = source;
    }

    @Override
    public final Object call() {
        return this.dispatch(205073);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
