package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 应用BO：查询入账信息列表入参BO
 */
@Data
public class BusiQryEntryInfoListReqBO extends PfscExtReqPageBaseBO {

    /**
     * 入账时间开始
     */
    private Date startEntryDate;
    /**
     * 入账时间结束
     */
    private Date endEntryDate;
    /**
     * 通知收货单号
     */
    private String notificationNo;
    /**
     * 标包编号
     */
    private Long purchaseId=-1L;
    /**
     * 来源标识
     */
    private String source;
    /**
     * 入账单号
     */
    private List<String> entryNoList;

}
