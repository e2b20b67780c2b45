/*
 * Carries a sharding task's request, reading SHARDING_ITEM and SHARDING_PARAMETER from JSON into
 * two string fields.
 */
package com.zenronix.pfsc.controller.task;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class PfscTaskReqBo implements Serializable {

    private static final long serialVersionUID = 6776254453093135400L;

    /**
     * Separator for the sharding parameter; splitting "a&b" on it yields "a" and "b".
     */
    public static final String SPLIT_COM = "&";

    @JsonProperty("SHARDING_ITEM")
    private String shardingItem;
    @JsonProperty("SHARDING_PARAMETER")
    private String shardingParameter;

    /**
     * Jackson ignores the accessors, so only the upper-case keys bind to the fields. A lower-case
     * shardingItem key in the body is not mapped.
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
