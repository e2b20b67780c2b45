/*
 * Request carrying a list of prepayment order entries to write off. It lacks the purchase and
 * project ids that BusiPreReceiptWriteOffReqBO also carries.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.PrepayOrderVO;
import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

public class BusiPreReceiptWriteOffExtReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /** 核销数据对象*/
    private List<PrepayOrderVO> writeOffDatas;

    public List<PrepayOrderVO> getWriteOffDatas() {
        return writeOffDatas;
    }

    public void setWriteOffDatas(List<PrepayOrderVO> writeOffDatas) {
        this.writeOffDatas = writeOffDatas;
    }

    @Override
    public String toString() {
        // Each list entry is printed through PrepayOrderVO's own toString; the inherited fields
        // are left out.
        return "BusiPreReceiptWriteOffExtReqBO [writeOffDatas=" + writeOffDatas + "]";
    }
}
