/*
 * Builds the print/export data for one payment application, found by its number and company. After
 * the application row is loaded, the code branches on its order source. The electric-area,
 * coal-area and consult-price sources fill a detailed response with one item per application
 * detail and summed totals. Any other source fills a single-page response from the supplier
 * contract, the first payable detail and the approval log. Only one of the two sub-responses is
 * set on the result, and the copied source tells callers which one it is.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiExportApplyPayInfoService;
import com.zenronix.pfsc.core.api.service.busi.FscQryAuditDetailBusiService;
import com.zenronix.pfsc.api.busi.bo.AuditLogDetailBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportApplyPayInfo4DlzqItemRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportApplyPayInfo4DlzqRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportApplyPayInfo4DzcsRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportApplyPayInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportApplyPayInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.FscQryAuditDetailBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscQryAuditDetailBusiRspBO;
import com.zenronix.pfsc.core.dao.ApplyDetailMapper;
import com.zenronix.pfsc.core.dao.ApplyPayInfoMapper;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayableDetailMapper;
import com.zenronix.pfsc.dao.SupplierInfoMapper;
import com.zenronix.pfsc.dao.WorkFlowDataMapper;
import com.zenronix.pfsc.core.dao.po.ApplyDetail;
import com.zenronix.pfsc.dao.po.ApplyPayInfoPO;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.dao.po.PayableDetailPO;
import com.zenronix.pfsc.dao.po.SupplierInfo;
import com.zenronix.pfsc.core.dao.po.WorkFlowDataInfo;
import com.zenronix.pfsc.core.dao.vo.ApplyDetailVO;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.enums.PayType;
import com.zenronix.pfsc.core.enums.PayablePayType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.utils.AmountUtils;
import com.zenronix.pfsc.utils.BeanUtils;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class BusiExportApplyPayInfoServiceImpl implements BusiExportApplyPayInfoService {

    private static final Logger logger = LoggerFactory.getLogger(BusiExportApplyPayInfoServiceImpl.class);

    @Autowired
    private ApplyPayInfoMapper applyPayInfoMapper;
    @Autowired
    private ApplyDetailMapper applyDetailMapper;
    @Autowired
    private PayableDetailMapper payableDetailMapper;
    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private SupplierInfoMapper supplierInfoMapper;
    @Autowired
    private UserInfoService userInfoService;
    @Autowired
    private EnumsService enumService;
    @Autowired
    private WorkFlowDataMapper workFlowDataMapper;
    @Autowired
    private FscQryAuditDetailBusiService fscQryAuditDetailBusiService;

    /**
     * Requires a non-null id and throws code 0001 otherwise. A missing application, payable or
     * workflow record raises 18001, and an empty approval log raises 18005, so a partial export is
     * never returned.
     */
    @Override
    public BusiExportApplyPayInfoRspBO queryForExport(BusiExportApplyPayInfoReqBO reqBO) {
        if(logger.isDebugEnabled()){
            logger.debug("付款申请打印数据查询入参："+reqBO);
        }
        if(reqBO.getId()==null){
            throw new PfscExtBusinessException("0001","付款申请单号[id]不能为空");
        }
        BusiExportApplyPayInfoRspBO rspBO=new BusiExportApplyPayInfoRspBO();

        ApplyPayInfoPO applyPayInfoReqBO = new ApplyPayInfoPO();
        // The numeric id is matched against the string pay number, and the company id is sent as
        // well, so the lookup carries both values as criteria.
        applyPayInfoReqBO.setPayno(reqBO.getId().toString());
        applyPayInfoReqBO.setCompanyId(reqBO.getCompanyId());
        ApplyPayInfoPO applyPayInfoPO = applyPayInfoMapper.getModelBy(applyPayInfoReqBO);
        if(applyPayInfoPO==null){
            throw new PfscExtBusinessException("18001", "未找到付款申请单，付款申请单号："+reqBO.getId());
        }

        String source = applyPayInfoPO.getSource();
        rspBO.setSource(source);

        // These three sources share the itemised layout. Every other value, null included, falls
        // to the else branch.
        if(OrderSource.ELECTRIC_AREA.getCode().equals(source)
                ||OrderSource.COAL_AREA.getCode().equals(source)
                ||OrderSource.CONSULT_PRICE.getCode().equals(source)
                ){
            BusiExportApplyPayInfo4DlzqRspBO dlzqRspBO=new BusiExportApplyPayInfo4DlzqRspBO();
            rspBO.setDlzqRspBO(dlzqRspBO);

            dlzqRspBO.setRecAcctNo(applyPayInfoPO.getReceiptAcctNo());
            // A failure while formatting is only logged, so apply date stays unset and the export
            // carries on.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                dlzqRspBO.setApplyDate(dateFormat.format(applyPayInfoPO.getApplyDate()));
            } catch (Exception e) {
                logger.error("日期格式化失败",e);
            }
            dlzqRspBO.setPayNo(applyPayInfoPO.getPayno());
            String operName = userInfoService.queryUserNameByUserId(applyPayInfoPO.getOperatorId());
            dlzqRspBO.setOperName(operName);
            dlzqRspBO.setRecOpenBankName(applyPayInfoPO.getOpenBankName());
            String companyName = organizationInfoService.queryOrgName(applyPayInfoPO.getCompanyId());
            dlzqRspBO.setCompanyName(companyName);
            String supplierName = organizationInfoService.querySupplierName(applyPayInfoPO.getSupplierId());
            dlzqRspBO.setSupplierName(supplierName);
            // The currency is fixed text and is not read from the application.
            dlzqRspBO.setCurrency("人民币");
            dlzqRspBO.setRemark(applyPayInfoPO.getRemark());
            List<BusiExportApplyPayInfo4DlzqItemRspBO> items = new ArrayList<>();
            dlzqRspBO.setItems(items);

            ApplyDetailVO applyDetailVO=new ApplyDetailVO();
            applyDetailVO.setApplyNo(applyPayInfoPO.getPayno());
            // This ordering fragment is passed to the mapper. It matters because the first item's
            // pay type later becomes the header pay type.
            applyDetailVO.setOrderBy("b.APPLY_NO, a.ORDER_ID, a.PAY_TYPE");
            List<ApplyDetail> applyDetails = applyDetailMapper.selectList(applyDetailVO);
            // The totals add up the unformatted BigDecimal values of every item. They are
            // formatted once, after the loop, so rounding in the display format does not build up
            // across items.
            BigDecimal settleAmtTotal = BigDecimal.ZERO;
            BigDecimal payableAmtTotal = BigDecimal.ZERO;
            BigDecimal paidAmtTotal = BigDecimal.ZERO;
            BigDecimal amtTotal = BigDecimal.ZERO;
            for (ApplyDetail applyDetail : applyDetails) {
                BusiExportApplyPayInfo4DlzqItemRspBO item = new BusiExportApplyPayInfo4DlzqItemRspBO();
                items.add(item);

                // Each detail must resolve to a payable record. A single missing one fails the
                // whole export.
                PayableDetailPO payableDetailPO = payableDetailMapper.getModelById(applyDetail.getPayableNo());
                if(payableDetailPO==null){
                    throw new PfscExtBusinessException("18001", "没有查询到应付记录，应付编号："+applyDetail.getPayableNo());
                }
                // Copies the same-named properties from the payable first, so the explicit setters
                // below override anything that was copied.
                org.springframework.beans.BeanUtils.copyProperties(payableDetailPO,item);
                item.setPurchaseOrderId(payableDetailPO.getOrderId());
                //框架协议名称不赋值
                item.setPlaAgreementName(null);
                //付款类型
                item.setPayTypeName(PayablePayType.getInstance(payableDetailPO.getPayType()).getDescr());
                //结算金额
                BigDecimal settleAmt = BigDecimal.ZERO;
                // A settle amount exists only when the payable has a non-blank notification number
                // that resolves to a row. Otherwise it stays zero and adds nothing. For example,
                // notifications of 100 and none give items of 100 and 0 and a total of 100.
                if(StringUtils.hasText(payableDetailPO.getNotificationNo())){
                    BillNotificationInfo billNotificationInfo = billNotificationInfoMapper.selectByPrimaryKey(payableDetailPO.getNotificationNo());
                    if(null!=billNotificationInfo){
                        settleAmt = billNotificationInfo.getAmt();
                    }
                }
                item.setSettleAmt(AmountUtils.format(settleAmt));
                settleAmtTotal = settleAmtTotal.add(settleAmt);
                //应付金额
                item.setPayableAmt(AmountUtils.format(payableDetailPO.getPayableAmt()));
                // The payable and paid amounts come from the payable record. The amount in the
                // next step is this application's own detail amount.
                payableAmtTotal = payableAmtTotal.add(payableDetailPO.getPayableAmt());
                //已付金额
                item.setPaidAmt(AmountUtils.format(payableDetailPO.getPaidAmt()));
                paidAmtTotal = paidAmtTotal.add(payableDetailPO.getPaidAmt());
                //本次支付金额
                item.setAmt(AmountUtils.format(applyDetail.getAmt()));
                amtTotal = amtTotal.add(applyDetail.getAmt());

                // Runs after the item is fully populated.
                BeanUtils.null2DefaultValue(item);
            }
            // With the ordering above, this is the pay type of the lowest order id and pay type.
            // An empty detail list leaves the header pay type unset.
            if(!CollectionUtils.isEmpty(dlzqRspBO.getItems())) {
                dlzqRspBO.setPayTypeName(dlzqRspBO.getItems().get(0).getPayTypeName());
            }
            dlzqRspBO.setSettleAmt(AmountUtils.format(settleAmtTotal));
            dlzqRspBO.setPayableAmt(AmountUtils.format(payableAmtTotal));
            dlzqRspBO.setPaidAmt(AmountUtils.format(paidAmtTotal));
            dlzqRspBO.setAmt(AmountUtils.format(amtTotal));

            BeanUtils.null2DefaultValue(dlzqRspBO);
        }else{

            BusiExportApplyPayInfo4DzcsRspBO dzcsRspBO=new BusiExportApplyPayInfo4DzcsRspBO();
            rspBO.setDzcsRspBO(dzcsRspBO);

            // The contract number is filled only when the supplier row exists.
            SupplierInfo supplierInfo = supplierInfoMapper.selectByPrimaryKey(applyPayInfoPO.getSupplierId());
            if(supplierInfo!=null){
                dzcsRspBO.setContractNo(supplierInfo.getEffectContactNo());
            }

            dzcsRspBO.setRecAcctNo(applyPayInfoPO.getReceiptAcctNo());
            //申请金额(元)、大写
            dzcsRspBO.setApplyAmt(applyPayInfoPO.getPayAmt());
            dzcsRspBO.setAmt(applyPayInfoPO.getPayAmt());
            dzcsRspBO.setAmtUpper(AmountUtils.upper(applyPayInfoPO.getPayAmt()));
            //申请时间
            dzcsRspBO.setApplyDate(applyPayInfoPO.getApplyDate());
            dzcsRspBO.setPayNo(applyPayInfoPO.getPayno());
            String operName = userInfoService.queryUserNameByUserId(applyPayInfoPO.getOperatorId());
            dzcsRspBO.setOperName(operName);
            dzcsRspBO.setRecOpenBankName(applyPayInfoPO.getOpenBankName());
            //部门（查询机构名称）
            String orgName = organizationInfoService.queryOrgName(reqBO.getOrgId());
            dzcsRspBO.setOrgName(orgName);

            //单位、供应商名称
            String companyName = organizationInfoService.queryOrgName(applyPayInfoPO.getCompanyId());
            dzcsRspBO.setCompanyName(companyName);
            String supplierName = organizationInfoService.querySupplierName(applyPayInfoPO.getSupplierId());
            dzcsRspBO.setSupplierName(supplierName);

            dzcsRspBO.setReciever(applyPayInfoPO.getRecAcctName());
            dzcsRspBO.setRemark(applyPayInfoPO.getRemark());

            //支付方式，从枚举里查
            String payMethodIn = applyPayInfoPO.getPayMathod();
            // The description is looked up through the PayType enum first. The code "02" then
            // replaces it with fixed text whatever the lookup returned.
            String payMethodStr=enumService.getDescr(PayType.getInstance(payMethodIn));
            if("02".equals(payMethodIn)){
                //付款路径为02的，固定取‘承兑汇票’
                payMethodStr="承兑汇票";
            }
            dzcsRspBO.setPayMethod(payMethodStr);

            //取第一条应付明细
            List<ApplyDetail> applyDetails = applyDetailMapper.selectPayableList(reqBO.getId());
            if(applyDetails.isEmpty()){
                throw new PfscExtBusinessException("18001", "未查询到应付明细，付款申请单号："+reqBO.getId());
            }
            PayableDetailPO singlePayable = payableDetailMapper.getModelById(applyDetails.get(0).getPayableNo());
            if(singlePayable==null){
                throw new PfscExtBusinessException("18001", "未查询到应付记录，应付编号："+ applyDetails.get(0).getPayableNo());
            }
            // The invoice amount is set only when a notification row is found, and stays unset
            // otherwise.
            BillNotificationInfo singleNotify = billNotificationInfoMapper.selectByPrimaryKey(singlePayable.getNotificationNo());
            if(null!=singleNotify){
                dzcsRspBO.setRecInvoiceAmt(singleNotify.getAmt());
            }
            //预计用款日期
            dzcsRspBO.setExpectPaidDate(singlePayable.getPaidDate());

            WorkFlowDataInfo workFlowDataInfo1=new WorkFlowDataInfo();
            // The bill number is the request id as a string, the same way the application lookup
            // matched its pay number.
            workFlowDataInfo1.setBillNo(String.valueOf(reqBO.getId()));

            // The workflow row is found by the bill number as a string. An application with no
            // workflow record is refused here with 18001.
            WorkFlowDataInfo workFlowDataInfo = workFlowDataMapper.getModelBy(workFlowDataInfo1);
            if(workFlowDataInfo==null){
                throw new PfscExtBusinessException("18001", "未查询到流程记录，付款申请单号："+reqBO.getId());
            }

            FscQryAuditDetailBusiReqBO qryAuditDetailBusiReqBO=new FscQryAuditDetailBusiReqBO();
            // The workflow's process instance id links this application to its approval log.
            qryAuditDetailBusiReqBO.setProcInstId(workFlowDataInfo.getProcInstId());

            //查询审批详情
            FscQryAuditDetailBusiRspBO qryAuditDetailBusiRspBO = fscQryAuditDetailBusiService.qryAuditDetail(qryAuditDetailBusiReqBO);
            List<AuditLogDetailBO> detailBOS = qryAuditDetailBusiRspBO.getRows();
            // An empty or null approval log is taken to mean approval is not finished.
            if(detailBOS==null||detailBOS.isEmpty()){
                throw new PfscExtBusinessException("18005", "未审批完成，无法查询到审批人");
            }
            //第2、3个审批节点的审批人，节点不足时赋空串
            dzcsRspBO.setProjectManagerName(detailBOS.size()>=2&&detailBOS.get(1)!=null?detailBOS.get(1).getOperName():"");
            dzcsRspBO.setOperatorManagerName(detailBOS.size()>=3&&detailBOS.get(2)!=null?detailBOS.get(2).getOperName():"");



            // Called after every field on the single-page response has been set.
            BeanUtils.null2DefaultValue(dzcsRspBO);
        }

        // The result has either the itemised or the single-page sub-response set, never both,
        // together with the source that chose it.
        return rspBO;
    }
}
