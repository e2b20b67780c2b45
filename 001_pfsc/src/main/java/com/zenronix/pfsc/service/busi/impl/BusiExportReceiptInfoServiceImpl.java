/*
 * Produces the export data for one stock-entry document, chosen by entry number and operating
 * company. The entry record fills the head with resolved company, supplier and creator names, the
 * entry date, the amounts, and a notification number taken from the supplier's record. Each item
 * line of the entry with a non-zero quantity then becomes a row with a derived unit price. A
 * missing entry stops the export with a business exception, and the success code is set only after
 * both parts are built.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiExportReceiptInfoService;
import com.zenronix.pfsc.api.busi.bo.BusiExportHeadReceiptInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportReceiptInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportReceiptInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportRowReceiptInfoRspBO;
import com.zenronix.pfsc.core.dao.ExportEntryInfoMapper;
import com.zenronix.pfsc.dao.SupplierInfoMapper;
import com.zenronix.pfsc.core.dao.po.EntryInfoPO;
import com.zenronix.pfsc.dao.po.ReceiptInfoPO;
import com.zenronix.pfsc.dao.po.SupplierInfo;
import com.zenronix.pfsc.core.dao.vo.EntryInfoVO;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.utils.AmountUtils;
import com.zenronix.pfsc.utils.BeanUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiExportReceiptInfoServiceImpl implements BusiExportReceiptInfoService {
    private final static Logger logger = LoggerFactory.getLogger(BusiExportReceiptInfoServiceImpl.class);
    @Autowired
    private OrganizationInfoService orgService;
    @Autowired
    private ExportEntryInfoMapper exportEntryInfoMapper;
    @Autowired
    private SupplierInfoMapper supplierInfoMapper;
    @Autowired
    private UserInfoService userInfoService;

    @Override
    public BusiExportReceiptInfoRspBO exportReceiptInfo(BusiExportReceiptInfoReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("导出入库单服务入参：" + reqBO);
        }
        BusiExportReceiptInfoRspBO rspBO = new BusiExportReceiptInfoRspBO();
        if(reqBO == null){
            throw new PfscExtBusinessException("0001","入参不能为空");
        }
        if (reqBO.getEntryNo() == null) {
            throw new PfscExtBusinessException("0001","入库单号[entryNo]不能为空");
        }
        // All three checks run before any query. entryNo and companyId together select the entry
        // for the head.
        if (reqBO.getCompanyId() == null) {
            throw new PfscExtBusinessException("0001","专业公司编号[companyId]不能为空");
        }

        // 转换格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        BusiExportHeadReceiptInfoRspBO head = new BusiExportHeadReceiptInfoRspBO();
        EntryInfoVO entryInfoVO = new EntryInfoVO();
        entryInfoVO.setEntryNo(reqBO.getEntryNo());
        entryInfoVO.setOprCompanyId(reqBO.getCompanyId());
        EntryInfoPO entryInfoPO = exportEntryInfoMapper.selectSelective(entryInfoVO);
        // The only lookup whose absence is reported as an error, and its message includes the
        // requested entry number.
        if (entryInfoPO == null) {
            throw new PfscExtBusinessException("0001","入库单[" + reqBO.getEntryNo() + "]不存在");
        }

        head.setCompanyName(orgService.queryOrgName(entryInfoPO.getOprCompanyId()));
        head.setEntryDate(sdf.format(entryInfoPO.getEntryDate()));
        head.setEntryNo(entryInfoPO.getEntryNo());
        head.setPurchaseName(orgService.querySupplierName(entryInfoPO.getPurchaseId()));
        head.setCreateUserName(userInfoService.queryUserNameByUserId(entryInfoPO.getCreateUser()));
        head.setSource(entryInfoPO.getSource());
        head.setApplyNo(entryInfoPO.getApplyNo());
        // The notification number is the supplier's effective contact number, looked up by
        // purchaseId. If there is no supplier record or it has no such number, an empty string is
        // set instead of leaving the field null.
        SupplierInfo supplierInfo = supplierInfoMapper.selectByPrimaryKey(entryInfoPO.getPurchaseId());
        if (supplierInfo != null && supplierInfo.getEffectContactNo() != null) {
            head.setNotificationNo(supplierInfo.getEffectContactNo());
        }else{
        	head.setNotificationNo("");
        }

        head.setSumNotTaxAmt(AmountUtils.format(entryInfoPO.getNotTaxAmt()));
        head.setSumTaxAmt(AmountUtils.format(entryInfoPO.getTax()));
        head.setSum(AmountUtils.format(entryInfoPO.getAmt()));
        BeanUtils.null2DefaultValue(head);
        rspBO.setHead(head);

        // 转换格式
        List<BusiExportRowReceiptInfoRspBO> rows = new LinkedList<>();
        // Rows are fetched by entryNo alone, without the companyId that the head lookup used.
        List<ReceiptInfoPO> list = exportEntryInfoMapper.selectByConditions(reqBO.getEntryNo());
        for (ReceiptInfoPO poList : list) {
        	//数量为0的不导出
        	if(poList.getQuantity().compareTo(BigDecimal.ZERO) == 0){
        		continue;
        	}
            BusiExportRowReceiptInfoRspBO row = new BusiExportRowReceiptInfoRspBO();
            // The copy comes first, so the formatted setters after it overwrite any same-named
            // properties.
            org.springframework.beans.BeanUtils.copyProperties(poList, row);

            // Unit price is the non-tax amount divided by the quantity, kept to 2 decimals with
            // rounding mode 4 (HALF_UP). For example, 100.00 / 3 gives 33.33 and 2.00 / 3 gives
            // 0.67.
            row.setPurchaseUnitPrice(AmountUtils.format(poList.getNotTaxAmt().divide(poList.getQuantity(), 2, 4)));
            row.setNotTaxAmt(AmountUtils.format(poList.getNotTaxAmt()));
            row.setTaxAmt(AmountUtils.format(poList.getTaxAmt()));

            BeanUtils.null2DefaultValue(row);
            rows.add(row);
        }
        rspBO.setRows(rows);

        // Set last, so any exception above ends the call before a success code is set.
        rspBO.setRespCode("0000");
        return rspBO;
    }

}
