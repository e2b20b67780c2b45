/*
 * Splits a set of orders into groups, one group per invoice notice, using one of three named
 * strategies. Two strategies start from a single group holding every order, optionally regroup it
 * by purchase project, and then cut each group by a maximum order count and amount. They may then
 * apply the supplier's invoice limit when the enums service enables it; the third strategy puts
 * each order alone. Each step takes and returns a list of groups, so steps chain in the order each
 * strategy calls them. The public entry point drops empty groups from the final result.
 */
package com.zenronix.pfsc.service.atom.impl;

import com.zenronix.pfsc.core.api.vo.busi.OrderInfoVO;
import com.zenronix.pfsc.dao.SupplierInfoMapper;
import com.zenronix.pfsc.dao.po.SupplierInfo;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.BusiNotificationSplitService;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 开票通知业务服务-开票通知拆分服务实现类
 */
@Service
public class BusiNotificationSplitServiceImpl implements BusiNotificationSplitService {
    private static final Logger LOGGER = LoggerFactory.getLogger(BusiNotificationSplitServiceImpl.class);

    /**
     * These keys are matched against the `groupWay` argument; any other value selects no strategy.
     */
    private static final String GROUPWAY_NOSPLIT="noSplitGroup";

    private static final String GROUPWAY_PURUNIT="purchaseUnitGroup";

    private static final String GROUPWAY_ORDER="orderGroup";

    private SupplierInfoMapper supplierInfoMapper;

    private EnumsService enumsService;

    @Autowired
    public BusiNotificationSplitServiceImpl(SupplierInfoMapper supplierInfoMapper,EnumsService enumsService){
        this.supplierInfoMapper = supplierInfoMapper;
        this.enumsService = enumsService;
    }

    @Override
    public List<List<OrderInfoVO>> getSplitResult(List<OrderInfoVO> orderInfos, Integer maxOrderNumber, String groupWay, BigDecimal maxOrderAmt) {
        List<List<OrderInfoVO>> orderInfosList=null;
        List<List<OrderInfoVO>> orderInfosVal=null;
        //不拆分组织策略groupWay=“noSplitGroup”
        if(GROUPWAY_NOSPLIT.equals(groupWay)){
            orderInfosVal = noSplitGroupWay(orderInfos,maxOrderNumber,maxOrderAmt);

        }
        //按采购项目单位组织策略groupWay=“purchaseUnitGroup”
        else if(GROUPWAY_PURUNIT.equals(groupWay)){
            orderInfosVal = purchaseUnitGroupWay(orderInfos,maxOrderNumber,maxOrderAmt);
        }//按单个订单组织策略groupWay=“orderGroup”
        else if(GROUPWAY_ORDER.equals(groupWay)){
            orderInfosVal = orderGroupWay(orderInfos);
        }

        if(!CollectionUtils.isEmpty(orderInfosVal)){
            LOGGER.debug("分组方式"+groupWay+"对应的拆分结果为:"+orderInfosVal.toString());

            //进行二次处理，若生成list中存在空list，则删除
            orderInfosList = new LinkedList<>();
            for(List<OrderInfoVO> list:orderInfosVal){
                if(!CollectionUtils.isEmpty(list)){
                    orderInfosList.add(list);
                }
            }
        }

        return orderInfosList;
    }

    /**
     * 策略noSplitGroup，不拆
     * @param orderInfos    待申请的订单信息
     * @param maxOrderNumber 单张发票最多订单数
     * @param maxOrderAmt    单张发票最大金额
     * @return
     */
    private List<List<OrderInfoVO>> noSplitGroupWay(List<OrderInfoVO> orderInfos, Integer maxOrderNumber, BigDecimal maxOrderAmt) {
        //基准划分(不按任何维度进行划分)
        List<List<OrderInfoVO>> orderInfosList = splitByBase(orderInfos);

        //按单张订单最大数量进行划分
        orderInfosList = splitByMaxOrderNumber(orderInfosList,maxOrderNumber,maxOrderAmt);

        //按开票限额进行划分
        //若可配置
        if(enumsService.splitBySupplierInvoiceLimit()){
            orderInfosList = splitBySupInvLimit(orderInfosList);
        }

        //返回划分结果
        return orderInfosList;
    }

    /**
     * 策略purchaseUnitGroup，按采购单位拆分
     * @param orderInfos    待申请的订单信息
     * @param maxOrderNumber 单张发票最多订单数
     * @param maxOrderAmt    单张发票最大金额
     * @return
     */
    private List<List<OrderInfoVO>> purchaseUnitGroupWay(List<OrderInfoVO> orderInfos, Integer maxOrderNumber, BigDecimal maxOrderAmt) {
        //基准划分(不按任何维度进行划分)
        List<List<OrderInfoVO>> orderInfosList = splitByBase(orderInfos);

        //按采购单位划分
        orderInfosList = splitByPurchaseUnit(orderInfosList);

        //按单张订单最大数量进行划分
        orderInfosList = splitByMaxOrderNumber(orderInfosList,maxOrderNumber,maxOrderAmt);

        //按开票限额进行划分
        if(enumsService.splitBySupplierInvoiceLimit()){
            orderInfosList = splitBySupInvLimit(orderInfosList);
        }

        //返回划分结果
        return orderInfosList;
    }

    /**
     * 策略orderGroup，按单个订单
     * @param orderInfos    待申请的订单信息
     * @return
     */
    private List<List<OrderInfoVO>> orderGroupWay(List<OrderInfoVO> orderInfos) {
        //设置返回变量
        List<List<OrderInfoVO>> orderInfosList = new LinkedList<>();

        for (OrderInfoVO orderInfoVO: orderInfos){
            List<OrderInfoVO> orderInfoForSingleInvoice = new LinkedList<>();
            orderInfoForSingleInvoice.add(orderInfoVO);
            orderInfosList.add(orderInfoForSingleInvoice);
        }
        //返回划分结果
        return orderInfosList;
    }

    /**
     * 基准划分，将全部订单作为一组
     * @param orderInfos
     * @return
     */
    private List<List<OrderInfoVO>> splitByBase(List<OrderInfoVO> orderInfos){
        // The single group is the caller's list itself, not a copy.
        List<List<OrderInfoVO>> orderInfosList = new LinkedList<>();
        orderInfosList.add(orderInfos);
        return orderInfosList;
    }

    /**
     * 每个采购项目按对应的供应商进行二次筛选分组划分
     * @param orderInfosList
     * @return
     */
    private List<List<OrderInfoVO>> splitBySupplier(List<List<OrderInfoVO>> orderInfosList){

        List<List<OrderInfoVO>> orderInfosSplitList  = new LinkedList<>();

        //使用哈希映射表，方便查询任意key是否存在，时间复杂度最少是o(1)
        //先给初始容量，避免扩容时rehash的损耗
        Map<Long,List<OrderInfoVO>> supplierMap = new HashMap<>(orderInfosList.size()+1);

        for(List<OrderInfoVO> orderInfoVoList:orderInfosList){

            for (OrderInfoVO orderInfoVO:orderInfoVoList){
                //若map中已存在，则往data数组中添加
                if(supplierMap.containsKey(orderInfoVO.getSupplierNo())){
                    supplierMap.get(orderInfoVO.getSupplierNo()).add(orderInfoVO);
                }
                //若map中不存在，则新开辟空间
                else{
                    List<OrderInfoVO> newOrderInfoList = new LinkedList<>();
                    newOrderInfoList.add(orderInfoVO);
                    supplierMap.put(orderInfoVO.getSupplierNo(),newOrderInfoList);
                }
            }
        }

        //将哈希表内的数据以data数组形式返回
        for (Map.Entry<Long,List<OrderInfoVO>> entry:supplierMap.entrySet()){
            orderInfosSplitList.add(entry.getValue());
        }

        return orderInfosSplitList;
    }

    /**
     * 根据供应商开票限额进行拆分
     * @param orderInfosList
     * @return
     */
    private List<List<OrderInfoVO>> splitBySupInvLimit(List<List<OrderInfoVO>> orderInfosList){

        List<List<OrderInfoVO>> orderInfosSplitList  = new LinkedList<>();

        for(List<OrderInfoVO> orderInfoVoList:orderInfosList) {

            BigDecimal totalAmt = BigDecimal.ZERO;
            Long supplierNo=null;
            String source=null;

            for (OrderInfoVO orderInfoVO:orderInfoVoList){
                totalAmt=totalAmt.add(orderInfoVO.getOrderAmt());
                supplierNo = orderInfoVO.getSupplierNo();
                source=orderInfoVO.getSource();
            }

            if(OrderSource.ELECTRIC_MARKET.getCode().equals(source)) {

                // A missing supplier row raises 18001 and aborts the whole split.
                SupplierInfo supplierInfo = supplierInfoMapper.selectByPrimaryKey(supplierNo);
                if(null==supplierInfo){
                    throw new PfscExtBusinessException("18001", "开票通知业务服务-供应商开票限额配置表，供应商ID:" + supplierNo + "找不到对应配置信息");
                }

                // Zero or negative `compareTo` means the group fits the limit or has one order, so
                // it passes through unchanged.
                if (supplierInfo.getSupInvLimit().compareTo(totalAmt) < 0 && orderInfoVoList.size() > 1) {

                    List<OrderInfoVO> orderInfoForSingle = new LinkedList<>();
                    BigDecimal sumAmtForLoop = BigDecimal.ZERO;
                    for (OrderInfoVO orderInfoVO : orderInfoVoList) {
                        sumAmtForLoop = sumAmtForLoop.add(orderInfoVO.getOrderAmt());

                        if (sumAmtForLoop.compareTo(supplierInfo.getSupInvLimit()) > 0) {
                            orderInfosSplitList.add(orderInfoForSingle);
                            orderInfoForSingle = new LinkedList<>();
                            // The running sum restarts at the order that caused the overflow,
                            // because that order opens the new group.
                            sumAmtForLoop=BigDecimal.ZERO.add(orderInfoVO.getOrderAmt());
                        }
                        orderInfoForSingle.add(orderInfoVO);

                    }
                    orderInfosSplitList.add(orderInfoForSingle);
                } else {
                    //没有超额，那么就直接加入
                    orderInfosSplitList.add(orderInfoVoList);
                }
            }
            else {
                //其他来源不按开票限额拆分，直接加入
                orderInfosSplitList.add(orderInfoVoList);
            }
        }
        return orderInfosSplitList;
    }

    /**
     * 按单张发票最多订单数及最大金额(万元)进行划分
     * @param orderInfosList
     * @return
     */
    private List<List<OrderInfoVO>> splitByMaxOrderNumber(List<List<OrderInfoVO>> orderInfosList,Integer maxOrderNumber,BigDecimal maxOrderAmt){

        List<List<OrderInfoVO>> orderInfosSplitList  = new LinkedList<>();

        for(List<OrderInfoVO> orderInfoVoList:orderInfosList) {
            List<OrderInfoVO> minOrderInfoForSingle = new LinkedList<>();
            BigDecimal amt = BigDecimal.ZERO;
            for (OrderInfoVO orderInfoVO : orderInfoVoList) {
                // 开票金额超过"填入配置项开票金额的W/列表中总数量超过"填入配置项订单数的n/订单数超过总单量分页单量时,单独拆分一组
                amt = amt.add(orderInfoVO.getOrderAmt());
                if (amt.compareTo(maxOrderAmt.multiply(new BigDecimal("10000"))) > 0 || minOrderInfoForSingle.size() >= maxOrderNumber) {
                    if (!CollectionUtils.isEmpty(minOrderInfoForSingle)) {
                        orderInfosSplitList.add(minOrderInfoForSingle);
                    }
                    minOrderInfoForSingle = new LinkedList<>();
                    amt = orderInfoVO.getOrderAmt();
                }
                minOrderInfoForSingle.add(orderInfoVO);
            }
            // The last open group is always added, so an empty input group produces an empty
            // output group.
            orderInfosSplitList.add(minOrderInfoForSingle);
        }
        return orderInfosSplitList;
    }

    /**
     * 按采购项目单位进行分组划分
     * @param orderInfosList    订单信息
     * @return
     */
    private List<List<OrderInfoVO>> splitByPurchaseUnit(List<List<OrderInfoVO>> orderInfosList){

        List<List<OrderInfoVO>> orderInfosSplitList  = new LinkedList<>();
        List<Map<Long,List<OrderInfoVO>>> valList = new LinkedList<>();
        for(List<OrderInfoVO> orderInfoVoList:orderInfosList) {
            //使用哈希映射表，方便查询任意key是否存在，时间复杂度最少是o(1)
            //先给初始容量，避免扩容时rehash带来的损耗
            Map<Long,List<OrderInfoVO>> purUnitMap  = new HashMap<>(orderInfoVoList.size()+1);
            for (OrderInfoVO orderInfoVO:orderInfoVoList){
                //若map中已存在，则往data数组中添加
                if(purUnitMap.containsKey(orderInfoVO.getPurchaseProjectId())){
                    purUnitMap.get(orderInfoVO.getPurchaseProjectId()).add(orderInfoVO);
                }
                //若map中不存在，则新开辟空间
                else{
                    List<OrderInfoVO> newOrderInfoVOList = new LinkedList<>();
                    newOrderInfoVOList.add(orderInfoVO);
                    purUnitMap.put(orderInfoVO.getPurchaseProjectId(),newOrderInfoVOList);
                }
            }
           valList.add(purUnitMap);
        }

        //将哈希表内的数据以data数组形式返回
        for (Map<Long,List<OrderInfoVO>> map : valList) {
            for (Map.Entry<Long, List<OrderInfoVO>> entry : map.entrySet()) {
                orderInfosSplitList.add(entry.getValue());
            }
        }

        return orderInfosSplitList;
    }
}
