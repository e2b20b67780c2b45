/*
 * Groups unsummarised outbound records into one or more total records, closing a group whenever
 * the next record's detail lines would push the running count past a configured limit. Candidates
 * are either every NO_SUM record of a source and company or an explicit list of outbound numbers.
 * Each record taken is linked to the current total number and marked SUMMED. Each finished group
 * is inserted as a total row and sent for workflow approval, and its number is added to a
 * comma-joined string returned to the caller. If no group is produced, the call fails with a
 * business exception.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiCreateOutstockTotalService;
import com.zenronix.pfsc.api.busi.bo.BusiCreateOutstockTotalReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiCreateOutstockTotalRspBO;
import com.zenronix.pfsc.dao.OutstockInfoMapper;
import com.zenronix.pfsc.dao.OutstockTotalMapper;
import com.zenronix.pfsc.core.dao.po.OutstockInfo;
import com.zenronix.pfsc.dao.po.OutstockTotal;
import com.zenronix.pfsc.dao.vo.OutStockWithItemVO;
import com.zenronix.pfsc.dao.vo.OutstockInfoVO;
import com.zenronix.pfsc.enums.BillType;
import com.zenronix.pfsc.core.enums.OutstockInfoStatus;
import com.zenronix.pfsc.enums.WFBillType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.BillSNService;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.FscWfStartAtomService;
import com.zenronix.pfsc.service.atom.bo.FscWfStartAtomReqBO;
import com.zenronix.pfsc.service.atom.bo.FscWfStartAtomRspBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * description: 创建出库汇总单服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiCreateOutstockTotalService")
public class BusiCreateOutstockTotalServiceImpl implements BusiCreateOutstockTotalService {
    private static final Logger logger = LoggerFactory.getLogger(BusiCreateOutstockTotalServiceImpl.class);

    private final BillSNService billSNService;
    private final OutstockInfoMapper outstockInfoMapper;
    private final OutstockTotalMapper outstockTotalMapper;
    private final FscWfStartAtomService fscWfStartAtomService;
    private final EnumsService enumsService;

    /**
     * Dependencies are injected through the constructor and held in final fields.
     */
    @Autowired
    public BusiCreateOutstockTotalServiceImpl(BillSNService billSNService, OutstockInfoMapper outstockInfoMapper, OutstockTotalMapper outstockTotalMapper, FscWfStartAtomService fscWfStartAtomService, EnumsService enumsService) {
        this.billSNService = billSNService;
        this.outstockInfoMapper = outstockInfoMapper;
        this.outstockTotalMapper = outstockTotalMapper;
        this.fscWfStartAtomService = fscWfStartAtomService;
        this.enumsService = enumsService;
    }

    /**
     * 一个汇总单最多汇总的明细条数以配置的上限为准，超出时拆分为多个汇总单
     *
     * @param busiCreateOutstockTotalReqBO
     *         reqBO
     * @return rspBO
     */
    @PostMapping("createOutstockTotal")
    public BusiCreateOutstockTotalRspBO createOutstockTotal(@RequestBody BusiCreateOutstockTotalReqBO busiCreateOutstockTotalReqBO) {
        BusiCreateOutstockTotalRspBO busiCreateOutstockTotalRspBO = new BusiCreateOutstockTotalRspBO();
        // Collects each created total number followed by a comma; the trailing comma is trimmed
        // before returning.
        StringBuilder sb = new StringBuilder();

        List<OutStockWithItemVO> outstockInfos = queryOutstockInfos(busiCreateOutstockTotalReqBO);

        // limitCount is the cap on detail lines per total record, read on every call.
        int limitCount = enumsService.queryOstGroupByOsdLimit();

        BigDecimal sumUntaxAmt = BigDecimal.ZERO;
        BigDecimal sumTaxAmt = BigDecimal.ZERO;
        int count = 0;
        int detailCounts = 0;
        // The first total number is drawn before the loop; a new one is drawn only when the limit
        // closes a group.
        String totalNo = billSNService.getSnAsString(BillType.MATERIAL_COLLECT);
        // Holds the source of the last record added, which is the source used when the limit
        // closes a group.
        String batchSource = null;

        for (int i = 0; i < outstockInfos.size(); i++) {
            OutStockWithItemVO outstockInfo = outstockInfos.get(i);
            String outstockNo = outstockInfos.get(i).getOutstockNo();
            // Already-summed records are logged and skipped without error, leaving the current
            // group open.
            if (OutstockInfoStatus.SUMMED.getCode().equals(outstockInfo.getStatus())) {
                logger.error("生成出库汇总单失败：出库单号为" + outstockNo + "的出库单已汇总");
                //已汇总的出库单跳过，不抛异常
                continue;
            }
            String source = outstockInfo.getSource();

            // getCount is the record's detail-line count as returned by the item-count query.
            int detailCount = outstockInfo.getCount();
            // 累计明细条数超过上限且当前汇总单已有出库单时，先生成当前汇总单，再开始新的汇总单
            if (detailCounts + detailCount > limitCount && count > 0) {
                doCollectOutstock(totalNo, busiCreateOutstockTotalReqBO, batchSource, sumUntaxAmt, sumTaxAmt, sb);
                sumUntaxAmt = BigDecimal.ZERO;
                sumTaxAmt = BigDecimal.ZERO;
                count = 0;
                detailCounts = 0;
                totalNo = billSNService.getSnAsString(BillType.MATERIAL_COLLECT);
            }

            sumUntaxAmt = sumUntaxAmt.add(outstockInfo.getUntaxAmt());
            sumTaxAmt = sumTaxAmt.add(outstockInfo.getTaxAmt());
            count++;
            detailCounts += detailCount;
            batchSource = source;

            // Each record is updated straight away with the current total number and SUMMED
            // status, before its group's total row is inserted.
            OutstockInfo updateOutstock = new OutstockInfo();
            updateOutstock.setOutstockNo(outstockInfo.getOutstockNo());
            updateOutstock.setTotalNo(totalNo);
            updateOutstock.setStatus(OutstockInfoStatus.SUMMED.getCode());
            outstockInfoMapper.updateByPrimaryKeySelective(updateOutstock);
            // Reaching the last index closes the final open group using the current record's
            // source.
            if (i == outstockInfos.size() - 1) {
                doCollectOutstock(totalNo, busiCreateOutstockTotalReqBO, source, sumUntaxAmt, sumTaxAmt, sb);
            }
        }
        // An empty builder means no total row was inserted, which is reported as error 18000
        // rather than a success with no number.
        if (sb.length() > 0) {
            sb.setLength(sb.length() - 1);
            busiCreateOutstockTotalRspBO.setTotalNo(sb.toString()); //出库汇总单号（多个以逗号分隔）
            busiCreateOutstockTotalRspBO.setRespCode("0000");
            busiCreateOutstockTotalRspBO.setRespDesc("生成出库汇总单成功");
        } else {
            //没有生成任何汇总单
            throw new PfscExtBusinessException("18000", "未生成有效的出库汇总单，请检查出库单状态");
        }
        return busiCreateOutstockTotalRspBO;
    }

    /**
     * allFlag "1" selects every NO_SUM record for the given source and company and requires a
     * source. Any other value requires a non-empty list of outbound numbers, still filtered to
     * NO_SUM. An empty query result throws 18000.
     */
    private List<OutStockWithItemVO> queryOutstockInfos(BusiCreateOutstockTotalReqBO busiCreateOutstockTotalReqBO) {
        OutstockInfoVO outstockInfoVO = new OutstockInfoVO();
        if ("1".equals(busiCreateOutstockTotalReqBO.getAllFlag())) {
            if (!StringUtils.hasText(busiCreateOutstockTotalReqBO.getSource())) {
                throw new PfscExtBusinessException("0001", "来源必选");
            }
            outstockInfoVO.setSource(busiCreateOutstockTotalReqBO.getSource());
            outstockInfoVO.setCompanyOrg(busiCreateOutstockTotalReqBO.getCompanyId());
            outstockInfoVO.setStatus(OutstockInfoStatus.NO_SUM.getCode());
        } else {
            if (CollectionUtils.isEmpty(busiCreateOutstockTotalReqBO.getOutstockNoList())) {
                throw new PfscExtBusinessException("0001", "请勾选出库单");
            }
            outstockInfoVO.setStatus(OutstockInfoStatus.NO_SUM.getCode());
            outstockInfoVO.setOutstockNos(busiCreateOutstockTotalReqBO.getOutstockNoList());
        }
        List<OutStockWithItemVO> outstockInfos = outstockInfoMapper.selectOutStockWithItemCountByCondition(outstockInfoVO);
        if (CollectionUtils.isEmpty(outstockInfos)) {
            throw new PfscExtBusinessException("18000","没有未汇总的出库单，或者出库单没有有效的发票");
        }
        return outstockInfos;
    }

    /**
     * 生成出库汇总单
     * @param totalNo
     * @param busiCreateOutstockTotalReqBO
     * @param source
     * @param sumUntaxAmt
     * @param sumTaxAmt
     * @param sb
     */
    private void doCollectOutstock(String totalNo, BusiCreateOutstockTotalReqBO busiCreateOutstockTotalReqBO, String source,
                                   BigDecimal sumUntaxAmt, BigDecimal sumTaxAmt, StringBuilder sb) {
        // Inserts the total row with the group's sums and the request's company and user, appends
        // its number to sb, then starts OUTBOUND_COLLECTION approval; any response code other than
        // 0000 throws 18000.
        OutstockTotal outstockTotal = new OutstockTotal();
        outstockTotal.setTotalNo(totalNo);
        outstockTotal.setCreateDate(new Date());
        outstockTotal.setOrgId(busiCreateOutstockTotalReqBO.getCompanyId());
        outstockTotal.setUserId(busiCreateOutstockTotalReqBO.getUserId());
        outstockTotal.setSource(source);
        outstockTotal.setUntaxAmt(sumUntaxAmt);
        outstockTotal.setTaxAmt(sumTaxAmt);
        outstockTotalMapper.insertSelective(outstockTotal);
        sb.append(totalNo).append(",");

        //生成出库汇总单，调用审批
        FscWfStartAtomReqBO atomReqBO = new FscWfStartAtomReqBO();
        // Matching request properties are copied into the approval request before the bill type,
        // finish-event service ID and bill number are set over them.
        BeanUtils.copyProperties(busiCreateOutstockTotalReqBO, atomReqBO);
        atomReqBO.setBillType(WFBillType.OUTBOUND_COLLECTION);
        atomReqBO.setFinishEvtServiceId("outstockTotalWorkFlowFinishEventImpl");
        atomReqBO.setBillNo(totalNo);
        FscWfStartAtomRspBO atomRspBO = fscWfStartAtomService.dealStartApproval(atomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new PfscExtBusinessException("18000",
                    "生成出库汇总单服务失败，发起审批失败");
        }
    }
}
