/*
 * Stores values under string keys through weak references, so saving a value does not keep it
 * alive. Once nothing else refers to a value the garbage collector may clear it, and a later
 * lookup then returns null. getInstance creates one shared instance the first time it is called.
 */
package com.ixleno.rclh.view.recruit.bean;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakDataHolderManager {

    private static WeakDataHolderManager instance;
    private Map<String, WeakReference<Object>> map = new HashMap<String, WeakReference<Object>>();

    public static WeakDataHolderManager getInstance(){
        if(instance == null){
            synchronized(WeakDataHolderManager.class){
                if(instance == null)
                    instance = new WeakDataHolderManager();
            }
        }
        return instance;
    }

    public void saveData(String key,Object object){
        // Saving under an existing key replaces the earlier reference.
        map.put(key, new WeakReference<Object>(object));
    }

    public Object getData(String key){
        WeakReference<Object> reference = map.get(key);
        // a key that was never saved yields null, like a collected value
        return reference == null ? null : reference.get();
    }

}
