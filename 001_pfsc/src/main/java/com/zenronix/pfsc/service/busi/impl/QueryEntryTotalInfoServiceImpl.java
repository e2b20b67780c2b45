/*
 * Serves a paged search of entry summary records over a POST endpoint and enriches each summary
 * with display names and its purchase orders. queryListPage checks the source, copies the request
 * into an EntryTotalInfoVO, and has EntryTotalInfoMapper.getListPageExt fill one page, which also
 * sets the shared Page object. Each summary gets supplier, company, source, approval status and
 * user names. Its purchase orders are then gathered by loading the entry rows that share its apply
 * number and looking up orders by each entry's notification number, unless the order code switch
 * hides them for electric market summaries. Page totals are copied into the response only when
 * rows were found.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.QueryEntryTotalInfoService;
import com.zenronix.pfsc.api.busi.bo.BusiEntryTotalInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.EntryTotalInfoBO;
import com.zenronix.pfsc.api.busi.bo.PurchaseOrderDetailInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.QueryEntryTotalInfoReqBO;
import com.zenronix.pfsc.core.dao.EntryInfoMapper;
import com.zenronix.pfsc.core.dao.EntryTotalInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.EntryInfoPO;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.core.dao.vo.EntryTotalInfoVO;
import com.zenronix.pfsc.core.dao.vo.PayPurchaseOrderInfoVO;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.enums.WFStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.UserInfoService;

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

/**
 * The controller's path prefix is the service interface name; queryListPage is reached by POST
 * under it.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QueryEntryTotalInfoService")
public class QueryEntryTotalInfoServiceImpl implements QueryEntryTotalInfoService {

    private static final Logger logger = LoggerFactory.getLogger(QueryEntryTotalInfoServiceImpl.class);

    @Autowired
    private EntryTotalInfoMapper entryTotalInfoMapper;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private UserInfoService userInfoService;
    @Autowired
    private EntryInfoMapper entryInfoMapper;
    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

    @Override
    @PostMapping("queryListPage")
    public BusiEntryTotalInfoRspBO<EntryTotalInfoBO> queryListPage(@RequestBody QueryEntryTotalInfoReqBO queryEntryTotalInfoReqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("入库单查询业务服务的实现类入参：" + queryEntryTotalInfoReqBO.toString());
        }
        // 入参校验
        if (StringUtils.isEmpty(queryEntryTotalInfoReqBO.getSource()) || (queryEntryTotalInfoReqBO.getSource() == null)) {
            throw new PfscExtBusinessException("18000", "来源不能为空");
        }

        // 入参转化
        final String orderBy = "t.DOCUMENTATION_DATE DESC,t.APPLY_NO DESC";

        // Unlike the entry search, no company field is remapped here; copyProperties carries over
        // only the fields whose names and types match.
        EntryTotalInfoVO entryTotalInfoVO = new EntryTotalInfoVO();
        BeanUtils.copyProperties(queryEntryTotalInfoReqBO, entryTotalInfoVO);

        BusiEntryTotalInfoRspBO<EntryTotalInfoBO> rspPageBO = new BusiEntryTotalInfoRspBO<>();


        // 分页
        Page<Map<String, Object>> page = new Page<>(queryEntryTotalInfoReqBO.getPageNo(), queryEntryTotalInfoReqBO.getPageSize());

        // 查询
        List<EntryTotalInfoVO> entryTotalInfoVOs = null;
        // Any exception from the page query is logged with the criteria, page and ordering, then
        // rethrown as a business exception with code 18000. The original exception appears only in
        // the log.
        try {
            entryTotalInfoVOs = entryTotalInfoMapper.getListPageExt(entryTotalInfoVO, page, orderBy);
        } catch (Exception e) {
            logger.error("条件查询物资汇总单记录失败," + "查询条件为：" + entryTotalInfoVO.toString() + "page=" + page + ",orderBy=" + orderBy, e);
            throw new PfscExtBusinessException("18000", "条件查询物资汇总单记录失败");
        }

        // When the page is null or empty, the response is returned without rows, totals or page
        // number being set.
        if (null != entryTotalInfoVOs && !entryTotalInfoVOs.isEmpty()) {
            List<EntryTotalInfoBO> entryTotalInfoBOs = new ArrayList<>();
            // 出参拼装
            for (EntryTotalInfoVO entryTotalInfo : entryTotalInfoVOs) {
                EntryTotalInfoBO entryTotalInfoBO = new EntryTotalInfoBO();
                BeanUtils.copyProperties(entryTotalInfo, entryTotalInfoBO);

                // Each summary costs several lookups: supplier name, company name, source
                // description, and two user names.
                String purchaseName = organizationInfoService.querySupplierName(entryTotalInfoBO.getPurchaseId());
                entryTotalInfoBO.setPurchaseName(purchaseName);
                logger.debug("供应商ID为：" + entryTotalInfoBO.getPurchaseId() + "对应的供应商名称为：" + purchaseName);

                String companyName = organizationInfoService.queryOrgName(entryTotalInfoBO.getCompanyId());
                entryTotalInfoBO.setCompanyName(companyName);
                logger.debug("填报单位ID为" + entryTotalInfoBO.getCompanyId() + "对应的填报单位名称为：" + companyName);

                entryTotalInfoBO.setSourceDescr(enumsService.getDescr(OrderSource.getInstance(entryTotalInfo.getSource())));

                // A blank approval status leaves its description unset instead of looking up a
                // WFStatus.
                if (StringUtils.isNotBlank(entryTotalInfoBO.getApprovalStatus())) {
                    entryTotalInfoBO.setApprovalStatusDescr(enumsService.getDescr(WFStatus.getInstance(entryTotalInfoBO.getApprovalStatus())));
                }

                // lastOperator is overwritten in place with the user's name, so the response
                // carries a name there, not the id. The documentation id is resolved the same way
                // into documentationName.
                entryTotalInfoBO.setLastOperator(userInfoService.queryUserNameByUserId(entryTotalInfo.getLastOperator()));
                entryTotalInfoBO.setDocumentationName(userInfoService.queryUserNameByUserId(entryTotalInfo.getDocumentationId()));

                // Both lists stay empty, yet are still attached, when the switch below hides order
                // codes.
                List<PurchaseOrderDetailInfoRspBO> purchaseOrderDetailList = new LinkedList<>();
                List<String> purchaseOrderNameList = new LinkedList<>();

                //判断采购报offer支付审批是否隐藏采购订单号，0-不展示，1-展示
                if ("0".equals(enumsService.queryShowOrderCodeSwitch()) && OrderSource.ELECTRIC_MARKET.getCode().equals(entryTotalInfo.getSource())) {

                } else {
                    // The switch is tested against the summary's own source, but each entry below
                    // picks its lookup by that entry's source, so one summary can mix both kinds.
                    // Entries sharing the apply number come from getList, using a PO that carries
                    // only applyNo.
                    EntryInfoPO entryInfo = new EntryInfoPO();
                    entryInfo.setApplyNo(entryTotalInfo.getApplyNo());
                    List<EntryInfoPO> entryInfoList = entryInfoMapper.getList(entryInfo);
                    for (EntryInfoPO entryInfoPO : entryInfoList) {
                        //特判电子超市
                        if (OrderSource.ELECTRIC_MARKET.getCode().equals(entryInfoPO.getSource())) {
                            // Electric market entries also put the order name on the detail BO;
                            // the other branch fills only code and inspection id. Orders from
                            // every entry of the summary are appended in entry order.
                            List<PayPurchaseOrderInfo> orders = payPurchaseOrderInfoMapper.selectByNotifNo(entryInfoPO.getNotificationNo());
                            PurchaseOrderDetailInfoRspBO detailRspBO = null;
                            for (PayPurchaseOrderInfo singleOrder : orders) {
                                detailRspBO = new PurchaseOrderDetailInfoRspBO();
                                detailRspBO.setPurchaseOrderCode(singleOrder.getPurchaseOrderCode());
                                detailRspBO.setInspectionId(singleOrder.getInspectionId());
                                detailRspBO.setPurchaseOrderName(singleOrder.getPurchaseOrderName());
                                purchaseOrderDetailList.add(detailRspBO);
                                purchaseOrderNameList.add(singleOrder.getPurchaseOrderName());
                            }
                        } else {
                            PayPurchaseOrderInfoVO purchaseOrderInfoVO = new PayPurchaseOrderInfoVO();
                            purchaseOrderInfoVO.setNotificationNo(entryInfoPO.getNotificationNo());
                            // Non electric market entries look up orders by notification number
                            // through getListByItemNotifNo. Each order adds one detail and one
                            // name, which keeps both lists index-aligned.
                            List<PayPurchaseOrderInfo> purchaseOrderInfos = payPurchaseOrderInfoMapper.getListByItemNotifNo(purchaseOrderInfoVO);
                            PurchaseOrderDetailInfoRspBO detailRspBO = null;
                            for (PayPurchaseOrderInfo purchaseOrder : purchaseOrderInfos) {
                                detailRspBO = new PurchaseOrderDetailInfoRspBO();
                                detailRspBO.setPurchaseOrderCode(purchaseOrder.getPurchaseOrderCode());
                                detailRspBO.setInspectionId(purchaseOrder.getInspectionId());
                                purchaseOrderDetailList.add(detailRspBO);
                                purchaseOrderNameList.add(purchaseOrder.getPurchaseOrderName());
                            }
                        }
                    }
                }
                entryTotalInfoBO.setPurchaseOrderCodeList(purchaseOrderDetailList);
                entryTotalInfoBO.setPurchaseOrderNameList(purchaseOrderNameList);
                entryTotalInfoBOs.add(entryTotalInfoBO);
            }
            rspPageBO.setRows(entryTotalInfoBOs);
            // Totals, page count and page number are read from the Page object that the mapper
            // call filled.
            rspPageBO.setRecordsTotal(page.getTotalCount());
            rspPageBO.setTotal(page.getTotalPages());
            rspPageBO.setPageNo(page.getPageNo());
        } else {
            // An empty result is logged at error level with the criteria, yet the caller still
            // receives a normal response.
            logger.error("找不到查询条件对应的物资汇总单记录，查询条件为：" + entryTotalInfoVO.toString() + "page=" + page + ",orderBy=" + orderBy);
        }
        return rspPageBO;
    }
}
