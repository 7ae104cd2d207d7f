/*
 * Empty subclass of ViewModelBase that adds no members or behaviour.
 */
package unnamed;

public class ViewBase extends ViewModelBase {
}
