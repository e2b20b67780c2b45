/*
 * Builds the detail view of one supermarket invoice return. It loads the return header by bill
 * number, copies its contact, remark and type fields into the response, then turns each detail row
 * into an item that holds up to three invoice views. For each row, a joined query keyed on the
 * bill number plus the original invoice number returns the related invoice records. Each record is
 * copied, given enum descriptions and a file URL, and placed in the item's original, red or blue
 * slot according to its return flag.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.alibaba.druid.util.StringUtils;
import com.zenronix.pfsc.api.busi.DzcsInvoiceReturnQryApplyDetailService;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnQryApplyDetailItemRspBO;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnQryApplyDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnQryApplyDetailRspBO;
import com.zenronix.pfsc.core.dao.InvoiceReturnDetailMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnMapper;
import com.zenronix.pfsc.core.dao.po.InvoiceReturn;
import com.zenronix.pfsc.core.dao.po.InvoiceReturnDetail;
import com.zenronix.pfsc.dao.vo.InvoiceReturnDetailExt;
import com.zenronix.pfsc.dao.vo.InvoiceReturnDetailVO;
import com.zenronix.pfsc.core.enums.InvoiceClasses;
import com.zenronix.pfsc.enums.InvoiceReturnType;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.core.enums.SaleInvoiceInfoInvoiceStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 电子超市查看退票申请详情页面服务
 */
@Service
public class DzcsInvoiceReturnQryApplyDetailServiceImpl implements DzcsInvoiceReturnQryApplyDetailService {

    private static final Logger logger = LoggerFactory.getLogger(DzcsInvoiceReturnQryApplyDetailServiceImpl.class);
    /**
     * Read once when the class loads, so a later change to the logger's level does not turn this
     * debug output on or off.
     */
    private static final boolean isDebugEnabled = logger.isDebugEnabled();

    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;

    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;

    @Autowired
    private EnumsService enumsService;

    @Override
    public DzcsInvoiceReturnQryApplyDetailRspBO query(DzcsInvoiceReturnQryApplyDetailReqBO reqBO) {
        if (isDebugEnabled) {
            logger.debug("电子超市查看退票申请详情页面服务入参：{}", reqBO);
        }
        // Checked before any getter, so a missing request gives a business error instead of a
        // NullPointerException.
        if (reqBO == null) {
            throw new PfscExtBusinessException("0001", "请求入参为空");
        }
        // Null and empty bill numbers are rejected before the primary-key lookup.
        if (StringUtils.isEmpty(reqBO.getBillNo())) {
            throw new PfscExtBusinessException("0001", "退票申请单号不能为空");
        }
        String billNo = reqBO.getBillNo();
        InvoiceReturn invoiceReturn = invoiceReturnMapper.selectByPrimaryKey(billNo);
        if (invoiceReturn == null) {
            throw new PfscExtBusinessException("0001", "退票申请单不存在，请核实");
        }
        DzcsInvoiceReturnQryApplyDetailRspBO resultRspBO = new DzcsInvoiceReturnQryApplyDetailRspBO();
        resultRspBO.setAuthRemark(invoiceReturn.getAuthRemark());
        resultRspBO.setCreateMail(invoiceReturn.getCreateMail());
        resultRspBO.setCreateOrg(invoiceReturn.getCreateOrg());
        resultRspBO.setCreatePhone(invoiceReturn.getCreatePhone());
        resultRspBO.setCreateUser(invoiceReturn.getCreateUser());
        resultRspBO.setReturnRemark(invoiceReturn.getRemark());
        resultRspBO.setType(invoiceReturn.getType());
        // The type is returned both as its raw code and as the description looked up through its
        // enum.
        resultRspBO.setTypeDescr(enumsService.getDescr(InvoiceReturnType.getInstance(invoiceReturn.getType())));

        List<DzcsInvoiceReturnQryApplyDetailItemRspBO> detailItemList = new ArrayList<>();
        // The list is attached before it is filled, so the response holds the list the loop
        // appends to. With no detail rows it stays empty, not null.
        resultRspBO.setDetailItemList(detailItemList);
        InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
        vo.setBillNo(invoiceReturn.getBillNo());
        // Sorting by bill and then by first application number fixes the order of the items in the
        // response.
        vo.setOrderBy("BILL_NO, APPLY_NO_1");
        List<InvoiceReturnDetail> returnDetailList = invoiceReturnDetailMapper.selectList(vo);
        for (InvoiceReturnDetail detailVO : returnDetailList) {
            // The same query object is reused, so this key replaces the previous row's key while
            // the bill number and ordering stay set. Example: bill R001 with original invoice
            // 12345 gives the key R001-12345.
            vo.setBillNoConcatInvoiceNo(detailVO.getBillNo() + "-" + detailVO.getInvoiceNo1());
            List<InvoiceReturnDetailExt> detailExtList = invoiceReturnDetailMapper.selectJoinApplyAndInvoice(vo);

            DzcsInvoiceReturnQryApplyDetailItemRspBO itemRspBO = new DzcsInvoiceReturnQryApplyDetailItemRspBO();
            for (InvoiceReturnDetailExt extBO : detailExtList) {
                DzcsInvoiceReturnQryApplyDetailItemRspBO.DzcsInvoiceReturnQryInvoiceDetailRspBO invoiceDetailRspBO
                        = itemRspBO.new DzcsInvoiceReturnQryInvoiceDetailRspBO();
                // Properties with matching names and types are copied from the joined record; the
                // descriptions and URL are added afterwards.
                BeanUtils.copyProperties(extBO, invoiceDetailRspBO);
                // 增加描述
                Integer invoiceTypeValue = StringUtils.isEmpty(invoiceDetailRspBO.getInvoiceType()) ? null : Integer.parseInt(invoiceDetailRspBO.getInvoiceType());
                invoiceDetailRspBO.setInvoiceTypeDescr(enumsService.getDescr(InvoiceType.getInstance(invoiceTypeValue)));
                invoiceDetailRspBO.setInvoiceClassesDescr(enumsService.getDescr(InvoiceClasses.getInstance(invoiceDetailRspBO.getInvoiceClasses())));
                invoiceDetailRspBO.setInvoiceStatusDescr(enumsService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(invoiceDetailRspBO.getInvoiceStatus())));

                // 生成文件URL
                String invoiceUrl = FileUtils.obtainOSSUrl(invoiceDetailRspBO.getElectronicInvoiceName());
                invoiceDetailRspBO.setInvoiceUrl(invoiceUrl);

                // Flag 1 fills the original slot, 2 the red slot and 3 the blue slot. Records with
                // other flags are dropped, and a later record with the same flag replaces the
                // earlier one.
                if ("1".equals(extBO.getReturnFlag())) {
                    itemRspBO.setOriginInvoiceDetailRspBO(invoiceDetailRspBO);
                } else if ("2".equals(extBO.getReturnFlag())) {
                    itemRspBO.setRedInvoiceDetailRspBO(invoiceDetailRspBO);
                } else if ("3".equals(extBO.getReturnFlag())) {
                    itemRspBO.setBlueInvoiceDetailRspBO(invoiceDetailRspBO);
                }
            }
            // An item is added for every detail row, even when the join returns nothing and all
            // three slots stay empty.
            detailItemList.add(itemRspBO);
        }


        return resultRspBO;
    }

}
