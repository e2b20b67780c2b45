package com.zenronix.pfsc.api.invoice.ability.bo;

import com.zenronix.pfsc.base.PfscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 钱票中心- 查询申请信息 列表信息 请求bo
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PfscQryApplyInfoListAbilityReqBO extends PfscReqPageBaseBO {
    /**
     * Fixed stream identifier for Java serialization; changing it makes previously serialized
     * instances of this request unreadable. Equality and hash include the paging fields inherited
     * from the base class.
     */
    private static final long serialVersionUID = 530437484811890103L;

    //供应商编号
    private String supplierId;

    //供应商店铺编号
    private String supplierShopId;

    //开票申请来源
    private Integer source;

    //申请时间 开票时间 起始
    private String applyTimeStart;

    //申请时间 开票时间 结束
    private String applyTimeEnd;

    //申请人编号
    private String applyUserId;

    //申请人姓名
    private String applyUserName;

    //申请状态 多选
    private List<Integer> applyStatus;

    //订单类型
    private String orderType;

    //发票类型
    private String invoiceType;
}
