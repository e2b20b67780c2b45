/*
 * Serves a POST endpoint shared by professional company and purchasing unit users that returns a
 * page of sale orders, each carrying its NO_APPLY items. The request is copied into a
 * SaleOrderInfoVO, then several fields are overridden: plan user ids resolved from a name, the
 * operating unit, a source list, a fixed NO_APPLY status and an end date stretched to the day's
 * last second. After the paged order query, each order triggers its own item query plus user and
 * organization name lookups. The response takes its totals from the same Page.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQuerySaleOrderInfoDlzqService;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoDlzqReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoDlzqRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoItemDlzqRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoOrderDlzqRspBO;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.utils.BusinessUtils;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询销售订单信息服务(电力专区、询比价、煤炭专区)(专业公司和采购单位共用)
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQuerySaleOrderInfoDlzqService")
public class BusiQuerySaleOrderInfoDlzqServiceImpl implements BusiQuerySaleOrderInfoDlzqService {
    private static final Logger logger = LoggerFactory.getLogger(BusiQuerySaleOrderInfoDlzqServiceImpl.class);

    @Autowired
    private EnumsService enumsService;
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private UserInfoService userInfoService;

    /**
     * Compared with isOperUnit to choose the last argument passed to
     * BusinessUtils.judgeOperUnitNo.
     */
    private static final String OPER_UNIT_YES = "1";

    @Override
    @PostMapping("query")
    public BusiQuerySaleOrderInfoDlzqRspBO query(@RequestBody BusiQuerySaleOrderInfoDlzqReqBO reqBO) {
        // 入参校验
        if (logger.isDebugEnabled()) {
            logger.debug("查询销售订单信息服务(电力专区、询比价、煤炭专区)(专业公司和采购单位共用)入参："+ reqBO);
        }
        if (reqBO == null) {
            throw new PfscExtBusinessException("0001","入参不能为空");
        }
        // 来源
        if (! StringUtils.hasText(reqBO.getSource())) {
            throw new PfscExtBusinessException("0001", "来源不能为空");
        }
        // 是否专业公司用户
        if (!StringUtils.hasText(reqBO.getIsOperUnit())) {
            throw new PfscExtBusinessException("0001", "是否专业公司用户【isOperUnit】不能为空");
        }
        // 构建查询条件
        SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
        // Copies every property with a matching name. Several of them (source, orderDateEnd,
        // orderStatus) are replaced below, so a later setter wins.
        BeanUtils.copyProperties(reqBO, saleOrderInfoVO);

        // 计划员
        if (StringUtils.hasText(reqBO.getPlanUserName())) {
            // A null result is normalized to a list, and an empty one becomes [-1]. A name filter
            // that matches no user therefore still passes a non-empty id list to the mapper
            // instead of no filter.
            List<Long> planUserIds = userInfoService.queryUserIdListByUserNameLike(reqBO.getPlanUserName());
            if (planUserIds == null) {
                planUserIds = new ArrayList<>();
            }
            if (planUserIds.isEmpty()) {
                planUserIds.add(-1L);
            }
            saleOrderInfoVO.setPlanUserIds(planUserIds);
        }

        // 判断运营单位
        Long operUnitNo = null;
        // "1" passes false as the last argument, and any other value, including "0" or an
        // unexpected string, passes true.
        if (OPER_UNIT_YES.equals(reqBO.getIsOperUnit())) {
            operUnitNo = BusinessUtils.judgeOperUnitNo(reqBO.getOperUnitNo(), reqBO.getCompanyId(), false);
        } else {
            operUnitNo = BusinessUtils.judgeOperUnitNo(reqBO.getOperUnitNo(), reqBO.getCompanyId(), true);
        }
        saleOrderInfoVO.setOperUnitNo(operUnitNo);

        List<String> sourceList = new ArrayList<>();
        // CONSULT_PRICE widens to two sources, adding CONSULT_PRICE_FRAME. Every other source is
        // matched alone.
        if (OrderSource.CONSULT_PRICE.getCode().equals(reqBO.getSource())) {
            // 询比价处理
            sourceList.add(OrderSource.CONSULT_PRICE.getCode());
            sourceList.add(OrderSource.CONSULT_PRICE_FRAME.getCode());
        } else {
            sourceList.add(reqBO.getSource());
        }
        // The single source copied from the request is cleared so that only sourceList carries the
        // source condition.
        saleOrderInfoVO.setSource(null);
        saleOrderInfoVO.setSourceList(sourceList);
        // 订单状态
        saleOrderInfoVO.setOrderStatus(OrderStatus.NO_APPLY.getCode());
        saleOrderInfoVO.setBeginRecvDate(reqBO.getBeginRecvDate());
        saleOrderInfoVO.setEndRecvDate(reqBO.getEndRecvDate());
        saleOrderInfoVO.setSaleOrderNameLike(reqBO.getSaleOrderNameLike());

        // Formats the end date to its day and re-parses it with 23:59:59 appended. For example, a
        // midnight value becomes the same day at 23:59:59, so orders placed later that day still
        // fall inside the range.
        if (saleOrderInfoVO.getOrderDateEnd() != null) {
            try {
                // 结束日期取当天最后一秒
                String orderDateEndString =
                        new SimpleDateFormat("yyyy-MM-dd").format(saleOrderInfoVO.getOrderDateEnd()) + " 23:59:59";
                saleOrderInfoVO.setOrderDateEnd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(orderDateEndString));
            } catch (ParseException ex) {
                throw new PfscExtBusinessException("18000", "格式化日期出错");
            }
        }

        // Takes the sort order from the request for table d_sale_order_info, falling back to
        // newest ORDER_ID, then INSPECTION_ID.
        String orderBy = FscStringUtils.obtainOrderBy(reqBO, "d_sale_order_info", "t.ORDER_ID DESC,t.INSPECTION_ID DESC");
        saleOrderInfoVO.setOrderBy(orderBy);
        // 开启分页
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        // Paging applies only to orders; items are not paged. The loop below runs one item query
        // per order row, so the item-query count equals the page size at most.
        List<SaleOrderInfo> saleOrderInfoList = saleOrderInfoMapper.getListPageJoinDlzq(saleOrderInfoVO, page);
        List<BusiQuerySaleOrderInfoOrderDlzqRspBO> orderList = new ArrayList<>();
        for (SaleOrderInfo saleOrderInfo : saleOrderInfoList) {
            SaleItemInfoVO vo = new SaleItemInfoVO();
            vo.setInspectionId(saleOrderInfo.getInspectionId());
            vo.setItemStatus(OrderStatus.NO_APPLY.getCode());
            // Items are matched by the order's inspection id and limited to NO_APPLY, the same
            // status as the order filter.
            List<SaleItemInfo> saleItemInfoList = saleItemInfoMapper.getListJoin(vo);
            List<BusiQuerySaleOrderInfoItemDlzqRspBO> itemList = new ArrayList<>();
            for (SaleItemInfo saleItemInfo : saleItemInfoList) {
                BusiQuerySaleOrderInfoItemDlzqRspBO item = new BusiQuerySaleOrderInfoItemDlzqRspBO();
                BeanUtils.copyProperties(saleItemInfo, item);
                // The numeric keys are exposed as strings through String.valueOf after the bulk
                // copy, overriding whatever copyProperties set for these names.
                item.setSeq(String.valueOf(saleItemInfo.getSeq()));
                item.setOrderId(String.valueOf(saleItemInfo.getOrderId()));
                item.setInspectionId(String.valueOf(saleItemInfo.getInspectionId()));
                item.setItemNo(String.valueOf(saleItemInfo.getItemNo()));

                //规格型号图号
                StringBuilder specModelFigureNo = new StringBuilder();
                if (StringUtils.hasText(item.getSpec())) {
                    specModelFigureNo.append(item.getSpec()).append("\\");
                }
                if (StringUtils.hasText(item.getModel())) {
                    specModelFigureNo.append(item.getModel()).append("\\");
                }
                if (StringUtils.hasText(item.getFigureNo())) {
                    specModelFigureNo.append(item.getFigureNo()).append("\\");
                }
                // A non-zero length means at least one part was appended; the trailing backslash
                // is cut off. With no parts, specModelFigureNo stays unset.
                if (specModelFigureNo.length() >= 1) {
                    item.setSpecModelFigureNo(specModelFigureNo.toString().substring(0, specModelFigureNo.length() - 1));
                }
                itemList.add(item);
            }

            BusiQuerySaleOrderInfoOrderDlzqRspBO order = new BusiQuerySaleOrderInfoOrderDlzqRspBO();
            // Ids are copied first and then overwritten as strings. Purchaser, professional and
            // service department ids are read from the copied order, while plan user, branch
            // company and project are read from the entity.
            BeanUtils.copyProperties(saleOrderInfo, order);
            order.setOrderId(String.valueOf(saleOrderInfo.getOrderId()));
            order.setInspectionId(String.valueOf(saleOrderInfo.getInspectionId()));

            order.setOrderStatusDescr(enumsService.getDescr(OrderStatus.getInstance(saleOrderInfo.getOrderStatus())));
            order.setSourceDescr(enumsService.getDescr(OrderSource.getInstance(saleOrderInfo.getSource())));
            order.setItemInfos(itemList);
            order.setPurchaserName(userInfoService.queryUserNameByUserId(order.getPurchaserId()));
            order.setPlanUserName(userInfoService.queryUserNameByUserId(saleOrderInfo.getPlanUserId()));
            order.setProfessionalDepartDescr(organizationInfoService.queryOrgName(order.getProfessionalDepartId()));
            order.setServiceDepartDescr(organizationInfoService.queryServiceDepartName(order.getServiceDepartId()));
            order.setBranchCompanyName(organizationInfoService.queryOrgName(saleOrderInfo.getBranchCompany()));
            order.setPurchaseProjectName(organizationInfoService
                    .queryProjectName(saleOrderInfo.getPurchaseProjectId()).getAccountName());
            orderList.add(order);
        }

        BusiQuerySaleOrderInfoDlzqRspBO rspBO = new BusiQuerySaleOrderInfoDlzqRspBO();
        rspBO.setRows(orderList);
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }
}
