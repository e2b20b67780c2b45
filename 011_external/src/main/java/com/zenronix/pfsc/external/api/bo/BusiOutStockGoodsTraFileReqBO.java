package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 集成接口 -> 出库商品结转 附件
 * content: 文件内容（BASE64）
 */
@Data
public class BusiOutStockGoodsTraFileReqBO implements Serializable {
    private static final long serialVersionUID = 2297535653353456846L;

    /** 附件名称 */
    private String name;

    /** 附件内容 */
    private String content;
}
