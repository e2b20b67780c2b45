package com.zenronix.pfsc.core.dao.bo;

import java.util.Date;

import lombok.Data;

/**
 * 数据字典 (d_dic_dictionary)
 */
@Data
public class DicDictionaryPO {

    private Integer delFlag;
    private String code;
    private String title;
    private String orderBy;
    private Long createUid;
    private Date createTm;
    private String sysCode;
    private Integer orderId;
    private String pCode;
    private Date updateTm;
    private Long updateUid;
    private String descrip;
}
