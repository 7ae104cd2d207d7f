/*
 * Holds a shared ConfigApi, which the static block sets to a StubBridge built with null, and
 * returns it from one case of a seed-reduced opcode switch.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class InstanceHolder {
        public static volatile ConfigApi instance;
        public static final ConfigApi defaultInstance = new StubBridge(null);
        public static Object getInstance(int opcode, Object... args) {
            switch (opcode % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
                case 2:
                    return instance;
                default:
                    return null;
            }
        }

        static {
            instance = defaultInstance;
        }
    }
