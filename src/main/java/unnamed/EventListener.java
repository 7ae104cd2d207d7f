/*
 * Contract for logging an event with either a plain value or a Bundle, plus selector-based
 * dispatch.
 */
package unnamed;

import android.os.Bundle;

/**
 * 事件监听器接口
 */
public interface EventListener {

    void logEvent(String s, String s1, Object o);

    void logEventBundle(String s, String s1, Bundle bundle);

    Object dispatch(int selector, Object... args);
}
