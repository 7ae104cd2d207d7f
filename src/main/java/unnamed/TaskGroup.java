/*
 * Keeps a list of Cancellable tasks and an active flag behind one integer-coded switch. Its cases
 * add or remove a task, cancel every listed task, and read or set the flag; only the flag read
 * returns a non-null value. Subclasses supply onComplete.
 */
package unnamed;

import app.loader.KeyProvider;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class TaskGroup
{
    public CopyOnWriteArrayList<Cancellable> tasks;
    public boolean active;

    private Object handleTaskOp(int x, Object... args)
    {
        Boolean result = null;
        // The case is the remainder of x modulo a value mixed with KeyProvider's seed; unmatched
        // remainders return null.
        switch (x % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
            case 1: //addTask
                Cancellable cancellable = (Cancellable) args[0];
                TaskGroup.this.tasks.add(cancellable);
                break;
            case 3: //isActive
                result = TaskGroup.this.active;
                break;
            case 4: //cancelAll
                // The CopyOnWriteArrayList iterator walks a snapshot, so cancel() calls that add
                // or remove tasks neither disturb this loop nor are seen by it; cancelled tasks
                // stay in the list.
                Iterator<Cancellable> iterator = TaskGroup.this.tasks.iterator();
                while (iterator.hasNext()) {
                    iterator.next().cancel();
                }
                break;
            case 5: //removeTask
                Cancellable cancellable2 = (Cancellable) args[0];
                TaskGroup.this.tasks.remove(cancellable2);
                break;
            case 6: //setActive
                Boolean value = (Boolean) args[0];
                // A null argument throws NullPointerException when it is unboxed.
                TaskGroup.this.active = value.booleanValue();
                break;
            default:
                return null;
        }

        return result;
    }

    public abstract void onComplete();

    public TaskGroup(boolean z)
    {
        tasks = new CopyOnWriteArrayList<>();
        active = z;
    }

    public Object dispatch(int x, Object... args) {
        return handleTaskOp(x, args);
    }
}
