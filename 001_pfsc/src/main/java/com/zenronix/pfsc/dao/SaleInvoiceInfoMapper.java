/*
 * Declares the MyBatis mapper for sale invoice rows, which Spring registers as a repository bean
 * and MyBatis binds method by method to the statements of the same id. It offers single-row
 * create, read, update and delete keyed by invoice number, list, sum and paged queries driven by a
 * SaleInvoiceInfoVO, and lookups by application number, total number or inspection id. No state is
 * kept between calls.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.dao.po.OutInvoicePO;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceDetailVO;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.pfsc.dao.vo.Statis;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface SaleInvoiceInfoMapper {
    /**
     * Returns the number of rows removed, so 0 means no row had that invoice number.
     */
    int deleteByPrimaryKey(String invoiceNo);

    int insert(SaleInvoiceInfo record);

    int insertSelective(SaleInvoiceInfo record);

    /**
     * Single-row result: MyBatis returns null when nothing matches and throws if the statement
     * yields more than one row.
     */
    SaleInvoiceInfo selectByPrimaryKey(String invoiceNo);

    /**
     * Both updates return the affected row count, so 0 means no row matched the record's key.
     */
    int updateByPrimaryKeySelective(SaleInvoiceInfo record);

    int updateByPrimaryKey(SaleInvoiceInfo record);

    //根据查询条件查询列表(vo 传入)
    List<SaleInvoiceInfo> selectBy(SaleInvoiceInfoVO saleInvoiceInfoVO);

    //查询开票申请中的发票信息
    List<SaleInvoiceInfo> selectForQryBillApply(SaleInvoiceInfoVO saleInvoiceInfoVO);

    //根据查询条件查询分页列表
    List<SaleInvoiceInfo> selectListPage(@Param("saleInvoiceInfoVO") SaleInvoiceInfoVO saleInvoiceInfoVO, @Param("page") Page<Map<String, Object>> page);

    //根据查询条件统计(vo 传入)
    SaleInvoiceInfo selectSum(SaleInvoiceInfoVO saleInvoiceInfoVO);

    /*根据主键查找 邮寄单的订单号*/
    public String selectMailTicketNoByPrimaryKey(String invoiceNo);

    //根据申请单号查询发票信息
    List<OutInvoicePO> selectByTotalNo(@Param("totalNo") String totalNo);

    //开票查询接口
    List<OutInvoicePO> selectListByTotalNo(@Param("totalNo") String totalNo, @Param("page") Page<Map<String, Object>> page, @Param("orderBy") String orderBy) throws Exception;

    //邮寄查询接口
    List<OutInvoicePO> getListByApplyNo(@Param("applyNo") String applyNo, @Param("page") Page<Map<String, Object>> page, @Param("orderBy") String orderBy) throws Exception;

    //根据发票Id更新
    int updateBy(SaleInvoiceInfoVO saleInvoiceInfoVO);

    /**
     * @Description: 清空发票中的邮寄信息
     * @param:saleInvoiceInfoVO
     * @return:int
     */
    int clearMailInfo(SaleInvoiceInfoVO saleInvoiceInfoVO);

    /**
     * @Description: 根据applyNo查询开票编号
     */
    List<String> getInvoiceNoByApplyNo(@Param("applyNo") String applyNo);

    /**
     * @Description: 根据审批单编号集合查询发票数量
     */
    int selectCountByApplyNos(@Param("applyNoList") List<String> applyNoList);

    /**
     *  根据商品入账单Id查询对应的发票编号
     */
    List<String> getInvoiceNoByInspectionId(@Param("inspectionId") Long inspectionId);

    /**
     * 查询发票及商品信息列表
     */
    List<SaleInvoiceInfoVO> selectInvoiceAndBillInfoPage(@Param("saleInvoiceInfoVO") SaleInvoiceInfoVO saleInvoiceInfoVO, @Param("page") Page<Map<String, Object>> page);

    List<SaleInvoiceInfo> selectByApplyNo(@Param("applyNo") String applyNo);

    /**
     * 查询发票信息，新增invoiceNo字段升序排序
     * */
    List<SaleInvoiceInfo> selectByApplyNoOrderBy(@Param("applyNo") String applyNo);

    List<SaleInvoiceInfo> selectByapplyNoList(@Param("applyNoList") List<String> applyNoList);

    Statis invoiceStatis(String applyNo);

    /**
     * The whole SaleInvoiceInfo is the parameter object, so the statement reads its properties
     * without a prefix. The result holds one SaleInvoiceDetailVO per result row.
     */
    List<SaleInvoiceDetailVO> selectJoinDetail(SaleInvoiceInfo info);
}
