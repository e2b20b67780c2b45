/*
 * Response holding a list of ReconcilitionHisListVO rows and a version number string, with common
 * response fields inherited from PfscExtRspBaseBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.ReconcilitionHisListVO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.util.List;

public class ReconcilitionHisListRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = -4421918223834147473L;

    private List<ReconcilitionHisListVO> rows;

    private String versionNo;

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public List<ReconcilitionHisListVO> getRows() {
        return rows;
    }

    public void setRows(List<ReconcilitionHisListVO> rows) {
        this.rows = rows;
    }

    /**
     * Prints the inherited fields first, then the rows; versionNo does not appear in the output.
     */
    @Override
    public String toString() {
        return super.toString() + "ReconcilitionHisListRspBO{" +
                "rows=" + rows +
                '}';
    }
}
