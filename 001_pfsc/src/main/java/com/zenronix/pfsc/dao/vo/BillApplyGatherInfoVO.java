package com.zenronix.pfsc.dao.vo;

import lombok.Data;

@Data
public class BillApplyGatherInfoVO extends BillApplyInfoVO {
    /**
    * 归集状态
    */
    private String gatherStatus;

}
