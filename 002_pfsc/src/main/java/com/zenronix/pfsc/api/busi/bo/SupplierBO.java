/*
 * Serializable supplier record with code, name, taxpayer ID, contact details and invoicing phone
 * and address, all kept as strings.
 */
package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 供应商信息
 */
@Data
public class SupplierBO implements Serializable {
    /**
     * Changing this ID makes previously serialized SupplierBO instances fail to deserialize.
     */
    private static final long serialVersionUID = 4769179547917479280L;
    /**
     * 供应商编码
     */
    private String supcode;
    /**
     * 供应商名称
     */
    private String supname;
    /**
     * 纳税人识别号
     */
    private String taxcode;
    /**
     * 联系人
     */
    private String thlxr;
    private String thyxl;
    /**
     * 联系电话
     */
    private String thdh;
    /**
     * 开票电话
     */
    private String kpdh;
    /**
     * 开票地址
     */
    private String kpdz;
}
