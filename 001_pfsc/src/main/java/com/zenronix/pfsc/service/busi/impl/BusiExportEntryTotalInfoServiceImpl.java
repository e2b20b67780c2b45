/*
 * Builds the data for a material summary-bill PDF: the header, one material row and one
 * contract/payment row per detail line, and the names of the first three audit participants. The
 * summary bill is loaded by apply number and company, and its detail lines by apply number alone.
 * The workflow record for the same number gives a process instance, and that instance's audit log
 * supplies the participant names. Supplier and organisation names come from
 * OrganizationInfoService, and contract numbers come from SupplierInfoMapper. A missing bill,
 * detail list, workflow record or audit response ends the call with a PfscExtBusinessException
 * carrying code 18000.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiExportEntryTotalInfoService;
import com.zenronix.pfsc.core.api.service.busi.FscQryAuditDetailBusiService;
import com.zenronix.pfsc.api.busi.bo.AuditLogDetailBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportEntryTotalInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportEntryTotalInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.FscQryAuditDetailBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscQryAuditDetailBusiRspBO;
import com.zenronix.pfsc.api.busi.vo.BusiExportApplyPayVO;
import com.zenronix.pfsc.api.busi.vo.BusiExportEntryInfoVO;
import com.zenronix.pfsc.api.busi.vo.BusiExportHeadEntryTotalVO;
import com.zenronix.pfsc.core.dao.EntryInfoMapper;
import com.zenronix.pfsc.core.dao.EntryTotalInfoMapper;
import com.zenronix.pfsc.dao.SupplierInfoMapper;
import com.zenronix.pfsc.dao.WorkFlowDataMapper;
import com.zenronix.pfsc.core.dao.po.EntryInfoPO;
import com.zenronix.pfsc.core.dao.po.EntryTotalInfoPO;
import com.zenronix.pfsc.dao.po.SupplierInfo;
import com.zenronix.pfsc.core.dao.po.WorkFlowDataInfo;
import com.zenronix.pfsc.core.dao.vo.EntryTotalInfoVO;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.utils.AmountUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiExportEntryTotalInfoServiceImpl implements BusiExportEntryTotalInfoService {

    private static final Logger logger = LoggerFactory.getLogger(BusiExportEntryTotalInfoServiceImpl.class);
    @Autowired
    private EntryTotalInfoMapper entryTotalMapper;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private EntryInfoMapper entryInfoMapper;
    @Autowired
    private SupplierInfoMapper supplierInfoMapper;
    @Autowired
    private WorkFlowDataMapper workFlowDataMapper;
    @Autowired
    private FscQryAuditDetailBusiService fscQryAuditDetailBusiService;
    @Autowired
    private EnumsService enumsService;

    /**
     * Both input checks run before any query, so a blank apply number or a null company ID fails
     * without touching the database. The two row lists are filled in the same loop, so
     * applyPayRows and entryInfoRows have the same length and order as the detail lines.
     */
    @Override
    public BusiExportEntryTotalInfoRspBO exportEntryTotal(BusiExportEntryTotalInfoReqBO reqBO) {
        if(logger.isDebugEnabled()){
            logger.info("导出物资汇总单PDF服务实现类的入参："+ reqBO);
        }

        // hasText rejects a null, empty or whitespace-only apply number.
        if(!StringUtils.hasText(reqBO.getApplyNo())){
            throw new PfscExtBusinessException("18000", "汇总单号不能为空");
        }

        reqBO.setCompanyId(reqBO.getCompanyId());
        if(null == reqBO.getCompanyId()){
            throw new PfscExtBusinessException("18000", "运营单位ID不能为空");
        }

        // 合同相关信息 List
        List<BusiExportApplyPayVO> applyPayVOList = new ArrayList<>();
        // 物资相关信息 List
        List<BusiExportEntryInfoVO> entryInfoVOList = new ArrayList<>();

        //根据汇总单号查询汇总单信息
        EntryTotalInfoVO entryTotalInfoVO = new EntryTotalInfoVO();
        entryTotalInfoVO.setApplyNo(reqBO.getApplyNo());
        entryTotalInfoVO.setCompanyId(reqBO.getCompanyId());
        // The bill is matched on both apply number and company, so a number that belongs to
        // another company is reported as not found.
        EntryTotalInfoPO entryTotalPO = entryTotalMapper.getModelById(entryTotalInfoVO);
        if(entryTotalPO == null){
            logger.error("根据汇总单号查询汇总单信息返回为空，汇总单号为："+ reqBO.getApplyNo());
            throw new PfscExtBusinessException("18000", "根据汇总单号查询汇总单信息返回为空");
        }
        //根据汇总单号查询汇总单详情
        EntryInfoPO entryInfo = new EntryInfoPO();
        entryInfo.setApplyNo(reqBO.getApplyNo());
        // Detail lines are filtered by apply number only; the company is not part of this query.
        List<EntryInfoPO> entryInfoList = entryInfoMapper.getList(entryInfo);
        // Only a null result is rejected; an empty list passes this check and leaves both row
        // lists empty.
        if(entryInfoList == null){
            logger.error("根据汇总单号查询汇总单详情返回为空，汇总单号为:"+ reqBO.getApplyNo());
            throw new PfscExtBusinessException("18000", "根据汇总单号查询汇总单详情返回为空");
        }

        for(EntryInfoPO entryInfoPO : entryInfoList){
            // pdf 模板物资分类相关信息
            BusiExportEntryInfoVO exportEntryInfo = new BusiExportEntryInfoVO();
            // 金额对应的字符串
            exportEntryInfo.setNotTaxAmt(entryInfoPO.getNotTaxAmt().toString());
            exportEntryInfo.setTax(entryInfoPO.getTax().toString());
            exportEntryInfo.setAmt(entryInfoPO.getAmt().toString());
            // 税率取默认税率
            exportEntryInfo.setTaxRate(AmountUtils.format(enumsService.queryDefaultTaxRate()));
            entryInfoVOList.add(exportEntryInfo);

            // 获取合同信息
            Long supplierId = entryInfoPO.getPurchaseId();
            SupplierInfo supplierInfo = supplierInfoMapper.selectByPrimaryKey(supplierId);

            BusiExportApplyPayVO exportApplyPay = new BusiExportApplyPayVO();
            // A missing supplier record gives an empty contract number rather than an error.
            if(null == supplierInfo){
                exportApplyPay.setContactNo(""); // 合同相关信息内容
            }else {
                exportApplyPay.setContactNo(supplierInfo.getEffectContactNo()); // 合同相关信息内容
            }
            String orgName = organizationInfoService.querySupplierName(entryInfoPO.getPurchaseId());
            exportApplyPay.setSupplierName(orgName); // 供应商名称
            // The payment amount is the detail line's total amt, the same value shown in the
            // matching material row.
            exportApplyPay.setPayAmt(entryInfoPO.getAmt().toString()); // 收款金额
            applyPayVOList.add(exportApplyPay);
        }

        //查询审批流信息
        WorkFlowDataInfo workFlowDataInfo = new WorkFlowDataInfo();
        workFlowDataInfo.setBillNo(reqBO.getApplyNo());
        // The lookup result replaces the query object, so from here on workFlowDataInfo holds the
        // stored record with its process instance ID.
        workFlowDataInfo = workFlowDataMapper.getModelBy(workFlowDataInfo);
        if(null == workFlowDataInfo){
            logger.error("根据汇总单号查询审批流数据表返回为空,汇总单号为："+ reqBO.getApplyNo());
            throw new PfscExtBusinessException("18000", "根据汇总单号查询审批流数据表返回为空");
        }

        //根据获取到的审批流实例，获取审批流数据
        FscQryAuditDetailBusiReqBO qryAuditDetailBusiReqBO = new FscQryAuditDetailBusiReqBO();
        qryAuditDetailBusiReqBO.setProcInstId(workFlowDataInfo.getProcInstId());
        FscQryAuditDetailBusiRspBO qryAuditDetailBusiRspBO = fscQryAuditDetailBusiService.qryAuditDetail(qryAuditDetailBusiReqBO);
        if(null == qryAuditDetailBusiRspBO){
            throw new PfscExtBusinessException("18000", "查询审批过程失败");
        }

        // These audit rows are read by position when the approver names are filled in at the end.
        List<AuditLogDetailBO> detailBOS = qryAuditDetailBusiRspBO.getRows();

        BusiExportHeadEntryTotalVO headEntryTotalVO = new BusiExportHeadEntryTotalVO();
        //运营主体（公司单位）
        headEntryTotalVO.setCompanyName(organizationInfoService.queryOrgName(entryTotalPO.getCompanyId()));
        // 单据日期
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String date = formatter.format(entryTotalPO.getDocumentationDate());
        headEntryTotalVO.setDocumentationDate(date);
        //物资汇总号
        headEntryTotalVO.setApplyNo(entryTotalPO.getApplyNo());
        //金额
        headEntryTotalVO.setNotTaxAmt(entryTotalPO.getNotTaxAmt().toString());
        headEntryTotalVO.setTax(entryTotalPO.getTax().toString());

        headEntryTotalVO.setAmt(entryTotalPO.getAmt().toString());
        // The same bill total is also passed through AmountUtils.upper to fill the header's
        // amtUpper field.
        String amtUpper = AmountUtils.upper(entryTotalPO.getAmt());
        headEntryTotalVO.setAmtUpper(amtUpper);
        //经济内容和备注
        String supplierName = organizationInfoService.querySupplierName(entryTotalPO.getPurchaseId());
        String economiContent = "结算" + supplierName + "材料款";
        headEntryTotalVO.setEconomiContent(economiContent);
        headEntryTotalVO.setRemark(economiContent);

        //返回结构
        BusiExportEntryTotalInfoRspBO rspBO = new BusiExportEntryTotalInfoRspBO();
        rspBO.setApplyPayRows(applyPayVOList);
        rspBO.setEntryInfoRows(entryInfoVOList);
        rspBO.setHeadData(headEntryTotalVO);
        // The return message concatenates the toString output of the header and both row lists.
        rspBO.setReturnMsg("表头信息："+ headEntryTotalVO.toString()+ "物资分类相关信息："+ entryInfoVOList.toString()+ ",采购合同相关信息："+ applyPayVOList.toString());
        // Audit rows are taken by position: the first fills fqr, the second spr1 and the third
        // spr2. Each position is guarded by size and null, so a short log yields empty strings;
        // with two rows, for example, spr2 is "".
        rspBO.setFqr((detailBOS.size() >= 1 && detailBOS.get(0) != null) ? detailBOS.get(0).getOperName() : "");
        rspBO.setSpr1((detailBOS.size() >= 2 && detailBOS.get(1) != null) ? detailBOS.get(1).getOperName() : "");
        rspBO.setSpr2((detailBOS.size() >= 3 && detailBOS.get(2) != null) ? detailBOS.get(2).getOperName() : "");
        return rspBO;
    }
}
