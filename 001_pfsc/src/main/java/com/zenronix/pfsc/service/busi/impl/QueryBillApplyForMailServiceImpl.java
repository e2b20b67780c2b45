/*
 * Serves three POST endpoints that build paged invoice-mailing lists and the delivery trace of one
 * shipment. The to-mail query first pages group rows, then loads the invoices for the whole page
 * in one mapper call keyed by each group's (invoce name, name) pair, and hands them out to the
 * groups. The sent query pages finished mail records and fetches the invoices of each mail ticket
 * number one at a time. Both queries reuse and change the caller's request object between mapper
 * calls, so the order of the setter calls matters. The trace endpoint joins tracking events from
 * the logistics track-query service with receiver data from the first stored mail record for the
 * express number.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.logistics.api.UlcOrderTrackQueryAbilityService;
import com.zenronix.logistics.api.bo.UlcOrderTrackQueryAbilityReqBo;
import com.zenronix.logistics.api.bo.UlcOrderTrackQueryAbilityRspBo;
import com.zenronix.logistics.common.general.UlcOrderTraceInfoDataBo;
import com.zenronix.pfsc.api.busi.QueryBillApplyForMailService;
import com.zenronix.pfsc.api.busi.bo.QueryBillApplyForMailReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryBillApplyForMailRspBO;
import com.zenronix.pfsc.api.busi.bo.QueryExpressTraceDetailRspBO;
import com.zenronix.pfsc.api.busi.bo.QueryExpressTraceReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryExpressTraceRspBO;
import com.zenronix.pfsc.api.busi.vo.BusiApplyMailVO;
import com.zenronix.pfsc.api.busi.vo.InvoiceForMailVO;
import com.zenronix.pfsc.api.busi.vo.PurchaseNoListVO;
import com.zenronix.pfsc.dao.SaleInvoiceMailInfoMapper;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceMailInfo;
import com.zenronix.pfsc.enums.InvoiceMailSentStatus;
import com.zenronix.pfsc.enums.InvoiceMailSentStatusCustom;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.enums.JDAssignStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.external.api.BusiEMSExpressService;
import com.zenronix.pfsc.external.api.BusiJdExpressService;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.JdExpressTokenService;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 
 * <pre>
 * Title:查询待邮寄发票列表服务/查询已邮寄发票列表服务/查询物流信息服务
 * </pre>
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QueryBillApplyForMailService")
public class QueryBillApplyForMailServiceImpl implements QueryBillApplyForMailService {

    private static final Logger logger = LoggerFactory.getLogger(QueryBillApplyForMailServiceImpl.class);

    /**
     * Accepts a comma-separated list of column names made of letters, digits, underscores and
     * dots, not starting with a digit. Each name may be followed by asc or desc in any case, and
     * whitespace is allowed around the parts. For example "b.MAIL_TICKET_NO desc, a.ORDER_ID"
     * matches, while "1col" or any text holding a semicolon or a parenthesis does not. Only
     * queryInvoiceSent uses it, to decide whether the caller's order-by is kept.
     */
    private static final Pattern ORDER_BY_PATTERN = Pattern.compile(
            "^\\s*[A-Za-z_][A-Za-z0-9_.]*(\\s+(?i:asc|desc))?\\s*(,\\s*[A-Za-z_][A-Za-z0-9_.]*(\\s+(?i:asc|desc))?\\s*)*$");

    @Autowired
    private SaleInvoiceMailInfoMapper saleInvoiceMailInfoMapper;
    @Autowired
    private BusiJdExpressService busiJdExpressService;
    @Autowired
    private JdExpressTokenService jdExpressTokenService;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private BusiEMSExpressService busiEMSExpressService;
    @Autowired
    private UlcOrderTrackQueryAbilityService ulcOrderTrackQueryAbilityService;

    @Override
    @PostMapping(value = "queryInvoiceForMail")
    public QueryBillApplyForMailRspBO queryInvoiceForMail(@RequestBody QueryBillApplyForMailReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询待邮寄发票列表服务入参：" + reqBO);
        }
        QueryBillApplyForMailRspBO rspPageBO = new QueryBillApplyForMailRspBO();
        // This sort clause is built by FscStringUtils with the table text "d_bill_apply_info c"
        // and applies only to the paged group query; it is replaced before the invoice query.
        String orderBy = FscStringUtils.obtainOrderBy(reqBO, "d_bill_apply_info c", null);
        // The mapper receives this page and fills it in; the response later reads the total count,
        // total pages and page number back from it.
        Page<Map<String, Object>> page = new Page<Map<String, Object>>(reqBO.getPageNo(), reqBO.getPageSize());
        
        // The exact invoce name filter is moved into the like-filter field, so for the group query
        // the caller's text acts as a partial match.
        reqBO.setInvoceNameLike(reqBO.getInvoceName());
        reqBO.setInvoceName(null);
        List<PurchaseNoListVO> purchaseNoListVOs = saleInvoiceMailInfoMapper.queryToMailListPage(reqBO, page, orderBy);

        // Clearing the name and receiver filters leaves the second query bound by this page's key
        // fields instead of the caller's text filters; the other request fields still apply.
        reqBO.setInvoceNameLike(null);
        reqBO.setInvoceName(null);
        reqBO.setReceiverLike(null);
        reqBO.setReceiver(null);
        // The list is attached to reqBO before it is filled, and it is the same object, so the
        // mapper sees every key added in the loop; an empty page leaves it empty.
        List<BusiApplyMailVO> keyFields = new ArrayList<BusiApplyMailVO>();
        reqBO.setKeyFields(keyFields);
        for (PurchaseNoListVO purchaseNoListVO : purchaseNoListVOs) {
        	BusiApplyMailVO keyField = new BusiApplyMailVO();
        	keyFields.add(keyField);
        	keyField.setInvoceName(purchaseNoListVO.getInvoceName());
        	keyField.setName(purchaseNoListVO.getName());
		}
        
        // Invoices come back in ascending invoice-number order, so each group's list keeps that
        // order and firstInvoice is the one with the lowest number in it.
        orderBy = " a.INVOICE_NO asc";
        List<InvoiceForMailVO> invoiceForMailVOs = saleInvoiceMailInfoMapper.queryToMailInvoice(reqBO, orderBy);
        for (PurchaseNoListVO purchaseNoListVO : purchaseNoListVOs) {
            List<InvoiceForMailVO> invoices = new ArrayList<InvoiceForMailVO>();
            // Matched invoices are removed from the shared list, so each invoice lands in at most
            // one group and later groups scan fewer items. For example, with groups A and B and
            // five invoices, three of which match A, group B scans only the remaining two. The
            // group's invoce name and name are dereferenced here, so both must be non-null.
            Iterator<InvoiceForMailVO> iterator = invoiceForMailVOs.iterator();
            while(iterator.hasNext()) {
            	InvoiceForMailVO invoice = iterator.next();
            	if (purchaseNoListVO.getInvoceName().equals(invoice.getInvoceName()) && purchaseNoListVO.getName().equals(invoice.getName())) {
            		invoices.add(invoice);
            		iterator.remove();
            	}
            }
            
            // Mobile, purchaser, type description and address all come from the first matched
            // invoice only. A group with no matches keeps its own values, gets a count of 0 and
            // gets an empty list.
            if (!invoices.isEmpty()) {
                InvoiceForMailVO firstInvoice = invoices.get(0);
                purchaseNoListVO.setMobile(firstInvoice.getMobile());
                purchaseNoListVO.setMobile(firstInvoice.getMobile());
                purchaseNoListVO.setPurchaseName(firstInvoice.getPurchaseName());

                // The invoice type text is parsed with Integer.valueOf, so a non-numeric value
                // throws NumberFormatException.
                purchaseNoListVO.setInvoiceTypeDescr(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(firstInvoice.getInvoiceType()))));
                // Both the detail address and the address are set from the same text built by
                // getDetailAddress.
                purchaseNoListVO.setDetailAddress(getDetailAddress(firstInvoice));

                purchaseNoListVO.setAddress(getDetailAddress(firstInvoice));
                purchaseNoListVO.setReceiver(firstInvoice.getName());
            }
            purchaseNoListVO.setCount(invoices.size());
            purchaseNoListVO.setInvoiceForMailList(invoices);
        }
        
        rspPageBO.setRows(purchaseNoListVOs);
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());
        return rspPageBO;
    }

    /**
     * Returns the invoice's own address when it holds non-whitespace text. Otherwise each of
     * province, city, county, town and address description passes through FscStringUtils.valueOf,
     * and the results are joined by FscStringUtils.simplifyAddrdesc. A null invoice yields the
     * empty string.
     */
    static String getDetailAddress(InvoiceForMailVO invoiceForMailVO) {
        String detailAddress = "";
        if (null != invoiceForMailVO) {
            if (StringUtils.hasText(invoiceForMailVO.getAddress())) {
                detailAddress = invoiceForMailVO.getAddress();
            } else {
                String province = FscStringUtils.valueOf(invoiceForMailVO.getProvince());
                String city = FscStringUtils.valueOf(invoiceForMailVO.getCity());
                String county = FscStringUtils.valueOf(invoiceForMailVO.getCounty());
                String town = FscStringUtils.valueOf(invoiceForMailVO.getTown());
                String addrDesc = FscStringUtils.valueOf(invoiceForMailVO.getAddrDesc());
                detailAddress = FscStringUtils.simplifyAddrdesc(province, city, county, town, addrDesc);
            }
        }

        return detailAddress;
    }


    @Override
    @PostMapping(value = "queryInvoiceSent")
    public QueryBillApplyForMailRspBO queryInvoiceSent(@RequestBody QueryBillApplyForMailReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询已邮寄发票列表服务 入参：" + reqBO);
        }
        QueryBillApplyForMailRspBO rspPageBO = new QueryBillApplyForMailRspBO();
        // The caller's order-by is used only when it is non-blank and fully matches
        // ORDER_BY_PATTERN; otherwise the list is sorted by mail ticket number ascending. For
        // example "b.CREATE_DATE desc" is kept, while "b.CREATE_DATE desc;" falls back to the
        // default.
        String orderBy = (StringUtils.hasText(reqBO.getOrderBy()) && ORDER_BY_PATTERN.matcher(reqBO.getOrderBy()).matches()) ? reqBO.getOrderBy() : " b.MAIL_TICKET_NO asc";
        Page<Map<String, Object>> page = new Page<Map<String, Object>>(reqBO.getPageNo(), reqBO.getPageSize());
        
        reqBO.setInvoceNameLike(reqBO.getInvoceName());
        reqBO.setInvoceName(null);
        // The mapper pages only mail records whose status is the DONE code of
        // InvoiceMailSentStatusCustom, with the invoce name moved to the like filter as in
        // queryInvoiceForMail.
        List<SaleInvoiceMailInfo> mails = saleInvoiceMailInfoMapper.queryMailedListPage(reqBO, InvoiceMailSentStatusCustom.DONE.getCode(), page, orderBy);

        // A separate request object is reused for every mail; only its express number changes per
        // iteration. Invoices come back ordered by mail ticket number, then by order id.
        QueryBillApplyForMailReqBO reqBO2 = new QueryBillApplyForMailReqBO();
        reqBO2.setOrderBy(" a.MAIL_TICKET_NO asc,a.ORDER_ID asc");
        // The formatter is local to this call; SimpleDateFormat instances are not thread-safe.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        List<PurchaseNoListVO> purchaseNoListVOs = new ArrayList<PurchaseNoListVO>();
        for(SaleInvoiceMailInfo mail : mails) {
        	PurchaseNoListVO vo = new PurchaseNoListVO();
        	// Properties with matching names are copied from the mail record. Fields whose names
        	// differ (receiver to name, tel to mobile, address to detail address) are mapped
        	// further down.
        	BeanUtils.copyProperties(mail, vo);
        	purchaseNoListVOs.add(vo);
        	
        	reqBO2.setExpressNo(mail.getMailTicketNo());
            // One mapper call runs per mail on the page, so a page of 20 mails issues 20 invoice
            // queries.
            List<InvoiceForMailVO> invoiceForMailVOs = saleInvoiceMailInfoMapper.getHasMailInvoiceList(reqBO2);
            for (InvoiceForMailVO invoiceForMailVO : invoiceForMailVOs) {
            	// format is called on every invoice's invoice date, so each returned invoice needs
            	// one.
            	invoiceForMailVO.setInvoiceDateString(dateFormat.format(invoiceForMailVO.getInvoiceDate()));
            }
            
            if (invoiceForMailVOs != null && invoiceForMailVOs.size() > 0) {
                // The purchaser name is taken from the first invoice in the mail ticket number /
                // order id ordering.
                vo.setPurchaseName(invoiceForMailVOs.get(0).getPurchaseName());
            }
            vo.setName(vo.getReceiver());
            vo.setMobile(vo.getTel());
            vo.setDetailAddress(vo.getAddress());
            // The assign-status and mail-status descriptions are resolved through enumsService
            // from the codes copied off the mail record.
            vo.setJdAssignStatusDescr(enumsService.getDescr(JDAssignStatus.getInstance(vo.getJdAssignStatus())));
            vo.setMailStatusDescr(enumsService.getDescr(InvoiceMailSentStatus.getInstance(vo.getMailStatus())));
            // The invoice type is read from the mail record, not from the invoices, and is parsed
            // with Integer.valueOf.
            vo.setInvoiceTypeDescr(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(mail.getInvoiceType()))));
            vo.setCreateDateString(dateFormat.format(vo.getCreateDate()));
            // The count is the number of invoices found under this mail's ticket number.
            vo.setCount(invoiceForMailVOs.size());
            
            vo.setInvoiceForMailList(invoiceForMailVOs);
        }

        rspPageBO.setRows(purchaseNoListVOs);
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());
        return rspPageBO;
    }

    @PostMapping(value = "queryExpressTrace")
    public QueryExpressTraceRspBO queryExpressTrace(@RequestBody QueryExpressTraceReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询物流信息服务 入参：" + reqBO);
        }
        // Both companyId and the logistics center id must be present; otherwise the call fails
        // with code "0001" before any lookup runs.
        if(reqBO.getCompanyId() == null){
        	throw new PfscExtBusinessException("0001","查询邮寄详情-专业公司[companyId]不能为空");
        }
        if(reqBO.getLogisticsCenterId() == null){
        	throw new PfscExtBusinessException("0001","查询邮寄详情-物流中心id[LogisticsCenterId]不能为空");
        }
        
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        QueryExpressTraceRspBO rspBO = new QueryExpressTraceRspBO();
        List<QueryExpressTraceDetailRspBO> rows = new ArrayList<QueryExpressTraceDetailRspBO>();
     
        
        UlcOrderTrackQueryAbilityReqBo ulcOrderTrackQueryAbilityReqBo = new UlcOrderTrackQueryAbilityReqBo();
        // The logistics center id is sent as the external logistics order id of the track query.
        ulcOrderTrackQueryAbilityReqBo.setOutLogisticsOrderId(reqBO.getLogisticsCenterId());
        UlcOrderTrackQueryAbilityRspBo ulcOrderTrackQueryAbilityRspBo = ulcOrderTrackQueryAbilityService.dealUlcOrderTrackQuery(ulcOrderTrackQueryAbilityReqBo);
        // rows is set only when the service returns a response with a trace list. With no response
        // or no list, the response's rows keep their initial value.
        if(ulcOrderTrackQueryAbilityRspBo!=null && ulcOrderTrackQueryAbilityRspBo.getTraceList()!=null ){
        	for(UlcOrderTraceInfoDataBo ulcOrderTraceInfoDataBo : ulcOrderTrackQueryAbilityRspBo.getTraceList()){
        		
        		QueryExpressTraceDetailRspBO queryExpressTraceDetailRspBO = new QueryExpressTraceDetailRspBO();
        		
        		// An event without a status time gets no operation time.
        		if(ulcOrderTraceInfoDataBo.getStatusTime()!=null){
        			queryExpressTraceDetailRspBO.setOpeTime(sd.format(ulcOrderTraceInfoDataBo.getStatusTime()));
        		}
        		// The title joins the sign description and the status description with "-". A null
        		// part shows as "null" through string concatenation.
        		queryExpressTraceDetailRspBO.setOpeTitle(ulcOrderTraceInfoDataBo.getSignDesc()+"-"+ulcOrderTraceInfoDataBo.getStatusDesc());
        		
        		rows.add(queryExpressTraceDetailRspBO);
        	}
        	rspBO.setRows(rows);
        }
       
        // Receiver details come from the first mail record for the express number, after it passes
        // through null2DefaultValue. With no record, the receiver fields stay unset.
        List<SaleInvoiceMailInfo> listForRecieverInfo = saleInvoiceMailInfoMapper.selectByExpressNo(reqBO.getExpressNo());
        if(!CollectionUtils.isEmpty(listForRecieverInfo)){
            SaleInvoiceMailInfo firstRecieverInfo= listForRecieverInfo.get(0);
            com.zenronix.pfsc.utils.BeanUtils.null2DefaultValue(firstRecieverInfo);
            rspBO.setRecieverName(firstRecieverInfo.getReceiver());
            rspBO.setRecieverTel(firstRecieverInfo.getTel());
            rspBO.setRecieverAddr(firstRecieverInfo.getAddress());
        }
        return rspBO;
    }

}
