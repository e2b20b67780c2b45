/*
 * Validates a user's list of invoice numbers for mailing and replaces that user's saved import set
 * with them. process first rejects a missing user, empty rows and repeated numbers. It then looks
 * each number up and collects every blank, unknown or non-SEND_BILL invoice into one error. Next
 * it checks the bill applications linked to those invoices: they must belong to a single operating
 * unit and be in the SEND_BILL bill status. Only after every check passes does it delete the
 * user's earlier import rows and batch-insert the new ones, so a failed import leaves the earlier
 * set untouched.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiApplyMailImportInvoiceService;
import com.zenronix.pfsc.api.busi.bo.BusiApplyMailImportInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiApplyMailImportInvoiceRowReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.dao.SaleInvoiceImportInfoMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.dao.po.SaleInvoiceImportInfo;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.core.dao.vo.BillApplyInfoVO;
import com.zenronix.pfsc.dao.vo.SaleInvoiceImportInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.core.enums.SaleInvoiceInfoInvoiceStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @desc 发票邮寄-导入发票（不包括平台使用费）
 */
@Service
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiApplyMailImportInvoiceService")
public class BusiApplyMailImportInvoiceServiceImpl implements BusiApplyMailImportInvoiceService {

    private static final Logger logger = LoggerFactory.getLogger(BusiApplyMailImportInvoiceServiceImpl.class);

    /**
     * Looks up stored invoices by number so each imported number can be checked for existence and
     * status.
     */
    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

    /**
     * Holds the per-user import rows; process deletes them by creating user before inserting the
     * new batch.
     */
    @Autowired
    private SaleInvoiceImportInfoMapper saleInvoiceImportInfoMapper;

    /**
     * Finds the bill applications tied to the imported invoice numbers.
     */
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    /**
     * Turns operating unit numbers into names for the mixed-unit error message.
     */
    @Autowired
    private OrganizationInfoService organizationInfoService;

    @Override
    @PostMapping("process")
    public PfscExtRspBaseBO process(@RequestBody BusiApplyMailImportInvoiceReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("发票邮寄-导入发票（不包括平台使用费）服务入参：" + reqBO);
        }
        Long userId = reqBO.getUserId();
        List<BusiApplyMailImportInvoiceRowReqBO> rows = reqBO.getRows();
        // A zero user id is rejected the same as null, because the id is the owner key of the
        // import rows deleted and inserted below.
        if (userId == null || userId == 0) {
            throw new PfscExtBusinessException("0001", "没有获取到用户信息");
        }
        if (CollectionUtils.isEmpty(rows)) {
            throw new PfscExtBusinessException("0001", "无发票数据");
        }
        // 校验  发票编号不能重复
        List<String> invoiceNos = new ArrayList<>();
        // Builds a list of distinct numbers in first-occurrence order; if it is shorter than rows,
        // some number repeated. For rows A, B, A the list is [A, B], 2 differs from 3, and the
        // request fails. Because repeats stop here, positions in invoiceNos match row positions
        // for the messages below.
        for (BusiApplyMailImportInvoiceRowReqBO row : rows) {
            if (!invoiceNos.contains(row.getInvoiceNo())) {
                invoiceNos.add(row.getInvoiceNo());
            }
        }
        if (invoiceNos.size() != rows.size()) {
            throw new PfscExtBusinessException("0001", "发票编号重复");
        }
        // 校验 发票是否有效，是否存在
        SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
        saleInvoiceInfoVO.setInvoiceNoList(invoiceNos);
        List<SaleInvoiceInfo> invoices = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);
        StringBuilder respDesc = new StringBuilder();
        int i = 0;
        // i counts from 1, so a blank second number is reported as item 2; the loop keeps going so
        // one error lists every bad number.
        for (String invoiceNo : invoiceNos) {
            i++;
            if (!StringUtils.hasText(invoiceNo)) {
                respDesc.append("第").append(i).append("个发票编号为空。");
            }
            boolean exist = false;
            for (SaleInvoiceInfo invoice : invoices) {
                // Only the first stored invoice with the same number is checked; its status must
                // equal the SEND_BILL invoice status code, otherwise the number is reported as not
                // valid.
                if (invoice.getInvoiceNo().equals(invoiceNo)) {
                    exist = true;
                    if (!SaleInvoiceInfoInvoiceStatus.SEND_BILL.getCode().equals(invoice.getInvoiceStatus())) {
                        respDesc.append(invoiceNo).append("不是有效发票。");
                    }
                    break;
                }
            }
            if (!exist) {
                respDesc.append(invoiceNo).append("在系统中不存在。");
            }
        }
        // Throwing here means the application checks below only run on numbers that exist and have
        // the right invoice status.
        if (respDesc.length() > 0) {
            throw new PfscExtBusinessException("0001", respDesc.toString());
        }
        BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
        billApplyInfoVO.setInvoiceNoList(invoiceNos);
        List<BillApplyInfo> applys = billApplyInfoMapper.getList(billApplyInfoVO);
        Set<Long> operUnitNos = new HashSet<>();
        List<String> invoiceNos2 = new ArrayList<>();
        // Every application adds its operating unit to the set; only applications whose bill
        // status is not SEND_BILL add the invoice numbers that share their apply number to the
        // blocked list.
        for (BillApplyInfo apply : applys) {
            operUnitNos.add(apply.getOperUnitNo());
            if (!BillStatus.SEND_BILL.getCode().equals(apply.getBillStatus())) {
                for (SaleInvoiceInfo invoice : invoices) {
                    if (apply.getApplyNo().equals(invoice.getApplyNo())) {
                        invoiceNos2.add(invoice.getInvoiceNo());
                    }
                }
            }
        }
        //一次只能导入一个单位的开票清单。
        if (operUnitNos.size() > 1) {
            respDesc.append("一次只能导入一个公司的发票，本次导入的公司有：");
            for (Long operUnitNo : operUnitNos) {
                String operUnitName = organizationInfoService.queryOrgName(operUnitNo);
                respDesc.append(operUnitName).append("、");
            }
            // deleteCharAt drops the separator after the last name before the closing mark, so
            // units X and Y end as X、Y。 in set iteration order.
            respDesc.deleteCharAt(respDesc.length() - 1).append("。");
        }
        // 开票申请单的状态必须是已开票
        if (!invoiceNos2.isEmpty()) {
            respDesc.append("开票申请单的状态必须是已开票，不满足该条件的发票编号有：");
            for (String invoiceNo : invoiceNos2) {
                respDesc.append(invoiceNo).append("、");
            }
            respDesc.deleteCharAt(respDesc.length() - 1).append("。");
        }
        //存在错误
        if (respDesc.length() > 0) {
            throw new PfscExtBusinessException("0001", respDesc.toString());
        }
        // 删除之前的导入数据 一个用户只能有一份 导入的数据
        SaleInvoiceImportInfoVO vo = new SaleInvoiceImportInfoVO();
        vo.setCreateUser(userId);
        saleInvoiceImportInfoMapper.deleteByVO(vo);
        // 新增本次数据
        List<SaleInvoiceImportInfo> invoiceImports = new ArrayList<>();
        for (String invoiceNo : invoiceNos) {
            SaleInvoiceImportInfo invoiceImport = new SaleInvoiceImportInfo();
            invoiceImport.setInvoiceNo(invoiceNo);
            invoiceImport.setCreateUser(userId);
            invoiceImports.add(invoiceImport);
        }
        // The stored rows carry only the invoice number and the user; success returns an empty
        // base response.
        saleInvoiceImportInfoMapper.insertBatch(invoiceImports);
        return new PfscExtRspBaseBO();
    }
}
