/*
 * Exposes a POST endpoint that checks a request to mail invoices. It then either passes import
 * invoices to a separate service or, for each selected recipient, creates a logistics waybill and
 * records it. The invoices are loaded in one query and grouped per requested pair of invoice title
 * and receiver name. The first invoice of each group points to the online application whose
 * address becomes the receiver address. A sequence supplies one order id per group, the logistics
 * ability returns a mail number, and that number is saved in a new mail record and on every
 * invoice of the group. Two private helpers build a postal order request over HTTP and fetch
 * batches of tracking numbers from an express provider using a stored token.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.OrderSequence;
import com.zenronix.logistics.api.UlcOrderCreateAbilityService;
import com.zenronix.logistics.api.bo.UlcOrderCreateAbilityAddressReqDataBo;
import com.zenronix.logistics.api.bo.UlcOrderCreateAbilityReqBo;
import com.zenronix.logistics.api.bo.UlcOrderCreateAbilityRspBo;
import com.zenronix.pfsc.api.busi.BusiApplyMailForInvoiceService;
import com.zenronix.pfsc.api.busi.bo.BusiApplyMailForInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiApplyMailForInvoiceRspBO;
import com.zenronix.pfsc.api.busi.bo.QueryBillApplyForMailReqBO;
import com.zenronix.pfsc.api.busi.vo.BusiApplyMailVO;
import com.zenronix.pfsc.api.busi.vo.InvoiceForMailVO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.dao.SaleInvoiceMailInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.JdexpressToken;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceMailInfo;
import com.zenronix.pfsc.enums.InvoiceMailSentStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.external.api.BusiJdExpressService;
import com.zenronix.pfsc.external.api.bo.JdexpressTokenVO;
import com.zenronix.pfsc.core.external.api.exception.PfscExternalBusinessException;
import com.zenronix.pfsc.external.utils.http.HSHttpHelper;
import com.zenronix.pfsc.external.utils.http.HSNHttpHeader;
import com.zenronix.pfsc.external.utils.http.HttpRetBean;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.JdExpressTokenService;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Spring REST controller whose request path includes the service interface name, so
 * makeMailForInvoice is served as a POST under that path.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiApplyMailForInvoiceService")
public class BusiApplyMailForInvoiceServiceImpl implements BusiApplyMailForInvoiceService {

    private static final Logger logger = LoggerFactory.getLogger(BusiApplyMailForInvoiceServiceImpl.class);

    @Autowired
    private SaleInvoiceMailInfoMapper saleInvoiceMailInfoMapper;

    @Autowired
    private BusiJdExpressService busiJdExpressConfigService;

    @Autowired
    private JdExpressTokenService jdExpressTokenService;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

    @Autowired
    private EnumsService enumsService;

    /**
     * Injected with required = false, so the context can start without this bean; it is only
     * called on the import branch of makeMailForInvoice.
     */
    @Autowired(required = false)
    private BusiApplyMailForImportInvoiceService busiApplyMailForImportInvoiceService;

    @Autowired
    private UlcOrderCreateAbilityService ulcOrderCreateAbilityService;

    /**
     * Used only to read the postal order endpoint URL in getPSMailTicketNos.
     */
    @Autowired
    private Environment prop;
    /**
     * Each nextId call gives the id used as the outbound logistics order id, the outer order id
     * and the stored logistics center id of one mail record.
     */
    @Resource(name = "logisticsCenterIdSeq")
    private OrderSequence logisticsCenterIdSeqService;

    @Override
    @PostMapping("makeMailForInvoice")
    public BusiApplyMailForInvoiceRspBO makeMailForInvoice(@RequestBody BusiApplyMailForInvoiceReqBO reqBO) {
        BusiApplyMailForInvoiceRspBO rspBO = null;
        if(logger.isDebugEnabled()) logger.debug("发起邮寄发票服务入参："+reqBO);
        if(reqBO.getCompanyId() == null) {
            throw new PfscExtBusinessException("0001","专业公司不能为空");
        }
        // hasText rejects null, empty and whitespace-only strings, so a name of only spaces fails
        // here.
        if(!StringUtils.hasText(reqBO.getSenderName())) {
            throw new PfscExtBusinessException("0001","寄方名称不能为空");
        }
        if(!StringUtils.hasText(reqBO.getSenderProv())) {
            throw new PfscExtBusinessException("0001","寄方人所属省不能为空");
        }
        if(!StringUtils.hasText(reqBO.getSenderCity())) {
            throw new PfscExtBusinessException("0001","寄方人所属市不能为空");
        }
        if(!StringUtils.hasText(reqBO.getSenderAddr())) {
            throw new PfscExtBusinessException("0001","寄方地址不能为空");
        }
        if(!StringUtils.hasText(reqBO.getSenderPhone())) {
            throw new PfscExtBusinessException("0001","寄方电话不能为空");
        }
        if(reqBO.getApplyMailVoList() == null || reqBO.getApplyMailVoList().isEmpty()) {
            throw new PfscExtBusinessException("0001","请勾选");
        }
        // Comparing from the constant side keeps a null isImport flag on the regular path instead
        // of throwing.
        if("1".equals(reqBO.getApplyMailVoList().get(0).getIsImport())){
            busiApplyMailForImportInvoiceService.process(reqBO);
            rspBO = new BusiApplyMailForInvoiceRspBO();
            return rspBO;
        }

        try{
            processPS(reqBO);
        }catch (Exception e){
            logger.error("邮寄失败",e);
            throw new PfscExtBusinessException("18000",e.getMessage());
        }

        rspBO = new BusiApplyMailForInvoiceRspBO();
        return rspBO;
    }

    /**
     * Handles entries in list order, and each entry finishes its insert and updates before the
     * next one starts. This method does not undo earlier entries when a later entry throws.
     */
    private void processPS(BusiApplyMailForInvoiceReqBO reqBO){
        List<BusiApplyMailVO>  toMailList = reqBO.getApplyMailVoList();
        //1.查询勾选发票list
        QueryBillApplyForMailReqBO condition = new QueryBillApplyForMailReqBO();
        condition.setSource(reqBO.getSource());
        condition.setCompanyId(reqBO.getCompanyId());
        // Only title and receiver name are copied, so the query is narrowed by these pairs
        // together with source and company.
        List<BusiApplyMailVO> keyFields = new ArrayList<>();
        condition.setKeyFields(keyFields);
        for(BusiApplyMailVO toMail : toMailList) {
            BusiApplyMailVO keyField = new BusiApplyMailVO();
            keyFields.add(keyField);
            keyField.setInvoceName( toMail.getInvoceName());
            keyField.setName(toMail.getName());
        }
        // One query fetches the candidate invoices for every pair, and they are matched to entries
        // in memory below.
        List<InvoiceForMailVO> invoiceForMailVOs = saleInvoiceMailInfoMapper.queryToMailInvoice(condition, null);
        int i = 0;
        for (BusiApplyMailVO toMail : toMailList) {
            List<InvoiceForMailVO> invoices = new ArrayList<>();
            // Removing matched invoices assigns each invoice to at most one entry. If the request
            // repeats the same title and receiver pair, the first entry takes all matches, and the
            // repeat finds none and is skipped.
            Iterator<InvoiceForMailVO> iterator = invoiceForMailVOs.iterator();
            while (iterator.hasNext()) {
                InvoiceForMailVO invoice = iterator.next();
                // equals is called on the request values, so a null title or name in an entry
                // throws here.
                if(toMail.getInvoceName().equals(invoice.getInvoceName())  && toMail.getName().equals(invoice.getName())) {
                    invoices.add(invoice);
                    iterator.remove();
                }
            }
            // An entry with no matching invoice is skipped silently: no waybill, no mail record,
            // no invoice update.
            if(invoices.isEmpty()){
                continue;
            }
            // The first invoice stands for the whole group: its apply number selects the address,
            // and its invoice type is stored on the mail record.
            InvoiceForMailVO firstInvoice = invoices.get(0);

            /** 根据申请Id获取网上申请信息 **/
            BillApplyInfo applyInfoPO =  billApplyInfoMapper.selectByPrimaryKey( firstInvoice.getApplyNo());
            // Address parts from the application fill the receiver province, city and county, and
            // with town and description they form the combined detail string that is also stored
            // on the mail record.
            String province = FscStringUtils.valueOf(applyInfoPO.getProvince());
            String city =FscStringUtils.valueOf(applyInfoPO.getCity());
            String county = FscStringUtils.valueOf(applyInfoPO.getCounty());
            String town = FscStringUtils.valueOf(applyInfoPO.getTown());
            String addrDesc = FscStringUtils.valueOf(applyInfoPO.getAddrDesc());
            String addressStr = FscStringUtils.simplifyAddrdesc(province,city,county,town,addrDesc);

            // The 0 is only a placeholder; a sequence failure throws before the request is built,
            // so 0 is never sent.
            Long outLogisticsOrderId = 0L;
            try {
                //добавленный центр логистики идентификатор таблицы последовательности
                outLogisticsOrderId = logisticsCenterIdSeqService.nextId();
            } catch (Exception e) {
                logger.error("销售订单添加失败:" + e.toString());
                // A sequence failure stops this entry and all remaining entries with code 18000.
                throw new PfscExtBusinessException("18000", "获取物流中心单号失败", e);
            }

            // 调用PS接口，生成运单
            UlcOrderCreateAbilityReqBo ulcOrderCreateAbilityReqBo = new UlcOrderCreateAbilityReqBo();
            // Organisation, business, carrier, product and extension values are the same fixed
            // codes for every waybill; only the ids and addresses vary per entry.
            ulcOrderCreateAbilityReqBo.setOrgCode("ULC_EMS");
            ulcOrderCreateAbilityReqBo.setBusiCode("ULC");
            // The same sequence id fills both order id fields and is later stored as the logistics
            // center id, which links the mail record to the logistics order.
            ulcOrderCreateAbilityReqBo.setOutLogisticsOrderId(outLogisticsOrderId.toString());
            ulcOrderCreateAbilityReqBo.setOutOrderId(outLogisticsOrderId.toString());
            ulcOrderCreateAbilityReqBo.setCompanyId("CHINA_POST");
            ulcOrderCreateAbilityReqBo.setProductCode("113124300000691");
            ulcOrderCreateAbilityReqBo.setExtValue1("B");
            ulcOrderCreateAbilityReqBo.setExtValue2("2");
            ulcOrderCreateAbilityReqBo.setExtValue3("1");
            List<UlcOrderCreateAbilityAddressReqDataBo> ulcOrderCreateAbilityAddressReqDataBos = new ArrayList<>();
            UlcOrderCreateAbilityAddressReqDataBo senderAddressBo = new UlcOrderCreateAbilityAddressReqDataBo();
            // The sender entry uses type 2 and is built entirely from the request's sender fields.
            senderAddressBo.setType("2");
            senderAddressBo.setUserName(reqBO.getSenderName());
            senderAddressBo.setPhone(reqBO.getSenderPhone());
            senderAddressBo.setProvince(reqBO.getSenderProv());
            senderAddressBo.setCity(reqBO.getSenderCity());
            senderAddressBo.setCounty(reqBO.getSenderCounty());
            senderAddressBo.setAddressDetail(reqBO.getSenderAddr());
            ulcOrderCreateAbilityAddressReqDataBos.add(senderAddressBo);

            UlcOrderCreateAbilityAddressReqDataBo receiverAddressBo = new UlcOrderCreateAbilityAddressReqDataBo();
            // The receiver entry uses type 3; the name comes from the request entry and the phone
            // from the application's mobile.
            receiverAddressBo.setType("3");
            receiverAddressBo.setUserName(toMail.getName());
            receiverAddressBo.setPhone(applyInfoPO.getMobile());
            receiverAddressBo.setProvince(province);
            receiverAddressBo.setCity(city);
            receiverAddressBo.setCounty(county);
            receiverAddressBo.setAddressDetail(addressStr);
            ulcOrderCreateAbilityAddressReqDataBos.add(receiverAddressBo);

            ulcOrderCreateAbilityReqBo.setAddressList(ulcOrderCreateAbilityAddressReqDataBos);
            logger.error("ulcOrderCreateAbilityReqBo:"+ulcOrderCreateAbilityReqBo);
            UlcOrderCreateAbilityRspBo ulcOrderCreateAbilityRspBo = ulcOrderCreateAbilityService.dealUlcOrderCreate(ulcOrderCreateAbilityReqBo);
            // Only the response's nullness is checked; the mail number is stored as returned.
            if (ulcOrderCreateAbilityRspBo!=null){

                String mailTicketNo = ulcOrderCreateAbilityRspBo.getMailNo();
                logger.error("ulcOrderCreateAbilityRspBo:"+ulcOrderCreateAbilityRspBo);
                logger.error("mailTicketNo:"+mailTicketNo);
                SaleInvoiceMailInfo po = new SaleInvoiceMailInfo();
                po.setMailTicketNo(mailTicketNo);
                po.setOperUnitNo(reqBO.getCompanyId());
                po.setInvoiceType(firstInvoice.getInvoiceType());
                po.setInvoceName(toMail.getInvoceName());
                // New records start in NOT_SENT status, and the assignment status and failure
                // reason are set to null explicitly.
                po.setMailStatus(InvoiceMailSentStatus.NOT_SENT.getCode());
                po.setAddress(addressStr);
                po.setReceiver(toMail.getName());
                po.setTel(applyInfoPO.getMobile());
                po.setJdAssignStatus(null);
                po.setFailReason(null);
                // Creator and sender details come from the request, so every mail record in one
                // batch shares them.
                po.setCreateUser(reqBO.getUsername());
                po.setCreateDate(new Date());
                po.setSender(reqBO.getSenderName());
                po.setSenderAddress(reqBO.getSenderAddr());
                po.setSenderTel(reqBO.getSenderPhone());
                po.setLogisticsCenterId(outLogisticsOrderId.toString());
                saleInvoiceMailInfoMapper.insert(po);


                // Each invoice of the group gets the mail number and a 1-based position as
                // orderId. For example, a group of three invoices gets 1, 2 and 3 in query order.
                // The selective update writes only the fields set here.
                for (int j = 0; j < invoices.size(); j++) {
                    InvoiceForMailVO invoice = invoices.get(j);
                    SaleInvoiceInfo saleInvoiceInfo = new SaleInvoiceInfo();
                    saleInvoiceInfo.setInvoiceNo(invoice.getInvoiceNo());
                    saleInvoiceInfo.setMailTicketNo(mailTicketNo);
                    saleInvoiceInfo.setOrderId(j + 1);
                    saleInvoiceInfoMapper.updateByPrimaryKeySelective(saleInvoiceInfo);
                }
            } else {
                // A null response stops the batch with code 18000 after earlier entries have
                // already been written.
                throw new PfscExtBusinessException("18000", "物流下单未返回结果");
            }

        }
    }
    /**
     * 根据POST请求发送JSON对象
     */
    private String getPSMailTicketNos(SaleInvoiceMailInfo mailInfo){
        // Stays null unless the nested response reports success, so the caller receives null when
        // the flag is false or a level of the response is missing.
        String mailTicketNo = null;
        StringBuffer sb = new StringBuffer();
        // Gives created_time as the current local time, such as 2000-01-01 12:00:00 in this
        // pattern.
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Builds the JSON body by string appends: an OrderNormal object with fixed fields, sender
        // and receiver blocks from the mail record, and a single cargo named after the sender plus
        // a fixed suffix. Record values are inserted between quotes exactly as they are.
        String reqStr = sb.append("{").append("\"OrderNormal\":").append("{").append("\"created_time\":").append("\""+sd.format(new Date())+"\",")
                .append("\"logistics_provider\":").append("\"B\",").append("\"ecommerce_no\":").append("\"cnncmall\",").append("\"ecommerce_user_id\":")
                .append("\"0\",").append("\"inner_channel\":").append("\"0\",").append("\"logistics_order_no\":").append("\"1\",")
                .append("\"base_product_no\":").append("\"11312\",").append("\"biz_product_no\":").append("\"113124300000691\",")
                .append("\"product_type\":").append("\" \",").append("\"note\":").append("\"\",").append("\"project_id\":").append("\"\",")
                .append("\"sender\":").append("{").append("\"name\":").append("\""+mailInfo.getSender()+"\",")
                .append("\"mobile\":").append("\""+mailInfo.getSenderTel()+"\",").append("\"prov\":").append("\""+mailInfo.getSenderProv()+"\",")
                .append("\"city\":").append("\""+mailInfo.getSenderCity()+"\",").append("\"address\":").append("\""+mailInfo.getSenderAddress()+"\"").append("},")
                .append("\"receiver\":").append("{").append("\"name\":").append("\""+mailInfo.getReceiver()+"\",")
                .append("\"mobile\":").append("\""+mailInfo.getTel()+"\",").append("\"prov\":").append("\""+mailInfo.getReceiverProv()+"\",")
                .append("\"city\":").append("\""+mailInfo.getReceiverCity()+"\",").append("\"address\":").append("\""+mailInfo.getAddress()+"\"").append("},")
                .append("\"cargos\":").append("{").append("\"Cargo\":").append("[").append("{")
                .append("\"cargo_name\":").append("\""+mailInfo.getSender()+"的发票\"").append("}").append("]").append("}").append("}").append("}").toString();
        logger.info("调用邮政下单取号请求报文："+reqStr);

        HttpRetBean httpRetBean;
        try {
            // The URL comes from the ESB_EMS_ORDER_NUM_PARENT_URL property, and the body is sent
            // as UTF-8 bytes with JSON headers. Any exception here, a bad URI included, becomes
            // code 18002.
            httpRetBean = HSHttpHelper.doUrlPostRequest(new URI(prop.getProperty("ESB_EMS_ORDER_NUM_PARENT_URL")),
                    HSNHttpHeader.getRequestHeaders("json"),
                    reqStr.getBytes(StandardCharsets.UTF_8), "UTF-8", false);
        } catch (Exception e) {
            logger.error("邮政下单取号失败",e);
            throw new PfscExternalBusinessException("18002","邮政下单取号失败") ;
        }
        // A status other than 200 stops the call with a plain RuntimeException before the body is
        // read.
        if (httpRetBean.getStatus() != 200) {
            logger.error(("调用邮政下单取号失败") + "[http_status=" + httpRetBean.getStatus() + "], [http_url=" + prop.getProperty("ESB_EMS_ORDER_NUM_PARENT_URL") + "]");
            throw new RuntimeException(("邮政下单取号失败"));
        }
        logger.info("调用邮政下单取号响应报文："+httpRetBean.getStr());
        String returnString = httpRetBean.getStr();
        // isEmpty treats both null and "" as an empty response.
        if(StringUtils.isEmpty(returnString)) {
            logger.info("调用邮政下单取号响应报文为空！");
            throw new RuntimeException(("调用邮政下单取号响应报文为空！"));
        }
        logger.debug("--接口返回的报文:" + returnString);
        JSONObject rspJsonObject;
        try {
            // A body that does not parse as a JSON object becomes code 18000; the raw body is
            // logged with the error.
            rspJsonObject = JSONObject.parseObject(returnString);
        } catch (Exception e) {
            logger.error(("邮政下单取号失败") + returnString, e);
            throw new PfscExternalBusinessException("18000",("解析响应报文出错"));
        }
        // The waybill number is read from responses.responseitems.response, and a missing level at
        // any depth leaves the result null.
        JSONObject responses = (JSONObject) rspJsonObject.get("responses");
        if(responses != null) {
            JSONObject responseitems = (JSONObject) responses.get("responseitems");
            if(responseitems != null) {
                JSONObject response = (JSONObject) responseitems.get("response");
                if(response != null) {
                    Boolean success = response.getBoolean("success");
                    if(success) {
                        mailTicketNo = response.getString("waybill_no");
                    }
                }
            }
        }
        return mailTicketNo;
    }


    /**
     * 调用京东接口批量获取快递单
     */
    private List<String> getJDMailTicketNos(BusiApplyMailForInvoiceReqBO reqBO) {
        // The token VO is what the express provider call receives; it is filled from the stored
        // token below.
        JdexpressTokenVO tokenVO = new JdexpressTokenVO();
        // Tokens are looked up per company. With no stored token, the call stops with 18000 and
        // asks for the token to be maintained first.
        JdexpressToken token = jdExpressTokenService.getToken(reqBO.getCompanyId());

        if(null == token){
            throw new PfscExtBusinessException("18000", "token信息未维护,请先维护");
        }

        // copyProperties copies the properties with matching names from the stored token into the
        // VO.
        BeanUtils.copyProperties(token,tokenVO);
        List<String> mailTicketNos = new ArrayList<>();

        // One tracking number is needed for each request entry.
        int toMailCount = reqBO.getApplyMailVoList().size();
        try {
            // Requests go in batches of at most 100. For 250 entries, 250 % 100 = 50 > 0 gives
            // circleTimes = 3, with counts 100, 100 and 50. For 300 entries there are 3 batches of
            // 100. Exactly 100 entries take the single-call path.
            if(toMailCount > 100) {
                int circleTimes = toMailCount%100 > 0 ?  toMailCount/100+1 : toMailCount/100;
                for(int i = 0 ; i < circleTimes ; i++) {
                    // Only the last batch takes the remainder, and only when the remainder is
                    // non-zero; every other batch asks for 100.
                    int count = (i == circleTimes-1 && toMailCount%100>0 ) ? toMailCount%100 : 100;
                    mailTicketNos.addAll(busiJdExpressConfigService.applyBillCode(count,tokenVO));
                }
            } else {
                mailTicketNos = busiJdExpressConfigService.applyBillCode(toMailCount,tokenVO);
            }

        }catch (Exception e) {
            // Any provider exception, from any batch, becomes code 18005, and numbers gathered
            // from earlier batches are dropped.
            logger.error("调用京东-申请快递单号接口出错", e);
            throw new PfscExtBusinessException("18005", "调用京东-申请快递单号接口出错",e);
        }

        // A null list can only come from the single-call path, because the batched path appends to
        // a list created here.
        if(null == mailTicketNos) {
            throw new PfscExtBusinessException("18005", "申请快递单号失败");
        }
        // Fewer numbers than entries stops the call with 18005; a surplus is returned as it is.
        if(mailTicketNos.size() < toMailCount) {
            logger.error("没有申请到足够数量的快递单号，需要的数量：" + toMailCount + "，申请的数量：" + mailTicketNos.size());
            throw new PfscExtBusinessException("18005", "没有申请到足够数量的快递单号");
        }

        return mailTicketNos;
    }

}
