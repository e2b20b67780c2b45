/*
 * Channel-config query request that carries an Integer id and a busiType string.
 */
package com.zenronix.pfsc.api.pay.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

@Data
public class QryPayChannelConfigReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 主键
     */
    private Integer id;
    private String busiType;
}
