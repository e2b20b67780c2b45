/*
 * Builds the detail view of one supplier payment receipt confirmation. It loads the confirmation
 * header by document number and fetches one page of advance-receive rows. For each row it resolves
 * organisation names and enum descriptions, computes the amount still to receive and the amount
 * written off under this confirmation, and joins related inquiry numbers, supplier names and
 * material classes with commas. The Page object passed to the list query is read afterwards for
 * the paging totals.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQueryDetailSupplierPayRecAmtConfirmService;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailHeadSupplierPayRecAmtConfirmRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailListSupplierPayRecAmtConfirmRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailSupplierPayRecAmtConfirmReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailSupplierPayRecAmtConfirmRspBO;
import com.zenronix.pfsc.core.dao.AdvanceReceiveMapper;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;
import com.zenronix.pfsc.dao.RecAmtConfirmMapper;
import com.zenronix.pfsc.dao.RecvAmtDetailMapper;
import com.zenronix.pfsc.core.dao.po.AdvanceReceive;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrder;
import com.zenronix.pfsc.dao.po.RecAmtConfirm;
import com.zenronix.pfsc.dao.po.RecvAmtDetail;
import com.zenronix.pfsc.dao.vo.AdvanceReceiveVO;
import com.zenronix.pfsc.dao.vo.RecvAmtDetailVO;
import com.zenronix.pfsc.enums.AdvanceReceiveStatus;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.ReceiveType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 核心业务查询供应商缴费收款确认单详情服务实现类
 */
@Service
public class BusiQueryDetailSupplierPayRecAmtConfirmServiceImpl implements BusiQueryDetailSupplierPayRecAmtConfirmService {

    private static final Logger logger = LoggerFactory.getLogger(BusiQueryDetailSupplierPayRecAmtConfirmServiceImpl.class);

    @Autowired
    private OrganizationInfoService organizationInfoService;

    @Autowired
    private EnumsService enumsService;

    @Autowired
    private RecAmtConfirmMapper recAmtConfirmMapper;

    @Autowired
    private AdvanceReceiveMapper advanceReceiveMapper;

    @Autowired
    private RecvAmtDetailMapper recvAmtDetailMapper;

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;

    /**
     * 查询供应商缴费收款确认单详情服务
     *
     * @param reqBO 查询供应商缴费收款确认单详情服务入参
     * @return 查询供应商缴费收款确认单详情服务出参
     */
    @Override
    public BusiQueryDetailSupplierPayRecAmtConfirmRspBO queryDetailSupplierPayRecAmtConfirm(BusiQueryDetailSupplierPayRecAmtConfirmReqBO reqBO) {
        // The guard skips building the message when debug is off; a null reqBO is still logged
        // here, as the text "null", before the check below rejects it.
        if (logger.isDebugEnabled()) {
            logger.debug("查询供应商缴费收款确认单详情服务入参：" + reqBO);
        }

        if(reqBO == null) {
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }

        // Only a null document number is rejected; a number that matches no confirmation is not
        // checked here.
        if(reqBO.getDocNum() == null) {
            throw new PfscExtBusinessException("0001", "单据编号不能为空");
        }

        // 查询缴费收款确认单详情
        RecAmtConfirm recAmtConfirm = recAmtConfirmMapper.selectByPrimaryKey(reqBO.getDocNum());

        // 查询预收账款列表
        AdvanceReceiveVO advanceReceiveVO = new AdvanceReceiveVO();
        // Spring copies each same-named property from the request onto the query VO, so the
        // request's filter and paging fields become list criteria.
        BeanUtils.copyProperties(reqBO, advanceReceiveVO);
        // Raw SQL sort fragment: SEQ of the table aliased tt, descending, so the highest sequence
        // numbers come first.
        advanceReceiveVO.setOrderBy("tt.SEQ desc");
        // The same Page instance is handed to the mapper and read again for totals, so it must not
        // be replaced between the query and the reads below.
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<AdvanceReceive> rows = advanceReceiveMapper.selectListPageDlzq(advanceReceiveVO, page);

        BusiQueryDetailSupplierPayRecAmtConfirmRspBO rspBO = new BusiQueryDetailSupplierPayRecAmtConfirmRspBO();

        // 设置表头
        BusiQueryDetailHeadSupplierPayRecAmtConfirmRspBO head = new BusiQueryDetailHeadSupplierPayRecAmtConfirmRspBO();
        rspBO.setHead(head);

        // 初始化列表
        List<BusiQueryDetailListSupplierPayRecAmtConfirmRspBO> detailRows = new ArrayList<>();
        rspBO.setRows(detailRows);
        // These values come from the Page after the list query at 93 has run with it, so this
        // block must stay after that call.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());

        // 转换表头数据
        BeanUtils.copyProperties(recAmtConfirm, head);
        // The document number is set explicitly as text because copyProperties skips properties
        // whose types are not assignable.
        head.setDocNum(String.valueOf(recAmtConfirm.getDocNum()));

        // 查询机构号对应的机构名称
        String orgName = organizationInfoService.queryOrgName(recAmtConfirm.getOrgId());
        // orgName is reused inside the loop for each row's receiving organisation, so the header
        // value is taken before that.
        head.setOrgName(orgName);

        // 转换表体列表数据
        for (AdvanceReceive row : rows) {
            BusiQueryDetailListSupplierPayRecAmtConfirmRspBO detail = new BusiQueryDetailListSupplierPayRecAmtConfirmRspBO();
            BeanUtils.copyProperties(row, detail);

            // 设置缴款单位名称
            detail.setPayOrgName(organizationInfoService.obtainOrgNameByAdvanceReceive(row));
            // 设置收款单位名称
            orgName = organizationInfoService.queryOrgName(row.getRecOrgId());
            detail.setRecOrgName(orgName);
            // 设置收款类型描述
            detail.setRecTypeDescr(enumsService.getDescr(ReceiveType.getInstance(row.getRecType())));
            // 设置预收单状态描述
            detail.setStatusDescr(enumsService.getDescr(AdvanceReceiveStatus.getInstance(row.getStatus())));
            // 设置预收来源
            detail.setSourceName(enumsService.getDescr(OrderSource.getInstance(row.getSource())));
            // 设置待收金额
            detail.setToReceiveAmt(detail.getTranAmt().subtract(detail.getWriteoffAmt()));
            // 查询回款核销明细表中此预收单本次核销总额
            RecvAmtDetailVO recvAmtDetailVO = new RecvAmtDetailVO();
            // Keying on both the confirmation number and the row's sequence limits the sum and the
            // list below to this confirmation's write-offs of this advance receipt.
            recvAmtDetailVO.setDocNum(recAmtConfirm.getDocNum());
            recvAmtDetailVO.setAdvRecvSeq(row.getSeq());
            // 设置本次核销总金额
            RecvAmtDetailVO queryAmtDetailVO = recvAmtDetailMapper.selectSum2(recvAmtDetailVO);
            detail.setWriteoffAmtThisTime(queryAmtDetailVO.getAmount());
            // 通过收款核销明细查询询价单编号，供应商，物资大类
            List<RecvAmtDetail> recvAmtDetailList = recvAmtDetailMapper.getList(recvAmtDetailVO);
            List<String> payOrderNos = new ArrayList<>();
            for (RecvAmtDetail recvdetail : recvAmtDetailList) {
                payOrderNos.add(recvdetail.getPayOrderNo());
            }
            List<InquiryPayOrder> inquiryPayOrderList = inquiryPayOrderMapper.selectByPayOrderNos(payOrderNos);
            // Each non-blank value is appended with a trailing comma; getProcessVal strips the
            // last one.
            StringBuffer allInquiryNo = new StringBuffer();
            StringBuffer allSupplierName = new StringBuffer();
            StringBuffer allMaterialsClass = new StringBuffer();
            // 多个询价单编号，供应商，物资大类使用逗号分隔
            for (InquiryPayOrder inquiryOrder : inquiryPayOrderList) {
                if (StringUtils.hasText(inquiryOrder.getInquiryNo())) {
                    allInquiryNo.append(inquiryOrder.getInquiryNo()).append(",");
                }
                // Supplier names are looked up one inquiry order at a time, so a row with many
                // orders makes one service call per order.
                String supplierName = organizationInfoService.querySupplierName(inquiryOrder.getSupplierId());
                if (StringUtils.hasText(supplierName)) {
                    allSupplierName.append(supplierName).append(",");
                }
                if (StringUtils.hasText(inquiryOrder.getMaterialsClass())) {
                    allMaterialsClass.append(inquiryOrder.getMaterialsClass()).append(",");
                }

            }
            detail.setAllInquiryNo(getProcessVal(allInquiryNo));
            detail.setAllSupplierName(getProcessVal(allSupplierName));
            detail.setAllMaterialsClass(getProcessVal(allMaterialsClass));

            // 处理电票url
            detail.setReceiptUrl(FileUtils.obtainOSSUrl(detail.getReceipt()));

            detailRows.add(detail);

        }
        return rspBO;
    }

    /**
     * Drops the last character of the buffer, which the caller fills with a trailing comma:
     * "Q1,Q2," (length 6) becomes substring(0, 5) = "Q1,Q2". A null or empty buffer yields "".
     */
    private String getProcessVal(StringBuffer sb) {
        String val = "";
        if (null != sb) {
            val = sb.length() >= 1 ? sb.toString().substring(0, sb.length() - 1) : "";
        }
        return val;
    }
}
