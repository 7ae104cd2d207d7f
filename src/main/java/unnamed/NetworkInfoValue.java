/*
 * Immutable NetworkConnectionInfo pairing a NetworkType with a MobileSubtype, either of which may
 * be null, plus a nested builder that collects both and creates the value. equals and hashCode
 * treat null fields as ordinary values, and equals compares against any NetworkConnectionInfo
 * through its getters. dispatch exposes the fields and the Object methods by integer op code.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

import app.loader.FastRandomSource;
import app.loader.LibraryLoader;
import app.loader.RandomMixer;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.ZipUtil;

// Value object holding the device's current NetworkType and MobileSubtype.
public final class NetworkInfoValue extends NetworkConnectionInfo {

    public final NetworkType networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkInfoValue(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public NetworkType getNetworkType() {
        return networkType;
    }

    @Override
    public MobileSubtype getMobileSubtype() {
        return mobileSubtype;
    }

    @Override
    public String toString() {
        // The three label pieces come from different helpers, each given keys from SeedGenerator
        // or RandomMixer; a null field prints as "null".
        return ZipUtil.decode("", (short) (RandomMixer.nextRandomInt() ^ 0xe08)) + networkType
                + LibraryLoader.decodeString("", (short) (SeedGenerator.generate() ^ 0x3af7),
                (short) (SeedGenerator.generate() ^ 0x5ee4)) + mobileSubtype
                + SignatureVerifier.decode("", (short) (SeedGenerator.generate() ^ 0x41c8), (short) (SeedGenerator.generate() ^ 0x2f4f));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetworkConnectionInfo)) {
            return false;
        }
        NetworkConnectionInfo other = (NetworkConnectionInfo) obj;
        // Null matches only null; otherwise the enum's equals decides.
        if (networkType == null ? other.getNetworkType() != null : !networkType.equals(other.getNetworkType())) {
            return false;
        }
        return mobileSubtype == null ? other.getMobileSubtype() == null : mobileSubtype.equals(other.getMobileSubtype());
    }

    @Override
    public int hashCode() {
        // With both fields null the result is (0 ^ 1000003) * 1000003 = 1000006000009, which
        // overflows int to -721379959; xoring 0 leaves it unchanged.
        int h = ((networkType == null ? 0 : networkType.hashCode()) ^ 1000003) * 1000003;
        return h ^ (mobileSubtype == null ? 0 : mobileSubtype.hashCode());
    }

    // Routes an operation code to the matching member.
    public Object dispatch(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                return mobileSubtype;
            case 2:
                return networkType;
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

    // Builder for the current connection info (created from a pair of enums).
    public static final class NetworkInfoBuilder extends Builder {

        public NetworkType networkType;
        public MobileSubtype mobileSubtype;

        /**
         * Fields start null, and build reads whatever they hold at that moment, so one builder can
         * make several values and any unset field stays null.
         */
        @Override
        public Builder setNetworkType(NetworkType networkType) {
            this.networkType = networkType;
            return this;
        }

        @Override
        public Builder setMobileSubtype(MobileSubtype mobileSubtype) {
            this.mobileSubtype = mobileSubtype;
            return this;
        }

        @Override
        public NetworkConnectionInfo build() {
            return new NetworkInfoValue(networkType, mobileSubtype);
        }

        // Routes an operation code to the matching member.
        public Object dispatch(int op, Object... args) {
            // Case 1 builds from the current fields; cases 2 and 3 cast args[0] and set one field,
            // returning the builder.
            switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1:
                    return build();
                case 2:
                    return setMobileSubtype((MobileSubtype) args[0]);
                case 3:
                    return setNetworkType((NetworkType) args[0]);
                default:
                    return null;
            }
        }
    }
}
