/*
 * Groups outbound stock bills that are not yet summed into outbound summary bills, with each
 * summary capped by a limit on item kinds, then stores each summary and starts an approval
 * workflow for it. createOutstockTotal gets the bills from queryOutstockInfos and walks them in
 * query order. As it goes, it adds up untaxed and tax amounts and item-kind counts, and stamps
 * each bill as summed under the current summary number. When adding a bill would pass the limit
 * and the batch already holds bills, doCollectOutstock closes the batch and a fresh number is
 * drawn. Created summary numbers are gathered in a shared StringBuilder and returned
 * comma-separated.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.zenronix.pfsc.api.busi.bo.BusiCreateOutstockTotalReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiCreateOutstockTotalRspBO;
import com.zenronix.pfsc.api.busi.BusiCreateOutstockTotalService;
import com.zenronix.pfsc.dao.OutstockInfoMapper;
import com.zenronix.pfsc.dao.OutstockTotalMapper;
import com.zenronix.pfsc.core.dao.po.OutstockInfo;
import com.zenronix.pfsc.dao.po.OutstockTotal;
import com.zenronix.pfsc.dao.vo.OutStockWithItemVO;
import com.zenronix.pfsc.dao.vo.OutstockInfoVO;
import com.zenronix.pfsc.enums.BillType;
import com.zenronix.pfsc.core.enums.OutstockInfoStatus;
import com.zenronix.pfsc.enums.WFBillType;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.service.atom.FscWfStartAtomService;
import com.zenronix.pfsc.service.atom.bo.FscWfStartAtomReqBO;
import com.zenronix.pfsc.service.atom.bo.FscWfStartAtomRspBO;
import com.zenronix.pfsc.service.atom.BillSNService;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class BusiCreateOutstockTotalServiceImpl implements BusiCreateOutstockTotalService {

    private static final Logger logger = LoggerFactory.getLogger(BusiCreateOutstockTotalServiceImpl.class);

    private final BillSNService billSNService;

    private final OutstockInfoMapper outstockInfoMapper;

    private final OutstockTotalMapper outstockTotalMapper;

    private final FscWfStartAtomService fscWfStartAtomService;

    /**
     * Supplies the per-summary limit on item kinds through queryOstGroupByOsdLimit.
     */
    private final EnumsService enumsAtomService;

    @Autowired
    public BusiCreateOutstockTotalServiceImpl(BillSNService billSNService,
                                              OutstockInfoMapper outstockInfoMapper,
                                              OutstockTotalMapper outstockTotalMapper,
                                              FscWfStartAtomService fscWfStartAtomService,
                                              EnumsService enumsAtomService) {
        this.billSNService = billSNService;
        this.outstockInfoMapper = outstockInfoMapper;
        this.outstockTotalMapper = outstockTotalMapper;
        this.fscWfStartAtomService = fscWfStartAtomService;
        this.enumsAtomService = enumsAtomService;
    }

    @Override
    public BusiCreateOutstockTotalRspBO createOutstockTotal(BusiCreateOutstockTotalReqBO reqBO) {
        BusiCreateOutstockTotalRspBO rspBO = new BusiCreateOutstockTotalRspBO();
        // doCollectOutstock appends each created number followed by a comma, and the trailing
        // comma is trimmed before the response is built.
        StringBuilder sb = new StringBuilder(); // 用于存储生成的出库汇总单号

        // 查询出库单
        List<OutStockWithItemVO> outstockInfos = queryOutstockInfos(reqBO);

        // 查询出库汇总单限制数
        int limitCount = enumsAtomService.queryOstGroupByOsdLimit();

        // 初始化汇总所需信息
        BigDecimal sumUntaxAmt = BigDecimal.ZERO;
        BigDecimal sumTaxAmt = BigDecimal.ZERO;
        int count = 0;
        int detailCounts = 0; // 商品种数
        // The first summary number is drawn before the loop so that the first bill not yet summed
        // can be stamped with it right away.
        String totalNo = billSNService.getSnAsString(BillType.MATERIAL_COLLECT);  // 出库汇总单号
        // Holds the source of the latest bill added, and is used as the summary's source when a
        // batch is closed because of the limit.
        String batchSource = null;

        // 校验出库单的状态，并进行汇总，生成出库汇总单
        for (int i = 0; i < outstockInfos.size(); i++) {
            OutStockWithItemVO outstockInfo = outstockInfos.get(i);
            String outstockNo = outstockInfos.get(i).getOutstockNo();
            // A bill already marked summed is only logged and skipped: it adds nothing to the
            // totals and is not updated.
            if (OutstockInfoStatus.SUMMED.getCode().equals(outstockInfo.getStatus())) {
                logger.error("生成出库汇总单失败：出库单号为" + outstockNo + "的出库单已汇总");
            } else {
                String source = outstockInfo.getSource();
                // Worked case with a limit of 10 and bills of 4, 5 and 3 kinds: 4 and 5 give 9,
                // and adding 3 would make 12, which is over 10. So the first two close as one
                // summary and the third starts a new one. The count > 0 check lets a single bill
                // above the limit form its own summary instead of closing an empty batch.
                int detailCount = outstockInfo.getCount();

                // 汇总出库单
                if (detailCounts + detailCount > limitCount && count > 0) { // 若不是第一个出库单，且本次加上后超限值，则汇总前面的并初始化
                    // 创建出库汇总单
                    doCollectOutstock(totalNo, reqBO, batchSource, sumUntaxAmt, sumTaxAmt, sb);

                    // 初始化汇总所需信息
                    sumUntaxAmt = BigDecimal.ZERO;
                    sumTaxAmt = BigDecimal.ZERO;
                    count = 0;
                    detailCounts = 0; // 商品种数
                    // The next batch gets a fresh number, so the bill now being processed is
                    // stamped with the new summary, not the one just closed.
                    totalNo = billSNService.getSnAsString(BillType.MATERIAL_COLLECT);

                }

                // 将本次出库单也加上
                sumUntaxAmt = sumUntaxAmt.add(outstockInfo.getUntaxAmt());
                sumTaxAmt = sumTaxAmt.add(outstockInfo.getTaxAmt());
                count++;
                detailCounts += detailCount;
                // batchSource is overwritten for every bill, so a summary closed at the limit
                // takes the source of its last added bill.
                batchSource = source;

                // 更新出库单(记录所属出库汇总单号)
                OutstockInfo updateOutstock = new OutstockInfo();
                // Only the bill number, summary number and status are set, so the selective update
                // changes just that bill's summary link and status.
                updateOutstock.setOutstockNo(outstockInfo.getOutstockNo());
                updateOutstock.setTotalNo(totalNo);
                updateOutstock.setStatus(OutstockInfoStatus.SUMMED.getCode());
                outstockInfoMapper.updateByPrimaryKeySelective(updateOutstock);

                // The last batch is closed when the loop reaches the last list index, and it uses
                // that bill's own source.
                if (i == outstockInfos.size() - 1) {
                    // 创建出库汇总单
                    doCollectOutstock(totalNo, reqBO, source, sumUntaxAmt, sumTaxAmt, sb);
                }
            }
        }

        // A non-empty builder means at least one summary was created; dropping the last character
        // removes the trailing comma, so "A,B," becomes "A,B".
        if (sb.length() > 0) {
            sb.setLength(sb.length() - 1);
            rspBO.setTotalNo(sb.toString());
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("生成出库汇总单成功");
            return rspBO;
        } else {
            // Reached when no summary was created, for instance when every queried bill is already
            // marked summed.
            throw new BusinessException("18000", "未生成有效的出库汇总单，请检查出库单状态");
        }
    }

    /**
     * 根据请求查询出库单（含明细数）
     */
    private List<OutStockWithItemVO> queryOutstockInfos(BusiCreateOutstockTotalReqBO reqBO) {
        // 查询条件
        OutstockInfoVO outstockInfoVO = new OutstockInfoVO();

        // 全选标志
        if ("1".equals(reqBO.getAllFlag())) {
            // 来源
            if (!StringUtils.hasText(reqBO.getSource())) {
                throw new BusinessException("0001", "来源必选");
            }
            // In select-all mode the filter is source, company and not-summed status; any explicit
            // bill list in the request is not applied.
            outstockInfoVO.setSource(reqBO.getSource());
            outstockInfoVO.setCompanyOrg(reqBO.getCompanyId());  //公司编码
            outstockInfoVO.setStatus(OutstockInfoStatus.NO_SUM.getCode());
        } else {
            // Otherwise only the chosen bill numbers with not-summed status are queried, with no
            // source or company filter.
            if (CollectionUtils.isEmpty(reqBO.getOutstockNoList())) {
                throw new BusinessException("0001", "请勾选出库单");
            }
            // 未汇总
            outstockInfoVO.setStatus(OutstockInfoStatus.NO_SUM.getCode());
            // 出库单
            outstockInfoVO.setOutstockNos(reqBO.getOutstockNoList());
        }

        // 查询
        List<OutStockWithItemVO> outstockInfos = outstockInfoMapper.selectOutStockWithItemCountByCondition(outstockInfoVO);

        // 无有效出库单
        if (CollectionUtils.isEmpty(outstockInfos)) {
            // An empty result ends the request here, so createOutstockTotal never loops over an
            // empty list.
            throw new BusinessException("18000", "没有未汇总的出库单，或者出库单没有有效的发票");
        }

        return outstockInfos;
    }

    /**
     * 创建出库汇总单并发起审批
     */
    private void doCollectOutstock(String totalNo, BusiCreateOutstockTotalReqBO reqBO, String source, BigDecimal sumUntaxAmt, BigDecimal sumTaxAmt, StringBuilder sb) {
        OutstockTotal outstockTotal;
        // 创建出库汇总单
        outstockTotal = new OutstockTotal();
        // The creation date is the current time, org and user come from the request, and the
        // amounts are the running totals of the closed batch.
        outstockTotal.setTotalNo(totalNo);
        outstockTotal.setCreateDate(new Date());
        outstockTotal.setOrgId(reqBO.getCompanyId());
        outstockTotal.setUserId(reqBO.getUserId());
        outstockTotal.setSource(source);
        outstockTotal.setUntaxAmt(sumUntaxAmt);
        outstockTotal.setTaxAmt(sumTaxAmt);

        // 存储出库汇总单
        outstockTotalMapper.insertSelective(outstockTotal);
        // Appended with a trailing comma that createOutstockTotal removes once all batches are
        // done.
        sb.append(totalNo).append(",");

        // 走审批流程
        FscWfStartAtomReqBO atomReqBO = new FscWfStartAtomReqBO();
        // Properties with matching names are copied from the request first; bill type,
        // finish-event service id and bill number are then set over them.
        BeanUtils.copyProperties(reqBO, atomReqBO);
        atomReqBO.setBillType(WFBillType.OUTBOUND_COLLECTION);
        atomReqBO.setFinishEvtServiceId("outstockTotalWorkFlowFinishEventImpl");
        atomReqBO.setBillNo(totalNo);
        FscWfStartAtomRspBO atomRspBO = fscWfStartAtomService.dealStartApproval(atomReqBO);
        // Any response code other than 0000 ends the whole request with a business exception, so
        // bills later in the loop are not reached.
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new BusinessException("18000", "生成出库汇总单服务失败，发起审批失败");
        }
    }
}
