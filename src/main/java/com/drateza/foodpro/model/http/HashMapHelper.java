/*
 * Logs every key and value of a request parameter map and returns the same map instance, so calls
 * can wrap params inline; a null map fails at entrySet.
 */
package com.drateza.foodpro.model.http;

import com.drateza.foodpro.utils.Logger;

import java.util.HashMap;
import java.util.Map;

public class HashMapHelper {
    public static HashMap<String,String> putParams(HashMap<String,String> hashMap) {
        printMap(hashMap);
        return hashMap;
    }

    private static void printMap(HashMap<String, String> hashMap) {
        for (Map.Entry<String, String> entry : hashMap.entrySet()) {
            Logger.e("OkHttp:---------这是我 HashMap给服务器的--- " + entry.getKey() + "   " + entry.getValue());
        }
    }

}
