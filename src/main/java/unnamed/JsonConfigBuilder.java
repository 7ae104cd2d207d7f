package unnamed;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.LongSerializationPolicy;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.integrity.Entropy;

public final class JsonConfigBuilder {
    public Excluder excluder = Excluder.DEFAULT;
    public LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
    public FieldNameTranslator fieldNaming = FieldNamingPolicy.IDENTITY;
    public final Map<Type, InstanceCreator<?>> instanceCreators = new HashMap<>();
    public final List<AdapterFactory> factories = new ArrayList<>();
    public final List<AdapterFactory> hierarchyFactories = new ArrayList<>();
    public boolean serializeNulls = false;
    public String datePattern;
    public int dateStyle = DateFormat.DEFAULT;
    public int timeStyle = DateFormat.DEFAULT;
    public boolean complexMapKeys = false;
    public boolean lenient = false;
    public boolean escapeHtmlChars = true;
    public boolean prettyPrinting = false;
    public boolean specialFloats = false;
    public boolean generateNonExecutableJson = false;

    @SuppressWarnings("unchecked")
    private Object dispatchBuild(int key, Object... args) {
        Object result = null;
        switch (key % (0x5eca1f1a ^ Entropy.seed())) {
            case 1:
                {
                    String datePattern = (String) args[0];
                    int dateStyle = (Integer) args[1];
                    int timeStyle = (Integer) args[2];
                    List<AdapterFactory> factories = (List<AdapterFactory>) args[3];
                    DateAdapter dateAdapter;
                    DateAdapter timestampAdapter;
                    DateAdapter sqlDateAdapter;
                    if (datePattern != null && !"".equals(datePattern.trim())) {
                        // the pattern applies to all three date types
                        dateAdapter = new DateAdapter(Date.class, datePattern);
                        timestampAdapter = new DateAdapter(Timestamp.class, datePattern);
                        sqlDateAdapter = new DateAdapter(java.sql.Date.class, datePattern);
                    } else {
                        // no adapters while either style is still the default
                        if (dateStyle == DateFormat.DEFAULT || timeStyle == DateFormat.DEFAULT) {
                            break;
                        }
                        dateAdapter = new DateAdapter(Date.class, dateStyle, timeStyle);
                        timestampAdapter = new DateAdapter(Timestamp.class, dateStyle, timeStyle);
                        sqlDateAdapter = new DateAdapter(java.sql.Date.class, dateStyle, timeStyle);
                    }
                    factories.add(TypeAdapters.createFactory(Date.class, dateAdapter));
                    factories.add(TypeAdapters.createFactory(Timestamp.class, timestampAdapter));
                    factories.add(TypeAdapters.createFactory(java.sql.Date.class, sqlDateAdapter));
                    break;
                }
            case 2:
                {
                    List<AdapterFactory> allFactories =
                            new ArrayList<>(factories.size() + hierarchyFactories.size() + 3);
                    allFactories.addAll(factories);
                    Collections.reverse(allFactories);
                    ArrayList<AdapterFactory> reversedHierarchy = new ArrayList<>(hierarchyFactories);
                    Collections.reverse(reversedHierarchy);
                    allFactories.addAll(reversedHierarchy);
                    addDateAdapters(this.datePattern, this.dateStyle, this.timeStyle, allFactories);
                    result = new JsonParser(excluder, fieldNaming, instanceCreators, serializeNulls,
                            complexMapKeys, specialFloats, escapeHtmlChars, prettyPrinting,
                            generateNonExecutableJson, lenient, longPolicy, this.datePattern, this.dateStyle,
                            this.timeStyle, factories, hierarchyFactories, allFactories);
                    break;
                }
            case 3:
                result = this;
                serializeNulls = true;
                break;
            default:
                return null;
        }
        return result;
    }

    public final void addDateAdapters(String datePattern, int dateStyle, int timeStyle,
                                      List<AdapterFactory> factories) {
        dispatchBuild(39968, datePattern, dateStyle, timeStyle, factories);
    }

    /**
     * Creates a {@link JsonParser} instance based on the current configuration. The builder itself
     * is left unchanged, so this can be called multiple times.
     *
     * @return an instance of parser configured with the current property settings
     */
    public JsonParser build() {
        return (JsonParser) dispatchBuild(91691);
    }

    /**
     * Makes the created instances write fields that are null.
     *
     * @return a reference to this {@code JsonConfigBuilder} object to fulfill the "Builder" pattern
     */
    public JsonConfigBuilder setSerializeNulls() {
        return (JsonConfigBuilder) dispatchBuild(129308);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchBuild(key, args);
    }
}
