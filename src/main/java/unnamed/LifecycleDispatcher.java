/*
 * Queues lifecycle events on a Handler so that a StateObserverRegistry receives them one at a time
 * and in call order. Each new event first runs the previously queued EventRunnable, if there is
 * one, and then posts its own at the front of the handler queue. An EventRunnable delivers only
 * once, so an event that was already run early is not delivered again when its post executes. The
 * helper cases send ON_CREATE, ON_START, or ON_STOP followed by ON_DESTROY through this same path.
 */
package unnamed;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;

import app.loader.FastRandomSource;

/**
 * 生命周期分发器，确保事件顺序正确。
 */
public class LifecycleDispatcher {
    /**
     * 注册表
     */
    public final StateObserverRegistry holder;
    /**
     * 主处理器
     */
    public final Handler handler;
    /**
     * 前一个 EventRunnable
     */
    public EventRunnable pending;

    /**
     * 构造方法。
     *
     * @param provider 生命周期宿主
     */
    public LifecycleDispatcher(LifecycleHost provider) {
        holder = new StateObserverRegistry(provider);
        // new Handler() binds to the Looper of the constructing thread, so the dispatcher must be
        // built on a thread that has one, and posted events run there.
        handler = new Handler();
    }

    /**
     * 分发器成员执行入口。
     *
     * @param opcode 成员操作码
     * @param args   成员参数
     */
    private Object route(int opcode, Object... args) {
        Object result = null;
        switch (opcode % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 1: {
                result = holder;
                break;
            }
            case 2: {
                dispatch(84288, Lifecycle.Event.ON_START);
                break;
            }
            case 3: {
                dispatch(160908, Lifecycle.Event.ON_CREATE);
                break;
            }
            case 4: {
                dispatch(242636, Lifecycle.Event.ON_STOP);
                // ON_STOP is queued before ON_DESTROY, and ON_STOP is delivered at the latest when
                // ON_DESTROY is queued, which keeps the two in order.
                dispatch(117490, Lifecycle.Event.ON_DESTROY);
                break;
            }
            case 5: {
                dispatch(237528, Lifecycle.Event.ON_START);
                break;
            }
            case 6: {
                Lifecycle.Event event = (Lifecycle.Event) args[0];
                // Running the older runnable here makes its event reach the registry before the
                // new one is queued, even if the handler has not run the first post yet.
                if (pending != null) {
                    pending.run();
                }
                pending = new EventRunnable(holder, event);
                // postAtFrontOfQueue puts this delivery ahead of messages that are already
                // waiting.
                handler.postAtFrontOfQueue(pending);
                break;
            }
        }
        return result;
    }

    /**
     * 事件分发执行类。
     */
    public static class EventRunnable implements Runnable {
        /**
         * 注册对象
         */
        public final StateObserverRegistry target;
        /**
         * 事件类型
         */
        public final Lifecycle.Event event;
        /**
         * 是否已分发
         */
        public boolean done = false;

        /**
         * 构造方法。
         *
         * @param target 注册表
         * @param event  事件类型
         */
        public EventRunnable(StateObserverRegistry target, Lifecycle.Event event) {
            this.target = target;
            this.event = event;
        }

        /**
         * 事件分发执行类成员入口。
         */
        private Object deliver(int opcode, Object... args) {
            switch (opcode % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
                case 2146: {
                    // done stops a second delivery, which would otherwise happen once when the
                    // dispatcher runs it early and again when the handler runs the post.
                    if (!done) {
                        target.dispatch(211990, event);
                        done = true;
                    }
                    break;
                }
            }
            return null;
        }

        /**
         * 传递事件
         */
        @Override
        public void run() {
            deliver(140062);
        }

        /**
         * 多态退回入口，复用外部操作码空间。
         */
        public Object dispatch(int opcode, Object... args) {
            return deliver(opcode, args);
        }
    }

    /**
     * 多态退回入口，复用外部操作码空间。
     */
    public Object dispatch(int opcode, Object... args) {
        return route(opcode, args);
    }
}
