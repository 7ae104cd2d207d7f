package app.integrity;

import java.lang.reflect.Method;

// Thread started by HealowTamperAction: calls the static no-argument method named by methodName
// on the class named by className; a failure ends the thread.
public class ReflectiveRunner extends Thread {
    public final int seed;
    public final String className;
    public final String methodName;

    public ReflectiveRunner(int seed, String className, String methodName) {
        this.seed = seed;
        this.className = className;
        this.methodName = methodName;
    }

    @Override
    public void run() {
        try {
            Method method = Class.forName(className).getDeclaredMethod(methodName);
            method.setAccessible(true);
            method.invoke(null);
        } catch (Exception e) {
            // the call failed: nothing more to do
        }
    }
}
