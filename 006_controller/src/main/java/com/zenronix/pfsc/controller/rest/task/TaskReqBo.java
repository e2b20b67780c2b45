/*
 * Holds a sharding item and a sharding parameter, both kept as strings, which Jackson binds from
 * the SHARDING_ITEM and SHARDING_PARAMETER JSON keys.
 */
package com.zenronix.pfsc.controller.rest.task;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class TaskReqBo implements Serializable {

    private static final long serialVersionUID = 6776254453093135400L;

    /**
     * The separator is kept as a public constant, and this class never splits either field on it.
     */
    public static final String SPLIT_COM = "&";

    /**
     * 分片项
     */
    @JsonProperty("SHARDING_ITEM")
    private String shardingItem;

    /**
     * 分片参数
     */
    @JsonProperty("SHARDING_PARAMETER")
    private String shardingParameter;

    /**
     * The accessors are ignored by Jackson, so only the uppercase field names are read and
     * written.
     */
    @JsonIgnore
    public String getShardingItem() {
        return shardingItem;
    }

    @JsonIgnore
    public void setShardingItem(String shardingItem) {
        this.shardingItem = shardingItem;
    }

    @JsonIgnore
    public String getShardingParameter() {
        return shardingParameter;
    }

    @JsonIgnore
    public void setShardingParameter(String shardingParameter) {
        this.shardingParameter = shardingParameter;
    }
}
