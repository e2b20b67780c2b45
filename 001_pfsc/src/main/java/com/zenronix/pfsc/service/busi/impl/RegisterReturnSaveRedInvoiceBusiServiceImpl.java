/*
 * Records the red (negative) invoice for a registered return and carries out the follow-up steps
 * in a fixed order. The return detail row is found by bill number and original invoice number. The
 * red invoice is inserted with negated amounts under the detail's second notification number. The
 * first notification is marked returned and the second marked invoiced. A return entry document is
 * created, and the invoice totals of the second notification are posted to accounting under that
 * entry's number. The insert comes before the totals query so that the new red invoice is included
 * in them. The response object carries no data.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.RegisterReturnSaveRedInvoiceBusiService;
import com.zenronix.pfsc.api.busi.bo.PayInvoiceInfoBO;
import com.zenronix.pfsc.api.busi.bo.RegisterReturnSaveRedInvoiceBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.RegisterReturnSaveRedInvoiceBusiRspBO;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.dao.RegisterReturnDetailMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.dao.po.PayInvoiceInfo;
import com.zenronix.pfsc.core.dao.po.RegisterReturnDetailPO;
import com.zenronix.pfsc.core.dao.vo.BillNotificationInfoVO;
import com.zenronix.pfsc.dao.vo.Statis;
import com.zenronix.pfsc.enums.BusinessType;
import com.zenronix.pfsc.core.enums.InvoiceMailStatus;
import com.zenronix.pfsc.core.enums.InvoiceStatus;
import com.zenronix.pfsc.core.enums.NotificationInvoiceStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.AccountantEngineService;
import com.zenronix.pfsc.service.atom.CreateReturnEntryInfoService;
import com.zenronix.pfsc.service.atom.SourceMappingService;
import com.zenronix.pfsc.service.atom.bo.AccountantEngineReqBO;
import com.zenronix.pfsc.service.atom.bo.CreateReturnEntryInfoReqBO;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.RegisterReturnSaveRedInvoiceBusiService")
public class RegisterReturnSaveRedInvoiceBusiServiceImpl implements RegisterReturnSaveRedInvoiceBusiService {

    private static final Logger log = LoggerFactory.getLogger(RegisterReturnSaveRedInvoiceBusiServiceImpl.class);

    @Autowired
    private RegisterReturnDetailMapper registerReturnDetailMapper;
    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;
    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;
    @Autowired
    private CreateReturnEntryInfoService createReturnEntryInfoService;
    @Autowired
    private AccountantEngineService accountantEngineService;
    @Autowired
    private SourceMappingService sourceMappingService;

    /**
     * 红票发票录入
     *
     * @param reqBO
     * @return
     */
    @Override
    @PostMapping(value = "saveRedInvoice")
    public RegisterReturnSaveRedInvoiceBusiRspBO saveRedInvoice(@RequestBody RegisterReturnSaveRedInvoiceBusiReqBO reqBO) {
        // No field is set on this response anywhere in the method; it is returned as created.
        RegisterReturnSaveRedInvoiceBusiRspBO rspBO = new RegisterReturnSaveRedInvoiceBusiRspBO();
        //1.入参对象校验
        validParam(reqBO);

        //2.查询登记明细记录信息
        RegisterReturnDetailPO registerReturnDetailPO = new RegisterReturnDetailPO();
        registerReturnDetailPO.setBillNo(reqBO.getBillNo());
        registerReturnDetailPO.setInvoiceNo1(reqBO.getInvoiceNo());
        // The lookup uses the bill number and the original invoice number together as criteria. A
        // return with no matching detail row is rejected before anything is written.
        RegisterReturnDetailPO resultPo = registerReturnDetailMapper.select(registerReturnDetailPO);
        if(resultPo==null){
            throw new PfscExtBusinessException("18001","未查询到原发票["+reqBO.getInvoiceNo()+"]退票登记明细记录");
        }

        //3.根据入参构建发票信息，（金额传正数进行标准化）
        PayInvoiceInfoBO payInvoiceInfoBO = reqBO.getRedInvoiceInfo();
        PayInvoiceInfo payInvoiceInfo = new PayInvoiceInfo();
        // The caller's invoice fields are copied first, then notification, dates, statuses and
        // amounts are overwritten below, so values the caller sends for these are ignored.
        BeanUtils.copyProperties(payInvoiceInfoBO, payInvoiceInfo);
        // The red invoice belongs to the detail's second notification, not to the original
        // notification.
        payInvoiceInfo.setNotificationNo(resultPo.getNotifyNo2());
        payInvoiceInfo.setCreateDate(new Date());
        // The new invoice starts as already made and not yet mailed.
        payInvoiceInfo.setInvoiceStatus(InvoiceStatus.HAS_MAKE.getCode());
        payInvoiceInfo.setMailStatus(InvoiceMailStatus.NOT_SENT.getCode());
        // Amounts arrive as positive numbers and are stored negated; for example, amt 113.00 is
        // stored as -113.00, and a negative input would be stored as positive. All three amounts
        // must be present, since negate is called on each one.
        payInvoiceInfo.setNotTaxAmt(payInvoiceInfoBO.getNotTaxAmt().negate());
        payInvoiceInfo.setTaxAmt(payInvoiceInfoBO.getTaxAmt().negate());
        payInvoiceInfo.setAmt(payInvoiceInfoBO.getAmt().negate());
        payInvoiceInfoMapper.insert(payInvoiceInfo);

        //4.更新通知单状态
        BillNotificationInfo billNotificationInfo = billNotificationInfoMapper.selectByPrimaryKey(resultPo.getNotifyNo2());
        // This check runs after the red invoice insert. The notification loaded here is the second
        // (red) one, and its source is used later to choose the accounting target.
        if(billNotificationInfo==null){
            throw new PfscExtBusinessException("18001","未查询到原开票通知单记录");
        }

        //将原通知单状态更新为已退回
        BillNotificationInfoVO oldBillNotificationInfo = new BillNotificationInfoVO();
        // The original notification, taken from the first notification number, is set to returned.
        oldBillNotificationInfo.setNotificationNo(resultPo.getNotifyNo1());
        oldBillNotificationInfo.setInvoiceStatus(NotificationInvoiceStatus.RETURN_BACK.getCode());
        billNotificationInfoMapper.update(oldBillNotificationInfo);

        //红票开票通知单状态更新为开票
        BillNotificationInfoVO redBillNotificationInfo = new BillNotificationInfoVO();
        // The red notification is set to invoiced, so after both updates each notification in the
        // pair has a distinct status.
        redBillNotificationInfo.setNotificationNo(resultPo.getNotifyNo2());
        redBillNotificationInfo.setInvoiceStatus(NotificationInvoiceStatus.HAS_MAKE.getCode());
        billNotificationInfoMapper.update(redBillNotificationInfo);

        //5.产生红票负数入库单
        log.debug("准备产生红票负数入库单号,通知单号="+resultPo.getNotifyNo2());
        // The entry request links the original invoice with both notification numbers, uses entry
        // type 2 and a zero write-off amount, and records the acting user.
        CreateReturnEntryInfoReqBO createReturnEntryInfoReqBO = new CreateReturnEntryInfoReqBO();
        createReturnEntryInfoReqBO.setEntryType(2);
        createReturnEntryInfoReqBO.setInvoiceNo(resultPo.getInvoiceNo1());
        createReturnEntryInfoReqBO.setOldNotificationNo(resultPo.getNotifyNo1());
        createReturnEntryInfoReqBO.setRedNotificationNo(resultPo.getNotifyNo2());
        createReturnEntryInfoReqBO.setWriteoffAmt(BigDecimal.ZERO);
        createReturnEntryInfoReqBO.setUserId(reqBO.getUserId());
        // The entry number returned here becomes the service number of the accounting posting
        // below.
        String entryNo = createReturnEntryInfoService.createEntryInfo(createReturnEntryInfoReqBO);

        //6.记账
        Statis ivStatis = payInvoiceInfoMapper.invoiceStatis(resultPo.getNotifyNo2());//注意 红字开票通知单号
        // The totals are queried by the red notification number after the insert, so they include
        // the negated amounts just stored. The log shows the total amount, but the posting uses
        // the untaxed and tax totals.
        log.debug("准备进行入库记账,入库单号="+entryNo+",应付金额="+ivStatis.getTotAmt() +",应税金额="+ivStatis.getTotTaxAmt());
        AccountantEngineReqBO accBo = new AccountantEngineReqBO();
        accBo.setBusinessType(BusinessType.STOCK_IN.getCode());
        // The notification's own source is mapped to an accounting target source before posting.
        String targetSource = sourceMappingService.queryAccountingTargetSource(billNotificationInfo.getSource());
        accBo.setSource(targetSource);
        accBo.setOperUnit(reqBO.getOrgId());
        accBo.setServiceNo(entryNo);
        accBo.setRemark("退票红票签收入库记账");
        // The amounts are passed in a fixed order: untaxed total first, then tax total.
        accBo.setAmounts(Arrays.asList(ivStatis.getTotUntaxAmt(),ivStatis.getTotTaxAmt()));
        accountantEngineService.executeAccountantEngine(accBo);

        log.debug("开票通知单涉及的发票签收完毕,通知单号="+resultPo.getNotifyNo2());
        return rspBO;
    }

    /**
     * Rejects a null request, a missing bill number or missing red invoice data with code 0001,
     * before any lookup or write.
     */
    private void validParam(RegisterReturnSaveRedInvoiceBusiReqBO reqBO){
            if(null == reqBO){
                throw new PfscExtBusinessException("0001","退票登记红票录入业务服务-入参对象不能为空");
            }
            if(null == reqBO.getBillNo()){
                throw new PfscExtBusinessException("0001","退票登记红票录入业务服务-退票登记单号[billNo]不能为空");
            }
            if(null == reqBO.getRedInvoiceInfo()){
                throw new PfscExtBusinessException("0001","退票登记红票录入业务服务-红票发票信息[redInvoiceInfo]不能为空");
            }
    }
}
