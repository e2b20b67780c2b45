/*
 * Records a manually entered advance receipt (bank or bill) and sends it for approval. The
 * endpoint first checks the request and the user's company against the target sub-account. It then
 * builds one AdvanceReceive keyed by a fresh sequence number and inserts it, adding a linked
 * BillInfo row when the receipt is not a bank receipt. Both helpers receive that same record: the
 * accounting call updates the row by its seq, and the workflow uses the seq as its bill number. So
 * the insert must come before either helper, and any failure along the way surfaces as a
 * PfscExtBusinessException.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.OrderSequence;
import com.zenronix.pfsc.api.busi.BusiAdvanceRecManualService;
import com.zenronix.pfsc.core.api.bo.busi.BusiAdvanceRecManualReqBO;
import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.AdvanceReceiveMapper;
import com.zenronix.pfsc.core.dao.BillInfoMapper;
import com.zenronix.pfsc.core.dao.po.AdvanceReceive;
import com.zenronix.pfsc.core.dao.po.BillInfo;
import com.zenronix.pfsc.enums.AdvanceReceiveStatus;
import com.zenronix.pfsc.enums.AdvanceReceiveTransactionType;
import com.zenronix.pfsc.enums.BusinessType;
import com.zenronix.pfsc.core.enums.DebitCreditFlag;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.ReceiveType;
import com.zenronix.pfsc.core.enums.SubAccountServiceType;
import com.zenronix.pfsc.enums.WFBillType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.external.api.bo.UserDetailInfoBO;
import com.zenronix.pfsc.service.atom.AccountantEngineService;
import com.zenronix.pfsc.service.atom.FscWfStartAtomService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.SubAccountService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.service.atom.bo.AccountantEngineReqBO;
import com.zenronix.pfsc.service.atom.bo.FscWfStartAtomReqBO;
import com.zenronix.pfsc.service.atom.bo.FscWfStartAtomRspBO;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed as a REST controller under the service's interface path, with every collaborator
 * injected through the constructor.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAdvanceRecManualService")
public class BusiAdvanceRecManualServiceImpl implements BusiAdvanceRecManualService {

    private static final Logger logger = LoggerFactory.getLogger(BusiAdvanceRecManualServiceImpl.class);
    /**
     * Read once when the instance is created, so a log level changed later at runtime does not
     * switch the request logging on or off.
     */
    private final boolean isDebugEnabled = logger.isDebugEnabled();

    /**
     * Sequence qualified as "advanceReveiveReq"; each call to nextId supplies the seq primary key
     * of one new advance receipt.
     */
    private OrderSequence advanceReveiveReq;
    private AdvanceReceiveMapper advanceReceiveMapper;
    private BillInfoMapper billInfoMapper;
    private SubAccountService subAccountService;
    private FscWfStartAtomService fscWfStartAtomService;
    private OrganizationInfoService organizationInfoService;
    private UserInfoService userInfoService;
    private AccountantEngineService accountantEngineService;

    @Autowired
    public BusiAdvanceRecManualServiceImpl(@Qualifier("advanceReveiveReq") OrderSequence advanceReveiveReq,
                                           AdvanceReceiveMapper advanceReceiveMapper, BillInfoMapper billInfoMapper,
                                           SubAccountService subAccountService, FscWfStartAtomService fscWfStartAtomService,
                                           OrganizationInfoService organizationInfoService, UserInfoService userInfoService,
                                           AccountantEngineService accountantEngineService){
        this.advanceReveiveReq = advanceReveiveReq;
        this.advanceReceiveMapper = advanceReceiveMapper;
        this.billInfoMapper = billInfoMapper;
        this.subAccountService = subAccountService;
        this.fscWfStartAtomService = fscWfStartAtomService;
        this.organizationInfoService = organizationInfoService;
        this.userInfoService = userInfoService;
        this.accountantEngineService = accountantEngineService;
    }

    @Override
    @PostMapping("addBusiAdvanceRecManual")
    public PfscExtRspBaseBO addBusiAdvanceRecManual(@RequestBody BusiAdvanceRecManualReqBO reqBO) {
        if (isDebugEnabled) {
            logger.debug("手工录入业务服务入参：" + reqBO.toString());
        }

        // This check uses the source sent in the request, while the accounting decision further
        // down uses the source stored on the sub-account.
        if (OrderSource.ELECTRIC_MARKET.getCode().equals(reqBO.getSource()) && ReceiveType.BILL_RECEIVE.getCode().equals(reqBO.getRecType())) {
            throw new PfscExtBusinessException("18000", "若来源是" + OrderSource.ELECTRIC_MARKET.getDescr() + "，收款方式不能是" + ReceiveType.BILL_RECEIVE.getDescr());
        }
        // When the user is found, the user's orgId and companyId replace whatever the request
        // carried; when the user is not found, the request's own companyId is kept and must pass
        // the next check.
        UserDetailInfoBO userDetailInfoBO = userInfoService.queryUserInfoByUserId(reqBO.getUserId());
        if(null != userDetailInfoBO){
            reqBO.setOrgId(userDetailInfoBO.getOrgId());
            reqBO.setCompanyId(userDetailInfoBO.getCompanyId());
        }
        // Both null and non-positive ids are rejected, for example companyId 0.
        if (reqBO.getCompanyId() == null || reqBO.getCompanyId()<=0L) {
            throw new PfscExtBusinessException("0001", "公司ID[companyId]不能为空");
        }

        if (!StringUtils.hasText(reqBO.getRecType())) {
            throw new PfscExtBusinessException("0001", "收款方式[recType]不能为空");
        }

        if (!StringUtils.hasText(reqBO.getRecSubAcct())) {
            throw new PfscExtBusinessException("0001", "转入账户[recSubAcct]不能为空");
        }

        if (null == reqBO.getTranAmt()) {
            throw new PfscExtBusinessException("0001", "交易金额[tranAmt]不能为空");
        }

        // compareTo ignores scale, so 0.00 and 0 are both rejected, while 0.01 passes.
        if (reqBO.getTranAmt().compareTo(BigDecimal.ZERO) <= 0) {
            throw new PfscExtBusinessException("0001", "交易金额[tranAmt]应大于0");
        }

        if (!StringUtils.hasText(reqBO.getSource())) {
            throw new PfscExtBusinessException("0001", "来源[source]不能为空");
        }

        if (reqBO.getPayOrgId() == null) {
            throw new PfscExtBusinessException("0001", "付款单位[payOrgId]不能为空");
        }

        // 校验子账户是否存在
        SubAcctInfoExt subAcctInfoExt = subAccountService.getWithMainAccount(reqBO.getRecSubAcct());
        // A null result means no sub-account, or no main account for it, was found for recSubAcct.
        if (null == subAcctInfoExt) {
            throw new PfscExtBusinessException("18000", "根据入参转入方子账户未查询到该子账户及其主账户信息");
        }
        //校验用户公司ID和主账户公司ID是否匹配
        if(!reqBO.getCompanyId().equals(subAcctInfoExt.getSuperiorOrgId())){
            // Reached when the user's companyId is not equal in value to the main account's
            // superior org id, so a user can only record receipts into accounts of their own
            // company.
            throw new PfscExtBusinessException("18000", "用户权限不足，转入账户所属主账号的机构ID必须等于用户的公司ID");
        }

        // 转入账户只能配置常规或业务分发账户
        if (!SubAccountServiceType.DEFAULT.getCode().equals(subAcctInfoExt.getServiceType())
                && !SubAccountServiceType.DISTRIBUTE_BUSINESS.getCode().equals(subAcctInfoExt.getServiceType())) {
            // Reached for any service type other than DEFAULT or DISTRIBUTE_BUSINESS.
            throw new PfscExtBusinessException("18000", "手工收款只支持" + SubAccountServiceType.DEFAULT.getDescr() + "," + SubAccountServiceType.DISTRIBUTE_BUSINESS.getDescr());
        }
        AdvanceReceive advanceReceive = new AdvanceReceive();
        long advanceReceiveSeq;
        // 复制属性值
        try {
            // Copies request properties whose names match; several of them (source, recAcct,
            // payOrgId) are overwritten by the setters below.
            BeanUtils.copyProperties(reqBO, advanceReceive);
        } catch (Exception e) {
            throw new PfscExtBusinessException("18000", "系统异常");
        }

        // 获取D_ADVANCE_RECEIVE_SEQ序列
        try {
            // The sequence is drawn before the bill fields are checked, so a request rejected in
            // the bill branch still uses up one number.
            advanceReceiveSeq = advanceReveiveReq.nextId();
        } catch (SQLException e) {
            throw new PfscExtBusinessException("18000", "获取D_ADVANCE_RECEIVE_SEQ序列失败");
        }

        advanceReceive.setSeq(advanceReceiveSeq);
        advanceReceive.setTranType(AdvanceReceiveTransactionType.MANUAL_RECEIVE.getCode());
        // Source, receiving main account, payer and receiver org ids are taken from the
        // sub-account record, not from the request; payOrgId here becomes the sub-account's orgId.
        advanceReceive.setSource(subAcctInfoExt.getSource());
        advanceReceive.setRecAcct(subAcctInfoExt.getMainAcctNo());
        advanceReceive.setPayOrgId(subAcctInfoExt.getOrgId());
        advanceReceive.setRecOrgId(subAcctInfoExt.getSuperiorOrgId());
        advanceReceive.setPostDate(new Date());
        advanceReceive.setCreateDate(new Date());
        advanceReceive.setDebitCreditFlag(DebitCreditFlag.CREDIT.getCode());
        // The row starts as pending approval; the workflow started at the end carries it to its
        // next state.
        advanceReceive.setStatus(AdvanceReceiveStatus.PENDING_APPROVA.getCode());
        // The transfer account name is looked up with the payOrgId sent in the request, not with
        // the value just stored on the record.
        advanceReceive.setTransferAcctName(organizationInfoService.queryProjectName(reqBO.getPayOrgId()).getAccountName());
        advanceReceive.setCreateUser(reqBO.getUserId());

        // Only the bank receive code takes this short path; any other recType, including an
        // unknown code, goes to the bill branch and must supply every bill field.
        if (ReceiveType.BANK_RECEIVE.getCode().equals(reqBO.getRecType())) {
            int insert = advanceReceiveMapper.insert(advanceReceive);
            if (insert < 1) {
                throw new PfscExtBusinessException("18000", "数据库异常");
            }
        } else {
            if (null == reqBO.getBillDate()) {
                throw new PfscExtBusinessException("0001", "出票日期[billDate]不能为空");
            }
            if (!StringUtils.hasText(reqBO.getBillerAcct())) {
                throw new PfscExtBusinessException("0001", "出票人账号[billerAcct]不能为空");
            }
            if (!StringUtils.hasText(reqBO.getBillNo())) {
                throw new PfscExtBusinessException("0001", "票据号码[billNo]不能为空");
            }
            if (null == reqBO.getExpiryDate()) {
                throw new PfscExtBusinessException("0001", "汇票到期日期[expiryDate]不能为空");
            }
            if (!StringUtils.hasText(reqBO.getPayBank())) {
                throw new PfscExtBusinessException("0001", "付款行全称[payBank]不能为空");
            }
            if (!StringUtils.hasText(reqBO.getRecAcct())) {
                throw new PfscExtBusinessException("0001", "收款人账号[recAcct]不能为空");
            }
            if (!StringUtils.hasText(reqBO.getBillerName())) {
                throw new PfscExtBusinessException("0001", "出票人全称[billerName]不能为空");
            }
            if (!StringUtils.hasText(reqBO.getRecName())) {
                throw new PfscExtBusinessException("0001", "收款人全称[recName]不能为空");
            }
            if (!StringUtils.hasText(reqBO.getRecOpenBank())) {
                throw new PfscExtBusinessException("0001", "收款人开户银行[recOpenBank]不能为空");
            }

            // 插入票据信息
            BillInfo billInfo = new BillInfo();
            // refNo ties the bill row to the advance receipt through its seq.
            billInfo.setRefNo(advanceReceive.getSeq());
            // 复制值
            try {
                BeanUtils.copyProperties(reqBO, billInfo);
            } catch (Exception e) {
                throw new PfscExtBusinessException("18000", "系统异常");
            }

            // The advance row is inserted before the bill row, and an affected-row count below 1
            // is treated as a failure for each insert.
            int insert = advanceReceiveMapper.insert(advanceReceive);
            if (insert < 1) {
                throw new PfscExtBusinessException("18000", "数据库异常");
            }
            int insert1 = billInfoMapper.insert(billInfo);
            if (insert1 < 1) {
                throw new PfscExtBusinessException("18000", "数据库异常");
            }
        }
        // 调用会计引擎接口：电力专区来源的在录入时记账，其他来源在审批完成后记账（HandmadeCollectionWorkFlowFinshEventImpl）
        if (OrderSource.ELECTRIC_AREA.getCode().equals(subAcctInfoExt.getSource())) {
            // Must run after the insert, because callAcctEngine updates the stored row by its seq.
            callAcctEngine(reqBO, advanceReceive, subAcctInfoExt);
        }
        // 发起审批单流程
        startWorkFlow(reqBO, advanceReceive);

        // Same "0000" success code that startWorkFlow expects from the approval service.
        PfscExtRspBaseBO rspBo = new PfscExtRspBaseBO();
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("手工录入收款信息成功");
        return rspBo;
    }

    /**
     * Sends one posting request with the single transaction amount and stores the first
     * transaction number returned by the engine on the already-inserted row.
     */
    private void callAcctEngine(BusiAdvanceRecManualReqBO reqBO, AdvanceReceive advanceReceive, SubAcctInfoExt subAcctInfoExt) {
        AccountantEngineReqBO accountantEngineReqBO = new AccountantEngineReqBO();
        List<BigDecimal>  amounts = new ArrayList<>();
        amounts.add(reqBO.getTranAmt());
        accountantEngineReqBO.setAmounts(amounts);
        // Mirrors the insert branch: a bank receipt posts as MANUAL_RECEIVE, and every other
        // receive type posts as BILL_RECEIVE.
        if (ReceiveType.BANK_RECEIVE.getCode().equals(reqBO.getRecType())) {
            accountantEngineReqBO.setBusinessType(BusinessType.MANUAL_RECEIVE.getCode());
        } else {
            accountantEngineReqBO.setBusinessType(BusinessType.BILL_RECEIVE.getCode());
        }
        // recSubAcct on the record came from the request through copyProperties, so the client
        // account is the target sub-account.
        accountantEngineReqBO.setClientAcctNo(advanceReceive.getRecSubAcct());
        accountantEngineReqBO.setSource(subAcctInfoExt.getSource());
        accountantEngineReqBO.setOperUnit(advanceReceive.getRecOrgId());
        accountantEngineReqBO.setRemark(advanceReceive.getTranRemark());

        List<Long> txnNo = accountantEngineService.executeAccountantEngine(accountantEngineReqBO);

        // 更新账务流水号到预收表中
        AdvanceReceive advanceReceive1 = new AdvanceReceive();
        advanceReceive1.setSeq(advanceReceive.getSeq());
        // Only the first number is kept, stored as text; a list of two numbers, for example,
        // stores the first one.
        advanceReceive1.setTxnNo(txnNo.get(0).toString());

        int update = advanceReceiveMapper.updateByPrimaryKeySelective(advanceReceive1);
        if (update < 1) {
            throw new PfscExtBusinessException("18000", "数据库异常");
        }
    }

    /**
     * Starts the approval workflow for the new receipt. The request fields are copied in, and the
     * advance seq becomes the workflow bill number. The finish-event bean id names the service run
     * once approval ends.
     */
    private void startWorkFlow(BusiAdvanceRecManualReqBO reqBO, AdvanceReceive advanceReceive) {
        FscWfStartAtomReqBO req = new FscWfStartAtomReqBO();
        BeanUtils.copyProperties(reqBO, req);
        req.setBillNo(advanceReceive.getSeq().toString());
        req.setBillType(WFBillType.HANDMADE_COLLECTION);
        req.setFinishEvtServiceId("handmadeCollectionWorkFlowFinshEventImpl");

        FscWfStartAtomRspBO atomRspBO = fscWfStartAtomService.dealStartApproval(req);

        // Any code other than "0000" is reported as a failed approval start, after the receipt
        // rows have already been written.
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new PfscExtBusinessException("18000", "手工录入收款信息服务失败，发起审批失败");
        }
    }

}
