package com.ixleno.rclh.live.sp;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Implements an {@link Sp} interface over SharedPreferences: a {@link Setter} stores its argument
 * and the matching {@link Getter} reads it back (setEnv/getEnv share the key "Env"). Each
 * interface has its own preferences file, named after it.
 */
public class SpHelper {

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface Sp {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface Getter {
        String defValue() default "";
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface Setter {
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, Class<T> spClass) {
        final SharedPreferences preferences = context.getSharedPreferences(spClass.getName(), Context.MODE_PRIVATE);
        return (T) Proxy.newProxyInstance(spClass.getClassLoader(), new Class<?>[]{spClass}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                Getter getter = method.getAnnotation(Getter.class);
                if (getter != null) {
                    return preferences.getString(key(method), getter.defValue());
                }
                if (method.isAnnotationPresent(Setter.class)) {
                    preferences.edit().putString(key(method), (String) args[0]).apply();
                    return null;
                }
                return method.invoke(this, args);
            }
        });
    }

    private static String key(Method method) {
        return method.getName().substring(3);
    }
}
