/*
 * Finds the workflow records of one process instance that are hand-made collection bills, have
 * completed approval, and have a financial status of not-sent or failed. Each record that names a
 * finish-event service is copied into a business object and passed to the busi service's
 * end-of-approval handler, and failures are counted without stopping the loop. A query exception
 * gives code "18000", an empty result gives "0000" with nothing done, and a finished loop gives
 * "0000" with the counts in the description.
 */
package com.zenronix.pfsc.core.service.comb.impl;

import com.zenronix.pfsc.api.busi.bo.FscWfEndDealSynchFinanceBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscWfEndDealSynchFinanceBusiRspBO;
import com.zenronix.pfsc.core.api.bo.busi.WorkFlowDataInfoBO;
import com.zenronix.pfsc.api.comb.bo.FscWfEndWithoutSynchFinanceCombReqBO;
import com.zenronix.pfsc.api.comb.bo.FscWfEndWithoutSynchFinanceCombRspBO;
import com.zenronix.pfsc.core.api.service.busi.FscWfEndDealSynchFinanceBusiService;
import com.zenronix.pfsc.api.comb.FscWfEndWithoutSynchFinanceCombService;
import com.zenronix.pfsc.dao.WorkFlowDataMapper;
import com.zenronix.pfsc.core.dao.po.WorkFlowDataInfo;
import com.zenronix.pfsc.core.dao.vo.WorkFlowDataInfoVO;
import com.zenronix.pfsc.core.enums.FinancialStatus;
import com.zenronix.pfsc.enums.WFBillType;
import com.zenronix.pfsc.enums.WFStatus;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 *
 * 审批结束处理（不发送财务）comb服务实现类
 *
 */
@Service("fscWfEndWithoutSynchFinanceCombService")
public class FscWfEndWithoutSynchFinanceCombServiceImpl implements FscWfEndWithoutSynchFinanceCombService {
    private final static Logger LOGGER = LoggerFactory.getLogger(FscWfEndWithoutSynchFinanceCombServiceImpl.class);
    /**
     * Read once when the class loads, so changing the logger level at runtime does not turn these
     * debug messages on or off.
     */
    private final static boolean IS_DEBUG_ENABLED = LOGGER.isDebugEnabled();

    private WorkFlowDataMapper workFlowDataMapper;
    private FscWfEndDealSynchFinanceBusiService fscWfEndDealSynchFinanceBusiService;

    @Autowired
    public FscWfEndWithoutSynchFinanceCombServiceImpl(WorkFlowDataMapper workFlowDataMapper, FscWfEndDealSynchFinanceBusiService fscWfEndDealSynchFinanceBusiService) {
        this.workFlowDataMapper = workFlowDataMapper;
        this.fscWfEndDealSynchFinanceBusiService = fscWfEndDealSynchFinanceBusiService;
    }

    @Override
    public FscWfEndWithoutSynchFinanceCombRspBO dealWfEndWithoutSynchFinance(FscWfEndWithoutSynchFinanceCombReqBO reqBO) {
        FscWfEndWithoutSynchFinanceCombRspBO rspBO = new FscWfEndWithoutSynchFinanceCombRspBO();
        WorkFlowDataInfoVO vo = new WorkFlowDataInfoVO();
        // The bill-type filter holds a single code, so only hand-made collection records are
        // selected.
        List<String> billTypeIn = new ArrayList<>();
        billTypeIn.add(WFBillType.HANDMADE_COLLECTION.getCode());
        vo.setBillTypeIn(billTypeIn);
        vo.setProcInstId(reqBO.getProcInstId());
        vo.setStatus(WFStatus.APPROVAL_COMPLETE.getCode());
        // Unlike billTypeIn, both financial statuses go into one string, with each code in single
        // quotes and a comma between them.
        vo.setFinancialStatus("'" + FinancialStatus.NO_SEND.getCode() + "','" + FinancialStatus.FAIL.getCode() + "'");
        List<WorkFlowDataInfo> workFlowDataInfoList;
        try{
            workFlowDataInfoList = workFlowDataMapper.selectListByVO(vo);
            // A null or empty result counts as success: "0000" is returned and nothing is
            // processed.
            if (CollectionUtils.isEmpty(workFlowDataInfoList)) {
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("无任务需要处理");
                return rspBO;
            }
        }catch(Exception e){//系统异常
            LOGGER.error("查询数据库表workFlowDataMapper发生异常：" + e.toString());
            rspBO.setRespCode("18000");
            rspBO.setRespDesc("数据库异常");
            return rspBO;
        }

        int failed = 0;
        for (WorkFlowDataInfo wfDataInfo : workFlowDataInfoList) {
            String service = wfDataInfo.getFinishEvtService();
            // Skipped records are not counted as failed but still count toward total, so they show
            // up as successes.
            if(!StringUtils.hasLength(service)){ // 无需要自动完成的任务，不处理
                continue;
            }
            FscWfEndDealSynchFinanceBusiReqBO withoutSynchFinanceBusiReqBO = new FscWfEndDealSynchFinanceBusiReqBO();
            WorkFlowDataInfoBO workFlowDataInfoBO = new WorkFlowDataInfoBO();
            // Copies the properties whose names and types match from the persistence object into
            // the business object.
            BeanUtils.copyProperties(wfDataInfo, workFlowDataInfoBO);
            withoutSynchFinanceBusiReqBO.setWorkFlowDataInfo(workFlowDataInfoBO);

            FscWfEndDealSynchFinanceBusiRspBO withoutSynchFinanceBusiRspBO = fscWfEndDealSynchFinanceBusiService.dealWfEndWithoutSynchFinance(withoutSynchFinanceBusiReqBO);
            // Any code other than "0000" counts as one failure, and the loop goes on with the next
            // record.
            if(!"0000".equals(withoutSynchFinanceBusiRspBO.getRespCode())) {
                if(IS_DEBUG_ENABLED){
                    LOGGER.debug("审批结束处理（不发送财务）服务失败" + withoutSynchFinanceBusiRspBO.getRespDesc());
                }
                failed++;
            }
        }

        int total = workFlowDataInfoList.size();
        // Example: 5 records, of which 2 have no finish-event service and 1 fails, give total 5,
        // successed 4 and failed 1.
        int successed = total - failed;
        if (IS_DEBUG_ENABLED) {
            LOGGER.debug("审批结束处理（不发送财务）服务结束，一共处理" + total + "条，其中成功" + successed + "条，失败" + failed + "条");
        }
        // The code is "0000" even when every record failed, so callers must read the description
        // to see the counts.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("审批结束处理（不发送财务）服务结束，一共处理" + total + "条，其中成功" + successed + "条，失败" + failed + "条");
        return rspBO;
    }

}
