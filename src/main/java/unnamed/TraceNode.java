/*
 * Keeps a root TrackedEvent, a current event derived from the root, and a list of child events.
 * Every public method passes a fixed id into dispatchImpl, which chooses the action after reducing
 * the id by a runtime key.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TraceNode {
    public TrackedEvent current;
    public final List<TrackedEvent> children;
    public TrackedEvent root;

    public TraceNode() {
        // Placeholder events with an empty name, a zero value and a null map, so root and current
        // are never null after construction.
        this.root = new TrackedEvent("", 0L, null);
        this.current = new TrackedEvent("", 0L, null);
        this.children = new ArrayList<>();
    }

    // Handler ids are reduced by a runtime key before they are matched.
    private Object dispatchImpl(int i, Object... objArr) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 790:
                // Builds a new node from the value root.dispatch returns, then adds each child's
                // dispatch result to the new node's child list.
                TraceNode traceNode = new TraceNode((TrackedEvent) this.root.dispatch(166017));
                for (TrackedEvent trackedEvent : this.children) {
                    traceNode.children.add((TrackedEvent) trackedEvent.dispatch(28101));
                }
                return traceNode;
            case 2:
                // Replaces the root, derives current from the new root, and clears the children,
                // so events from the old root do not remain.
                this.root = (TrackedEvent) objArr[0];
                this.current = (TrackedEvent) this.root.dispatch(196665);
                this.children.clear();
                return null;
            case 6:
                return this.children;
            case 3:
                return this.current;
            case 4:
                this.current = (TrackedEvent) objArr[0];
                return null;
            case 5:
                String str = (String) objArr[0];
                long longValue = ((Long) objArr[1]).longValue();
                Map map = (Map) objArr[2];
                // Each call appends a new event, so repeated entries with the same name are all
                // kept.
                this.children.add(new TrackedEvent(str, longValue, map));
                return null;
            case 1:
                return this.root;
            default:
                return null;
        }
    }

    @Override
    public final Object clone() {
        return dispatchImpl(159138);
    }

    public final void addEntry(String str, long j, Map<String, Object> map) {
        dispatchImpl(51085, str, Long.valueOf(j), map);
    }

    public final List<TrackedEvent> getChildren() {
        return (List) dispatchImpl(232420);
    }

    public TraceNode(TrackedEvent trackedEvent) {
        this.root = trackedEvent;
        // Here current comes from the given root, as in the reset case. A null root would throw at
        // this call.
        this.current = (TrackedEvent) this.root.dispatch(186449);
        this.children = new ArrayList<>();
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }
}
