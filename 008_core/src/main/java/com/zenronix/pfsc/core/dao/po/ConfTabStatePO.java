/*
 * Record that maps a tab id to a status code and its display name.
 */
package com.zenronix.pfsc.core.dao.po;


import lombok.Data;

/**
 * 页签状态配置 (d_conf_tab_state)
 */
@Data
public class ConfTabStatePO {

    private String statusCode;
    private String tabId;
    private String statusName;
}
