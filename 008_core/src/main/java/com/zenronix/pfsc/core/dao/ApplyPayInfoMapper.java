/*
 * Persistence operations for payment-application records. They cover single and batch inserts,
 * deletes and updates by id or by example object, lookups by id, example or id list, and several
 * paged list queries. Paged queries take a Page and an orderBy string as named parameters, and
 * some also take startDate and endDate. Some methods exist with both a long and a String id;
 * MyBatis resolves statements by method name, so each pair shares one statement. Status updates
 * cover single, batch and timeout cases, and selectMaxPayNoNum returns the highest existing number
 * that starts with a given prefix.
 */
package com.zenronix.pfsc.core.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.dao.po.ApplyPayInfoPO;
import com.zenronix.pfsc.dao.vo.ApplyPayInfoQueryVO;
import com.zenronix.pfsc.dao.vo.ApplyPayInfoVO;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface ApplyPayInfoMapper {
    /**
     * @Description 新增对象
     */
    int insert(ApplyPayInfoPO obj);

    /**
     * @Description 删除数据记录
     */
    int deleteById(long id);

    /**
     * @Description 批量删除一组数据记录
     */
    int deleteByIds(int[] ids);

    /**
     * @Description 删除一组数据记录
     */
    int deleteBy(ApplyPayInfoPO obj);

    /**
     * @Description 修改数据记录
     */
    int updateById(ApplyPayInfoPO obj);

    /**
     * @Description 获取单个对象
     */
    ApplyPayInfoPO getModelById(long id);

    /**
     * @Description 获取单个对象
     */
    ApplyPayInfoPO getModelBy(ApplyPayInfoPO obj);

    /**
     * @Description 查询数据列表
     */
    List<ApplyPayInfoPO> getList(ApplyPayInfoPO obj);

    /**
     * @Description 查询数据列表（分页）
     */
    List<ApplyPayInfoPO> getListPage(@Param("applyPayInfoPO") ApplyPayInfoPO obj, @Param("page") Page<Map<String, Object>> page, @Param("orderBy") String orderBy);

    /**
     * @Description 按条件查询列表
     */
    List<ApplyPayInfoPO> getListPageByTerms(@Param("applyPayInfoPO") ApplyPayInfoPO applyReceiptItem, @Param("startDate") Date startDate, @Param("endDate") Date endDate, @Param("page") Page<Map<String, Object>> page, @Param("orderBy") String orderBy);

    /**
     * @Description 查询记录数
     */
    int getCheckById(long id);

    /**
     * @Description 查询记录数
     */
    int getCheckBy(ApplyPayInfoPO obj);

    /**
     * @Description 一次性插入多条单据项明细数据
     */
    void insertBatch(List<ApplyPayInfoPO> applyReceiptItems);

    /**
     * @Description 更新单据项明细状态
     */
    int updateStatus(ApplyPayInfoPO obj);

    /**
     * @Description 条件查询单据代垫付款项
     */
    List<ApplyPayInfoVO> getListPageByTermsExt(@Param("applyPayInfoVO") ApplyPayInfoVO applyPayInfoVO, @Param("startDate") Date startDate, @Param("endDate") Date endDate, @Param("page") Page<Map<String, Object>> page, @Param("orderBy") String orderBy);

    /** 按付款申请单号查询 (调用方以字符串传单号) */
    ApplyPayInfoPO getModelById(String id);

    /**
     * Overloads deleteById(long), and both forms resolve to the same statement id. That one
     * statement therefore receives either a long or a String id.
     */
    int deleteById(String id);

    /** 按付款申请单号列表查询 */
    List<ApplyPayInfoPO> getModelByIds(List<String> ids);

    /** 按非空字段查询一条记录 (含付款类型等扩展字段) */
    ApplyPayInfoPO getModelBy2(ApplyPayInfoPO obj);

    /** 按单号批量更新状态 (payNos 非空时按列表, 否则按 payno) */
    int updateStatusBatch(ApplyPayInfoPO obj);

    /** 将超过付款期限仍未付款的申请单更新为给定的付款信息类型 */
    int updatePayInfoTypeByTimeOut(ApplyPayInfoPO obj);

    /** 给定状态、支付方式，支付发起时间（PAY_INIT_TIME）已超过 timeOutMinutes 分钟的申请单 */
    List<ApplyPayInfoPO> getListByTimeOut(ApplyPayInfoQueryVO vo);

    /** 更新状态及资金平台退回原因 */
    int updateStatusRetZjptReason(ApplyPayInfoPO obj);

    /** 按单号更新付款方式 */
    int updatePayTypeById(ApplyPayInfoPO obj);

    /** 取以给定前缀开头的最大付款申请单号 */
    String selectMaxPayNoNum(String prefix);

    /**
     * Binds its criteria as applyPayInfoVO, while getListPage binds applyPayInfoPO, so the two
     * statements use different property prefixes.
     */
    List<ApplyPayInfoVO> selectListPayableDetail(@Param("applyPayInfoVO") ApplyPayInfoVO applyPayInfoVO, @Param("page") Page<Map<String, Object>> page, @Param("orderBy") String orderBy);

    /**
     * Has the same paging shape as getListPage but takes a view object named applyPayInfoVO. Its
     * statement reads criteria under that prefix but still returns persistence objects.
     */
    List<ApplyPayInfoPO> getListPage2(@Param("applyPayInfoVO") ApplyPayInfoVO applyPayInfoVO, @Param("page") Page<Map<String, Object>> page, @Param("orderBy") String orderBy);
}
