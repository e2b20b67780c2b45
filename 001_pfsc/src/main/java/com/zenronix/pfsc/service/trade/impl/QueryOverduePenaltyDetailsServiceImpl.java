/*
 * Provides two POST operations over payable detail records through PayableDetailMapper.
 * queryDetails reads the records matching a request that must name at least one payable number. It
 * converts each record to a BO with readable descriptions of its type, status, approval status and
 * approval result. calculateOverduePenalty collects the payable numbers returned for yesterday's
 * date, then runs three bulk updates of overdue penalty amounts. Both operations wrap failures in
 * a business exception with code 18000.
 */
package com.zenronix.pfsc.service.trade.impl;

import com.zenronix.pfsc.api.busi.bo.PayableDetailBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayableDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayableDetailRspBO;
import com.zenronix.pfsc.api.trade.QueryOverduePenaltyDetailsService;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.dao.PayableDetailMapper;
import com.zenronix.pfsc.dao.po.PayableDetailPO;
import com.zenronix.pfsc.core.dao.vo.PayableDetailVO;
import com.zenronix.pfsc.enums.ApproveResult;
import com.zenronix.pfsc.enums.ApproveStatus;
import com.zenronix.pfsc.core.enums.PayableStatus;
import com.zenronix.pfsc.enums.PayableType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.trade.QueryOverduePenaltyDetailsService")
public class QueryOverduePenaltyDetailsServiceImpl implements QueryOverduePenaltyDetailsService {

    private static final Logger logger = LoggerFactory.getLogger(QueryOverduePenaltyDetailsServiceImpl.class);

    @Autowired
    private PayableDetailMapper payableDetailMapper;

    @Override
    @PostMapping("queryDetails")
    public QueryPayableDetailRspBO queryDetails(@RequestBody QueryPayableDetailReqBO querypayableDetailReqBO) {

        // Empty or missing payable numbers are rejected before any query. This exception is raised
        // outside the try block, so its message is kept.
        if (querypayableDetailReqBO.getPayableNos() == null || querypayableDetailReqBO.getPayableNos().size() == 0) {
            throw new PfscExtBusinessException("18000", "入参应付编号不能为空");
        }
        QueryPayableDetailRspBO queryPayableDetailRspBO=new QueryPayableDetailRspBO();
        try {
            List<PayableDetailBO> payableDetailBOs=new ArrayList<>();
            PayableDetailVO payableDetailVO=new PayableDetailVO();
            // Request fields reach the mapper only through properties the VO shares by name.
            BeanUtils.copyProperties(querypayableDetailReqBO,payableDetailVO);
            List<PayableDetailPO> payableDetailPOs = payableDetailMapper.selectList(payableDetailVO);

            if(payableDetailPOs!=null&&payableDetailPOs.size()>0){
                for(PayableDetailPO payableDetailPO:payableDetailPOs){
                    PayableDetailBO payableDetailBO=new PayableDetailBO();
                    BeanUtils.copyProperties(payableDetailPO,payableDetailBO);
                    // Each description is set only when its code is present. The type, approval
                    // status and approval result codes are passed to their enums as strings, while
                    // the payable status is passed as it is.
                    if(payableDetailPO.getPayableType()!=null){
                        payableDetailBO.setPayableTypeStr(PayableType.getInstance(payableDetailPO.getPayableType().toString()).getDescr());
                    }
                    if(payableDetailPO.getPayableStatus()!=null){
                        payableDetailBO.setPayableStatusStr(PayableStatus.getInstance(payableDetailPO.getPayableStatus()).getDescr());
                    }
                    if(payableDetailPO.getApproveStatus()!=null){
                        payableDetailBO.setApproveStatusStr(ApproveStatus.getInstance(payableDetailPO.getApproveStatus().toString()).getDescr());
                    }
                    if(payableDetailPO.getApproveResult()!=null){
                        payableDetailBO.setApproveResultStr(ApproveResult.getInstance(payableDetailPO.getApproveResult().toString()).getDescr());
                    }
                    payableDetailBOs.add(payableDetailBO);
                }
            }
            // A query with no matches still returns success with an empty list.
            queryPayableDetailRspBO.setList(payableDetailBOs);
            queryPayableDetailRspBO.setRespCode("0000");
            queryPayableDetailRspBO.setRespDesc("成功");
        } catch (Exception e) {
            logger.error("查询逾期金额详情服务查询失败", e);
            throw new PfscExtBusinessException("18000", "查询逾期金额详情服务查询失败");
        }
        return queryPayableDetailRspBO;
    }

    @Override
    @PostMapping("calculateOverduePenalty")
    public PfscExtRspBaseBO calculateOverduePenalty() {
        PfscExtRspBaseBO pfscExtRspBaseBO = new PfscExtRspBaseBO();
        try {
            //获取前一天的日期
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.add(calendar.DATE, -1);
            String date = sd.format(calendar.getTime());
            
            //查询出所有超过前一天的数据
            List<PayableDetailPO> payableDetailPOs = payableDetailMapper.selectListByPaidDate(date);
            
            List<String> payableNos = new ArrayList<>();
            List<String> notPayableNos = new ArrayList<>();
            Map<String,List<PayableDetailPO>> payableDetailMap = new HashMap<>();
            
            // Only the payable numbers of the rows returned for that date are kept; they are later
            // passed to updateOverduePenalty.
            for(PayableDetailPO payableDetailPO : payableDetailPOs) {
                notPayableNos.add(payableDetailPO.getPayableNo());
            }
            
            // These two bulk updates take no arguments, so the mapper alone decides which rows
            // they change. They run before the list-based update below.
            payableDetailMapper.updateOverduePenaltyByOverdue();
            payableDetailMapper.updateOverduePenaltyByOverdueNone();
            
            //更新notPayableNos不满足逾期的应付编号金额为0
            if(notPayableNos.size() >0) {
                // Runs after the two bulk updates, so its values are the last written for the
                // collected payable numbers. It is skipped when the date query returned no rows,
                // so the mapper never receives an empty list.
                payableDetailMapper.updateOverduePenalty(notPayableNos);
            }
            // Success is reported once all three updates have returned without throwing.
            pfscExtRspBaseBO.setRespCode("0000");
            pfscExtRspBaseBO.setRespDesc("成功");
        } catch (Exception e) {
            logger.error("计算逾期违约金金额失败", e);
            throw new PfscExtBusinessException("18000", "计算逾期违约金金额失败");
        }
        return pfscExtRspBaseBO;
    }
}
