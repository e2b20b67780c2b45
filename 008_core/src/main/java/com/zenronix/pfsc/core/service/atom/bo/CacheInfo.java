package com.zenronix.pfsc.core.service.atom.bo;

import java.util.List;
import java.util.Map;

/**
 * Wraps one cached value with the time it was stored and a timeout in minutes. isExpired compares
 * the two on each check.
 */
public class CacheInfo {
	
	private Object ob;
	
	private Long tick;
	
	private Integer timeoutMinutes;
	
	public CacheInfo(Object ob) {
		this.ob = ob;
		tick = System.currentTimeMillis();
		timeoutMinutes = 30;
	}
	
	public CacheInfo(Object ob, int timeoutMinutes) {
		this.ob = ob;
		tick = System.currentTimeMillis();
		// A negative timeout falls back to 30 minutes. Zero is kept as given.
		if(timeoutMinutes>=0) {
			this.timeoutMinutes = timeoutMinutes;
		}else {
			this.timeoutMinutes = 30;
		}
	}
	
	public boolean isExpired() {
		// With the default 30 minutes the limit is 1,800,000 ms. A timeout of 0 makes the entry
		// expired at once.
		return (System.currentTimeMillis()-tick) >= (timeoutMinutes*60000);
	}
	
	@SuppressWarnings("unchecked")
	public <T> T getOb() {
		return (T)ob;
	}

	public void setOb(Object ob) {
		this.ob = ob;
	}
	
	public void resetTime() {
		tick = System.currentTimeMillis();
	}
	
	/**
	 * Expired entries are reported as null but left in the map. The caller decides whether to
	 * evict them.
	 */
	public static <K> CacheInfo getInCache(Map<K, CacheInfo> cacheMap, K indexKey) {
		CacheInfo inf = cacheMap.get(indexKey);
		if(null != inf) {
			if(inf.isExpired()) {
				return null;
			}
		}
		return inf;
	}
	
	/**
	 * A null key is ignored and returns null. An existing entry has its list value cleared before
	 * being replaced, unless the new value is that same list, so anyone still holding a replaced
	 * list sees it emptied.
	 */
	@SuppressWarnings("unchecked")
	public static <K, T> CacheInfo putToCache(Map<K, CacheInfo> cacheMap, K indexKey, T valueOb, int timeoutMinute) {
		if(null == indexKey) {
			return null;
		}
		CacheInfo inf = cacheMap.get(indexKey);
		if(null != inf) {
			Object ob = inf.getOb();
			if(null != ob) {
				if(ob instanceof List<?> && ob != valueOb) {
					((List)ob).clear();
				}
				inf.setOb(null);
			}
		}
		// A fresh entry is always created, so the stored time restarts even when the key already
		// existed.
		inf = new CacheInfo(valueOb, timeoutMinute);
		cacheMap.put(indexKey, inf);
		return inf;
	}
	
}
