/*
 * Query result that extends the EntryInfoPO row with a purchaser id, a purchaser name and a status
 * description. With callSuper true, equals and hashCode also include the inherited row fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.core.dao.po.EntryInfoPO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
public class QryEntryInfoBO extends EntryInfoPO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 采购方ID
     */
    private Long purchaseId;
    /**
     * 采购商名称
     */
    private String purchaseName;
    /**
     * 状态描述
     */
    private String statusStr;
}
