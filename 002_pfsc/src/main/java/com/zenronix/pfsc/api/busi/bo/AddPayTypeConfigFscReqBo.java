/*
 * Request linking payment channels and payment methods to a payConfigId and payConfigDetailId;
 * each code String has a matching ...Str String beside it, and the two are set independently.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.util.Date;

@Data
public class AddPayTypeConfigFscReqBo extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    private Long payTypeConfigId;
    private Long payConfigId;
    /**
     * 集合参数
     */
    private Long payConfigDetailId;
    private String payChannels;
    private String payChannelsStr;
    private String payMent;
    private String payMentStr;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 备注
     */
    private String remark;
}
