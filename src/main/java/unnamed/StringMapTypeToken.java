package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

// Captures the generic map type for JSON parsing.
public class StringMapTypeToken extends TypeToken<HashMap<String,String>> {}
