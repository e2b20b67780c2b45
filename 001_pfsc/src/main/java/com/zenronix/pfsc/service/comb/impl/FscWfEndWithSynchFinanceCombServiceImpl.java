/*
 * Finds approved workflow records for one process instance that still need their end-of-approval
 * finance step, runs that step on each, and reports how many succeeded. The query filters records
 * by process instance, completed approval status, four financial statuses, a try count of zero and
 * one excluded bill type. An empty result ends the call with code 18000. Each record that has a
 * finish service configured is copied into a business object and passed to the end-processing
 * service. Business exceptions and non-0000 codes from that service are counted as failures and do
 * not stop the loop.
 */
package com.zenronix.pfsc.service.comb.impl;

import com.zenronix.pfsc.core.api.service.busi.FscWfEndDealSynchFinanceBusiService;
import com.zenronix.pfsc.api.busi.bo.FscWfEndDealSynchFinanceBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscWfEndDealSynchFinanceBusiRspBO;
import com.zenronix.pfsc.core.api.bo.busi.WorkFlowDataInfoBO;
import com.zenronix.pfsc.api.comb.FscWfEndWithSynchFinanceCombService;
import com.zenronix.pfsc.api.comb.bo.FscWfEndWithSynchFinanceCombReqBO;
import com.zenronix.pfsc.api.comb.bo.FscWfEndWithSynchFinanceCombRspBO;
import com.zenronix.pfsc.dao.WorkFlowDataMapper;
import com.zenronix.pfsc.core.dao.po.WorkFlowDataInfo;
import com.zenronix.pfsc.core.dao.vo.WorkFlowDataInfoVO;
import com.zenronix.pfsc.core.enums.FinancialStatus;
import com.zenronix.pfsc.enums.WFBillType;
import com.zenronix.pfsc.enums.WFStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service("fscWfEndWithSynchFinanceCombService")
public class FscWfEndWithSynchFinanceCombServiceImpl implements FscWfEndWithSynchFinanceCombService {

    private static final Logger LOGGER = LoggerFactory.getLogger(FscWfEndWithSynchFinanceCombServiceImpl.class);
    /**
     * The flag is read once when the class loads, so changing the log level at runtime does not
     * switch these debug messages on or off.
     */
    private static final boolean IS_DEBUG_ENABLED = LOGGER.isDebugEnabled();
    private WorkFlowDataMapper workFlowDataMapper;
    private FscWfEndDealSynchFinanceBusiService fscWfEndDealSynchFinanceBusiService;
    @Autowired
    public FscWfEndWithSynchFinanceCombServiceImpl(WorkFlowDataMapper workFlowDataMapper,
                                                   FscWfEndDealSynchFinanceBusiService fscWfEndDealSynchFinanceBusiService){
        this.workFlowDataMapper = workFlowDataMapper;
        this.fscWfEndDealSynchFinanceBusiService = fscWfEndDealSynchFinanceBusiService;
    }

    @Override
    public FscWfEndWithSynchFinanceCombRspBO dealWfEndWithSynchFinance(FscWfEndWithSynchFinanceCombReqBO reqBO) {

        FscWfEndWithSynchFinanceCombRspBO rspBO = new FscWfEndWithSynchFinanceCombRspBO();

        WorkFlowDataInfoVO vo = new WorkFlowDataInfoVO();

        List<String> billTypeNotIn = new ArrayList<>();
        // 排除手工收款类单据
        billTypeNotIn.add(WFBillType.HANDMADE_COLLECTION.getCode());
        vo.setBillTypeNotIn(billTypeNotIn);
        vo.setProcInstId(reqBO.getProcInstId());
        vo.setStatus(WFStatus.APPROVAL_COMPLETE.getCode());//审批完成
        // The four status codes are joined into one quoted, comma-separated string, such as
        // 'A','B','C','D' for codes A to D, in the shape of an SQL IN list rather than a
        // collection.
        vo.setFinancialStatus("'" + FinancialStatus.NO_SEND.getCode() + "','"
                + FinancialStatus.SEND_FAIL.getCode() + "','"
                + FinancialStatus.SEND_SUCCESS_1.getCode() + "','"
                + FinancialStatus.SEND_SUCCESS_2.getCode() + "'"
        );
        vo.setTryCount(0);// 尝试次数为0

        List<WorkFlowDataInfo> workFlowDataInfoList;


        //数据异常处理
        try {
            // A database exception and an empty list both return 18000 but with different
            // descriptions, which separates a query error from having no pending work.
            workFlowDataInfoList = workFlowDataMapper.selectListByVO(vo);
            if (CollectionUtils.isEmpty(workFlowDataInfoList)) {
                rspBO.setRespCode("18000");
                rspBO.setRespDesc("未查询到需要处理的任务");
                return rspBO;
            }
        } catch (Exception e) {
            LOGGER.error("查询数据库workFlowDataMapper发生异常" + e.toString());
            rspBO.setRespCode("18000");
            rspBO.setRespDesc("数据库异常");
            return rspBO;
        }

        int failed = 0;
        // 进行任务流的调用
        for (WorkFlowDataInfo wfDataInfo : workFlowDataInfoList) {
            // 获取任务定义的结束服务，没有配置的则不处理
            String service = wfDataInfo.getFinishEvtService();
            if (!StringUtils.hasLength(service)) {
                // 未配置结束服务的任务流跳过
                continue;
            }

            // 发送财务
            FscWfEndDealSynchFinanceBusiReqBO withSynchFinanceBusiReqBO = new FscWfEndDealSynchFinanceBusiReqBO();
            WorkFlowDataInfoBO workFlowDataInfoBO = new WorkFlowDataInfoBO();
            // Copies the properties that share a name and a compatible type from the stored record
            // into the business object.
            BeanUtils.copyProperties(wfDataInfo,workFlowDataInfoBO);
            withSynchFinanceBusiReqBO.setWorkFlowDataInfo(workFlowDataInfoBO);
            FscWfEndDealSynchFinanceBusiRspBO withoutSynchFinanceBusiRspBO;
            try {
                // Only PfscExtBusinessException is caught here. Any other runtime exception from
                // the service leaves the loop and reaches the caller.
                withoutSynchFinanceBusiRspBO = fscWfEndDealSynchFinanceBusiService.dealWfEndWithoutSynchFinance(withSynchFinanceBusiReqBO);
            } catch (PfscExtBusinessException e) {
                // 单据的失败已记入流程信息，不影响其余单据
                failed++;
                continue;
            }
            if (!"0000".equals(withoutSynchFinanceBusiRspBO.getRespCode())) {
                if (IS_DEBUG_ENABLED) {
                    LOGGER.debug("审批结束处理（发送财务）服务失败" + withoutSynchFinanceBusiRspBO.getRespDesc());
                }
                // 失败数累加
                failed++;
            }
        }

        // The total is the size of the queried list, so skipped records without a finish service
        // count as successes. For example, five records with one skipped and one failing give
        // total 5, success 4 and failed 1.
        int total = workFlowDataInfoList.size();
        int successed = total - failed;
        if (IS_DEBUG_ENABLED) {
            LOGGER.debug("审批结束处理（发送财务）服务结束，一共处理" + total + "条，其中成功" + successed + "条，失败" + failed + "条");
        }
        // The overall code is 0000 whenever the query returned records, even if every record
        // failed; the counts appear only in the description.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("审批结束处理（发送财务）服务结束，一共处理" + total + "条，其中成功" + successed + "条，失败" + failed + "条");
        return rspBO;
    }
}
