/*
 * Serializable record for one attachment, tying a business object (by id and type) to its
 * purchaser, account, organization, supplier and order. Lombok's @Data generates its getters,
 * setters, equals, hashCode and toString.
 */
package com.zenronix.pfsc.dao.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 附件实体类
 */
@Data
public class Accessory implements Serializable {

    private Long id;

    /** 业务标识 */
    private Long objectId;

    /** 业务类型 */
    private Integer objectType;

    /** 采购方ID */
    private Long purchaserId;

    /** 采购方账号id */
    private Long purchaserAccountId;

    /** 采购方账号名称 */
    private String purchaserAccountName;

    /** 专业机构id */
    private String professionalOrganizationId;

    /** 商品供应商id */
    private String goodsSupplierId;

    /** 后缀名 */
    private String accessoryName;

    /** 资源地址 */
    private String accessoryUrl;
    
    private String accessoryId;

    /** 创建日期 */
    private Date createDate;

    /** 说明/备注 */
    private String remark;

    /** 订单CODE */
    private String orderCode;

    /**
     * A fixed version id lets streams written earlier still load after compatible field edits.
     */
    private static final long serialVersionUID = 1L;

}
