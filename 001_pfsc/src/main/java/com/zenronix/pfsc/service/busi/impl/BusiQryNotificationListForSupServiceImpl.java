/*
 * Lists billing notifications for a supplier user, paged and sorted like the other notification
 * queries. Before querying, qryNotifyList overwrites the request's filters from the supplier
 * identity: the supplier number, a fixed set of three sources and a status filter, so any
 * caller-supplied values for those are replaced. Each row is copied into a view object with its
 * status description and invoice totals. The supplier name comes from the row itself, with no
 * organization lookup.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQryNotificationListForSupService;
import com.zenronix.pfsc.api.busi.bo.BusiQryNotificationListReqBO;
import com.zenronix.pfsc.api.busi.vo.BillNotificationInfoVO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.dao.vo.Statis;
import com.zenronix.pfsc.core.enums.NotificationInvoiceStatus;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.util.ArrayList;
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

/**
 *
 *
 * 开票通知记录表(BillNotificationInfo)列表查询
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryNotificationListForSupService")
public class BusiQryNotificationListForSupServiceImpl implements BusiQryNotificationListForSupService {
    private static final Logger logger = LoggerFactory.getLogger(BusiQryNotificationListForSupServiceImpl.class);

    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;

    @Override
    @PostMapping("qryNotifyList")
    public PfscExtRspPageBaseBO<BillNotificationInfoVO> qryNotifyList(@RequestBody BusiQryNotificationListReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("供应商查询开票通知服务入参："+reqBO);
        }
        // Requests without supId are rejected with code 0001 before any filter is changed.
        if(null==reqBO.getSupId()){
            throw new PfscExtBusinessException("0001","只有供应商用户才有操作权限");
        }
        // supId overrides any supplierNo the caller sent, so a supplier sees only notifications
        // filed under its own number.
        reqBO.setSupplierNo(reqBO.getSupId());
        // The single source is cleared so that only the sources list below applies; the list holds
        // the codes of ELECTRIC_AREA, CONSULT_PRICE and COAL_AREA in that order.
        reqBO.setSource(null);
        List<String> sources = new ArrayList<>();
        sources.add(OrderSource.ELECTRIC_AREA.getCode());
        sources.add(OrderSource.CONSULT_PRICE.getCode());
        sources.add(OrderSource.COAL_AREA.getCode());
        reqBO.setSources(sources);
        // The status filter is passed as one string, with each code already in single quotes and
        // the codes comma-separated, rather than as a list like sources.
        reqBO.setStatusFilter("'01','02'");

        //默认排序规则 :申请时间、通知单号倒序排列
        String defaultOrderBy = " APPLY_DATE desc,NOTIFICATION_NO desc";
        //需要验证的表名，多表时 传入主表表名
        String tableName = "d_bill_notification_info";
        String orderBy = FscStringUtils.obtainOrderBy(reqBO, tableName, defaultOrderBy);
        PfscExtRspPageBaseBO<BillNotificationInfoVO> rspPageBO = new PfscExtRspPageBaseBO();
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<BillNotificationInfoVO> result = new LinkedList<>();
        List<BillNotificationInfo> resultPO = billNotificationInfoMapper.getListPage(reqBO,false,page, orderBy);
        for (BillNotificationInfo notifyInfo:resultPO) {
            BillNotificationInfoVO resultVO = new BillNotificationInfoVO();
            BeanUtils.copyProperties(notifyInfo,resultVO);
            resultVO.setNotifInvoiceStatus(notifyInfo.getInvoiceStatus());
            NotificationInvoiceStatus notifInvoiceEnum = NotificationInvoiceStatus.getInstance(resultVO.getNotifInvoiceStatus());
            resultVO.setNotifInvoiceStatusStr(enumsService.getDescr(notifInvoiceEnum));
            //供应商名称
            resultVO.setSupplierName(notifyInfo.getInvoceName());
            // The difference defaults to the full amount and is replaced by amt minus
            // sumInvoiceAmt only when statistics exist and both values are non-null, e.g. 500.00
            // minus 500.00 gives 0.00.
            resultVO.setAmtDifference(resultVO.getAmt());
            Statis ivStatis = payInvoiceInfoMapper.invoiceStatis(notifyInfo.getNotificationNo());
            if(null!=ivStatis){
                resultVO.setSumInvoiceAmt(ivStatis.getTotAmt());
                resultVO.setTotUntaxAmt(ivStatis.getTotUntaxAmt());
                resultVO.setTotTaxAmt(ivStatis.getTotTaxAmt());
                if(null!=resultVO.getAmt() && null!=resultVO.getSumInvoiceAmt()){
                    resultVO.setAmtDifference(resultVO.getAmt().subtract(resultVO.getSumInvoiceAmt()));
                }
            }

            result.add(resultVO);
        }
        rspPageBO.setRows(result);
        // Paging figures are read from the page object after getListPage has run.
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());
        return rspPageBO;
    }
}
