/*
 * Response to that confirmation, pairing one statement head with its list of rows. Both are set by
 * the service and returned as given.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.util.List;

public class BusiAddPreRecAmtConfirmRspBO extends PfscExtRspBaseBO {


    /**
     * Fixed serialization id; it is checked only against this class's own serialized form.
     */
    private static final long serialVersionUID = 790232595955300645L;

    //应收对账单头
    private BusiAddPreHeadRecAmtConfirmRspBO head;
    //应收对账单行
    private List<BusiAddPreRowRecAmtConfirmRspBO> rows;

    public BusiAddPreHeadRecAmtConfirmRspBO getHead() {
        return head;
    }

    public void setHead(BusiAddPreHeadRecAmtConfirmRspBO head) {
        this.head = head;
    }

    public List<BusiAddPreRowRecAmtConfirmRspBO> getRows() {
        return rows;
    }

    public void setRows(List<BusiAddPreRowRecAmtConfirmRspBO> rows) {
        this.rows = rows;
    }

    public BusiAddPreRecAmtConfirmRspBO() {
    }


    @Override
    public String toString() {
        // Head and rows print first, then the base response text after a dot.
        return "BusiAddPreRecAmtConfirmRspBO [head=" + head + ", rows=" + rows + "." + super.toString() + "]";
    }
}
