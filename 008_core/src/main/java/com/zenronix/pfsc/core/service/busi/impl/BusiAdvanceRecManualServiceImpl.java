/*
 * Records a manually entered advance receipt and starts its approval. The public method fills in
 * the caller's org and company, checks them against the target sub-account and its main account,
 * and writes a pending receipt row. Non-bank receipts also get a bill row. It then posts the
 * amount through the accounting engine and opens an approval workflow. The receipt sequence number
 * generated before the insert links everything: the receipt row, the bill row's refNo, the
 * engine's transaction-number update and the workflow bill number. So the insert must come before
 * callAcctEngine and startWorkFlow. Every rejection or failed step is raised as a
 * BusinessException.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.ohaotian.plugin.db.OrderSequence;
import com.zenronix.pfsc.core.api.bo.busi.BusiAdvanceRecManualReqBO;
import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;
import com.zenronix.pfsc.api.busi.BusiAdvanceRecManualService;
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
import com.zenronix.pfsc.core.exception.BusinessException;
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
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiAdvanceRecManualServiceImpl implements BusiAdvanceRecManualService {
    private static final Logger logger = LoggerFactory.getLogger(BusiAdvanceRecManualServiceImpl.class);
    /**
     * Captured once when the bean is built, so a later change to the logger level does not switch
     * the request dump on or off.
     */
    private final boolean isDebugEnabled = logger.isDebugEnabled();

    /**
     * 预收流水表SEQ BO
     */
    private OrderSequence advanceReveiveReq;
    /**
     * 预收流水DAO
     */
    private AdvanceReceiveMapper advanceReceiveMapper;
    /**
     * 汇票信息DAO
     */
    private BillInfoMapper billInfoMapper;
    /**
     * 子账户信息原子服务
     */
    private SubAccountService subAccountAtomService;
    /**
     * 工作流程原子服务
     */
    private FscWfStartAtomService fscWfStartAtomService;

    /**
     * Used only to look up the project by the request's payOrgId and take its account name as the
     * transfer account name.
     */
    private OrganizationInfoService organizationInfoAtomService;

    /**
     * Resolves the calling user's org and company, which drive every permission check below.
     */
    private UserInfoService userInfoAtomService;
    /**
     * 会计引擎原子服务
     */
    private AccountantEngineService accountantEngineAtomService;

    /**
     * Constructor injection; the qualifier picks the sequence bean named advanceReveiveReq, which
     * supplies receipt sequence numbers.
     */
    @Autowired
    public BusiAdvanceRecManualServiceImpl(
            @Qualifier("advanceReveiveReq")OrderSequence advanceReveiveReq,
            AdvanceReceiveMapper advanceReceiveMapper,
            BillInfoMapper billInfoMapper,
            SubAccountService subAccountAtomService,
            FscWfStartAtomService fscWfStartAtomService,
            OrganizationInfoService organizationInfoAtomService,
            UserInfoService userInfoAtomService,
            AccountantEngineService accountantEngineAtomService) {
        this.advanceReveiveReq = advanceReveiveReq;
        this.advanceReceiveMapper = advanceReceiveMapper;
        this.billInfoMapper = billInfoMapper;
        this.subAccountAtomService = subAccountAtomService;
        this.fscWfStartAtomService = fscWfStartAtomService;
        this.organizationInfoAtomService = organizationInfoAtomService;
        this.userInfoAtomService = userInfoAtomService;
        this.accountantEngineAtomService = accountantEngineAtomService;
    }

    /**
     * Order matters. The source/receive-type conflict is rejected before any lookup. All the real
     * work sits inside the company check, so a null or non-positive company id skips everything
     * and ends at the final throw.
     */
    @Override
    public PfscExtRspBaseBO addBusiAdvanceRecManual(BusiAdvanceRecManualReqBO reqBO) {
        if(isDebugEnabled){
            logger.debug("手工录入业务服务入参："+reqBO.toString());
        }

        //【特殊】2 若来源是电子超市，收款方式不能是汇票收款
        if(OrderSource.ELECTRIC_MARKET.getCode().equals(reqBO.getSource()) &&
                ReceiveType.BILL_RECEIVE.getCode().equals(reqBO.getRecType())){
            // Electronic-market requests may only use receive types other than bill receipt; this
            // check runs even before the user lookup.
            throw new BusinessException("18000","若来源是"+ OrderSource.ELECTRIC_MARKET.getDescr()+"，收款方式不能是"+ReceiveType.BILL_RECEIVE.getDescr());
        }
        //根据userId调用umc获取用户详细信息，根据id获取orgId及公司ID
        UserDetailInfoBO userDetailInfoBO = userInfoAtomService.queryUserInfoByUserId(reqBO.getUserId());
        // When the user lookup returns null, the orgId and companyId already in the request are
        // kept, so the company check then rests on caller-supplied values.
        if(null != userDetailInfoBO) {
            reqBO.setOrgId(userDetailInfoBO.getOrgId());
            reqBO.setCompanyId(userDetailInfoBO.getCompanyId());
        }
        //【特殊】1 用户的公司id为空或0直接报错
        if(reqBO.getCompanyId()!=null && reqBO.getCompanyId()>0){
            //根据pfsc真实子账户获取该子账户对应的主账户信息
            SubAcctInfoExt subAcctInfoExt = subAccountAtomService.getWithMainAccount(reqBO.getRecSubAcct());
            //若未查询到该子账户或其主账户，报错
            if(null == subAcctInfoExt){
                // One lookup gives both the sub-account and its main account; a null here means
                // either was not found.
                throw new BusinessException("18000","根据入参转入方子账户未查询到该子账户及其主账户信息");
            }
            //【特殊】3 用户的公司id若是不等于主账户表的SUPERIOR_ORG_ID,则报错；
            if(!reqBO.getCompanyId().equals(subAcctInfoExt.getSuperiorOrgId())){
                // Compared with equals, so a null superiorOrgId on the main account also fails and
                // is rejected.
                throw new BusinessException("18000","用户权限不足，转入账户所属主账号的机构ID必须等于用户的公司ID");
            }
            //【特殊】4 若收款账户所在子账户的服务类型不是默认账户或业务配送账户的，不能使用手工录入
            if(!(SubAccountServiceType.DEFAULT.getCode().equals(subAcctInfoExt.getServiceType()) || SubAccountServiceType.DISTRIBUTE_BUSINESS.getCode().equals(subAcctInfoExt.getServiceType()))){
                // Only the default and the distribution-business service types may take manual
                // receipts.
                throw new BusinessException("18000","手工收款只支持"+ SubAccountServiceType.DEFAULT.getDescr()+","+ SubAccountServiceType.DISTRIBUTE_BUSINESS.getDescr());
            }

            //向D_ADVANCE_RECEIVE流水表新增数据
            AdvanceReceive advanceReceive = new AdvanceReceive();
            long advanceReceiveSeq=0;
            try {
                //入参信息copy
                BeanUtils.copyProperties(reqBO,advanceReceive);
            }catch (Exception e){
                throw new BusinessException("18000","系统异常");
            }
            //生成预收流水号
            try {
                // The sequence number is taken before the receive-type branch, so it is consumed
                // even when bill validation later rejects the request.
                advanceReceiveSeq = advanceReveiveReq.nextId();
            } catch (SQLException e) {
                throw new BusinessException("18000","获取D_ADVANCE_RECEIVE_SEQ序列失败");
            }
            // This seq is the primary key that the engine update in callAcctEngine and the
            // workflow bill number both rely on.
            advanceReceive.setSeq(advanceReceiveSeq);
            //交易类型
            advanceReceive.setTranType(AdvanceReceiveTransactionType.MANUAL_RECEIVE.getCode());
            //pfsc来源
            advanceReceive.setSource(subAcctInfoExt.getSource());
            //收款账号 （主账户）
            advanceReceive.setRecAcct(subAcctInfoExt.getMainAcctNo());
            //付款机构ID
            advanceReceive.setPayOrgId(subAcctInfoExt.getOrgId());
            //收款机构ID（主账户的所属机构ID）
            advanceReceive.setRecOrgId(subAcctInfoExt.getSuperiorOrgId());
            //清算日期
            advanceReceive.setPostDate(new Date());
            //收款时间
            advanceReceive.setCreateDate(new Date());
            //借贷标志 贷（收款）
            advanceReceive.setDebitCreditFlag(DebitCreditFlag.CREDIT.getCode());
            //状态 待审批
            advanceReceive.setStatus(AdvanceReceiveStatus.PENDING_APPROVA.getCode());
            //转入账户名称（根据付款方机构ID查询项目信息，取出账户名称）
            advanceReceive.setTransferAcctName(organizationInfoAtomService.queryProjectName(reqBO.getPayOrgId()).getAccountName());
            //设置用户ID
            advanceReceive.setCreateUser(reqBO.getUserId());
            //若收款方式为银行收款，无需汇票信息
            if(ReceiveType.BANK_RECEIVE.getCode().equals(reqBO.getRecType())){
                //向D_ADVANCE_RECEIVE流水表新增数据
                int insert = advanceReceiveMapper.insert(advanceReceive);
                // insert returns the affected row count; below 1 means no row was written.
                if(insert <1){
                    throw new BusinessException("18000","数据库异常");
                }
            }else{
                //汇票信息非空校验
                if(null == reqBO.getBillDate()){
                    // Any receive type other than bank receipt lands in this branch, and every
                    // bill field must be present before anything is written.
                    throw new BusinessException("0001","出票日期[billDate]不能为空");
                }
                if(!StringUtils.hasText(reqBO.getBillerAcct())){
                    throw new BusinessException("0001","出票人账号[billerAcct]不能为空");
                }
                if(!StringUtils.hasText(reqBO.getBillNo())){
                    throw new BusinessException("0001","票据号码[billNo]不能为空");
                }
                if(null == reqBO.getExpiryDate()){
                    throw new BusinessException("0001","汇票到期日期[expiryDate]不能为空");
                }
                if(!StringUtils.hasText(reqBO.getPayBank())){
                    throw new BusinessException("0001","付款行全称[payBank]不能为空");
                }
                if(!StringUtils.hasText(reqBO.getRecAcct())){
                    throw new BusinessException("0001","收款人账号[recAcct]不能为空");
                }
                if(!StringUtils.hasText(reqBO.getBillerName())){
                    throw new BusinessException("0001","出票人全称[billerName]不能为空");
                }
                if(!StringUtils.hasText(reqBO.getRecName())){
                    throw new BusinessException("0001","收款人全称[recName]不能为空");
                }
                if(!StringUtils.hasText(reqBO.getRecOpenBank())){
                    throw new BusinessException("0001","收款人开户银行[recOpenBank]不能为空");
                }

                // refNo ties the bill row to the receipt row through the receipt's sequence
                // number.
                BillInfo billInfo = new BillInfo();
                //设置流水号
                billInfo.setRefNo(advanceReceive.getSeq());
                //赋值
                try {
                    BeanUtils.copyProperties(reqBO,billInfo);
                }catch (Exception e){
                    throw new BusinessException("18000","系统异常");
                }
                //向D_ADVANCE_RECEIVE流水表新增数据
                int insert = advanceReceiveMapper.insert(advanceReceive);
                // The receipt row is inserted before the bill row so the bill's refNo points at an
                // existing receipt.
                if(insert <1){
                    throw new BusinessException("18000","数据库异常");
                }

                //向D_BILL_INFO汇票信息表新增数据
                int insert1 = billInfoMapper.insert(billInfo);
                // Same row-count check for the bill insert.
                if(insert1 <1){
                    throw new BusinessException("18000","数据库异常");
                }
            }
            //调用会计引擎交易接口
            callAcctEngine(reqBO, advanceReceive, subAcctInfoExt);

            //调用工作流程原子服务（发起审批）
            startWorkFlow(reqBO, advanceReceive);

            //返回结果
            PfscExtRspBaseBO rspBo = new PfscExtRspBaseBO();
            // "0000" is the success code, the same one startWorkFlow expects back from the
            // workflow service.
            rspBo.setRespCode("0000");
            rspBo.setRespDesc("手工录入收款信息成功");
            return rspBo;
        }
        // Reached only when companyId is null or not positive, for example 0.
        throw new BusinessException("0001","公司ID[companyId]不能为空");
    }

    /**
     * Sends the single request amount to the accounting engine. The business type is
     * MANUAL_RECEIVE for bank receipts and BILL_RECEIVE for every other receive type. The
     * receiving sub-account is the client account, and the main account's owning org is the
     * operating unit. The first returned transaction number is then written back onto the receipt
     * row.
     */
    private void callAcctEngine(BusiAdvanceRecManualReqBO reqBO, AdvanceReceive advanceReceive, SubAcctInfoExt subAcctInfoExt) {
        //组装会计引擎原子服务请求入参
        AccountantEngineReqBO accountantEngineReqBO = new AccountantEngineReqBO();
        //交易金额集合
        List<BigDecimal> amounts = new ArrayList<>();
        amounts.add(reqBO.getTranAmt());
        accountantEngineReqBO.setAmounts(amounts);
        // 业务类型
        if(ReceiveType.BANK_RECEIVE.getCode().equals(reqBO.getRecType())){
            accountantEngineReqBO.setBusinessType(BusinessType.MANUAL_RECEIVE.getCode());
        } else {
            accountantEngineReqBO.setBusinessType(BusinessType.BILL_RECEIVE.getCode());
        }

        //收款方账号（子账户）
        accountantEngineReqBO.setClientAcctNo(advanceReceive.getRecSubAcct());
        //pfsc子账户来源
        accountantEngineReqBO.setSource(subAcctInfoExt.getSource());
        //交易操作机构id
        accountantEngineReqBO.setOperUnit(advanceReceive.getRecOrgId());
        //交易备注
        accountantEngineReqBO.setRemark(advanceReceive.getTranRemark());

        //调用会计引擎原子服务
        List<Long> txnNo = accountantEngineAtomService.executeAccountantEngine(accountantEngineReqBO);

        //根据主键修改收款信息
        AdvanceReceive advanceReceive1 = new AdvanceReceive();
        // A fresh object carrying only seq and txnNo, so the selective update changes just the
        // transaction number and leaves the rest of the row untouched.
        advanceReceive1.setSeq(advanceReceive.getSeq());
        // Only the first transaction number is stored; an empty list from the engine would throw
        // here.
        advanceReceive1.setTxnNo(txnNo.get(0).toString());
        int update = advanceReceiveMapper.updateByPrimaryKeySelective(advanceReceive1);
        // No updated row means the receipt with this seq was not found.
        if (update <1){
            throw new BusinessException("18000","数据库异常");
        }
    }

    /**
     * Copies request fields into the workflow request, then sets the bill number to the receipt
     * seq, the bill type to handmade collection, and the finish-callback service id. Any response
     * code other than "0000" is raised as a failure.
     */
    private void startWorkFlow(BusiAdvanceRecManualReqBO reqBO, AdvanceReceive advanceReceive) {
        FscWfStartAtomReqBO req = new FscWfStartAtomReqBO();
        //入参信息copy
        BeanUtils.copyProperties(reqBO,req);
        //业务单号 是预收流水号
        req.setBillNo(advanceReceive.getSeq().toString());
        //业务类型 手工收款
        req.setBillType(WFBillType.HANDMADE_COLLECTION);
        //审批完成后回调的方法服务id
        req.setFinishEvtServiceId("handmadeCollectionWorkFlowFinshEventImpl");
        //调用工作流程原子服务（发起审批）
        FscWfStartAtomRspBO atomRspBO = fscWfStartAtomService.dealStartApproval(req);
        if(!"0000".equals(atomRspBO.getRespCode())){
            throw new BusinessException("18000","手工录入收款信息服务失败，发起审批失败");
        }
    }
}
