/*
 * Provides five fixed cache policies, each an anonymous subclass that answers four numbered
 * questions through a single dispatch method. The key is reduced modulo a seed-derived value
 * before the switch. Cases 1 and 2 take no arguments. Case 3 takes a DataSource, and case 4 takes
 * a boolean, a DataSource and an EncodeStrategy. Each answer is a boolean, and any other case id
 * gives null.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

import app.loader.FastRandomSource;

public abstract class CachePolicy {
    /**
     * Answers true to cases 1 and 2; case 3 accepts only REMOTE data, and case 4 accepts every
     * source except the resource disk cache and the memory cache.
     */
    public static final CachePolicy NO_DISK_POLICY = new CachePolicy() {
        private Object dispatchNoDisk(int key, Object... args) {
            switch (key % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 2:
                    return true;
                case 1:
                    return true;
                case 3: {
                    DataSource dataSource = (DataSource) args[0];
                    return dataSource == DataSource.REMOTE;
                }
                case 4: {
                    // The casts and the unboxing run before the result is chosen, so args must
                    // hold three values of these types, and a null boolean throws
                    // NullPointerException.
                    Object obj = args[0];
                    boolean isFirstResource = (boolean) obj;
                    DataSource dataSource = (DataSource) args[1];
                    EncodeStrategy encodeStrategy = (EncodeStrategy) args[2];
                    return dataSource != DataSource.RESOURCE_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
                }
            }
            return null;
        }

        public Object dispatch(int key, Object... args) {
            return dispatchNoDisk(key, args);
        }
    };
    /**
     * Every case answers false, yet cases 3 and 4 still cast their arguments and can throw on
     * wrong types.
     */
    public static final CachePolicy NONE_POLICY = new CachePolicy() {
        private Object dispatchNone(int key, Object... args) {
            switch (key % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1:
                    return false;
                case 2:
                    return false;
                case 3: {
                    Object obj = args[0];
                    DataSource dataSource = (DataSource) obj;
                    return false;
                }
                case 4: {
                    Object obj = args[0];
                    boolean isFirstResource = (boolean) obj;
                    obj = args[1];
                    DataSource dataSource = (DataSource) obj;
                    EncodeStrategy encodeStrategy = (EncodeStrategy) args[2];
                    return false;
                }
            }
            return null;
        }

        @Override
        public Object dispatch(int key, Object... args) {
            return dispatchNone(key, args);
        }
    };
    /**
     * Case 3 accepts any source except the data disk cache and memory, so REMOTE gives true; case
     * 4 always gives false.
     */
    public static final CachePolicy NO_RESOURCE_POLICY = new CachePolicy() {
        private Object dispatchNoResource(int key, Object... args) {
            Object obj;
            switch (key % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1:
                    return true;
                case 2:
                    return false;
                case 3: {
                    obj = args[0];
                    DataSource dataSource = (DataSource) obj;
                    return dataSource != DataSource.DATA_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
                }
                case 4: {
                    obj = args[0];
                    boolean isFirstResource = (boolean) obj;
                    obj = args[1];
                    DataSource dataSource = (DataSource) obj;
                    EncodeStrategy encodeStrategy = (EncodeStrategy) args[2];
                    return false;
                }
            }
            return null;
        }

        public Object dispatch(int key, Object... args) {
            return dispatchNoResource(key, args);
        }
    };
    /**
     * The reverse of the policy above for cases 1 and 2; case 3 is always false, and case 4
     * rejects only the resource disk cache and memory.
     */
    public static final CachePolicy REMOTE_POLICY = new CachePolicy() {
        private Object dispatchRemote(int key, Object... args) {
            switch (key % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1:
                    return false;
                case 2:
                    return true;
                case 3: {
                    Object obj = args[0];
                    DataSource dataSource = (DataSource) obj;
                    return false;
                }
                case 4: {
                    Object obj = args[0];
                    boolean isFirstResource = (boolean) obj;
                    obj = args[1];
                    DataSource dataSource = (DataSource) obj;
                    EncodeStrategy encodeStrategy = (EncodeStrategy) args[2];
                    return dataSource != DataSource.RESOURCE_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
                }
            }
            return null;
        }

        public Object dispatch(int key, Object... args) {
            return dispatchRemote(key, args);
        }
    };
    public static final CachePolicy TRANSFORMED_POLICY = new CachePolicy() {
        private Object dispatchTransformed(int key, Object... args) {
            Object obj;
            switch (key % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1:
                    return true;
                case 2:
                    return true;
                case 3:
                    obj = args[0];
                    return (DataSource) obj == DataSource.REMOTE;
                case 4: {
                    obj = args[0];
                    boolean isFirstResource = (boolean) obj;
                    obj = args[1];
                    DataSource dataSource = (DataSource) obj;
                    EncodeStrategy encodeStrategy = (EncodeStrategy) args[2];
                    // For example, (true, DATA_DISK_CACHE, TRANSFORMED) gives true, (false,
                    // DATA_DISK_CACHE, TRANSFORMED) gives false because the first flag is
                    // required, and (false, LOCAL, SOURCE) gives false on the strategy check.
                    if ((isFirstResource && dataSource == DataSource.DATA_DISK_CACHE) || dataSource == DataSource.LOCAL) {
                        return encodeStrategy == EncodeStrategy.TRANSFORMED;
                    }
                    return false;
                }
            }

            return null;
        }

        @Override
        public Object dispatch(int key, Object... args) {
            return dispatchTransformed(key, args);
        }
    };

    /**
     * Implementations map a key to a case through the seed-derived remainder and return null for
     * keys they do not handle.
     */
    public abstract Object dispatch(int key, Object... args);
}
