// Stand-in for RxBus (com.blankj:rxbus): published on JCenter only, not served here.
package com.blankj.rxbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A small event bus. A callback receives every posted event that is an instance of its type
 * argument (read from the callback's generic superclass, e.g. {@code new Callback<Foo>() {}}).
 * Delivery is on the main thread: at once when post() runs there, otherwise posted to it.
 */
public class RxBus {
    private static final RxBus DEFAULT = new RxBus();

    private final List<Subscription> mSubscriptions = new ArrayList<>();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    /** Receives events of type T. */
    public abstract static class Callback<T> {
        public abstract void onEvent(T t);
    }

    public <T> void subscribe(Object subscriber, Callback<T> callback) {
        if (subscriber == null || callback == null) {
            return;
        }
        synchronized (mSubscriptions) {
            mSubscriptions.add(new Subscription(subscriber, callback, eventType(callback)));
        }
    }

    public void post(Object event) {
        if (event == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> deliver(event));
        }
    }

    /** Removes every callback subscribed for this subscriber. */
    public void unregister(Object subscriber) {
        synchronized (mSubscriptions) {
            mSubscriptions.removeIf(s -> s.subscriber == subscriber);
        }
    }

    @SuppressWarnings("unchecked")
    private void deliver(Object event) {
        List<Subscription> targets;
        synchronized (mSubscriptions) {
            targets = new ArrayList<>(mSubscriptions);
        }
        for (Subscription s : targets) {
            boolean live;
            synchronized (mSubscriptions) {
                live = mSubscriptions.contains(s);
            }
            if (live && s.type.isInstance(event)) {
                ((Callback<Object>) s.callback).onEvent(event);
            }
        }
    }

    private static Class<?> eventType(Callback<?> callback) {
        Type type = callback.getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof ParameterizedType) {
                arg = ((ParameterizedType) arg).getRawType();
            }
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
        }
        return Object.class;
    }

    private static final class Subscription {
        final Object subscriber;
        final Callback<?> callback;
        final Class<?> type;

        Subscription(Object subscriber, Callback<?> callback, Class<?> type) {
            this.subscriber = subscriber;
            this.callback = callback;
            this.type = type;
        }
    }
}
