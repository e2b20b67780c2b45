/*
 * Response bean that returns orders grouped three ways, as purchase unit groups, no-split groups
 * and order groups, along with a total order count; Lombok equality includes the inherited
 * response fields.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import com.zenronix.pfsc.core.base.PfscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiNotificationSplitGroupRspBO extends PfscRspBaseBO {

    private static final long serialVersionUID = -1181994561026817947L;

    private List<BusiNotificationPurchaseUnitGroupBO> purchaseUnitGroupBoList;

    private List<BusiNotificationNoSplitGroupBO> noSplitGroupBoList;

    private List<BusiNotificationOrderGroupBO> orderGroupBoList;

    /*订单总数*/
    private Integer orderCount;

}
