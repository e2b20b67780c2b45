/*
 * Serves a paged list of billing notifications over a POST endpoint and fills in each row for
 * display. qryNotifyList checks the session company and source, resolves the operating unit,
 * builds an order-by clause and runs one paged query through BillNotificationInfoMapper. Each
 * returned row is copied into a view object, then filled by per-row calls: enum descriptions,
 * supplier, user and organization names, the linked purchase orders, and invoice totals from
 * PayInvoiceInfoMapper. Paging totals are read back from the Page object handed to the query.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQryNotificationListDlzqService;
import com.zenronix.pfsc.api.busi.bo.BusiQryNotificationListReqBO;
import com.zenronix.pfsc.api.busi.bo.PurchaseOrderDetailInfoRspBO;
import com.zenronix.pfsc.api.busi.vo.BillNotificationInfoVO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.core.dao.vo.PayPurchaseOrderInfoVO;
import com.zenronix.pfsc.dao.vo.Statis;
import com.zenronix.pfsc.core.enums.NotificationInvoiceStatus;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.utils.BusinessUtils;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryNotificationListDlzqService")
public class BusiQryNotificationListDlzqServiceImpl implements BusiQryNotificationListDlzqService {
    private static final Logger logger = LoggerFactory.getLogger(BusiQryNotificationListDlzqServiceImpl.class);

    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
    @Autowired
    private UserInfoService userInfoService;
    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;

    @Override
    @PostMapping("qryNotifyList")
    public PfscExtRspPageBaseBO<BillNotificationInfoVO> qryNotifyList(@RequestBody BusiQryNotificationListReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询开票通知列表业务服务入参："+reqBO);
        }
        // companyId is checked before source, so a request missing both reports only the companyId
        // error; both checks use code 0001.
        if(null==reqBO.getCompanyId()) {
            throw new PfscExtBusinessException("0001","查询开票通知列表业务服务-Session专业公司[companyId]不能为空");
        }
        if (null == reqBO.getSource()) {
            throw new PfscExtBusinessException("0001", "来源不能为空");
        }

        // The resolved unit replaces the caller's operUnitNo on the request, so getListPage
        // filters by the value judgeOperUnitNo returns rather than the raw input.
        Long operUnitNo = BusinessUtils.judgeOperUnitNo(reqBO.getOperUnitNo(), reqBO.getCompanyId(), false);
        reqBO.setOperUnitNo(operUnitNo);

        //默认排序规则 :申请时间、通知单号倒序排列
        String defaultOrderBy = " APPLY_DATE desc,NOTIFICATION_NO desc ";
        //需要验证的表名，多表时 传入主表表名
        String tableName = "d_bill_notification_info";
        // obtainOrderBy receives the request, the main table name and the fallback; defaultOrderBy
        // puts the newest APPLY_DATE first and breaks ties by NOTIFICATION_NO descending.
        String orderBy = FscStringUtils.obtainOrderBy(reqBO, tableName,  defaultOrderBy);
        PfscExtRspPageBaseBO<BillNotificationInfoVO> rspPageBO = new PfscExtRspPageBaseBO();
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<BillNotificationInfoVO> result = new LinkedList<>();
        // The false flag is passed through as it is; the same page object is read after the loop
        // for the totals, so those reads come after this call.
        List<BillNotificationInfo> resultPO = billNotificationInfoMapper.getListPage(reqBO,false,page, orderBy);
        for (BillNotificationInfo notifyInfo:resultPO) {
            BillNotificationInfoVO resultVO = new BillNotificationInfoVO();
            // Spring copies every property whose name and type match; the fields set afterwards
            // overwrite or add to those copies.
            BeanUtils.copyProperties(notifyInfo,resultVO);
            // invoiceStatus is exposed under the notifInvoiceStatus name, and its enum description
            // is looked up from that copied code.
            resultVO.setNotifInvoiceStatus(notifyInfo.getInvoiceStatus());
            NotificationInvoiceStatus notifInvoiceEnum = NotificationInvoiceStatus.getInstance(resultVO.getNotifInvoiceStatus());
            resultVO.setNotifInvoiceStatusStr(enumsService.getDescr(notifInvoiceEnum));
            // 供应商名称
            String supplierStr = organizationInfoService.querySupplierName(resultVO.getSupplierNo());

            resultVO.setSupplierName(supplierStr);
            resultVO.setSourceDescr(enumsService.getDescr(OrderSource.getInstance(resultVO.getSource())));
            resultVO.setVerifyPersonName(userInfoService.queryUserNameByUserId(notifyInfo.getVerifyPersonId()));
            resultVO.setProfessionalDepartDescr(organizationInfoService.queryOrgName(resultVO.getProfessionalDepartId()));
            resultVO.setServiceDepartDescr(organizationInfoService.queryServiceDepartName(resultVO.getServiceDepartId()));
            resultVO.setBranchCompanyName(organizationInfoService.queryOrgName(notifyInfo.getBranchCompany()));
            //入库编号 采购订单编号
            List<PurchaseOrderDetailInfoRspBO> purchaseOrderDetailList = new LinkedList<PurchaseOrderDetailInfoRspBO>();
            List<String> purchaseOrderNameList = new LinkedList<String>();
            PayPurchaseOrderInfoVO purchaseOrderInfoVO = new PayPurchaseOrderInfoVO();
            purchaseOrderInfoVO.setNotificationNo(notifyInfo.getNotificationNo());
            List<PayPurchaseOrderInfo> purchaseOrderInfos = payPurchaseOrderInfoMapper.getListByItemNotifNo(purchaseOrderInfoVO);
            for (PayPurchaseOrderInfo purchaseOrderInfo:purchaseOrderInfos) {
                PurchaseOrderDetailInfoRspBO detailRspBO = new PurchaseOrderDetailInfoRspBO();
                detailRspBO.setInspectionId(purchaseOrderInfo.getInspectionId());
                detailRspBO.setPurchaseOrderCode(purchaseOrderInfo.getPurchaseOrderCode());
                detailRspBO.setPurchaseOrderName(purchaseOrderInfo.getPurchaseOrderName());
                purchaseOrderDetailList.add(detailRspBO);
                purchaseOrderNameList.add(purchaseOrderInfo.getPurchaseOrderName());
            }
            resultVO.setPurchaseOrderCodeList(purchaseOrderDetailList);
            resultVO.setPurchaseOrderNameList(purchaseOrderNameList);
            // The difference starts as the full amount, so a notification with no invoice
            // statistics reports its whole amount as outstanding.
            resultVO.setAmtDifference(resultVO.getAmt());
            Statis ivStatis = payInvoiceInfoMapper.invoiceStatis(notifyInfo.getNotificationNo());
            if(null!=ivStatis){
                resultVO.setSumInvoiceAmt(ivStatis.getTotAmt());
                resultVO.setTotUntaxAmt(ivStatis.getTotUntaxAmt());
                resultVO.setTotTaxAmt(ivStatis.getTotTaxAmt());
                // The difference is recomputed only when both values are present, e.g. amt 1000.00
                // minus invoiced 600.00 gives 400.00; a null on either side keeps the full amount.
                if(null!=resultVO.getAmt() && null!=resultVO.getSumInvoiceAmt()){
                    resultVO.setAmtDifference(resultVO.getAmt().subtract(resultVO.getSumInvoiceAmt()));
                }
            }

            result.add(resultVO);
        }
        rspPageBO.setRows(result);
        // recordsTotal is the row count across all pages, total is the page count, and pageNo
        // echoes the page held by the Page object.
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());
        return rspPageBO;
    }



}
