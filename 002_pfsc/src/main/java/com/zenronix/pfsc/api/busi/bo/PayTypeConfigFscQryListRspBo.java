/*
 * Row returned by the pay type configuration paged query. It mirrors the request's ids, channel
 * and payment fields but has no remark.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.util.Date;

/**
 * 类说明：付款账号明细配置表维护 分页查询 响应参数
 */
@Data
public class PayTypeConfigFscQryListRspBo extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * Text forms of payChannels and payMent, declared here ahead of the raw values they describe.
     */
    private String payChannelsStr;
    private String payMentStr;
    private Long payTypeConfigId;
    private Long payConfigId;
    /**
     * 集合参数
     */
    private Long payConfigDetailId;
    private String payChannels;
    private String payMent;
    /**
     * 创建时间
     */
    private Date createTime;
}
