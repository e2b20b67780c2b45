/*
 * Row written by FscExternalSystemLogMapper.insert, recording the system name, log type and
 * free-text content of one external call.
 */
package com.zenronix.pfsc.dao.po;

import java.util.Date;

import lombok.Data;

/**
 * 外部系统调用日志 (d_fsc_external_system_log)
 */
@Data
public class FscExternalSystemLogPO {

    private Long id;
    /** 外部系统 */
    private String systemName;
    /** 日志类型 */
    private String logType;
    /** 操作人（调用方传入的请求报文） */
    private String operatorName;
    /** 内容（外部系统应答） */
    private String content;
    private String remark;
    private Date createTime;
}
