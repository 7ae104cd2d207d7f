/*
 * Turns a Source into a ModelLoader and offers a keyed dispatch entry point.
 */
package unnamed;

public interface Converter2<T, Y> {
    public ModelLoader<T, Y> convert(Source rs);
    public Object dispatch( int _switchConst,final Object...args);
}
