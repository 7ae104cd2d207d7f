package unnamed;

/** The name some callers give to ResultCallback3. */
public interface ApiCallback extends ResultCallback3 {
}
