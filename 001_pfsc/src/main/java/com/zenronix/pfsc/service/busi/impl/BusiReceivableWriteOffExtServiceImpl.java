/*
 * Checks and routes receivable write-off requests by where their receivables came from.
 * processWriteOff rejects an empty detail list, then loads every referenced receivable to confirm
 * they all share one source. Receivables from the consult-price source are copied into an Xbj
 * request and passed to the Xbj write-off service; all other sources are refused. Two more private
 * helpers group details by purchase project, and check and apply a write-off against the
 * purchaser's default sub-account while building one accounting-engine request per detail. The
 * class keeps no mutable state of its own, only injected services and the mapper.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiReceivableWriteOffExtService;
import com.zenronix.pfsc.api.busi.BusiReceivableWriteOffXbjService;
import com.zenronix.pfsc.api.busi.bo.BusiReceivableWriteOffDetailExtReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiReceivableWriteOffDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiReceivableWriteOffExtReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiReceivableWriteOffReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiReceivableWriteOffXbjInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiReceivableWriteOffXbjReqBO;
import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.dao.RecvAbleInfoMapper;
import com.zenronix.pfsc.dao.po.RecvAbleInfo;
import com.zenronix.pfsc.enums.BusinessType;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.RecvAbleInfoRecvStatus;
import com.zenronix.pfsc.core.enums.SubAccountServiceType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.SequenceNoService;
import com.zenronix.pfsc.service.atom.SourceMappingService;
import com.zenronix.pfsc.service.atom.SubAccountService;
import com.zenronix.pfsc.service.atom.bo.AccountantEngineReqBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class BusiReceivableWriteOffExtServiceImpl implements BusiReceivableWriteOffExtService {

    private static final Logger logger = LoggerFactory.getLogger(BusiReceivableWriteOffExtServiceImpl.class);

    /**
     * Finds the purchaser's sub-account together with its main account, so dealWithWriteOff can
     * compare its balance against the total being written off.
     */
    @Autowired
    private SubAccountService subAccountService;

    @Resource
    private SequenceNoService recAmtConfirmSeqNoService;

    /**
     * Gives access to receivable records by receivable number; both checkAndGetSource and
     * dealWithWriteOff read records through it.
     */
    @Autowired
    private RecvAbleInfoMapper recvAbleInfoMapper;

    /**
     * With required = false the context still starts when no such bean exists, and the field then
     * stays null.
     */
    @Autowired(required = false)
    private SourceMappingService sourceMappingService;

    @Autowired(required = false)
    private BusiReceivableWriteOffXbjService busiReceivableWriteOffXbjService;

    /**
     * Runs the source check before any delegation, so a request mixing sources fails with 18000
     * even if one of them is consult-price.
     */
    @Override
    public PfscExtRspBaseBO processWriteOff(BusiReceivableWriteOffExtReqBO reqBO) {
        // The guard skips building the concatenated request string when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("应收核销服务入参：" + reqBO);
        }
        // A null or empty list fails here with code 0001, before any database lookup.
        if (CollectionUtils.isEmpty(reqBO.getWriteOffDatas())) {
            throw new PfscExtBusinessException("0001", "核销数据不能为空");
        }
        String source = checkAndGetSource(reqBO.getWriteOffDatas());
        // Putting the constant first keeps a null source, which happens when every record's source
        // is null, from throwing; it falls through to the 18000 rejection.
        if (OrderSource.CONSULT_PRICE.getCode().equals(source)) {
            //询比价
            BusiReceivableWriteOffXbjReqBO xbjReqBO = getXbjWriteOffData(reqBO.getWriteOffDatas());
            // Nothing is read back from the delegate; success returns a new empty response, and
            // failures reach the caller only as exceptions.
            busiReceivableWriteOffXbjService.processWriteOff(xbjReqBO);
            return new PfscExtRspBaseBO();
        }

        throw new PfscExtBusinessException("18000", "电力专区、煤炭专区不支持办理该业务");
    }

    /**
     * Builds one request per distinct purchaseProjectId, for example details on projects 5, 7, 5
     * give a project-5 request with two details and a project-7 request with one. Group order
     * follows HashMap iteration; within a group the input order is kept.
     */
    private List<BusiReceivableWriteOffReqBO> groupByProjectId(BusiReceivableWriteOffExtReqBO reqBO) {
        // 按照项目ID进行分组
        List<BusiReceivableWriteOffReqBO> writeOffList = new LinkedList<>();
        Map<Long, List<BusiReceivableWriteOffDetailExtReqBO>> writeOffMap = new HashMap<>();
        for (BusiReceivableWriteOffDetailExtReqBO reWriteOffDetailExt : reqBO.getWriteOffDatas()) {
            Long projectId = reWriteOffDetailExt.getPurchaseProjectId();
            if (writeOffMap.containsKey(projectId)) {
                writeOffMap.get(projectId).add(reWriteOffDetailExt);
            } else {
                List<BusiReceivableWriteOffDetailExtReqBO> newWriteOffList = new LinkedList<>();
                newWriteOffList.add(reWriteOffDetailExt);
                writeOffMap.put(projectId, newWriteOffList);
            }
        }
        Iterator<Map.Entry<Long, List<BusiReceivableWriteOffDetailExtReqBO>>> it = writeOffMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Long, List<BusiReceivableWriteOffDetailExtReqBO>> entry = it.next();
            BusiReceivableWriteOffReqBO reWriteOff = new BusiReceivableWriteOffReqBO();
            reWriteOff.setWriteOffDatas(new LinkedList<>());
            BusiReceivableWriteOffDetailReqBO reWriteOffDetail = null;
            for (BusiReceivableWriteOffDetailExtReqBO reWriteOffDetailExt : entry.getValue()) {
                reWriteOffDetail = new BusiReceivableWriteOffDetailReqBO();
                BeanUtils.copyProperties(reWriteOffDetailExt, reWriteOffDetail);
                reWriteOff.getWriteOffDatas().add(reWriteOffDetail);
            }
            // Project and purchaser number come from the group's first detail; purchaseNo values
            // on the other details are not compared.
            reWriteOff.setPurchaseProjectId(entry.getValue().get(0).getPurchaseProjectId());
            reWriteOff.setPurchaseNo(entry.getValue().get(0).getPurchaseNo());
            // Company ID is not per detail, so every group takes it from the top-level request.
            reWriteOff.setCompanyId(reqBO.getCompanyId());
            writeOffList.add(reWriteOff);
        }
        return writeOffList;
    }

    /**
     * Checks every detail before writing anything, then updates each receivable and returns
     * accounting requests for the caller to post; this method posts nothing itself.
     */
    private List<AccountantEngineReqBO> dealWithWriteOff(BusiReceivableWriteOffReqBO reWriteOffReqBO) {
        Long purchaseNo = reWriteOffReqBO.getPurchaseNo();
        Long purchaseProjectId = reWriteOffReqBO.getPurchaseProjectId();
        Long operUnitNo = reWriteOffReqBO.getCompanyId();
        List<BusiReceivableWriteOffDetailReqBO> writeOffDatas = reWriteOffReqBO.getWriteOffDatas();
        // Zero and negative IDs are rejected the same way as null.
        if (null == purchaseNo || purchaseNo <= 0) {
            throw new PfscExtBusinessException("0001", "入参采购单位不能为空");
        }
        if (null == purchaseProjectId || purchaseProjectId <= 0) {
            throw new PfscExtBusinessException("0001", "入参采购单位账套不能为空");
        }
        if (null == operUnitNo || operUnitNo <= 0) {
            throw new PfscExtBusinessException("0001", "入参公司ID不能为空");
        }
        if (null == writeOffDatas || writeOffDatas.isEmpty()) {
            throw new PfscExtBusinessException("0001", "入参应收记录不能为空");
        }
        String source = null;
        BigDecimal toWriteoffAmtSum = BigDecimal.ZERO;
        // 检查待核销记录的合法性
        for (BusiReceivableWriteOffDetailReqBO writeOffData : writeOffDatas) {
            String recvableNo = writeOffData.getRecvableNo();
            BigDecimal toWriteoffAmt = writeOffData.getToWriteoffAmt();
            // Each amount must be strictly positive; 0 or a missing amount fails with code 18000.
            if (null == toWriteoffAmt || toWriteoffAmt.compareTo(BigDecimal.ZERO) <= 0) {
                logger.error("应收记录[应收编号=" + recvableNo+ "]的本次收款金额必须大于0");
                throw new PfscExtBusinessException("18000", "应收记录[应收编号=" + recvableNo+ "]的本次收款金额必须大于0");
            }
            RecvAbleInfo recvAbleInfo = recvAbleInfoMapper.selectByPrimaryKey(recvableNo);
            // Only records still in the to-receive status may be written off.
            if (!RecvAbleInfoRecvStatus.TO_RECEIVE.getCode().equals(recvAbleInfo.getRecvStatus())) {
                throw new PfscExtBusinessException("18000", "只有收款状态为待收款的记录才能办理此业务");
            }
            // Remaining amount is recvableAmt minus writeoffAmt; with 100 receivable and 30
            // already written off, 70 passes and 80 fails.
            if (recvAbleInfo.getRecvableAmt().subtract(recvAbleInfo.getWriteoffAmt()).compareTo(toWriteoffAmt) < 0) {
                logger.error("应收记录[应收编号=" + recvableNo + "]的可核销金额小于本次收款金额");
                throw new PfscExtBusinessException("18000", "应收记录[应收编号=" + recvableNo + "]的可核销金额小于本次收款金额");
            }
            // The receivable must belong to the same purchaser and project as the request, because
            // the sub-account looked up below is keyed by them.
            if (!recvAbleInfo.getPurchaseNo().equals(purchaseNo) || !recvAbleInfo.getPurchaseProjectId().equals(purchaseProjectId)) {
                throw new PfscExtBusinessException("18000", "应收记录和子账户的采购单位信息不匹配");
            }
            // The first record's source becomes the reference, and any later record with a
            // different source stops the whole batch.
            if (null == source) {
                source = recvAbleInfo.getSource();
            } else if (!source.equals(recvAbleInfo.getSource())) {
                throw new PfscExtBusinessException("18000", "来源不同的应收记录不能一起核销");
            }
            toWriteoffAmtSum = toWriteoffAmtSum.add(toWriteoffAmt);
        }
        // The receivable source is mapped to the source used for accounting, and that mapped value
        // picks the sub-account and goes on every accounting request.
        String targetSource = sourceMappingService.queryAccountingTargetSource(source);
        SubAcctInfoExt withMainAccount = subAccountService.getWithMainAccount(operUnitNo, targetSource,
                purchaseNo, purchaseProjectId, SubAccountServiceType.DEFAULT.getCode());
        if (null == withMainAccount) {
            logger.error("采购单位子账户不存在");
            throw new PfscExtBusinessException("18000", "采购单位子账户不存在");
        }
        String subAcctNo = withMainAccount.getSubAcctNo();
        // Compares the balance against the sum of all details, so the batch is rejected as a whole
        // rather than partly applied.
        if (withMainAccount.getBalance().compareTo(toWriteoffAmtSum) < 0) {
            logger.error("采购单位子账户余额不足。账号=" + withMainAccount.getSubAcctNo()
                    + ",余额=" + withMainAccount.getBalance() + ",待核销金额=" + toWriteoffAmtSum);
            throw new PfscExtBusinessException("18000", "采购单位子账户余额不足。账号=" + withMainAccount.getSubAcctNo()
                    + ",余额=" + withMainAccount.getBalance() + ",待核销金额=" + toWriteoffAmtSum);
        }
        List<AccountantEngineReqBO> accountantEngineReqBOList = new ArrayList<>();
        // 更新应收记录的核销金额并组装记账请求
        for (BusiReceivableWriteOffDetailReqBO writeOffData : writeOffDatas) {
            String recvableNo = writeOffData.getRecvableNo();
            // Reloads the record so the new total builds on the stored writeoffAmt.
            RecvAbleInfo recvAbleInfo = recvAbleInfoMapper.selectByPrimaryKey(recvableNo);
            RecvAbleInfo record = new RecvAbleInfo();
            record.setRecvableNo(recvableNo);
            record.setWriteoffAmt(recvAbleInfo.getWriteoffAmt().add(writeOffData.getToWriteoffAmt()));
            // Example: receivable 100, already 30, this time 70 gives 100, and 100 <= 100 sets
            // RECEIVED; a total below the receivable leaves recvStatus unset on the update record.
            if (recvAbleInfo.getRecvableAmt().compareTo(record.getWriteoffAmt()) <= 0) {
                // 总核销金额达到应收金额时，变为已收款状态
                record.setRecvStatus(RecvAbleInfoRecvStatus.RECEIVED.getCode());
            }
            // The update record holds only the key, the new write-off total and, when reached, the
            // status.
            recvAbleInfoMapper.updateByPrimaryKeySelective(record);
            // Each detail gets its own ORDER_PAY request, with the sale order code as service
            // number and this detail's amount as the single amount.
            AccountantEngineReqBO accountantEngineReqBO = new AccountantEngineReqBO();
            accountantEngineReqBO.setBusinessType(BusinessType.ORDER_PAY.getCode());
            accountantEngineReqBO.setSource(targetSource);
            accountantEngineReqBO.setClientAcctNo(subAcctNo);
            accountantEngineReqBO.setOperUnit(operUnitNo);
            accountantEngineReqBO.setServiceNo(recvAbleInfo.getSaleOrderCode());
            accountantEngineReqBO.setRemark("应收核销");
            accountantEngineReqBO.setAmounts(Arrays.asList(writeOffData.getToWriteoffAmt()));
            accountantEngineReqBOList.add(accountantEngineReqBO);
        }
        return accountantEngineReqBOList;
    }

    /**
     * Reads every record, so all receivable numbers must exist in the mapper's table. A null
     * source is replaced by the next record's source, so sources null, A, A pass with A, while A,
     * null fails.
     */
    private String checkAndGetSource(List<BusiReceivableWriteOffDetailExtReqBO> writeOffDatas) {
        // 检查待核销记录的来源是否一致
        String source = null;
        for (BusiReceivableWriteOffDetailExtReqBO writeOffData : writeOffDatas) {
            String recvableNo = writeOffData.getRecvableNo();
            RecvAbleInfo recvAbleInfo = recvAbleInfoMapper.selectByPrimaryKey(recvableNo);
            if (null == source) {
                source = recvAbleInfo.getSource();
            } else if (!source.equals(recvAbleInfo.getSource())) {
                throw new PfscExtBusinessException("18000", "来源不同的应收记录不能一起核销");
            }
        }
        return source;
    }

    /**
     * Only the detail list is filled; no other field of the Xbj request, such as the company, is
     * set here.
     */
    private BusiReceivableWriteOffXbjReqBO getXbjWriteOffData(List<BusiReceivableWriteOffDetailExtReqBO> writeOffDatas) {
        BusiReceivableWriteOffXbjReqBO xbjReqBO = new BusiReceivableWriteOffXbjReqBO();
        xbjReqBO.setXbjWriteOffInfo(new LinkedList<>());
        BusiReceivableWriteOffXbjInfoReqBO xbjInfoReqBO = null;
        for (BusiReceivableWriteOffDetailExtReqBO reqBO : writeOffDatas) {
            xbjInfoReqBO = new BusiReceivableWriteOffXbjInfoReqBO();
            // copyProperties copies only properties whose names and types match between the two
            // classes; any other property on the info object stays at its default.
            BeanUtils.copyProperties(reqBO, xbjInfoReqBO);
            xbjReqBO.getXbjWriteOffInfo().add(xbjInfoReqBO);
        }
        return xbjReqBO;
    }
}
