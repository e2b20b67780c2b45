package com.zenronix.pfsc.core.external.api.bo.esb;

import lombok.Data;

import java.io.Serializable;
import java.util.Map;

/**
 * 获取发票详情查询服务
 */
@Data
public class BusiGetInvoiceDataServiceReqBO implements Serializable {
    /**
     * 序列化id
     */
    private static final long serialVersionUID = 1933083991472673756L;


    /**
     * 发票号
     */
    private Map<String,String> idMap;


}
