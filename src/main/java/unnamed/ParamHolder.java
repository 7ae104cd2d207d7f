/*
 * Empty final class whose constructor takes a SourceIterator and keeps nothing from it.
 */
package unnamed;

public final class ParamHolder {
    public ParamHolder(SourceIterator source) {}
}
