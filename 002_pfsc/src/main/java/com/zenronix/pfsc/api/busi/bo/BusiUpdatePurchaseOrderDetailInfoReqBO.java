/*
 * Request to update an accessory attached to a purchase order inspection, identified by inspection
 * id and order id, with the file suffix, resource location, remark and an accessory record id.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

@Data
public class BusiUpdatePurchaseOrderDetailInfoReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 验收单ID
     */
    private Long inspectionId;
    /**
     * 订单id
     */
    private Long orderId;
    /**
     * 后缀名
     */
    private String accessoryName;
    /**
     * 资源地址
     */
    private String accessoryUrl;
    /**
     * 备注
     */
    private String remark;
    /**
     * Id of the accessory record being changed; the name is spelled inspectionAcessoryId, and a
     * rename would change the getter and setter names that Lombok generates.
     */
    private Long inspectionAcessoryId;
}
