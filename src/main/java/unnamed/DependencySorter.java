/*
 * Orders component descriptors by their declared dependencies and rejects cycles, in the manner of
 * Kahn's topological sort. buildNodes wraps each descriptor in a GraphNode, indexes the nodes by
 * ComponentKey (an interface plus a flag) and links each node to the providers of its dependencies
 * in both directions. validateGraph starts from the nodes that filterRoots selects, repeatedly
 * removes one root, detaches it from its dependents and promotes any dependent whose check now
 * passes. If fewer nodes are visited than there are descriptors, the unresolved nodes go into a
 * DependencyCycleException. Every entry point, and every node and key method, routes through an
 * integer-coded switch reduced by a key-derived modulus.
 */
package unnamed;

import com.google.firebase.components.DependencyCycleException;

import app.loader.CharStream;
import app.loader.Codec;
import loader.KeyProvider;
import loader.SeedSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DependencySorter {
  public static Object dispatch(int op, Object... args) {
    switch ((op) % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
      case 3: {
        List<ComponentDescriptor<?>> descriptors = (List<ComponentDescriptor<?>>) args[0];
        int numDescriptors = descriptors.size();
        Map<ComponentKey, Set<GraphNode>> componentsMap = new HashMap<ComponentKey, Set<GraphNode>>(numDescriptors);

        for (ComponentDescriptor<?> descriptor : descriptors) {
          GraphNode node = new GraphNode(descriptor);
          for (Class<?> anInterface : descriptor.getProvidedInterfaces()) {
            // Each provided interface gets its own key; the flag is the negation of a boolean
            // query on the descriptor.
            ComponentKey key = new ComponentKey(anInterface, !((boolean) descriptor.dispatch(114937)));
            if (!componentsMap.containsKey(key)) componentsMap.put(key, new HashSet<GraphNode>());
            Set<GraphNode> currNodes = componentsMap.get(key);
            // A second provider under the same key is rejected with IllegalArgumentException
            // unless a static ComponentKey query on the key returns true; the message is formatted
            // with the interface.
            if (!currNodes.isEmpty() && !(boolean) ComponentKey.dispatchStatic(188999, key)) {
              // Decode the error message format
              short seed = (short) (SeedSource.getSeed() ^ 0xffff8c5b);
              int[] codes = new int["".length()];
              CharStream stream = new CharStream("");
              int length = 0;
              while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.forChar(ch);
                // Each character's index is shifted down by twice the seed plus its position.
                codes[length] = codec.fromIndex(codec.toIndex(ch) - (seed + seed + length));
                length++;
              }
              throw new IllegalArgumentException(String.format(new String(codes, 0, length), anInterface));
            }
            // The set is identity-based, so a descriptor that lists the same interface twice still
            // adds its node only once.
            currNodes.add(node);
          }
        }

        for (Set<GraphNode> nodes : componentsMap.values()) {
          for (GraphNode node : nodes) {
            for (ClassHandle handle : node.getComponent().getDependencies()) {
              // Only dependencies that pass this handle query create edges; all others are ignored
              // here.
              if ((boolean) handle.dispatch(20435)) {
                Class<?> anInterface = handle.getInterface();
                ComponentKey key = new ComponentKey(anInterface, (boolean) handle.dispatch(120043));
                Set<GraphNode> depNodes = componentsMap.get(key);
                // A dependency with no provider among the descriptors is skipped rather than
                // reported here.
                if (depNodes == null) continue;
                for (GraphNode depNode : depNodes) {
                  // Edges are recorded on both nodes, so the sort can walk from a provider to its
                  // dependents and each dependent can track what it still waits on.
                  node.dispatch(45973, new Object[]{depNode});
                  depNode.dispatch(25542, new Object[]{node});
                }
              }
            }
          }
        }
        // A node that provides several interfaces sits in several key sets; merging them into one
        // set leaves a single entry for it.
        Set<GraphNode> result = new HashSet<GraphNode>();
        for (Set<GraphNode> componentNodes : componentsMap.values()) {
          result.addAll(componentNodes);
        }
        return result;
      }

      case 1: {
        List<ComponentDescriptor<?>> descriptors = (List<ComponentDescriptor<?>>) args[0];
        Set<GraphNode> graph = buildNodes(descriptors);
        Set<GraphNode> roots = filterRoots(graph);
        // Counts nodes taken from the root set; the total is compared with the descriptor count
        // after the loop.
        int visited = 0;
        while (!roots.isEmpty()) {
          GraphNode currNode = roots.iterator().next();
          roots.remove(currNode);
          visited++;
          // Each dependent is told to drop currNode, then joins the roots once its own check
          // returns true.
          for (GraphNode depNode : currNode.getDependents()) {
            depNode.dispatch(5115, new Object[]{currNode});
            if ((boolean) depNode.dispatch(132814, new Object[]{})) roots.add(depNode);
          }
        }
        // A shortfall means some nodes never reached the root set, which the code treats as a
        // dependency cycle.
        if (visited != descriptors.size()) {
          List<ComponentDescriptor<?>> cycle = new ArrayList<ComponentDescriptor<?>>();
          for (GraphNode node : graph) {
            // A node is listed in the exception only when both node queries return false.
            if (!((boolean) node.dispatch(97058)) && !((boolean) node.dispatch(166015))) {
              cycle.add(node.getComponent());
            }
          }
          throw new DependencyCycleException(cycle);
        }
        break;
      }
      case 2: {
        Set<GraphNode> nodes = (Set<GraphNode>) args[0];
        Set<GraphNode> roots = new HashSet<GraphNode>();
        // The roots go into a fresh set, so the input set is left unchanged.
        for (GraphNode node : nodes) {
          if ((boolean) node.dispatch(229866, new Object[]{})) roots.add(node);
        }
        return roots;
      }
      default: {
        return null;
      }
    }
    return null;
  }

  /**
   * Holds one descriptor and two adjacency sets that its switch adds to, removes from, returns or
   * tests for emptiness.
   */
  public static class GraphNode {

    public final ComponentDescriptor<?> component;
    /**
     * Both sets rely on identity, because GraphNode overrides neither equals nor hashCode.
     */
    public final Set<GraphNode> dependents = new HashSet<GraphNode>();
    public final Set<GraphNode> dependencies = new HashSet<GraphNode>();

    public GraphNode(ComponentDescriptor<?> component) {
      this.component = component;
    }

    private Object invoke(int op, Object... args) {
      switch ((op) % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
        case 3: {
          return component;
        }

        case 7: {
          GraphNode node = (GraphNode) args[0];
          dependencies.remove(node);
          break;
        }

        case 1: {
          GraphNode node = (GraphNode) args[0];
          dependents.add(node);
          break;
        }

        case 5: {
          return dependents.isEmpty();
        }

        case 2: {
          GraphNode node = (GraphNode) args[0];
          dependencies.add(node);
          break;
        }

        case 6: {
          return dependencies.isEmpty();
        }

        case 4: {
          return dependents;
        }

      }
      return null;
    }

    public ComponentDescriptor<?> getComponent() { return (ComponentDescriptor<?>) invoke(194107); }

    public Set<GraphNode> getDependents() { return (Set<GraphNode>) invoke(132812); }

    public Object dispatch(int op, Object... args) {
      return invoke(op, args);
    }
  }
  /**
   * A key made of an interface class and a flag. equals and hashCode go through the switch, so two
   * keys match only when both class and flag match, which is what lets buildNodes find providers
   * in its HashMap.
   */
  public static class ComponentKey {

    public final Class<?> type;
    public final boolean optional;

    private Object invoke(int op, Object... args) {
      switch ((op) % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
        case 1416: {
          // Mixes the class hash with 1000003 and then XORs in the flag's Boolean hash, so the
          // same class with different flags usually hashes differently.
          return ((this.type.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.optional).hashCode();
        }

        case 992: {
          Object o = (Object) args[0];
          boolean result = false;
          // Any argument that is not a ComponentKey, null included, yields false.
          if (o instanceof ComponentKey) {
            ComponentKey ref = (ComponentKey) o;
            if (ref.type.equals(this.type) && ref.optional == this.optional) {
              result = true;
            }
          }
          return result;
        }

      }
      return null;
    }

    public static Object dispatchStatic(int op, Object... args) {
      switch ((op) % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
        case 3: {
          return ((ComponentKey) args[0]).optional;
        }

      }
      return null;
    }

    public ComponentKey(Class<?> type, boolean optional) {
      this.type = type;
      this.optional = optional;
    }

    @Override
    public boolean equals(Object o) {
      return (boolean) invoke(64842, o);
    }

    @Override
    public int hashCode() {
      return (int) invoke(95914);
    }

    public Object dispatch(int op, Object... args) {
      return invoke(op, args);
    }
  }
  /**
   * Returns nothing on success; it throws DependencyCycleException for a cycle and
   * IllegalArgumentException for a rejected duplicate provider.
   */
  public static void validateGraph(List<ComponentDescriptor<?>> descriptors) { dispatch(1, descriptors); }
  public static Set<GraphNode> filterRoots(Set<GraphNode> nodes) { return (Set<GraphNode>) ((Object) dispatch(201768, nodes)); }
  public static Set<GraphNode> buildNodes(List<ComponentDescriptor<?>> descriptors) { return (Set<GraphNode>) ((Object) dispatch(22989, descriptors)); }
}
