/*
 * Material summary request for the external finance system. It uses the same header fields as the
 * payment approval request, plus summary detail lines and attachments.
 */
package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 集成接口 -> 物资汇总单连接远光财务系统 -> 入参
 */
@Data
public class BusiTransferEntryTotalReqBO implements Serializable {
    private static final long serialVersionUID = 3169339194582996398L;

    /** 来源系统序列号 */
    private String seqid;

    /** 所属单位 */
    private String ssdw;

    /** 用户代码 */
    private String yhdm;

    /** 流程ID */
    private String flowid;

    /** 摘要 */
    private String summary;

    /** 明细 */
    private List<BusiTransferEntryTotalItemVO> items;

    /** 附件 */
    private List<BusiTransferEntryTotalFileVO> attachItems;
}
