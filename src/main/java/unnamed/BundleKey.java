/*
 * Holds an optional string id as a value-style options key and can copy it into an Android Bundle.
 * equals and hashCode both route through one opcode dispatcher: one branch compares ids through
 * FlagStore, and another hashes a one-element array holding the id. The nested Builder creates
 * instances, and the static block uses it to build ANY.
 */
package unnamed;

import android.os.Bundle;

import app.loader.ApkFormat;
import app.loader.FastRandomSource;
import app.loader.RandomSource2;

public class BundleKey implements ApiClient.ApiOptions {
    /**
     * Built in the static block from a fresh Builder whose id field is never assigned, so its id
     * is null and its bundle is empty.
     */
    public static final BundleKey ANY;
    public final String id;

    /**
     * The opcode is reduced by a remainder against a value mixed from FastRandomSource.getSeed(),
     * and that remainder picks the branch; any unmatched remainder yields null.
     */
    private Object dispatchKey(int opcode, Object... args) {
        switch (opcode % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 992:
                Object obj = args[0];
                boolean z = false;
                // Identity short-circuits. Otherwise only another BundleKey whose id FlagStore
                // reports as equal counts, so a null or other-typed argument gives false.
                if (obj == this) {
                    z = true;
                } else if ((obj instanceof BundleKey) && ((Boolean) FlagStore.invokeStatic(68959, this.id, ((BundleKey) obj).id)).booleanValue()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1416:
                // The id is wrapped in an array inside the varargs array, so the static helper
                // receives a single Object[] argument.
                return (Integer) FlagStore.invokeStatic(71514, new Object[]{new Object[]{this.id}});
            default:
                return null;
        }
    }

    public final Bundle toBundle() {
        String str = this.id;
        Bundle bundle = new Bundle();
        // A null id, as in ANY, leaves the bundle empty rather than storing a null string.
        if (str != null) {
            bundle.putString(ApkFormat.decodeText("", (short) (RandomSource2.nextInt2() ^ 64310), (short) (RandomSource2.nextInt2() ^ 37277)), str);
        }
        return bundle;
    }

    public BundleKey(String str, AccessMarker marker) {
        this.id = str;
    }

    public static Object newBuilder(int opcode, Object... args) {
        switch (opcode % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 4:
                return new Builder(null);
            default:
                return null;
        }
    }

    public static class Builder {
        public String id;

        private Object dispatchBuild(int opcode, Object... args) {
            switch (opcode % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
                case 1:
                    return new BundleKey(this.id, null);
                default:
                    return null;
            }
        }

        public Builder(BuilderAccessMarker marker) {
        }

        public Object invoke(int opcode, Object... args) {
            return dispatchBuild(opcode, args);
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return ((Boolean) dispatchKey(62288, obj)).booleanValue();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return ((Integer) dispatchKey(103576)).intValue();
    }

    public Object invoke(int opcode, Object... args) {
        return dispatchKey(opcode, args);
    }

    static {
        BundleKey bundleKey = (BundleKey) ((Builder) newBuilder(102164)).invoke(2555);
        ANY = bundleKey;
    }
}
