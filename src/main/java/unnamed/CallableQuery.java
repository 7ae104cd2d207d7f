/*
 * Runs a three-key lookup as a Callable. call() fetches a helper from the owning service twice
 * through the service's static dispatcher. It first invokes one operation on the helper, then asks
 * it for a store whose loadEntriesWhere receives the three keys stored at construction. dispatch
 * repeats the same steps under one selector case.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.concurrent.Callable;

public final class CallableQuery implements Callable {

    public final String firstKey;
    public final String secondKey;
    public final String thirdKey;
    public final MeasurementServiceImpl owner;

    public CallableQuery(MeasurementServiceImpl lv, String str, String str2, String str3) {
        this.owner = lv;
        this.firstKey = str;
        this.secondKey = str2;
        this.thirdKey = str3;
    }

    @Override
    public final Object call() {
        ((BatchUploader) MeasurementServiceImpl.dispatchStatic(171131, this.owner)).dispatch(120076);
        // The helper is fetched again rather than reused, and whatever loadEntriesWhere returns
        // goes back to the caller unchanged.
        return ((CacheStore) ((BatchUploader) MeasurementServiceImpl.dispatchStatic(171131, this.owner)).dispatch(194120)).loadEntriesWhere(this.firstKey, this.secondKey, this.thirdKey);
    }

    public Object dispatch(int i, Object... args) {
        // The selector is reduced modulo a value mixed with FastRandomSource's seed. Only a
        // remainder of 753 does work; every other remainder returns null.
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 753:
                ((BatchUploader) MeasurementServiceImpl.dispatchStatic(171131, this.owner)).dispatch(120076);
                return (Object) ((CacheStore) ((BatchUploader) MeasurementServiceImpl.dispatchStatic(171131, this.owner)).dispatch(194120)).loadEntriesWhere(this.firstKey, this.secondKey, this.thirdKey);
            default:return null;
        }
    }
}
