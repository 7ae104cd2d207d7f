package unnamed;

import app.loader.SeedSource;

public final class StartTaskRunnable implements Runnable {
    public final BatchUploader uploader;
    public final ApplicationContextHolder call;

    private Object handle(int object, Object ... objectArray) {
        switch (object % (0xdfb3eda4 ^ SeedSource.getSeed())) {
            case 2146: {
                BatchUploader.dispatchStatic(186496, this.uploader, this.call);
                this.uploader.invoke(61308);
                return null;
            }
        }
        return null;
    }

    public StartTaskRunnable(BatchUploader batchUploader, ApplicationContextHolder applicationContextHolder) {
        this.uploader = batchUploader;
        this.call = applicationContextHolder;
    }

    @Override
    public final void run() {
        this.handle(88982);
    }

    public Object invoke(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
