/*
 * Builds a ComponentRegistrarApi from the ComponentDependency2 set in a ServiceLocator2 and
 * describes it as text. componentOperation holds the static steps: a ComponentDescriptor over that
 * dependency set using ComponentFactory.INSTANCE, construction from a locator, and joining a
 * dependency set into a string. describe appends the ComponentProvider's listeners to the text
 * fixed at construction.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.Iterator;
import java.util.Set;

public class ComponentRegistrar implements ComponentRegistrarApi {
    /**
     * Computed once in the constructor, so later changes to the dependency set do not reach it.
     */
    public final String description;
    public final ComponentProvider provider;

    public ComponentRegistrar(Set<ComponentDependency2> dependencies, ComponentProvider provider) {
        this.description = describeDependencies(dependencies);
        this.provider = provider;
    }

    public static ComponentDescriptor<ComponentRegistrarApi> getRegistrar() {
        return (ComponentDescriptor) componentOperation(7664);
    }

    public static Object componentOperation(int method, Object... args) {
        switch (method % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:
                return ComponentDescriptor.builder(ComponentRegistrarApi.class).builderWith(ClassHandle.ofAlternate(ComponentDependency2.class)).factory(ComponentFactory.INSTANCE).build();
            case 3:
                ServiceLocator2 lc = (ServiceLocator2) args[0];
                // getAll's result is cast unchecked to a Set of ComponentDependency2.
                Set<ComponentDependency2> dependencies = (Set) lc.getAll(ComponentDependency2.class);
                ComponentProvider provider = (ComponentProvider) ComponentProvider.dispatch2(196661);
                return new ComponentRegistrar(dependencies, provider);
            case 4:
                Set<ComponentDependency2> dependencies2 = (Set) args[0];
                // Joins each item as first/second with single spaces between, in the set's
                // iteration order. Items (a,1) and (b,2) give "a/1 b/2"; an empty set gives an
                // empty string.
                StringBuilder sb = new StringBuilder();
                Iterator<ComponentDependency2> it = dependencies2.iterator();
                while (it.hasNext()) {
                    ComponentDependency2 next = it.next();
                    sb.append(next.getFirst());
                    sb.append('/');
                    sb.append(next.getSecond());
                    if (it.hasNext()) {
                        sb.append(' ');
                    }
                }
                return sb.toString();
            default:
                return null;
        }
    }

    public static String describeDependencies(Set<ComponentDependency2> deps) {
        return (String) componentOperation(53638, deps);
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return describe(method, args);
    }

    private Object describe(int method, Object... args) {
        switch (method % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 351:
                // With no listeners only the fixed description is returned; otherwise the
                // listeners, formatted the same way, follow after one space.
                if (this.provider.getListeners().isEmpty()) {
                    return this.description;
                }
                return this.description + " " + describeDependencies(this.provider.getListeners());
            default:
                return null;
        }
    }
}
