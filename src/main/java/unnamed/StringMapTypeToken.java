package unnamed;

import java.util.HashMap;

// Captures the generic map type for JSON parsing.
public class StringMapTypeToken extends cj1<HashMap<String,String>> {}
