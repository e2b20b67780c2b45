package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 集成接口 -> 付款审批单 附件
 * content: 文件内容（BASE64）
 */
@Data
public class BusiTransferApplyPayFileVO implements Serializable {
    private static final long serialVersionUID = 3257934103216049772L;

    /** 附件名称 */
    private String name;

    /** 附件内容 */
    private String content;
}
