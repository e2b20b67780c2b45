/*
 * Serves a POST endpoint that lists billing notifications one page at a time. It first checks the
 * required fields and picks either the supplier filter or the normalised operating-unit filter. It
 * then builds the ORDER BY text, either from the requested sort or a default. For
 * specialised-organization callers it reads the organization's extension JSON, and when
 * settleModel is "purchaser" it narrows results to the caller's user id. Each notification row
 * from the mapper is copied into a VO and enriched through further per-row lookups. Paging totals
 * are read back from the Page object that was passed into the mapper query.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQryNotificationListService;
import com.zenronix.pfsc.api.busi.bo.BusiQryNotificationListReqBO;
import com.zenronix.pfsc.api.busi.vo.BillNotificationInfoVO;
import com.zenronix.pfsc.api.busi.vo.InvoiceAttchVO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.dao.po.PayInvoiceInfo;
import com.zenronix.pfsc.dao.vo.Statis;
import com.zenronix.pfsc.core.enums.NotificationInvoiceStatus;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.PurchaseSaleType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.utils.AntiSqlInjectionManage;
import com.zenronix.pfsc.utils.BusinessUtils;
import com.zenronix.umc.ability.bo.UmcEnterpriseOrgAbilityBO;
import com.zenronix.umc.ability.bo.UmcEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umc.ability.bo.UmcEnterpriseOrgQueryAbilityReqBO;
import com.zenronix.umc.ability.org.UmcEnterpriseOrgQueryAbilityService;
import com.zenronix.umcext.ability.org.UmcZhEnterpriseOrgQueryAbilityService;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgQueryAbilityReqBO;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/*
* 开票通知列表查询，并将查询结果的发票总额字段、发票附件字段查出来
* */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryNotificationListService")
public class BusiQryNotificationListServiceImpl implements BusiQryNotificationListService {

    private static final Logger LOGGER = LoggerFactory.getLogger(BusiQryNotificationListServiceImpl.class);

    /**
     * Set once by the constructor; used for the main query and the per-row description, supplier
     * and invoice lookups.
     */
    private BillNotificationInfoMapper billNotificationInfoMapper;
    private EnumsService enumsService;
    private OrganizationInfoService organizationInfoService;
    private PayInvoiceInfoMapper payInvoiceInfoMapper;

    /**
     * Field-injected; used only for the per-row start-organization name lookup.
     */
    @Autowired
    private UmcEnterpriseOrgQueryAbilityService umcEnterpriseOrgQueryAbilityService;
    /**
     * Used only when isProfessionalOrgExt is "1", to read the company's extension JSON.
     */
    @Autowired
    private UmcZhEnterpriseOrgQueryAbilityService umcZhEnterpriseOrgQueryAbilityService;
    @Autowired
    public BusiQryNotificationListServiceImpl(BillNotificationInfoMapper billNotificationInfoMapper,
                                              EnumsService enumsService, OrganizationInfoService organizationInfoService,
                                              PayInvoiceInfoMapper payInvoiceInfoMapper
                                              ) {
        this.billNotificationInfoMapper = billNotificationInfoMapper;
        this.enumsService = enumsService;
        this.organizationInfoService = organizationInfoService;
        this.payInvoiceInfoMapper = payInvoiceInfoMapper;
    }

    /**
     * Throws PfscExtBusinessException with code "0001" when companyId or source is null. On
     * success it returns respCode "0000" with the page's rows and counts.
     */
    @PostMapping("qryNotifyList")
    public PfscExtRspPageBaseBO<BillNotificationInfoVO> qryNotifyList(@RequestBody BusiQryNotificationListReqBO reqBO) {
        LOGGER.info("查询开票通知列表业务服务入参：" + reqBO.toString());
        //必要入参校验
        if (null == reqBO.getCompanyId()) {
            throw new PfscExtBusinessException("0001", "查询开票通知列表业务服务-Session专业公司[companyId]不能为空");
        }
        if (null == reqBO.getSource()) {
            throw new PfscExtBusinessException("0001", "查询开票通知列表业务服务-来源[source]不能为空");
        }
        // With a supId the query runs with the supplier as seller, so operUnitNo is cleared.
        // Otherwise the incoming operUnitNo is normalised against companyId by
        // BusinessUtils.judgeOperUnitNo.
        if (null != reqBO.getSupId()){
            //如果是供应商，作为销售方查询
            reqBO.setOperUnitNo(null);
        }else {
            Long operUnitNo =  reqBO.getOperUnitNo();
            operUnitNo = BusinessUtils.judgeOperUnitNo(operUnitNo, reqBO.getCompanyId(), false);
            reqBO.setOperUnitNo(operUnitNo);
        }
        //设置排序规则
        String orderBy;
        // If either the sort name or the sort order is empty, both are ignored and the default
        // order is used.
        if (StringUtils.isEmpty(reqBO.getSortName()) || StringUtils.isEmpty(reqBO.getSortOrder())) {
            //默认按申请时间降序
            orderBy = " APPLY_DATE desc,NOTIFICATION_NO desc";
        } else {
            // A true result from sqlValidate on either value rejects the request with code
            // "18000". Values that pass are joined with a space straight into the ORDER BY text,
            // so sortName "APPLY_DATE" with sortOrder "asc" gives "APPLY_DATE asc".
            if (AntiSqlInjectionManage.sqlValidate(reqBO.getSortName()) || AntiSqlInjectionManage.sqlValidate(reqBO.getSortOrder())) {
                LOGGER.error("您发送请求中的参数中含有非法字符");
                throw new PfscExtBusinessException("18000", "您发送请求中的参数中含有非法字符");
            }
            //组织排序规则
            orderBy = reqBO.getSortName() + " " + reqBO.getSortOrder();
        }

        PfscExtRspPageBaseBO<BillNotificationInfoVO> rspPageBO = new PfscExtRspPageBaseBO<>();

        // A page number or size below 1 falls back to page 1 or 10 rows. For example, pageNo 0
        // with pageSize -5 becomes page 1 of 10.
        Page<Map<String, Object>> page =
                new Page<Map<String, Object>>
                        (reqBO.getPageNo() < 1 ? 1 : reqBO.getPageNo(),
                                reqBO.getPageSize() < 1 ? 10 : reqBO.getPageSize());

        List<BillNotificationInfoVO> result = new LinkedList<>();

        // This overrides any purchaseSaleType sent in the request.
        if (OrderSource.ELECTRIC_MARKET.equals(reqBO.getSource())) {
            reqBO.setPurchaseSaleType(PurchaseSaleType.MINMARKET.getCode());
        }
        //查询参数重新赋值，supId的值为供应商的机构id，供应商作为销售方查询不需要传operUnitNo
        if (null!= reqBO.getSupId()){
            reqBO.setSupplierNo(reqBO.getSupId());
        }
        // 获取当前登录用户类型（是否是专业化机构定制 [0-否] [1-是]）
        Long purchaserId = null;
        // The string comparison is null-safe. Inside this branch ticketUserId is always reset, to
        // the user id or to null, so any incoming value is replaced. Outside the branch it stays
        // as sent.
        if("1".equals(reqBO.getIsProfessionalOrgExt())){
            UmcZhEnterpriseOrgQueryAbilityReqBO umcZhEnterpriseOrgQueryAbilityReqBO = new UmcZhEnterpriseOrgQueryAbilityReqBO();
            umcZhEnterpriseOrgQueryAbilityReqBO.setOrgIdWeb(reqBO.getCompanyId());
            UmcZhEnterpriseOrgDetailAbilityRspBO umcZhEnterpriseOrgDetailAbilityRspBO = umcZhEnterpriseOrgQueryAbilityService.queryEnterpriseOrgByDetail(umcZhEnterpriseOrgQueryAbilityReqBO);
            // The org record is used only when respCode is "0000" and the detail BO is present.
            if("0000".equals(umcZhEnterpriseOrgDetailAbilityRspBO.getRespCode()) && null != umcZhEnterpriseOrgDetailAbilityRspBO && null != umcZhEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO()){
                String extJson = umcZhEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO().getExtJson();
                // 校验是否是采购方定制
                if(null != extJson && !"".equals(extJson)){
                    JSONObject json = JSON.parseObject(extJson);
                    String settleModel = json.getString("settleModel");
                    if("purchaser".equals(settleModel)){
                        // 注入采购方id
                        purchaserId = reqBO.getUserId();
                    }
                }
            }
            reqBO.setTicketUserId(purchaserId);
        }

        // Returns the rows of the requested page only. The total count and page count are read
        // from page after this call.
        List<BillNotificationInfo> resultPO = billNotificationInfoMapper.getListPage(reqBO, false, page, orderBy);
        //转换返回结果并查询详情
        for (BillNotificationInfo notifyInfo : resultPO) {
            BillNotificationInfoVO resultVO = new BillNotificationInfoVO();
            // Copies the same-named properties. The fields whose names differ between the PO and
            // the VO are set explicitly below.
            BeanUtils.copyProperties(notifyInfo, resultVO);

            //查询出相关描述
            resultVO.setNotifInvoiceStatus(notifyInfo.getInvoiceStatus());
            // The raw status is turned into the enum, and its text is fetched through
            // enumsService.
            NotificationInvoiceStatus notifInvoiceEnum = NotificationInvoiceStatus.getInstance(resultVO.getNotifInvoiceStatus());
            resultVO.setNotifInvoiceStatusStr(enumsService.getDescr(notifInvoiceEnum));
            // Each row issues its own lookups: supplier name, invoice totals, invoice list and
            // possibly the start organization. A page of 10 rows therefore makes at least 30
            // further calls.
            String supplierStr = organizationInfoService.querySupplierName(resultVO.getSupplierNo());
            resultVO.setSupplierName(supplierStr);
            PurchaseSaleType purchaseSaleTypeEnum = PurchaseSaleType.getInstance(resultVO.getPurchaseSaleType());
            resultVO.setPurchaseSaleTypeStr(enumsService.getDescr(purchaseSaleTypeEnum));
            //获取发票总额与发票附件名
            Statis ivStatis = payInvoiceInfoMapper.invoiceStatis(notifyInfo.getNotificationNo());
            List<PayInvoiceInfo> invoices = payInvoiceInfoMapper.selectByNotifyNo(notifyInfo.getNotificationNo());
            // When the notification has no invoices, inoviceAttch keeps its copied value.
            if(invoices.size()>0){
                List<InvoiceAttchVO> attchVOSlist = new ArrayList<>();
                StringBuilder electronicInvoiceName = new StringBuilder("");
                for(PayInvoiceInfo invoice:invoices) {
                    InvoiceAttchVO voattch = new InvoiceAttchVO();
                    voattch.setInvoiceCode(invoice.getInvoiceCode());
                    voattch.setInvoiceNo(invoice.getInvoiceNo());
                    // Null names and URLs become "" so every object in the JSON carries strings.
                    voattch.setElectronicInvoiceName(null == invoice.getElectronicInvoiceName() ? "" : invoice.getElectronicInvoiceName());
                    voattch.setElectronicInvoiceUrl(null == invoice.getElectronicInvoiceUrl() ? "" : invoice.getElectronicInvoiceUrl());
                    attchVOSlist.add(voattch);
                }
                // Stored as a JSON array string with one object per invoice, in the order the
                // mapper returned them.
                resultVO.setInoviceAttch(JSON.toJSONString(attchVOSlist));

            }
            if (null!=ivStatis){
                resultVO.setSumInvoiceAmt(ivStatis.getTotAmt());
            }

            //查询起票组织名称
            if (null!= resultVO.getStartOrgId() && !"".equals(resultVO.getStartOrgId())){
                UmcEnterpriseOrgQueryAbilityReqBO umcEnterpriseOrgAbilityReqPageBO = new UmcEnterpriseOrgQueryAbilityReqBO();
                umcEnterpriseOrgAbilityReqPageBO.setOrgIdWeb(Long.valueOf(resultVO.getStartOrgId()));
                UmcEnterpriseOrgDetailAbilityRspBO umcEnterpriseOrgDetailAbilityRspBO = umcEnterpriseOrgQueryAbilityService.queryEnterpriseOrgByDetail(umcEnterpriseOrgAbilityReqPageBO);
                // The name is set only when both the response and its organization BO exist.
                // Otherwise startOrgName stays as copied.
                if(null != umcEnterpriseOrgDetailAbilityRspBO){
                    UmcEnterpriseOrgAbilityBO umcEnterpriseOrgAbilityBO = umcEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO();
                    if (null!=umcEnterpriseOrgAbilityBO){
                        resultVO.setStartOrgName(umcEnterpriseOrgAbilityBO.getOrgName());
                    }
                }
            }


            result.add(resultVO);

        }
        rspPageBO.setRows(result);
        // recordsTotal carries the total row count, while total carries the total page count.
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());
        rspPageBO.setRespCode("0000");
        rspPageBO.setRespDesc("查询开票通知列表成功");

        return rspPageBO;
    }

}
