/*
 * Serializable response for the customer bill upload, holding a response code and description plus
 * returned type, file name, result text and bill ID; Lombok generates its accessors.
 */
package com.zenronix.pfsc.external.nc.api.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * NCI{客户账单信息上传}RESPONSE
 */
@Data
public class NcReceivableBillUpRspBO implements Serializable {

    /**
     * Keeping this fixed lets serialized instances stay readable after compatible class edits.
     */
    private static final long serialVersionUID = 8815906741516368732L;

    /**操作标志*/
    private String respCode;

    /**返回信息*/
    private String respDesc;

    /**接口类型*/
    private String bdocid;

    /**文件名*/
    private String filename;

    /**结果描述*/
    private String resultdescription;

    /**单据ID*/
    private String billpk;

    /**返回信息*/
    private String content;
}
