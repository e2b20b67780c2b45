/*
 * PDF attachment for outbound income carry-over, shaped like the Excel one: a name plus Base64
 * content.
 */
package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 集成接口 -> 出库收入结转 PDF附件
 * content: 文件内容（BASE64）
 */
@Data
public class BusiTransferPayIncomeCalcPdfAttachReqBO implements Serializable {
    private static final long serialVersionUID = 4721841175353771587L;

    /** 附件名称 */
    private String name;

    /** 附件内容 */
    private String content;
}
