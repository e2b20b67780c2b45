/*
 * Holds the data carried with one workflow instance for a business document: process instance id,
 * document type and number, dates, previous handler, status and feedback values, and a retry
 * count.
 */
package com.zenronix.pfsc.core.dao.po;

import java.util.Date;

import lombok.Data;

@Data
public class WorkFlowDataInfo {

    /**
     * 流程实例ID
     */
    private String procInstId;

    /**
     * 业务类型
     */
    private String billType;

    /**
     * 单据单号
     */
    private String billNo;

    /**
     * 接收日期
     */
    private Date receiveDate;

    /**
     * 上一个处理人
     */
    private Long lastOperator;

    /**
     * 单据初始状态
     */
    private String status;

    /**
     * 流程中起始节点业务状态
     */
    private String refNo;

    /**
     * 流程结束后返回账务处理的状态
     */
    private String financialStatus;

    /**
     * 流程结束后返回账务中的反馈信息
     */
    private String resultdesc;

    /**
     * 流程结束后返回结果的服务ID
     */
    private String finishEvtService;

    /**
     * 流程变量允许重试次数
     */
    private Integer tryCount;

    /**
     * 建单日期 --原始创建单据日期
     */
    private Date applyDate;
}
