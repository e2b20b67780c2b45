/*
 * Returns one page of invoice application records and fills in two extra fields on every row
 * before handing the list back. First, three coded fields (invoice type, order type and apply
 * status) get matching display text from enum lookups. Then each row receives the original order
 * JSON strings found for its order id. The same Page object is handed to the mapper query and read
 * afterwards for the page number, record total and page total, so those figures are only taken
 * once the query has run.
 */
package com.zenronix.pfsc.service.invoice.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.invoice.bo.PfscInvoiceApplyInfoBO;
import com.zenronix.pfsc.dao.FscApplyInfoMapper;
import com.zenronix.pfsc.dao.FscOrderRelOriginMapper;
import com.zenronix.pfsc.enums.ApplyStatusEnum;
import com.zenronix.pfsc.enums.InvoiceTypeEnum;
import com.zenronix.pfsc.enums.OrderTypeEnum;
import com.zenronix.pfsc.po.FscOrderRelOriginPO;
import com.zenronix.pfsc.service.invoice.busi.PfscQryApplyInfoListBusiService;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscQryApplyInfoListBusiReqBO;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscQryApplyInfoListBusiRspBO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class PfscQryApplyInfoListBusiServiceImpl implements PfscQryApplyInfoListBusiService {

    @Autowired
    FscApplyInfoMapper fscApplyInfoMapper;

    @Autowired
    FscOrderRelOriginMapper fscOrderRelOriginMapper;

    @Override
    public PfscQryApplyInfoListBusiRspBO qryApplyInfoList(PfscQryApplyInfoListBusiReqBO reqBo) {
        PfscQryApplyInfoListBusiRspBO rspBo = new PfscQryApplyInfoListBusiRspBO();
        // Page number and size come straight from the request; the mapper receives this Page, and
        // the response paging fields below are read back from it.
        Page<PfscInvoiceApplyInfoBO> page = new Page<>(reqBo.getPageNo(), reqBo.getPageSize());
        List<PfscInvoiceApplyInfoBO> applyInfoList = fscApplyInfoMapper.getApplyInfoList(reqBo, page);
        // The two enrichment passes are independent of each other. fillOrderDetailJsons runs one
        // relation query per row, so a page of 20 rows triggers 20 further queries after the list
        // query.
        applyInfoList.forEach(this::transByEnum);
        applyInfoList.forEach(this::fillOrderDetailJsons);
        rspBo.setRows(applyInfoList);
        rspBo.setPageNo(page.getPageNo());
        rspBo.setRecordsTotal(page.getTotalCount());
        rspBo.setTotal(page.getTotalPages());
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    /**
     * Each of the three coded fields is turned into text with toString and looked up with find. A
     * code the enum does not know gives an empty string. A null field is skipped, leaving its text
     * field unset rather than empty.
     */
    private void transByEnum(PfscInvoiceApplyInfoBO invoiceApplyInfo){
        if (null != invoiceApplyInfo.getInvoiceType()){
            InvoiceTypeEnum invoiceTypeEnum = InvoiceTypeEnum.find(invoiceApplyInfo.getInvoiceType().toString());
            invoiceApplyInfo.setInvoiceTypeStr(null != invoiceTypeEnum ? invoiceTypeEnum.getMessage() : "");
        }
        if (null != invoiceApplyInfo.getApplyOrderType()){
            OrderTypeEnum orderTypeEnum = OrderTypeEnum.find(invoiceApplyInfo.getApplyOrderType().toString());
            invoiceApplyInfo.setApplyOrderTypeStr(null != orderTypeEnum ? orderTypeEnum.getMessage() : "");
        }
        if (null != invoiceApplyInfo.getApplyStatus()){
            ApplyStatusEnum applyStatusEnum = ApplyStatusEnum.find(invoiceApplyInfo.getApplyStatus().toString());
            invoiceApplyInfo.setApplyStatusStr(null != applyStatusEnum ? applyStatusEnum.getMessage() : "");
        }
    }

    /**
     * Looks up relation rows by order id alone and keeps only their origin order JSON, in the
     * order the query returns them. For example, two matching rows give a two-element list. A null
     * or empty result gives a new empty list, so the field is never left null.
     */
    private void fillOrderDetailJsons(PfscInvoiceApplyInfoBO invoiceApplyInfo){
        FscOrderRelOriginPO orderRelOriginPo = new FscOrderRelOriginPO();
        orderRelOriginPo.setOrderId(invoiceApplyInfo.getOrderId());
        List<FscOrderRelOriginPO> originPoList = fscOrderRelOriginMapper.getList(orderRelOriginPo);
        invoiceApplyInfo.setOrderDetailJsons(!CollectionUtils.isEmpty(originPoList) ? originPoList.stream().map(FscOrderRelOriginPO::getOriginOrderJson).collect(Collectors.toList()) : new ArrayList<>());
    }
}
