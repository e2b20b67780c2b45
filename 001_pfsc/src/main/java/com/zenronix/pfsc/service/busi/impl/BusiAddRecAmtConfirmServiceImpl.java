/*
 * Creates a collection-claim document from the bank receipt rows a user selected, then starts its
 * approval workflow. The request's seq list is rejected if it is empty or holds any row whose
 * sub-account service type is not DEFAULT. A sequence-based document number then links every row
 * written. The first selected row supplies the organization and source, and the source chooses one
 * of two paths: per-row write-off with claim detail rows, or one bulk confirm on the receipt rows.
 * Totals are read back by document number into the header row, and the workflow starts with that
 * number as bill number.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.OrderSequence;
import com.zenronix.pfsc.api.busi.BusiAddRecAmtConfirmService;
import com.zenronix.pfsc.api.busi.bo.BusiAddRecAmtConfirmReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.AdvanceReceiveMapper;
import com.zenronix.pfsc.dao.RecAmtConfirmMapper;
import com.zenronix.pfsc.dao.RecvAmtDetailMapper;
import com.zenronix.pfsc.dao.SubAcctInfoMapper;
import com.zenronix.pfsc.core.dao.po.AdvanceReceive;
import com.zenronix.pfsc.dao.po.RecAmtConfirm;
import com.zenronix.pfsc.dao.po.RecvAmtDetail;
import com.zenronix.pfsc.dao.po.SubAcctInfo;
import com.zenronix.pfsc.dao.vo.AdvanceReceiveVO;
import com.zenronix.pfsc.dao.vo.RecvAmtDetailVO;
import com.zenronix.pfsc.enums.AdvanceReceiveStatus;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.RecAmtConfirmStatus;
import com.zenronix.pfsc.core.enums.ReceiptStatus;
import com.zenronix.pfsc.core.enums.SubAccountServiceType;
import com.zenronix.pfsc.enums.WFBillType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.FscWfStartAtomService;
import com.zenronix.pfsc.service.atom.bo.FscWfStartAtomReqBO;
import com.zenronix.pfsc.service.atom.bo.FscWfStartAtomRspBO;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 生成收款认领单busi服务接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAddRecAmtConfirmService")
public class BusiAddRecAmtConfirmServiceImpl implements BusiAddRecAmtConfirmService {
    private static final Logger logger = LoggerFactory.getLogger(BusiAddRecAmtConfirmServiceImpl.class);
    /**
     * Database-backed sequence chosen by qualifier; its nextId supplies the numeric tail of every
     * document number.
     */
    @Autowired
    @Qualifier("recAmtConfirmReq")
    private OrderSequence recAmtConfirmReq;
    @Autowired
    private AdvanceReceiveMapper advanceReceiveMapper;
    @Autowired
    private RecAmtConfirmMapper recAmtConfirmMapper;
    @Autowired
    private FscWfStartAtomService fscWfStartAtomService;
    @Autowired
    private RecvAmtDetailMapper recvAmtDetailMapper;
    @Autowired
    private SubAcctInfoMapper subAcctInfoMapper;

    @PostMapping("addRecAmtConfirm")
    public PfscExtRspBaseBO addRecAmtConfirm(@RequestBody BusiAddRecAmtConfirmReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("生成收款单服务入参：" + reqBO);
        }
        // 校验参数
        List<Long> seqList = reqBO.getSeqList();
        // A null or empty list is rejected before any database access.
        if (CollectionUtils.isEmpty(seqList)) {
            throw new PfscExtBusinessException("0001", "您没有勾选收款信息");
        }
        // 2. 校验是否是运营单位待认领记录
        AdvanceReceiveVO adReVo = new AdvanceReceiveVO();
        adReVo.setSeqList(seqList);
        // Counts selected rows whose service type is anything but DEFAULT; a single such row
        // rejects the whole request, so only DEFAULT-type accounts go on.
        adReVo.setServiceTypeNotIn(Collections.singletonList(SubAccountServiceType.DEFAULT.getCode()));
        int valCount = advanceReceiveMapper.selectCountBySeqList(adReVo);
        if (valCount > 0) {
            throw new PfscExtBusinessException("18000", "采购单位账户的银行流水可以办理此业务，运营单位账户不可以");
        }

        RecAmtConfirm recAmtConfirm = new RecAmtConfirm();
        long seqId = 0;
        try {
            // nextId declares SQLException, which is rethrown as the business exception so callers
            // see one error type.
            seqId = recAmtConfirmReq.nextId();
        } catch (SQLException e) {
            throw new PfscExtBusinessException("18000", "产生序列号失败");
        }
        // Yields an 18-digit number: the 8-character day stamp followed by seqId zero-padded to 10
        // digits.
        Long docNum = generateSeqNoFormated(18, new SimpleDateFormat("yyyyMMdd").format(new Date()), seqId);
        recAmtConfirm.setDocNum(docNum);
        recAmtConfirm.setCreateDate(new Date());

        // Only the first seq is read here; its receiving org and source apply to the whole
        // document, and the source decides the branch below.
        AdvanceReceive advanceReceive = advanceReceiveMapper.selectByPrimaryKey(seqList.get(0));
        if (null == advanceReceive) {
            throw new PfscExtBusinessException("18000", "未查询到收款单信息，序号seq=[" + seqList.get(0) + "]");
        }
        recAmtConfirm.setOrgId(advanceReceive.getRecOrgId());
        String source = advanceReceive.getSource();
        recAmtConfirm.setSource(source);
        recAmtConfirm.setLoginId(reqBO.getUserId());
        recAmtConfirm.setRemark(reqBO.getRemark());
        recAmtConfirm.setStatus(RecAmtConfirmStatus.VALID.getCode());
        recAmtConfirm.setReceiptStatus(ReceiptStatus.NO_RECEIPT.getCode());

        // Both stay null when the source matches none of the three codes tested below, so the
        // header is then inserted with null totals.
        BigDecimal sumAmt = null;
        Integer sumCount = null;
        if (OrderSource.ELECTRIC_AREA.getCode().equals(source) || OrderSource.COAL_AREA.getCode().equals(source)) {
            // 3.3把对应seq的待认领流水查询出来
            AdvanceReceiveVO advanceReceiveVO = new AdvanceReceiveVO();
            advanceReceiveVO.setSeqList(seqList);
            advanceReceiveVO.setStatus(AdvanceReceiveStatus.NO_CONFIRM.getCode());
            // Filtering on NO_CONFIRM drops seqs that are already confirmed, so the loop covers
            // only open rows.
            List<AdvanceReceive> advanceReceiveList = advanceReceiveMapper.selectByCondition(advanceReceiveVO);
            // 3.4一对一核销，用于生成 收款认领数据
            List<RecvAmtDetail> recvDetailList = new ArrayList<>();
            for (AdvanceReceive advanceReceiveInfo : advanceReceiveList) {
                // The sub-account looked up from each row's receiving sub-account gives the
                // purchaser org and project for that row's detail.
                SubAcctInfo subAcctInfo = subAcctInfoMapper.selectByPrimaryKey(advanceReceiveInfo.getRecSubAcct());
                AdvanceReceive record = new AdvanceReceive();
                record.setSeq(advanceReceiveInfo.getSeq());
                record.setStatus(AdvanceReceiveStatus.CONFIRM.getCode());
                // 核销金额为流水金额
                record.setWriteoffAmt(advanceReceiveInfo.getTranAmt());
                // Only fields set on the fresh record are updated; zero affected rows aborts the
                // whole request.
                int update = advanceReceiveMapper.updateByPrimaryKeySelective(record);
                if (update < 1) {
                    throw new PfscExtBusinessException("18994", "生成收款单服务失败，数据库异常");
                }
                RecvAmtDetail recvDetail = new RecvAmtDetail();
                recvDetail.setAdvRecvSeq(advanceReceiveInfo.getSeq());
                // 认领金额为流水金额减去此前已核销金额
                recvDetail.setAmount(advanceReceiveInfo.getTranAmt().subtract(advanceReceiveInfo.getWriteoffAmt()));
                // The operating unit comes from the first selected row, not from the loop row.
                recvDetail.setOperUnitNo(advanceReceive.getRecOrgId());
                recvDetail.setPurchaseNo(subAcctInfo.getOrgId());
                recvDetail.setPurchaseProjectId(subAcctInfo.getProjectId());
                recvDetail.setDocNum(docNum);
                recvDetail.setLoginId(reqBO.getUserId());
                recvDetail.setCreateDate(new Date());
                recvDetailList.add(recvDetail);
            }
            // 3.5新增明细表收款认领详情
            recvAmtDetailMapper.insertByBatch(recvDetailList);

            RecvAmtDetailVO recvAmtDetailVO = new RecvAmtDetailVO();
            recvAmtDetailVO.setDocNum(docNum);
            // Totals are aggregated from the detail rows just stored under docNum instead of being
            // summed in memory.
            recvAmtDetailVO = recvAmtDetailMapper.selectSum2(recvAmtDetailVO);
            sumAmt = recvAmtDetailVO.getAmount();
            sumCount = recvAmtDetailVO.getCount();
        } else if (OrderSource.ELECTRIC_MARKET.getCode().equals(source)) {
            // 4.3 确认，根据seqList查找出来对应的
            AdvanceReceiveVO vo = new AdvanceReceiveVO();
            vo.setSeqList(seqList);
            // statusEqual limits the update to NO_CONFIRM rows among the seqs, while status and
            // docNum carry the values confirm writes; fewer than one affected row fails the
            // request.
            vo.setStatusEqual(AdvanceReceiveStatus.NO_CONFIRM.getCode());
            vo.setDocNum(docNum);
            vo.setStatus(AdvanceReceiveStatus.CONFIRM.getCode());
            int confirm = advanceReceiveMapper.confirm(vo);
            if (confirm < 1) {
                throw new PfscExtBusinessException("18994", "生成收款单服务失败，数据库异常");
            }
            AdvanceReceiveVO advanceReceiveVO = new AdvanceReceiveVO();
            advanceReceiveVO.setDocNum(docNum);
            // Sums the receipt rows that now carry docNum, giving the header its amount and count.
            advanceReceiveVO = advanceReceiveMapper.selectSum(advanceReceiveVO);
            sumAmt = advanceReceiveVO.getTranAmt();
            sumCount = advanceReceiveVO.getCount();
        }
        recAmtConfirm.setSumAmt(sumAmt);
        recAmtConfirm.setSumCount(sumCount);
        // The header is written only after the detail or confirm step, so its totals reflect rows
        // already changed.
        int insert = recAmtConfirmMapper.insert(recAmtConfirm);
        if (insert < 1) {
            throw new PfscExtBusinessException("18994", "生成收款单服务失败，数据库异常");
        }
        FscWfStartAtomReqBO req = new FscWfStartAtomReqBO();
        // Copies same-named properties of the request before the bill fields below are set.
        BeanUtils.copyProperties(reqBO, req);
        req.setBillNo(String.valueOf(docNum));
        req.setBillType(WFBillType.COLLECTION_CONFIRMATION);
        req.setFinishEvtServiceId("recAmtConfirmWorkFlowFinshEventImpl");
        FscWfStartAtomRspBO wfStartAtomRspBO = fscWfStartAtomService.dealStartApproval(req);
        // Any response code other than "0000", including null, counts as failure.
        if (!"0000".equals(wfStartAtomRspBO.getRespCode())) {
            throw new PfscExtBusinessException("18994", "生成收款单服务失败，发起审批异常");
        }
        return new PfscExtRspBaseBO();
    }

    /**
     * Builds a fixed-width number from the prefix followed by seqId left-padded with zeros to fill
     * length. With length 18, an 8-character stamp and seqId 42, the result is the stamp followed
     * by 0000000042. A seqId wider than the remaining width widens the result, and parseLong
     * throws NumberFormatException once the value exceeds the long range.
     */
    private Long generateSeqNoFormated(int length, String prefix, long seqId) {
        // A null or blank prefix becomes empty, leaving the full length for the padded seqId.
        prefix = StringUtils.hasText(prefix) ? prefix : "";
        int lengthWithoutPrefix = length - prefix.length();
        String withoutPrefix = String.format("%0" + lengthWithoutPrefix + "d", seqId);
        return Long.parseLong(prefix + withoutPrefix);
    }

}
