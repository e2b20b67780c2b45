package com.zenronix.pfsc.service.atom.bo;

import java.util.List;
import java.util.Map;

/**
 * Holds a cached value with its write time; callers keep these in a map and check expiry on read.
 */
public class CacheInfo {

    private Object ob;

    private Long tick;

    private Integer timeoutMinutes;

    public CacheInfo(Object ob){
        this.ob=ob;
        tick=System.currentTimeMillis();
        // The one-argument form always expires after 30 minutes.
        timeoutMinutes=30;
    }

    public CacheInfo(Object ob, int timeoutMinutes){
        this.ob=ob;
        tick=System.currentTimeMillis();
        // Zero is kept, so such an entry counts as expired at once; negative values fall back to
        // 30.
        if (timeoutMinutes >=0){
            this.timeoutMinutes = timeoutMinutes;
        }else {
            this.timeoutMinutes = 30;
        }
    }

    public boolean isExpired(){
        long passMilSec = System.currentTimeMillis()-tick;
        // Multiplied in int: 30 minutes gives 1,800,000 ms, but values above about 35,791 minutes
        // overflow.
        return passMilSec >= (timeoutMinutes*60000);
    }

    public <T> T getOb() {
        // Unchecked cast; a wrong target type fails only where the caller uses the result.
        return (T)ob;
    }

    public void setOb(Object ob) {
        this.ob = ob;
    }

    public void resetTime(){
        this.tick=System.currentTimeMillis();
    }



    /**
     *
     *《取缓存过期判断》
     * @param cacheMap <br>
     * @param indexKey <br>
     * @return <br>
     */
    public static <K> CacheInfo getInCache(Map<K,CacheInfo> cacheMap, K indexKey){
        CacheInfo inf = cacheMap.get(indexKey);
        if(null!= inf){
            // An expired entry is reported as missing but stays in the map until overwritten.
            if (inf.isExpired()){
                return null;
            }
        }

        return inf;
    }


    /**
     *
     *《写入缓存，重设过期分钟，并清空原有数据》
     * @param cacheMap <br>
     * @param indexKey <br>
     * @param valueOb <br>
     * @param timeoutMinute <br>
     * @return <br>
     */
    public static <K,T> CacheInfo putToCache(Map<K,CacheInfo> cacheMap, K indexKey, T valueOb, int timeoutMinute){
        if(null==indexKey){
            return null;
        }
        CacheInfo inf = cacheMap.get(indexKey);
        if(null!= inf){
            Object ob = inf.getOb();
            if(null!=ob){
                // An old list other than the new value is emptied in place, so anyone still holding
                // that list sees it empty too.
                if(ob instanceof List && ob != valueOb){
                    ((List) ob).clear();
                }
                inf.setOb(null);
            }

        }
        // Always replaces the entry, even when the old one has not expired.
        inf = new CacheInfo(valueOb,timeoutMinute);
        cacheMap.put(indexKey,inf);
        return inf;
    }
}
