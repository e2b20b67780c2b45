/*
 * MyBatis mapper for imported sale invoice records: primary-key CRUD plus bulk insert of a list
 * and a deletion driven by a VO's conditions.
 */
package com.zenronix.pfsc.dao;

import com.zenronix.pfsc.dao.po.SaleInvoiceImportInfo;
import com.zenronix.pfsc.dao.vo.SaleInvoiceImportInfoVO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface SaleInvoiceImportInfoMapper {

    int deleteByPrimaryKey(Long id);

    int insert(SaleInvoiceImportInfo saleInvoiceImportInfo);

    int insertSelective(SaleInvoiceImportInfo saleInvoiceImportInfo);

    SaleInvoiceImportInfo selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(SaleInvoiceImportInfo saleInvoiceImportInfo);

    int updateByPrimaryKey(SaleInvoiceImportInfo saleInvoiceImportInfo);

    int deleteByVO(SaleInvoiceImportInfoVO saleInvoiceImportInfoVO);

    /**
     * The single list argument reaches the statement under MyBatis's default collection names; the
     * int result is the affected row count.
     */
    int insertBatch(List<SaleInvoiceImportInfo> saleInvoiceImportInfos);
}
