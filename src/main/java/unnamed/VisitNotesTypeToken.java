package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

// Captures the generic list type for JSON parsing.
public class VisitNotesTypeToken extends cj1<List<LinkedHashMap<String,Object>>> {}
