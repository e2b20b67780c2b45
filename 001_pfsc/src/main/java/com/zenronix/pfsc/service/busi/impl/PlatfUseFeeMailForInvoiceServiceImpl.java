/*
 * Validates a mail request for a list of invoice numbers, loads the company's courier token, and
 * requests one waybill number per invoice in batches of at most 100. It then inserts one mail
 * record per invoice and writes the waybill number back onto that invoice. Once every new record
 * is marked processing, it hands the invoice list, sender details and token to a
 * PlatfUseFeeMailForInvoiceServiceThread and returns success without waiting for it. The success
 * response therefore means the request was submitted, not that anything was mailed. The thread
 * finds each mail record through the waybill number stored on the invoice here.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.PlatfUseFeeMailForInvoiceService;
import com.zenronix.pfsc.api.busi.bo.PlatfUseFeeMailForInvoiceServiceReqBO;
import com.zenronix.pfsc.api.busi.bo.PlatfUseFeeMailForInvoiceServiceRspBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.dao.SaleInvoiceMailInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.JdexpressToken;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceMailInfo;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.pfsc.enums.InvoiceMailSentStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.external.api.BusiJdExpressService;
import com.zenronix.pfsc.external.api.bo.JdexpressTokenVO;
import com.zenronix.pfsc.service.atom.JdExpressTokenService;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class PlatfUseFeeMailForInvoiceServiceImpl implements PlatfUseFeeMailForInvoiceService {

    private static final Logger logger = LoggerFactory.getLogger(PlatfUseFeeMailForInvoiceServiceImpl.class);

    @Autowired
    private SaleInvoiceMailInfoMapper invoiceMailInfoMapper;

    @Autowired
    private BusiJdExpressService busiJdExpressConfigService;

    @Autowired
    private JdExpressTokenService jdExpressTokenService;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

    @Override
    public PlatfUseFeeMailForInvoiceServiceRspBO makeMailForInvoice(PlatfUseFeeMailForInvoiceServiceReqBO reqBO) {

        if(logger.isDebugEnabled()){
            logger.debug("发起邮寄发票服务入参："+reqBO);
        }

        // The checks run in order, so only the first missing field is reported, always with code
        // 0001.
        if(reqBO.getCompanyId() == null){
            throw new PfscExtBusinessException("0001","专业公司不能为空");
        }
        if(StringUtils.isEmpty(reqBO.getSenderName())){
            throw new PfscExtBusinessException("0001","寄方名称不能为空");
        }
        if(StringUtils.isEmpty(reqBO.getSenderAddr())){
            throw new PfscExtBusinessException("0001","寄方地址不能为空");
        }
        if(StringUtils.isEmpty(reqBO.getSenderPhone())){
            throw new PfscExtBusinessException("0001","寄方电话不能为空");
        }
        if(CollectionUtils.isEmpty(reqBO.getInvoiceNoList())){
            throw new PfscExtBusinessException("0001","发票号码不能为空");
        }

        // The token is looked up per company. A missing token aborts before any waybill is
        // requested. copyProperties copies the matching properties into the JdexpressTokenVO type
        // that applyBillCode and the thread take.
        JdexpressToken token = jdExpressTokenService.getToken(reqBO.getCompanyId());
        if (null == token) {
            throw new PfscExtBusinessException("18000", "token信息未维护,请先维护");
        }
        JdexpressTokenVO tokenVO=new JdexpressTokenVO();
        BeanUtils.copyProperties(token,tokenVO);

        List<String> invoiceNoList = reqBO.getInvoiceNoList();
        List<String> expressIds = new ArrayList<>();
        logger.debug("发起邮寄发票服务-需要获取新快递单的待邮寄发票数为"+invoiceNoList.size());
        // totalMail fixes how many waybill numbers must come back, and the result is checked
        // against it below.
        int totalMail = invoiceNoList.size();

        try {
            // 发票总数大于100，循环获取待邮寄记录的JD运单号
            if (totalMail > 100) {
                // This is ceiling division. For example, 250 invoices gives 250/100 = 2 with a
                // remainder of 50, so there are 3 rounds.
                int circleTimes = totalMail%100 > 0 ? (totalMail / 100 + 1):(totalMail / 100);
                for (int i = 0; i < circleTimes; i++) {
                    // Only the last round uses the remainder. For 250 the rounds ask for 100, 100
                    // and 50; for 300 the remainder is 0, so all three rounds ask for 100.
                    int count = i == circleTimes-1 && totalMail % 100 > 0 ? totalMail % 100:100;
                    expressIds.addAll(busiJdExpressConfigService.applyBillCode(count, tokenVO));
                }
            } else {
                // At 100 or fewer, one call is enough and its list replaces the empty one.
                expressIds = busiJdExpressConfigService.applyBillCode(totalMail, tokenVO);
            }
        } catch (Exception e) {
            // A failure in any round is wrapped as 18005 and discards the numbers already fetched.
            // Nothing has been written to the database at this point.
            logger.error("调用京东-获取快递单接口出错",e);
            throw new PfscExtBusinessException("18005", "调用京东-获取快递单接口出错", e);
        }
        // An empty result is rejected on its own because the service may return it without
        // throwing.
        if(org.apache.commons.collections.CollectionUtils.isEmpty(expressIds)){
            throw new PfscExtBusinessException("18005", "调用京东-获取快递单接口出错");
        }
        // The count must match exactly because the loop below pairs the n-th invoice with the n-th
        // waybill number by position.
        if(expressIds.size()!=totalMail){
            logger.error("调用京东-获取快递单接口出错，返回单数"+expressIds.size()+"与请求单数"+totalMail+"不一致");
            throw new PfscExtBusinessException("18005", "调用京东-获取快递单接口出错，返回单数"+expressIds.size()+"与请求单数"+totalMail+"不一致");
        }

        // This index into expressIds advances once per invoice, so waybill numbers pair with
        // invoices in list order.
        int expressId = 0;
        // 京东运单号和发票入库
        for (String invoiceNo : invoiceNoList) {
            // The invoice row supplies the apply number. The bill application then supplies the
            // invoice title, receiver name, mobile number and address parts.
            SaleInvoiceInfo saleInvoiceInfo = saleInvoiceInfoMapper.selectByPrimaryKey(invoiceNo);
            BillApplyInfo applyInfoPO = billApplyInfoMapper.selectByPrimaryKey(saleInvoiceInfo.getApplyNo());

            // Each address part goes through FscStringUtils.valueOf before simplifyAddrdesc
            // combines province, city, county, town and the detail text into one address string.
            String province = FscStringUtils.valueOf(applyInfoPO.getProvince());
            String city = FscStringUtils.valueOf(applyInfoPO.getCity());
            String county = FscStringUtils.valueOf(applyInfoPO.getCounty());
            String town = FscStringUtils.valueOf(applyInfoPO.getTown());
            String addrDesc = FscStringUtils.valueOf(applyInfoPO.getAddrDesc());
            String addressStr = FscStringUtils.simplifyAddrdesc(province,city,county,town,addrDesc);

            SaleInvoiceMailInfo po = new SaleInvoiceMailInfo();
            // 一个运单号对应一张发票
            po.setMailTicketNo(expressIds.get(expressId));
            po.setInvoceName(applyInfoPO.getInvoceName());
            // The record starts as NOT_SENT with an empty assign status and fail reason; the
            // thread fills these in later.
            po.setMailStatus(InvoiceMailSentStatus.NOT_SENT.getCode());
            po.setAddress(addressStr);
            po.setReceiver(applyInfoPO.getName());
            po.setTel(applyInfoPO.getMobile());
            po.setJdAssignStatus("");
            po.setFailReason("");
            po.setCreateUser(reqBO.getUsername());
            po.setCreateDate(new Date());

            // The invoice is updated with the same waybill number right after the insert. The
            // thread relies on that link when it reads selectMailTicketNoByPrimaryKey.
            invoiceMailInfoMapper.insert(po);

            SaleInvoiceInfoVO updateInvoiceVO = new SaleInvoiceInfoVO();
            updateInvoiceVO.setInvoiceNo(invoiceNo);
            updateInvoiceVO.setMailTicketNo(expressIds.get(expressId));
            saleInvoiceInfoMapper.updateBy(updateInvoiceVO);

            // 运单号No.++
            expressId++;
        }

        // This second pass runs only after every insert has succeeded, and it moves each record to
        // PROCCESSING by its waybill number.
        for(String expressVal : expressIds){
            // 更新邮寄记录信息为处理中
            SaleInvoiceMailInfo singleMailing = new SaleInvoiceMailInfo();
            singleMailing.setMailTicketNo(expressVal);
            singleMailing.setMailStatus(InvoiceMailSentStatus.PROCCESSING.getCode());
            invoiceMailInfoMapper.updateByMailTicketNo(singleMailing);
            logger.debug("成功将快递单号"+expressVal+"对应的待邮寄记录状态更新为11-处理中");
        }
        
        // 启动一个线程进行邮寄记录的校验和邮寄操作，主方法无需等待线程结束就可返回邮寄申请功能已提交的响应了
        PlatfUseFeeMailForInvoiceServiceThread thread = new PlatfUseFeeMailForInvoiceServiceThread();
        thread.setInvoiceNoList(invoiceNoList);
        thread.setSenderName(reqBO.getSenderName());
        thread.setSenderAddr(reqBO.getSenderAddr());
        thread.setSenderPhone(reqBO.getSenderPhone());
        thread.setJdToken(tokenVO);
        thread.start();
        // Code 0000 is returned as soon as the thread starts, whatever the later mailing outcome.
        PlatfUseFeeMailForInvoiceServiceRspBO rspBO = new PlatfUseFeeMailForInvoiceServiceRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

}
