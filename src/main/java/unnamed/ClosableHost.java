package unnamed;

/** An activity that hosts a marketplace fragment and is told when the fragment closes (leaves the back stack or is destroyed). */
public interface ClosableHost {
    void close();
}
