/*
 * Cancels unsent invoice mail shipments at the logistics center and books replacement shipments
 * for them. process checks the sender fields and the chosen tracking numbers. It maps each
 * tracking number to its bill application through the invoices that carry it, then cancels each
 * logistics order whose mail status is NOT_SENT. Each successful cancel is followed by
 * cancelAndRemail, which reads the recipient address from the bill application, gets a new order
 * id from the logisticsCenterIdSeq sequence and creates the new order. It then swaps the mail
 * record and points the invoices at the new tracking number. Numbers are handled one after
 * another, so a failure stops the loop after earlier numbers have already been reissued.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.OrderSequence;
import com.zenronix.logistics.api.UlcOrderCancelAbilityService;
import com.zenronix.logistics.api.UlcOrderCreateAbilityService;
import com.zenronix.logistics.api.bo.UlcOrderCancelAbilityReqBo;
import com.zenronix.logistics.api.bo.UlcOrderCancelAbilityRspBo;
import com.zenronix.logistics.api.bo.UlcOrderCreateAbilityAddressReqDataBo;
import com.zenronix.logistics.api.bo.UlcOrderCreateAbilityReqBo;
import com.zenronix.logistics.api.bo.UlcOrderCreateAbilityRspBo;
import com.zenronix.pfsc.api.busi.BusiApplyMailRemailService;
import com.zenronix.pfsc.api.busi.bo.BusiApplyMailRemailReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.dao.SaleInvoiceMailInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceMailInfo;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.pfsc.enums.InvoiceMailSentStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiApplyMailRemailService")
public class BusiApplyMailRemailServiceImpl implements BusiApplyMailRemailService {

    private static final Logger logger = LoggerFactory.getLogger(BusiApplyMailRemailServiceImpl.class);

    @Autowired
    private SaleInvoiceMailInfoMapper saleInvoiceMailInfoMapper;

    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

    /**
     * Cancels the existing logistics order, identified by the logistics center id stored on the
     * mail record.
     */
    @Autowired
    private UlcOrderCancelAbilityService ulcOrderCancelAbilityService;

    /**
     * Supplies the number that cancelAndRemail uses as both the logistics order id and the order
     * id of the new order.
     */
    @Resource(name = "logisticsCenterIdSeq")
    private OrderSequence logisticsCenterIdSeqService;

    /**
     * Creates the replacement order and returns its new tracking number.
     */
    @Autowired
    private UlcOrderCreateAbilityService ulcOrderCreateAbilityService;

    /**
     * Source of the recipient's province, city, county, town and address detail for the resend.
     */
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    /**
     * 补打重发：取消未寄出的快递单并重新下单邮寄
     */
    @Override
    @PostMapping("process")
    public PfscExtRspBaseBO process(@RequestBody BusiApplyMailRemailReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("补打重发服务入参：" + reqBO);
        }
        // Each sender field is checked in turn and the first missing one throws; these fields fill
        // the sender entry of every new order.
        if (reqBO.getCompanyId() == null) {
            throw new PfscExtBusinessException("0001", "公司ID不能为空");
        }
        if (!StringUtils.hasText(reqBO.getSenderName())) {
            throw new PfscExtBusinessException("0001", "寄方名称不能为空");
        }
        if (!StringUtils.hasText(reqBO.getSenderProv())) {
            throw new PfscExtBusinessException("0001", "寄方人所属省不能为空");
        }
        if (!StringUtils.hasText(reqBO.getSenderCity())) {
            throw new PfscExtBusinessException("0001", "寄方人所属市不能为空");
        }
        if (!StringUtils.hasText(reqBO.getSenderAddr())) {
            throw new PfscExtBusinessException("0001", "寄方地址不能为空");
        }
        if (!StringUtils.hasText(reqBO.getSenderPhone())) {
            throw new PfscExtBusinessException("0001", "寄方电话不能为空");
        }
        // An empty selection fails before any lookup or cancel is attempted.
        List<String> mailTicketNos = reqBO.getMailTicketNos();
        if (mailTicketNos == null || mailTicketNos.isEmpty()) {
            throw new PfscExtBusinessException("0001", "请勾选");
        }
        try {
            //记录快递单号对应申请单ID
            Map<String, String> map = new HashMap<>();
            // Several invoices can share one tracking number; map.put keeps the apply number of
            // the last invoice returned for it. A tracking number that no invoice carries gets no
            // entry, so map.get returns null for it.
            SaleInvoiceInfoVO saleInvoiceInfoVO= new SaleInvoiceInfoVO();
            saleInvoiceInfoVO.setMailTicketNos(reqBO.getMailTicketNos());
            List<SaleInvoiceInfo> saleInvoiceInfos = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);
            for (SaleInvoiceInfo saleInvoiceInfo : saleInvoiceInfos) {
                map.put(saleInvoiceInfo.getMailTicketNo(), saleInvoiceInfo.getApplyNo());
            }
            for (String oldMailTicketNo : mailTicketNos) {
                List<SaleInvoiceMailInfo> expressInfos = saleInvoiceMailInfoMapper.selectByExpressNo(oldMailTicketNo);
                if (expressInfos.isEmpty()) {
                    throw new PfscExtBusinessException("18001", "快递单号:" + oldMailTicketNo + "录入不正确");
                } else {
                    // Only the first mail record found for the number decides the status and
                    // supplies the logistics id, receiver and phone for the reorder.
                    SaleInvoiceMailInfo firstExpressInfo = expressInfos.get(0);
                    if (InvoiceMailSentStatus.NOT_SENT.getCode().equals(firstExpressInfo.getMailStatus())) {
                        //物流中心取消邮寄发票服务入参
                        UlcOrderCancelAbilityReqBo ulcOrderCancelAbilityReqBo = new UlcOrderCancelAbilityReqBo();
                        ulcOrderCancelAbilityReqBo.setOutLogisticsOrderId(firstExpressInfo.getLogisticsCenterId());//传入物流中心id
                        ulcOrderCancelAbilityReqBo.setBusiCode("ULC");//业务类型
                        // The cancel is sent under business code ULC with the order's logistics
                        // center id.
                        UlcOrderCancelAbilityRspBo ulcOrderCancelAbilityRspBo = ulcOrderCancelAbilityService.dealCancel(ulcOrderCancelAbilityReqBo);
                        logger.debug("物流中心取消邮寄发票服务出参："+(ulcOrderCancelAbilityRspBo == null ? null : ulcOrderCancelAbilityRspBo.getRespCode()));
                        //判断是否取消成功
                        if (ulcOrderCancelAbilityRspBo != null && "0000".equals(ulcOrderCancelAbilityRspBo.getRespCode())) {
                            cancelAndRemail(firstExpressInfo, reqBO, map.get(oldMailTicketNo));
                        } else {
                            throw new PfscExtBusinessException("18000", "快递单号:" + oldMailTicketNo + "取消失败");
                        }
                    } else {
                        throw new PfscExtBusinessException("18000", "快递单号:" + oldMailTicketNo + "状态为" + InvoiceMailSentStatus.getInstance(firstExpressInfo.getMailStatus().toString()).getDescr() + "，不允许取消");
                    }
                }
            }
        } catch (Exception e) {
            // Every exception from the loop, including the business exceptions above with codes
            // 18001 and 18000, is rethrown as code 18000 with a general message, so the specific
            // message reaches callers only through the cause.
            logger.debug("补打重发服务失败：", e);
            throw new PfscExtBusinessException("18000", "取消重发失败", e);
        }
        return new PfscExtRspBaseBO();
    }

    /**
     * 取消原订单并重新邮寄发票。
     *
     * @param oldMail 原邮寄信息
     * @param reqBO 补打重发请求（寄件人信息）
     * @param applyNo 开票申请单号
     */
    private void cancelAndRemail(SaleInvoiceMailInfo oldMail, BusiApplyMailRemailReqBO reqBO, String applyNo) {
        //获取地址信息
        BillApplyInfo applyInfoPO = billApplyInfoMapper.selectByPrimaryKey(applyNo);
        // Each address part is converted once and used in two ways: as a separate recipient field
        // and as input to the combined address detail line.
        String province = FscStringUtils.valueOf(applyInfoPO.getProvince());
        String city = FscStringUtils.valueOf(applyInfoPO.getCity());
        String county = FscStringUtils.valueOf(applyInfoPO.getCounty());
        String town = FscStringUtils.valueOf(applyInfoPO.getTown());
        String addrDesc = FscStringUtils.valueOf(applyInfoPO.getAddrDesc());
        String addressStr = FscStringUtils.simplifyAddrdesc(province, city, county, town, addrDesc);
        // The 0L start value never reaches the request, because nextId either replaces it or the
        // catch throws.
        Long outLogisticsOrderId = 0L;
        try {
            //生成物流中心订单号
            outLogisticsOrderId = logisticsCenterIdSeqService.nextId();
        } catch (Exception e) {
            logger.error("销售订单添加失败:" + e.toString());
            throw new PfscExtBusinessException("18000", "获取物流中心单号失败", e);
        }
        UlcOrderCreateAbilityReqBo ulcOrderCreateAbilityReqBo = new UlcOrderCreateAbilityReqBo();
        ulcOrderCreateAbilityReqBo.setOrgCode("ULC_EMS");//发货单位
        ulcOrderCreateAbilityReqBo.setBusiCode("ULC");//业务类型
        // The same sequence number fills both ids and is later stored on the new mail record, so a
        // later resend can cancel this order through it.
        ulcOrderCreateAbilityReqBo.setOutLogisticsOrderId(outLogisticsOrderId.toString());//out_logistics_order_id物流中心订单id
        ulcOrderCreateAbilityReqBo.setOutOrderId(outLogisticsOrderId.toString());//out_order_id订单id
        ulcOrderCreateAbilityReqBo.setCompanyId("EMS");//物流公司编码
        ulcOrderCreateAbilityReqBo.setProductCode("113124300000691");//产品
        List<UlcOrderCreateAbilityAddressReqDataBo> ulcOrderCreateAbilityAddressReqDataBos = new ArrayList<>();
        UlcOrderCreateAbilityAddressReqDataBo ulcOrderCreateAbilityAddressReqDataBo = new UlcOrderCreateAbilityAddressReqDataBo();
        //======= 寄件人 ========
        ulcOrderCreateAbilityAddressReqDataBo.setType("2");
        ulcOrderCreateAbilityAddressReqDataBo.setUserName(reqBO.getSenderName());
        ulcOrderCreateAbilityAddressReqDataBo.setPhone(reqBO.getSenderPhone());
        ulcOrderCreateAbilityAddressReqDataBo.setProvince(reqBO.getSenderProv());
        ulcOrderCreateAbilityAddressReqDataBo.setCity(reqBO.getSenderCity());
        ulcOrderCreateAbilityAddressReqDataBo.setAddressDetail(reqBO.getSenderAddr());
        // The address list holds two entries: type 2, built from the request's sender fields, and
        // type 3 for the recipient.
        ulcOrderCreateAbilityAddressReqDataBos.add(ulcOrderCreateAbilityAddressReqDataBo);
        //========收件人=========
        UlcOrderCreateAbilityAddressReqDataBo ulcOrderCreateAbilityAddressReqDataBo3 = new UlcOrderCreateAbilityAddressReqDataBo();
        ulcOrderCreateAbilityAddressReqDataBo3.setType("3");
        // The recipient's name and phone come from the old mail record, while the address comes
        // from the bill application, so the resend goes to the application's current address.
        ulcOrderCreateAbilityAddressReqDataBo3.setUserName(oldMail.getReceiver());
        ulcOrderCreateAbilityAddressReqDataBo3.setPhone(oldMail.getTel());
        ulcOrderCreateAbilityAddressReqDataBo3.setProvince(province);
        ulcOrderCreateAbilityAddressReqDataBo3.setCity(city);
        ulcOrderCreateAbilityAddressReqDataBo3.setCounty(county);
        ulcOrderCreateAbilityAddressReqDataBo3.setAddressDetail(addressStr);
        ulcOrderCreateAbilityAddressReqDataBos.add(ulcOrderCreateAbilityAddressReqDataBo3);
        ulcOrderCreateAbilityReqBo.setAddressList(ulcOrderCreateAbilityAddressReqDataBos);
        //物流中心邮寄发票服务
        UlcOrderCreateAbilityRspBo ulcOrderCreateAbilityRspBo = ulcOrderCreateAbilityService.dealUlcOrderCreate(ulcOrderCreateAbilityReqBo);
        //新的快递单号
        if (ulcOrderCreateAbilityRspBo == null || !StringUtils.hasText(ulcOrderCreateAbilityRspBo.getMailNo())) {
            // A response without a tracking number counts as a failure, and it is thrown before
            // any stored record changes.
            throw new PfscExtBusinessException("18000", "快递单号:" + oldMail.getMailTicketNo() + "重新下单失败");
        }
        String newMailTicketNo = ulcOrderCreateAbilityRspBo.getMailNo();

        // 删除原邮寄信息 新增新邮寄信息
        saleInvoiceMailInfoMapper.deleteByPrimaryKey(oldMail.getMailTicketNo());
        // The old record is deleted by its tracking number first, then a copy is inserted under
        // the new number. copyProperties carries over every other field, and the lines below reset
        // the status to NOT_SENT, clear the assignment status and failure reason, and set the
        // sender name and the current time as creator.
        SaleInvoiceMailInfo newMail = new SaleInvoiceMailInfo();
        BeanUtils.copyProperties(oldMail, newMail);
        newMail.setMailTicketNo(newMailTicketNo);
        newMail.setLogisticsCenterId(outLogisticsOrderId.toString());
        newMail.setMailStatus(InvoiceMailSentStatus.NOT_SENT.getCode());
        newMail.setJdAssignStatus(null);
        newMail.setFailReason(null);
        newMail.setCreateUser(reqBO.getSenderName());
        newMail.setCreateDate(new Date());
        saleInvoiceMailInfoMapper.insert(newMail);
        // 更新发票信息中的快递单号
        SaleInvoiceInfoVO updateInvoiceVO = new SaleInvoiceInfoVO();
        // Invoices whose mail ticket number equals the old one are updated to the new number,
        // which keeps them linked to the inserted mail record.
        updateInvoiceVO.setMailTicketNo(newMailTicketNo);
        updateInvoiceVO.setOldMailTicketNo(oldMail.getMailTicketNo());
        saleInvoiceInfoMapper.updateBy(updateInvoiceVO);

    }

}
