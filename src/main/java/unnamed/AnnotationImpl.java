/*
 * Holds a name plus a map from annotation type to annotation instance, with value equality over
 * both. Instances come from dispatchStatic, either directly with an empty map or through
 * AnnotationBuilder, which collects annotations and then snapshots them into a new AnnotationImpl.
 * Every method funnels through a private dispatch. Dispatch picks its case by the opcode modulo a
 * key derived from FastRandomSource's seed.
 */
package unnamed;

import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.RandomSource;
import app.loader.ReflectUtil;
import app.loader.SlotStore;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AnnotationImpl {
    public final String name;
    /**
     * Keyed by each annotation's annotationType(). Maps made by the builder or dispatchStatic are
     * unmodifiable. The public constructor stores whatever map it is given without copying it.
     */
    public final Map<Class<?>, Object> values;

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            // One case yields a builder to fill, the other a finished instance holding no
            // annotations.
            case 5:
                return new AnnotationBuilder((String) args[0]);
            case 6:
                return new AnnotationImpl((String) args[0], Collections.emptyMap());
            default:
                return null;
        }
    }

    public static final class AnnotationBuilder {
        public final String name;
        /**
         * Stays null until the first annotation is added, so a builder that never receives one
         * allocates no map.
         */
        public Map<Class<?>, Object> values = null;

        public AnnotationBuilder(String str) {
            this.name = str;
        }

        public <T extends Annotation> AnnotationBuilder addAnnotation(T annotation) {
            return (AnnotationBuilder) dispatch(89392, annotation);
        }

        private Object dispatch(int i, Object... objArr) {
            switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1:
                    // Copies the collected map before wrapping it, so annotations added to this
                    // builder afterwards do not reach the built instance. With nothing added, the
                    // result holds an empty map.
                    return new AnnotationImpl(this.name, this.values == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(this.values)));
                case 2:
                    Annotation annotation = (Annotation) objArr[0];
                    if (this.values == null) {
                        this.values = new HashMap<>();
                    }
                    // Keyed by annotation type, so adding a second annotation of the same type
                    // replaces the first. The builder itself is returned for chaining.
                    this.values.put(annotation.annotationType(), annotation);
                    return this;
                default:
                    return null;
            }
        }

        public Object invoke(int i, Object... objArr) {
            return dispatch(i, objArr);
        }
    }

    public AnnotationImpl(String str, Map<Class<?>, Object> map) {
        this.name = str;
        this.values = map;
    }

    private Object dispatch(int i, Object... args) {
        Object result;
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                result = this.name;
                break;
            case 2: {
                Class cls = (Class) args[0];
                result = (Annotation) this.values.get(cls);
                break;
            }
            // The same object is equal to itself. Anything that is not an AnnotationImpl, null
            // included, is unequal. Otherwise both the name and the map must be equal.
            case 992: {
                Object obj = args[0];
                boolean equal = true;
                if (this != obj) {
                    if (!(obj instanceof AnnotationImpl)) {
                        equal = false;
                    } else {
                        AnnotationImpl controlModel = (AnnotationImpl) obj;
                        if (!this.name.equals(controlModel.name) || !this.values.equals(controlModel.values)) {
                            equal = false;
                        }
                    }
                }
                result = equal;
                break;
            }
            case 1416:
                // Combines the same two fields that equals compares, so equal instances hash
                // alike. For example, name "a" (hash 97) with an empty map (hash 0) gives 97*31 +
                // 0 = 3007.
                result = (this.name.hashCode() * 31) + this.values.hashCode();
                break;
            case 2411: {
                StringBuilder sb = new StringBuilder();
                short s = (short) (PcgRandom.nextSeed() ^ 0xffff8376);
                short s1 = (short) (PcgRandom.nextSeed() ^ 0xffffc9e1);
                int[] codePoints = new int["".length()];
                CharStream stream = new CharStream("");
                int i1 = 0;
                while (stream.hasNext()) {
                    int c = stream.nextChar();
                    Codec codec = Codec.select(c);
                    codePoints[i1] = codec.encode(codec.decode(c) - (s + i1) - s1);
                    i1++;
                }
                // Concatenates a decoded prefix, the name, a decoded separator, the map's values
                // and a decoded suffix.
                result = sb.append(new String(codePoints, 0, i1)).append(this.name)
                        .append(ReflectUtil.decode("", (short) (SlotStore.initSeed() ^ 0xffffff39),
                        (short) (SlotStore.initSeed() ^ 0xffff9bdb))).append(this.values.values())
                        .append(ByteUtils.decodeKeyed("", (short) (RandomSource.nextInt() ^ 0xffffad47))).toString();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Returns null when no annotation of that type was stored, because the map lookup then yields
     * null.
     */
    public <T extends Annotation> T getAnnotation(Class<T> cls) {
        return (T) ((Annotation) dispatch(211984, cls));
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) dispatch(992, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(233830);
    }

    @Override
    public String toString() {
        return (String) dispatch(112233);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
