/*
 * Adds one gather-status string to BillApplyInfoVO, with Lombok @Data generating its accessors.
 */
package com.zenronix.pfsc.dao.vo;
import com.zenronix.pfsc.core.dao.vo.BillApplyInfoVO;

import lombok.Data;

@Data
public class BillApplyGatherInfoVO extends BillApplyInfoVO {
    /**
    * 归集状态
    */
    private String gatherStatus;

}
