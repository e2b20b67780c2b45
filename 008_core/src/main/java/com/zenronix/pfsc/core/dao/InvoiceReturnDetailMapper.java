/*
 * Declares MyBatis reads and writes for invoice return detail rows. It covers inserts, updates by
 * key or by a where/value pair, several filtered lists, joins with apply and invoice data, and
 * sale invoice lists in plain and paged form.
 */
package com.zenronix.pfsc.core.dao;

import java.util.Map;
import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.core.api.bo.busi.DzcsInvoiceReturnSaleInvoiceInfoRspBO;
import com.zenronix.pfsc.core.api.bo.busi.InvoiceReturnSaleInvoiceInfoRspBO;
import com.zenronix.pfsc.core.dao.po.InvoiceReturnDetail;
import com.zenronix.pfsc.core.dao.vo.DzcsInvoiceReturnDetailVO;
import com.zenronix.pfsc.dao.vo.InvoiceReturnDetailExt;
import com.zenronix.pfsc.dao.vo.InvoiceReturnDetailVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface InvoiceReturnDetailMapper {
    int insert(InvoiceReturnDetail record);

    int insertSelective(InvoiceReturnDetail record);

    List<InvoiceReturnDetail> selectListJoin(InvoiceReturnDetailVO record);

    List<InvoiceReturnDetail> selectList(InvoiceReturnDetailVO invoiceReturnDetail);

    List<InvoiceReturnDetail> getList(InvoiceReturnDetail detailPo);

    List<InvoiceReturnSaleInvoiceInfoRspBO> selectAllInvoice(InvoiceReturnDetailVO invoiceReturnDetailVO);

    int updateByPrimaryKeySelective(InvoiceReturnDetail record);

    /**
     * Statements see the first VO as whereRecord and the second as valueRecord, so the argument
     * order decides which object appears under each name.
     */
    int updateBy(@Param("whereRecord") InvoiceReturnDetailVO whereRecord, @Param("valueRecord") InvoiceReturnDetailVO valueRecord);

    List<InvoiceReturnDetailExt> selectJoinApplyAndInvoice(InvoiceReturnDetailVO vo);

    /**
     * Takes the Dzcs variant of the detail VO and returns the Dzcs sale invoice type, unlike
     * selectAllInvoice.
     */
    List<DzcsInvoiceReturnSaleInvoiceInfoRspBO> selectDzcsAllInvoice(DzcsInvoiceReturnDetailVO vo);

    /** 按非空字段查询退票明细 */
    List<InvoiceReturnDetail> selectBy(InvoiceReturnDetailVO invoiceReturnDetail);

    /** 分页查询退票明细对应的销项发票 */
    List<DzcsInvoiceReturnSaleInvoiceInfoRspBO> selectPageList(DzcsInvoiceReturnDetailVO vo, Page<Map<String, Object>> page);
}
