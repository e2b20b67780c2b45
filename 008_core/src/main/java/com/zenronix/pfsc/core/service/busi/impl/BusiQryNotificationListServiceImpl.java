/*
 * Lists bill notifications of the MINMARKET purchase-sale type page by page. Each row gets its
 * status and type descriptions, its supplier name and the invoiced total for its notification. The
 * request is adjusted in place and passed straight to the paged mapper, and page counts are read
 * back from the Page object after the query. Exceptions from the mapper or the lookups propagate
 * unchanged, and the response carries a success code and message.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.BusiQryNotificationListReqBO;
import com.zenronix.pfsc.api.busi.BusiQryNotificationListService;
import com.zenronix.pfsc.api.busi.vo.BillNotificationInfoVO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.dao.vo.Statis;
import com.zenronix.pfsc.core.enums.NotificationInvoiceStatus;
import com.zenronix.pfsc.core.enums.PurchaseSaleType;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.utils.AntiSqlInjectionManage;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("busiQryNotificationListService")
public class BusiQryNotificationListServiceImpl implements BusiQryNotificationListService {
    private static final Logger LOGGER = LoggerFactory.getLogger(BusiQryNotificationListServiceImpl.class);

    private BillNotificationInfoMapper billNotificationInfoMapper;

    private EnumsService enumsAtomService;

    private OrganizationInfoService organizationInfoAtomService;

    private PayInvoiceInfoMapper payInvoiceInfoMapper;

    /**
     * Spring supplies all four collaborators through this constructor, so the fields are set
     * before any query runs.
     */
    @Autowired
    public BusiQryNotificationListServiceImpl(BillNotificationInfoMapper billNotificationInfoMapper, EnumsService enumsAtomService,
                                              OrganizationInfoService organizationInfoAtomService, PayInvoiceInfoMapper payInvoiceInfoMapper){
        this.billNotificationInfoMapper = billNotificationInfoMapper;
        this.enumsAtomService = enumsAtomService;
        this.organizationInfoAtomService = organizationInfoAtomService;
        this.payInvoiceInfoMapper = payInvoiceInfoMapper;
    }
    @Override
    public PfscExtRspPageBaseBO<BillNotificationInfoVO> qryNotifyList(BusiQryNotificationListReqBO reqBO) {
        LOGGER.info("查询开票通知列表业务服务入参："+reqBO.toString());
        //清空操作单位编号条件
        reqBO.setOperUnitNo(null);
        String orderBy = null;
        if (!StringUtils.isEmpty(reqBO.getSortName()) && !StringUtils.isEmpty(reqBO.getSortOrder())) {
            // The sort name and direction go into raw ORDER BY text, so a value flagged by
            // sqlValidate stops the request. When either is empty, the default is descending by
            // apply date, then by notification number.
            if(AntiSqlInjectionManage.sqlValidate(reqBO.getSortName()) || AntiSqlInjectionManage.sqlValidate(reqBO.getSortOrder())){
                LOGGER.error("您发送请求中的参数中含有非法字符");
                throw new BusinessException("18000", "您发送请求中的参数中含有非法字符");
            }
            orderBy = reqBO.getSortName() + " " + reqBO.getSortOrder();
        } else {
            orderBy = " APPLY_DATE desc,NOTIFICATION_NO desc" ;
        }
        //新建响应给定义前台BO rspPageBO
        PfscExtRspPageBaseBO<BillNotificationInfoVO> rspPageBO = new PfscExtRspPageBaseBO<>();
        // Out-of-range paging is clamped: pageNo 0 with pageSize -5 becomes page 1 with 10 rows,
        // while pageNo 3 with pageSize 20 passes through unchanged.
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo().intValue()<1 ? 1 : reqBO.getPageNo(), reqBO.getPageSize().intValue()<1 ? 10 : reqBO.getPageSize());
        List<BillNotificationInfoVO> result = new LinkedList<>();
        // The type filter is overwritten on the caller's request, so any type the caller sent is
        // ignored.
        reqBO.setPurchaseSaleType(PurchaseSaleType.MINMARKET.getCode());
        List<BillNotificationInfo> resultPO = billNotificationInfoMapper.getListPage(reqBO, true, page, orderBy);
        for (BillNotificationInfo notifyInfo : resultPO) {
            BillNotificationInfoVO resultVO = new BillNotificationInfoVO();
            BeanUtils.copyProperties(notifyInfo, resultVO);
            //开票通知状态
            resultVO.setNotifInvoiceStatus(notifyInfo.getInvoiceStatus());
            NotificationInvoiceStatus notifInvoiceEnum = NotificationInvoiceStatus.getInstance(resultVO.getNotifInvoiceStatus());
            resultVO.setNotifInvoiceStatusStr(enumsAtomService.getDescr(notifInvoiceEnum));
            // 供应商名称
            String supplierStr = organizationInfoAtomService.querySupplierName(resultVO.getSupplierNo());
            resultVO.setSupplierName(supplierStr);
            // 采购销售类型
            PurchaseSaleType purchaseSaleTypeEnum = PurchaseSaleType.getInstance(resultVO.getPurchaseSaleType());
            resultVO.setPurchaseSaleTypeStr(enumsAtomService.getDescr(purchaseSaleTypeEnum));
            // 已开票金额统计
            Statis ivStatis = payInvoiceInfoMapper.invoiceStatis(notifyInfo.getNotificationNo());
            if(null != ivStatis){
                resultVO.setSumInvoiceAmt(ivStatis.getTotAmt());
            }
            result.add(resultVO);
        }
        rspPageBO.setRows(result);
        // These counts come from the page that the mapper call filled.
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());
        rspPageBO.setRespCode("0000");
        rspPageBO.setRespDesc("查询开票通知列表成功");
        return rspPageBO;
    }

}
