/*
 * Declares MyBatis operations for reconciliation results: a paged list and a count of rows
 * matching a filter VO, insert and update of a result, and a lookup of rows by pay order number.
 */
package com.zenronix.pfsc.core.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.dao.po.PayCheckingRst;
import com.zenronix.pfsc.core.dao.vo.PayAddCheckingRstVO;
import com.zenronix.pfsc.core.dao.vo.PayCheckingRstVO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface InquiryCheckingMapper {

    /**
     * desc:查询待对账列表信息
     *
     * @param vo
     * @return
     */
    List<PayCheckingRst> queryListPage(@Param("vo") PayCheckingRstVO vo, @Param("page") Page<Map<String, Object>> page);

    /**
     * desc:查询待对账条数
     * @param vo
     * @return
     */
    int queryCountByConditions(PayCheckingRstVO vo);

    /**
     * desc:新增对账结果
     * @param vo
     * @return
     */
    int addResult(PayAddCheckingRstVO vo);

    /**
     * desc:更新对账结果
     * @param vo
     * @return
     */
    int updateResult(PayAddCheckingRstVO vo);

    /**
     * desc:查询待对账列表信息
     * @param payOrderNo
     * @return
     */
    List<PayCheckingRst> queryCheckingInfoList(@Param("payOrderNo") String payOrderNo);
}
