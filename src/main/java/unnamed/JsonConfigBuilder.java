/*
 * Collects Gson settings and turns them into a JsonParser around a configured Gson. build puts the
 * registered factories into a fixed order and adds date adapters taken from the pattern or the
 * styles. It then copies every flag onto a fresh GsonBuilder and wraps the created Gson. build
 * reads the builder's fields without changing them, so it can run repeatedly. setSerializeNulls
 * sets one flag and returns the builder for chaining.
 */
package unnamed;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.InstanceCreator;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import com.google.gson.internal.sql.SqlTypesSupport;
import com.google.gson.LongSerializationPolicy;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.integrity.Entropy;

public final class JsonConfigBuilder {
    public Excluder excluder = Excluder.DEFAULT;
    public LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
    public FieldNamingStrategy fieldNaming = FieldNamingPolicy.IDENTITY;
    /**
     * Type-to-creator map; build registers each entry with registerTypeAdapter, in HashMap
     * iteration order.
     */
    public final Map<Type, InstanceCreator<?>> instanceCreators = new HashMap<>();
    /**
     * Plain factories in the order they were added; build registers them last, still in that
     * order.
     */
    public final List<TypeAdapterFactory> factories = new ArrayList<>();
    public final List<TypeAdapterFactory> hierarchyFactories = new ArrayList<>();
    public boolean serializeNulls = false;
    /**
     * Date pattern; when it is not blank, it takes precedence over dateStyle and timeStyle.
     */
    public String datePattern;
    /**
     * DateFormat.DEFAULT marks a style as unset; style-based adapters need both styles changed
     * from it.
     */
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
                    List<TypeAdapterFactory> factories = (List<TypeAdapterFactory>) args[3];
                    TypeAdapterFactory dateAdapter;
                    TypeAdapterFactory timestampAdapter;
                    TypeAdapterFactory sqlDateAdapter;
                    // A pattern made only of spaces counts as absent and falls through to the
                    // style branch.
                    if (datePattern != null && !"".equals(datePattern.trim())) {
                        // the pattern applies to all three date types
                        dateAdapter = DefaultDateTypeAdapter.DateType.DATE.createAdapterFactory(datePattern);
                        timestampAdapter = SqlTypesSupport.TIMESTAMP_DATE_TYPE.createAdapterFactory(datePattern);
                        sqlDateAdapter = SqlTypesSupport.DATE_DATE_TYPE.createAdapterFactory(datePattern);
                    } else {
                        // no adapters while either style is still the default
                        if (dateStyle == DateFormat.DEFAULT || timeStyle == DateFormat.DEFAULT) {
                            // The list is left unchanged; for example, dateStyle SHORT with
                            // timeStyle DEFAULT adds no adapters.
                            break;
                        }
                        dateAdapter = DefaultDateTypeAdapter.DateType.DATE.createAdapterFactory(dateStyle, timeStyle);
                        timestampAdapter = SqlTypesSupport.TIMESTAMP_DATE_TYPE.createAdapterFactory(dateStyle, timeStyle);
                        sqlDateAdapter = SqlTypesSupport.DATE_DATE_TYPE.createAdapterFactory(dateStyle, timeStyle);
                    }
                    // The three adapters go at the end of whatever the list already holds, and
                    // build depends on that position.
                    factories.add(dateAdapter);
                    factories.add(timestampAdapter);
                    factories.add(sqlDateAdapter);
                    break;
                }
            case 2:
                {
                    List<TypeAdapterFactory> allFactories =
                            new ArrayList<>(factories.size() + hierarchyFactories.size() + 3);
                    allFactories.addAll(factories);
                    Collections.reverse(allFactories);
                    ArrayList<TypeAdapterFactory> reversedHierarchy = new ArrayList<>(hierarchyFactories);
                    Collections.reverse(reversedHierarchy);
                    allFactories.addAll(reversedHierarchy);
                    addDateAdapters(this.datePattern, this.dateStyle, this.timeStyle, allFactories);
                    // The served builder makes the parser: fields keep the JSON names their annotations give,
                    // else the naming policy's; it reverses what it is given, so allFactories goes in reversed.
                    FieldNamingStrategy naming = fieldNaming;
                    // The naming lambda uses the strategy captured when build ran, so changing
                    // fieldNaming later does not affect a parser already built. For example, a
                    // field count whose jsonName is n keeps n, and a field whose jsonName equals
                    // its own name goes to the strategy.
                    com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder()
                            .setFieldNamingStrategy(field -> field.getName().equals(JsonParser.jsonName(field))
                                    ? naming.translateName(field) : JsonParser.jsonName(field))
                            .setLongSerializationPolicy(longPolicy);
                    for (Map.Entry<Type, InstanceCreator<?>> creator : instanceCreators.entrySet()) {
                        builder.registerTypeAdapter(creator.getKey(), creator.getValue());
                    }
                    // Trace: factories [f1,f2] and hierarchy [h1] give f2 f1 h1 d t s before this
                    // line and s t d h1 f1 f2 after it. So the date adapters are registered first,
                    // then the hierarchy factories, then the plain factories, each group in its
                    // original order.
                    Collections.reverse(allFactories);
                    for (TypeAdapterFactory factory : allFactories) {
                        builder.registerTypeAdapterFactory(factory);
                    }
                    // Each flag only changes a setting when it differs from its default; otherwise
                    // GsonBuilder's own default applies.
                    if (serializeNulls) builder.serializeNulls();
                    if (complexMapKeys) builder.enableComplexMapKeySerialization();
                    if (specialFloats) builder.serializeSpecialFloatingPointValues();
                    if (!escapeHtmlChars) builder.disableHtmlEscaping();
                    if (prettyPrinting) builder.setPrettyPrinting();
                    if (generateNonExecutableJson) builder.generateNonExecutableJson();
                    if (lenient) builder.setLenient();
                    result = new hh1(builder.create());
                    break;
                }
            case 3:
                // Returns the builder for chaining; a second call leaves the flag true.
                result = this;
                serializeNulls = true;
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Appends three adapters to the given list, or appends nothing on the style path while either
     * style is DEFAULT.
     */
    public final void addDateAdapters(String datePattern, int dateStyle, int timeStyle,
                                      List<TypeAdapterFactory> factories) {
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
