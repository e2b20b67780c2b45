/*
 * Builds the detail view of one invoice-return application, looked up by its bill number. The
 * header's contact fields, remarks and type description go into the response. Then each detail
 * row, sorted by bill number and APPLY_NO_1, becomes one item whose original, red and blue invoice
 * slots come from a join query on that row. One InvoiceReturnDetailVO serves both the list query
 * and every join query. Coded fields are turned into display text through EnumsService.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.alibaba.druid.util.StringUtils;
import com.zenronix.pfsc.api.busi.InvoiceReturnQryApplyDetailService;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnQryApplyDetailItemRspBO;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnQryApplyDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnQryApplyDetailRspBO;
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

@Service
public class InvoiceReturnQryApplyDetailServiceImpl implements InvoiceReturnQryApplyDetailService {

    private static final Logger logger = LoggerFactory.getLogger(InvoiceReturnQryApplyDetailServiceImpl.class);
    /**
     * This is read once when the class loads, so a later change to the logger level does not turn
     * debug logging on or off for this service.
     */
    private static final boolean IS_DEBUG_ENABLED = logger.isDebugEnabled();

    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;

    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;

    @Autowired
    private EnumsService enumsService;

    @Override
    public InvoiceReturnQryApplyDetailRspBO query(InvoiceReturnQryApplyDetailReqBO reqBO) {
        if (IS_DEBUG_ENABLED) logger.debug("查看退票申请详情页面服务入参：{}", reqBO);

        // Both checks fail with business error code "0001" before any database access.
        if (reqBO == null) {
            throw new PfscExtBusinessException("0001", "请求入参为空");
        }
        if (StringUtils.isEmpty(reqBO.getBillNo())) {
            throw new PfscExtBusinessException("0001", "退票申请单号不能为空");
        }

        // 查询退票申请
        String billNo = reqBO.getBillNo();
        // The bill number is the primary key of the return header, so at most one row comes back
        // and a missing row ends the call with an error.
        InvoiceReturn invoiceReturn = invoiceReturnMapper.selectByPrimaryKey(billNo);
        if (invoiceReturn == null) {
            throw new PfscExtBusinessException("0001", "退票申请单不存在，请核实");
        }

        // 查询退票申请详细列表
        InvoiceReturnQryApplyDetailRspBO resultRspBO = new InvoiceReturnQryApplyDetailRspBO();
        resultRspBO.setAuthRemark(invoiceReturn.getAuthRemark());
        resultRspBO.setCreateMail(invoiceReturn.getCreateMail());
        resultRspBO.setCreateOrg(invoiceReturn.getCreateOrg());
        resultRspBO.setCreatePhone(invoiceReturn.getCreatePhone());
        resultRspBO.setCreateUser(invoiceReturn.getCreateUser());
        // The header's remark field is exposed under the name returnRemark.
        resultRspBO.setReturnRemark(invoiceReturn.getRemark());
        resultRspBO.setType(invoiceReturn.getType());
        resultRspBO.setTypeDescr(enumsService.getDescr(InvoiceReturnType.getInstance(invoiceReturn.getType())));
        List<InvoiceReturnQryApplyDetailItemRspBO> detailItemList = new ArrayList<>();
        // The list is attached before it is filled; items added in the loop appear in the response
        // because it is the same list object.
        resultRspBO.setDetailItemList(detailItemList);

        InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
        vo.setBillNo(invoiceReturn.getBillNo());
        // This ordering decides the order of items in detailItemList.
        vo.setOrderBy("BILL_NO, APPLY_NO_1");
        List<InvoiceReturnDetail> returnDetailList = invoiceReturnDetailMapper.selectList(vo);
        for (InvoiceReturnDetail detailVO : returnDetailList) {
            // The VO still carries the bill number set above, and only this key changes per
            // detail; for example, bill "R1" and invoice "I9" give "R1-I9".
            vo.setBillNoConcatInvoiceNo(detailVO.getBillNo() + "-" + detailVO.getInvoiceNo1());
            // 查询申请和发票信息关联表，得到原发票，红字发票和蓝字发票
            List<InvoiceReturnDetailExt> detailExtList = invoiceReturnDetailMapper.selectJoinApplyAndInvoice(vo);
            // An item is added for every detail row, even when the join returns nothing; in that
            // case none of its slots is set.
            InvoiceReturnQryApplyDetailItemRspBO itemRspBO = new InvoiceReturnQryApplyDetailItemRspBO();
            for (InvoiceReturnDetailExt extBO : detailExtList) {
                // The invoice DTO is an inner class, so it must be created through the enclosing
                // item instance.
                InvoiceReturnQryApplyDetailItemRspBO.InvoiceReturnQryInvoiceDetailRspBO invoiceDetailRspBO = itemRspBO.new InvoiceReturnQryInvoiceDetailRspBO();
                // Copies every property with a matching name and type from the joined row,
                // including the raw code fields read below.
                BeanUtils.copyProperties(extBO, invoiceDetailRspBO);
                // 转换码值
                Integer invoiceTypeValue = StringUtils.isEmpty(invoiceDetailRspBO.getInvoiceType()) ? null : Integer.parseInt(invoiceDetailRspBO.getInvoiceType());
                invoiceDetailRspBO.setInvoiceTypeDescr(enumsService.getDescr(InvoiceType.getInstance(invoiceTypeValue)));
                invoiceDetailRspBO.setInvoiceClassesDescr(enumsService.getDescr(InvoiceClasses.getInstance(invoiceDetailRspBO.getInvoiceClasses())));
                invoiceDetailRspBO.setInvoiceStatusDescr(enumsService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(invoiceDetailRspBO.getInvoiceStatus())));

                // 生成电子发票的OSS地址
                invoiceDetailRspBO.setInvoiceUrl(FileUtils.obtainOSSUrl(invoiceDetailRspBO.getElectronicInvoiceName()));

                // 对应到原发票,红字发票,蓝字发票
                if ("1".equals(extBO.getReturnFlag())) {
                    // Return flag "1" fills the original slot, "2" the red slot and "3" the blue
                    // slot; other flags are skipped, and a second row with the same flag
                    // overwrites the earlier one.
                    itemRspBO.setOriginInvoiceDetailRspBO(invoiceDetailRspBO);
                } else if ("2".equals(extBO.getReturnFlag())) {
                    itemRspBO.setRedInvoiceDetailRspBO(invoiceDetailRspBO);
                } else if ("3".equals(extBO.getReturnFlag())) {
                    itemRspBO.setBlueInvoiceDetailRspBO(invoiceDetailRspBO);
                }
            }
            // 放入列表
            detailItemList.add(itemRspBO);
        }

        return resultRspBO;
    }
}
