/*
 * Receipt confirmation attachment: a file name and its content as Base64 text, with no check on
 * size or format.
 */
package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 集成接口 -> 收款确认单 附件
 * content: 文件内容（BASE64）
 */
@Data
public class BusiTransferRecAmtConfirmAttachDetailReqBO implements Serializable {
    private static final long serialVersionUID = 8751211386427618170L;

    /** 附件名称 */
    private String name;

    /** 附件内容 */
    private String content;
}
