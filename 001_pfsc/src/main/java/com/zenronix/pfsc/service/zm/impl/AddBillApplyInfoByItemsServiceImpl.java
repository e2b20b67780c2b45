/*
 * Creates invoice applications for electronic-market orders that have not yet been applied for. It
 * validates the request, then queries the matching orders and marks each order and its items as
 * applied under a newly generated application number. It then inserts the application records in
 * one batch and updates the status of the related billing notices. The string IDs in the request
 * are parsed into Long fields before the request is copied into the order query, so both steps
 * depend on that order. splitByBase wraps all queried orders into one group, so each call produces
 * one application, and splitBySupplierName supplies the supplier names joined into that
 * application.
 */
package com.zenronix.pfsc.service.zm.impl;

import com.zenronix.payment.pay.exception.BusinessException;
import com.zenronix.pfsc.api.busi.vo.InvoiceHeaderVO;
import com.zenronix.pfsc.api.busi.vo.InvoiceMailAddrInfoVO;
import com.zenronix.pfsc.api.zm.AddBillApplyInfoByItemsService;
import com.zenronix.pfsc.api.zm.bo.AddBillApplyInfoReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.dao.SaleBillInfoMapper;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.dao.SubAcctInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.SaleBillInfoPO;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.enums.BillStatus1;
import com.zenronix.pfsc.enums.BillType;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.service.atom.BillSNService;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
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

// 新增开票申请服务(电子超市)(专业公司和采购单位共用)
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.zm.AddBillApplyInfoByItemsService")
public class AddBillApplyInfoByItemsServiceImpl implements AddBillApplyInfoByItemsService {
    private static final Logger logger = LoggerFactory.getLogger(AddBillApplyInfoByItemsServiceImpl.class);
    /**
     * Issues the application number for each group, requested per BillType.INVOICE_APPLICATION.
     */
    @Autowired
    private BillSNService billSNService;
    /**
     * Used for the order query, the per-order status updates and the per-billNo check count.
     */
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;
    /**
     * Receives every application built in add through one insertByBatch call.
     */
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    /**
     * Updates billing notices by billNo, both the notification number and the status.
     */
    @Autowired
    private SaleBillInfoMapper saleBillInfoMapper;
    @Autowired
    private SubAcctInfoMapper subAcctInfoMapper;
    /**
     * Any validation failure throws BusinessException with code "0001", and an empty order query
     * throws "18001"; both happen before any database write. On success it returns the
     * PfscExtRspBaseBO created at the start, with no fields set on it here.
     */
    @PostMapping("add")
    public PfscExtRspBaseBO add(@RequestBody AddBillApplyInfoReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("新增开票申请服务(电子超市)(专业公司和采购单位共用)入参："+reqBO);
        }
        PfscExtRspBaseBO PfscExtRspBaseBO =new PfscExtRspBaseBO();
        /*
         * 1、重要入参校验
         */
        if(reqBO == null) {
            // The null check has to come first because every later check dereferences reqBO.
            throw new BusinessException("0001", "入参不能为空");
        }
        // Only the value "1" changes behaviour later (the operator-unit filter), but any non-blank
        // value passes this check.
        if(!StringUtils.hasText(reqBO.getIsOperUnit())) {
            throw new BusinessException("0001", "入参是否专业公司用户【isOperUnit】不能为空");
        }
        String strPurchaseNo = reqBO.getStrPurchaseNo();
        // Long.valueOf throws NumberFormatException for non-numeric text such as "12a", and that
        // exception is not turned into a BusinessException. A whitespace-only value passes this
        // check and then fails the parse.
        if(strPurchaseNo == null || "".equals(strPurchaseNo)) {
            throw new BusinessException("0001", "入参采购单位【strPurchaseNo】不能为空");
        } else {
            // The parsed Long has to be set before BeanUtils.copyProperties below copies reqBO
            // into the query VO.
            reqBO.setPurchaseNo(Long.valueOf(strPurchaseNo));
        }
        String strPurchaseProjectId = reqBO.getStrPurchaseProjectId();
        if(strPurchaseProjectId == null || "".equals(strPurchaseProjectId)) {
            throw new BusinessException("0001", "入参采购单位账套【strPurchaseProjectId】不能为空");
        } else {
            reqBO.setPurchaseProjectId(Long.valueOf(strPurchaseProjectId));
        }
        
        InvoiceHeaderVO invoiceInfo = reqBO.getInvoiceInfo();
        InvoiceMailAddrInfoVO mailAddrInfo = reqBO.getMailAddrInfo();
        if(invoiceInfo == null) {
            throw new BusinessException("0001", "入参中的发票信息【invoiceInfo】不能为空");
        } 
        if(!StringUtils.hasText(invoiceInfo.getInvoiceTitle()))
            throw new BusinessException("0001", "发票的发票抬头不能为空");
        if(null==invoiceInfo.getInvoiceType())
            throw new BusinessException("0001", "发票的类型不能为空");
        // Type 2 is the special invoice (see the type codes further down), which additionally
        // requires a taxpayer ID; other types accept a blank one.
        if(2== invoiceInfo.getInvoiceType()) {
            if(!StringUtils.hasText(invoiceInfo.getTaxpayerId()))
                throw new BusinessException("0001", "发票的纳税人识别号不能为空");
        }
        if(mailAddrInfo == null) {
            throw new BusinessException("0001", "入参中的邮寄信息【mailAddrInfo】不能为空");
        } else {
            // Only the recipient name is required; the other address fields may be null and are
            // copied into the application as they are.
            if(!StringUtils.hasText(mailAddrInfo.getName()))
                throw new BusinessException("0001", "入参中的邮寄信息【mailAddrInfo】不能为空");
        }
        // A comma-separated code string such as "A1,A2" becomes ["A1","A2"]. With "A1,,A2" the
        // empty middle element is kept, while trailing empty elements are dropped by split.
        String saleOrderCode = reqBO.getSaleOrderCode();
        List<String> saleOrderCodeList = new ArrayList<String>();
        List<Long> inspectionIdList = new ArrayList<Long>();
        //根据开票通知单号查询检验单号
        if(null != reqBO.getBillNo()) {
            SaleOrderInfo saleOrderInfo = new SaleOrderInfo();
            saleOrderInfo.setBillNo(reqBO.getBillNo());
            List<SaleOrderInfo> saleBillInfoPO = saleOrderInfoMapper.getModelByBillNo(saleOrderInfo);
            for(SaleOrderInfo saleOrderInfo1 :saleBillInfoPO) {
                inspectionIdList.add(saleOrderInfo1.getInspectionId());
            }
        }
        if(StringUtils.hasText(saleOrderCode)) {
            try {
                for(String element : saleOrderCode.split(",")) {
                    saleOrderCodeList.add(element);
                }
            } catch(Exception e) {
                throw new BusinessException("0001", "入参中的订单编号【orderId】格式不正确");
            }
        }
         SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
         // Copies the properties with matching names from the request, including the parsed
         // purchaseNo and purchaseProjectId. The setters that follow run after the copy, so their
         // values replace any copied ones.
         BeanUtils.copyProperties(reqBO, saleOrderInfoVO);
         saleOrderInfoVO.setInspectionIdList(inspectionIdList);
         // For an operator-unit caller, the query is restricted to orders whose operUnitNo equals
         // the caller's companyId.
         if("1".equals(reqBO.getIsOperUnit())) { //专业公司新增开票申请。订单的运营商编码【operUnitNo】和专业公司用户编号【companyId】一致
              saleOrderInfoVO.setOperUnitNo(reqBO.getCompanyId());
         }

         // The query is fixed to electronic-market orders in the not-yet-applied status, whatever
         // the request carried.
         saleOrderInfoVO.setSource(OrderSource.ELECTRIC_MARKET.getCode());
         //根据source和orderStatus和saleOrderCode查询订单表
         saleOrderInfoVO.setOrderStatus(OrderStatus.NO_APPLY.getCode());

         // Pushes the end date to 23:59:59 of the same day, so an end date given as midnight still
         // includes orders placed during that day. Both formatting and parsing use the default
         // time zone.
         if(saleOrderInfoVO.getOrderDateEnd()!=null){
             try {
                 String orderDateEndString =new SimpleDateFormat("yyyy-MM-dd").format(saleOrderInfoVO.getOrderDateEnd()) + " 23:59:59";
                 saleOrderInfoVO.setOrderDateEnd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(orderDateEndString));
             } catch (ParseException e) {
                 throw new BusinessException("失败","格式化日期出错");
             }
         }

         // The code filter is attached only when at least one code was supplied.
         if(!saleOrderCodeList.isEmpty()) {
             saleOrderInfoVO.setSaleOrderCodeList(saleOrderCodeList);
         }
         List<SaleOrderInfo> orderList = saleOrderInfoMapper.getListJoin(saleOrderInfoVO);
         // Stops before any update or serial number is issued when nothing matches.
         if(orderList.isEmpty()) {
             throw new BusinessException("18001", "没有满足条件的订单");
         }
         // 所有订单作为一组，不拆分
         List<List<SaleOrderInfo>> saleItemInfosList = splitByBase(orderList);
         //按供应商名称分割
         List<String> saleItemInfosList1 = splitBySupplierName(orderList);

         String supplierName = "";
         // Joins the names with commas, for example ["S1","S2"] gives "S1,S2".
         for(int i=0; i < saleItemInfosList1.size(); i++) {
           if (i == 0) {
             supplierName=saleItemInfosList1.get(i);
           }else {
             supplierName = supplierName+","+saleItemInfosList1.get(i);
           }
         }

         List<BillApplyInfo> billApplyInfoList = new ArrayList<BillApplyInfo>();
         // Declared outside the loop so the billing-notice write-back after the loop can use it.
         // It holds the number issued for the last group, which with splitByBase is the only one.
         String applyNo = "";
         //循环生成开票申请单
         for(List<SaleOrderInfo> orderList1 : saleItemInfosList) {

             applyNo = billSNService.getSnAsString(BillType.INVOICE_APPLICATION);
             // Purchaser and operator fields of the application come from the first order of the
             // group; the group is non-empty because orderList was checked above.
             SaleOrderInfo get0 = orderList1.get(0);
             BigDecimal amt = BigDecimal.ZERO;
             for(SaleOrderInfo order : orderList1) {
                 // Each order is updated by its inspectionId together with the NO_APPLY condition,
                 // so rows already in another status are not overwritten. The matching rows get
                 // the new applyNo and the APPLIED status.
                 saleOrderInfoVO = new SaleOrderInfoVO();
                 saleOrderInfoVO.setOrderStatus(OrderStatus.NO_APPLY.getCode());//查询条件:未申请
                 saleOrderInfoVO.setInspectionId(order.getInspectionId());
                 
                 SaleOrderInfo saleOrderInfo = new SaleOrderInfo();
                 saleOrderInfo.setApplyNo(applyNo);
                 saleOrderInfo.setOrderStatus(OrderStatus.APPLIED.getCode());//更新值:已申请
                 saleOrderInfoMapper.updateByCondition(saleOrderInfoVO, saleOrderInfo);
                 // The order's items are moved to APPLIED under the same applyNo using the same
                 // inspectionId and NO_APPLY condition, linking items, orders and the application.
                 SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
                 saleItemInfoVO.setItemStatus(OrderStatus.NO_APPLY.getCode());
                 saleItemInfoVO.setInspectionId(order.getInspectionId());

                 SaleItemInfo saleItemInfo = new SaleItemInfo();
                 saleItemInfo.setApplyNo(applyNo);
                 saleItemInfo.setItemStatus(OrderStatus.APPLIED.getCode());

                 saleItemInfoMapper.updateByCondition(saleItemInfoVO, saleItemInfo);
                 // The application amount is the sum of the order amounts, for example 100.00 +
                 // 50.50 gives 150.50.
                 amt = amt.add(order.getOrderAmt());
             }
             //生成开票申请单
             BillApplyInfo billApplyInfo = new BillApplyInfo();
             //发票信息
             billApplyInfo.setInvoiceType(String.valueOf(invoiceInfo.getInvoiceType())); //0-未知；1-普通发票；2-专用发票
             billApplyInfo.setInvoceName(invoiceInfo.getInvoiceTitle()); //发票抬头
             billApplyInfo.setTaxNo(invoiceInfo.getTaxpayerId());  //纳税人识别号
             billApplyInfo.setAddr(invoiceInfo.getAddress()); //address账户地址 注册场所地址
             billApplyInfo.setPhone(invoiceInfo.getPhone());  // 注册固定电话
             billApplyInfo.setBankName(invoiceInfo.getBank()); //bank开户银行
             billApplyInfo.setBankAcctNo(invoiceInfo.getAccount()); //account银行账号
             //邮寄信息
             billApplyInfo.setName(mailAddrInfo.getName());   //收件人
             billApplyInfo.setProvince(mailAddrInfo.getProvince());   //省
             billApplyInfo.setCity(mailAddrInfo.getCity());    //市
             billApplyInfo.setCounty(mailAddrInfo.getCounty());    //区/县
             // A town value of "0" is stored as null; any other value, including null, is stored
             // unchanged.
             billApplyInfo.setTown("0".equals(mailAddrInfo.getTown()) ? null : mailAddrInfo.getTown()); //乡镇
             billApplyInfo.setProvId(mailAddrInfo.getProvId());  //省编码
             billApplyInfo.setCityId(mailAddrInfo.getCityId());  //市码
             billApplyInfo.setCountyId(mailAddrInfo.getCountyId()); // 区县编码
             billApplyInfo.setTownId(mailAddrInfo.getTownId());   //乡镇编码
             billApplyInfo.setAddrDesc(mailAddrInfo.getAddrDesc());  //addrDesc详细地址
             // Note the cross mapping: the mail tel field goes to mobile, and specialPlane goes to
             // tel.
             billApplyInfo.setMobile(mailAddrInfo.getTel());     //tel 联系电话
             billApplyInfo.setTel(mailAddrInfo.getSpecialPlane());    //specialPlane固定电话
             billApplyInfo.setPostCode(mailAddrInfo.getPostCode());//邮编
             
             billApplyInfo.setApplyNo(applyNo);
             billApplyInfo.setApplyDate(new Date());
             billApplyInfo.setAmt(amt);
             // Every new application starts in BillStatus.NO_APPLY.
             billApplyInfo.setBillStatus(BillStatus.NO_APPLY.getCode());
             billApplyInfo.setUserId(reqBO.getUserId());
             //======以下信息从orderList里面获取=======补充信息start
             billApplyInfo.setSource(OrderSource.ELECTRIC_MARKET.getCode());
             
             billApplyInfo.setPurchaseNo(get0.getPurchaseNo());
             billApplyInfo.setPurchaseName(get0.getPurchaseName());
             billApplyInfo.setPurchaseProjectId(get0.getPurchaseProjectId());
             billApplyInfo.setOperUnitNo(get0.getOperUnitNo());
             billApplyInfo.setOperUnitName(get0.getOperUnitName());
             // supplierNo is filled only when all orders share a single supplier name; with
             // several names it stays unset while supplierName holds the joined list.
             if(saleItemInfosList1.size() == 1) {
               billApplyInfo.setSupplierNo(get0.getSupplierNo());
             }
             billApplyInfo.setSupplierName(supplierName);
             billApplyInfoList.add(billApplyInfo);
         }
         // All applications are inserted together after every order and item update in the loop
         // has been issued.
         billApplyInfoMapper.insertByBatch(billApplyInfoList);
         //回写开票通知单的通知单号
         if(null != reqBO.getBillNo()) {
             logger.error("第一步1");
             SaleBillInfoPO saleBillInfoPO = new SaleBillInfoPO();
             saleBillInfoPO.setNotificationNo(applyNo);//applyNo和notificationNo一致
             saleBillInfoPO.setBillNo(reqBO.getBillNo());
             saleBillInfoMapper.updateByBillNo(saleBillInfoPO);
         }
         //更新开票通知单状态
          for(SaleOrderInfo saleOrderInfo : orderList) {
            logger.error("BILL_NO"+saleOrderInfo.getBillNo());
            int num = saleOrderInfoMapper.getCheck(saleOrderInfo.getBillNo());
            logger.error("NUM"+num);
            if (num==0) {
              logger.error("111");
              SaleBillInfoPO saleBillInfoPO =new SaleBillInfoPO();
              saleBillInfoPO.setBillStatus(BillStatus1.SENDING_BILL.getCode());
              saleBillInfoPO.setBillNo(saleOrderInfo.getBillNo());
              saleBillInfoMapper.updateByBillNo(saleBillInfoPO);
            } else {
              logger.error("222");
              SaleBillInfoPO saleBillInfoPO =new SaleBillInfoPO();
              saleBillInfoPO.setBillStatus(BillStatus1.SEND_BILL.getCode());
              saleBillInfoPO.setBillNo(saleOrderInfo.getBillNo());
              saleBillInfoMapper.updateByBillNo(saleBillInfoPO);
            }
            
         }
         
        
        return PfscExtRspBaseBO;
    }

    /**
     * 不拆分，全部订单作为一组
     * @param itemInfoList
     * @return
     */
    private List<List<SaleOrderInfo>> splitByBase(List<SaleOrderInfo> itemInfoList){
        // Returns a one-element list whose only element is the same list object that was passed
        // in, not a copy.
        List<List<SaleOrderInfo>> itemsInfoList = new LinkedList<List<SaleOrderInfo>>();
        itemsInfoList.add(itemInfoList);
        return itemsInfoList;
    }

    /**
     * 按供应商 拆分订单
     * @param itemInfoList
     * @return
     */
    private List<List<SaleOrderInfo>> splitBySupplierNo(List<SaleOrderInfo> itemInfoList){
      // Groups orders by supplierNo while keeping their original order inside each group. The
      // groups come out in HashMap iteration order, and a null supplierNo forms its own group.
      List<List<SaleOrderInfo>> itemsInfoList = new LinkedList<List<SaleOrderInfo>>();
      List<SaleOrderInfo> saleList = null;
      Map<Long, List<SaleOrderInfo>> tmpMap = new HashMap<Long, List<SaleOrderInfo>>();
      for (SaleOrderInfo saleInfoVO : itemInfoList) {
        if(tmpMap.containsKey(saleInfoVO.getSupplierNo())){
          tmpMap.get(saleInfoVO.getSupplierNo()).add(saleInfoVO);
        } else{
          saleList = new LinkedList<SaleOrderInfo>();
          saleList.add(saleInfoVO);
          tmpMap.put(saleInfoVO.getSupplierNo(), saleList);
        }
      }
      
      Iterator<Map.Entry<Long, List<SaleOrderInfo>>> it = tmpMap.entrySet().iterator();
      while (it.hasNext()) {
        Map.Entry<Long, List<SaleOrderInfo>> entry = it.next();
        itemsInfoList.add(entry.getValue());
      }
      return itemsInfoList;
    }

  /**
   * 按供应商名称分割
   * @param itemInfoList
   * @return
   */
  private List<String> splitBySupplierName(List<SaleOrderInfo> itemInfoList){
    // Same grouping as by supplier number but keyed by supplierName, and only the keys are
    // returned, one entry per distinct name.
    List<String> itemsInfoList = new LinkedList<String>();
    List<SaleOrderInfo> saleList = null;
    Map<String, List<SaleOrderInfo>> tmpMap = new HashMap<String, List<SaleOrderInfo>>();
    for (SaleOrderInfo saleInfoVO : itemInfoList) {
      if(tmpMap.containsKey(saleInfoVO.getSupplierName())){
        tmpMap.get(saleInfoVO.getSupplierName()).add(saleInfoVO);
      } else{
        saleList = new LinkedList<SaleOrderInfo>();
        saleList.add(saleInfoVO);
        tmpMap.put(saleInfoVO.getSupplierName(), saleList);
      }
    }

    Iterator<Map.Entry<String, List<SaleOrderInfo>>> it = tmpMap.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry<String, List<SaleOrderInfo>> entry = it.next();
      itemsInfoList.add(entry.getKey());
    }
    return itemsInfoList;
  }

  /**
     * 拆分专票 and 普票
     * @param itemInfoList
     */
    private List<List<SaleOrderInfo>> splitByInvoiceType(List<List<SaleOrderInfo>> itemInfoList) {
        List<List<SaleOrderInfo>> itemsInfoList = new LinkedList<List<SaleOrderInfo>>();
        for (int i = 0; i < itemInfoList.size(); i++) {
            List<SaleOrderInfo> itemList = itemInfoList.get(i);
            List<SaleOrderInfo> specialList = new LinkedList<SaleOrderInfo>();
            List<SaleOrderInfo> normalList = new LinkedList<SaleOrderInfo>();
            for (SaleOrderInfo info: itemList) {
            }
            if(!specialList.isEmpty()) {
                itemsInfoList.add(specialList);
            }
            if(!normalList.isEmpty()) {
                itemsInfoList.add(normalList);
            }
    }
    return itemsInfoList;
  }

  /**
   * Shifts the current date by the given number of months, then sets the day of the month, and
   * returns it as yyyy-MM-dd. Calendar is lenient by default, so day 0 rolls back to the last day
   * of the previous month, and an oversized day rolls into the next month.
   */
  private String getDay(int month,  int day) {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    Calendar cal_1=Calendar.getInstance();//获取当前日期

    cal_1.add(Calendar.MONTH, month);

    cal_1.set(Calendar.DAY_OF_MONTH,day);//设置为该月的第day天

    String firstDay = format.format(cal_1.getTime());

    // Prints the result to standard output on every call.
    System.out.println("-----------getDay:"+firstDay);
    return firstDay;
  }

  public static void main(String[] args) throws ParseException {

    //本月日期
    SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");//输入类型
    // Characters 4 to 6 of the yyyyMMdd string are the two-digit month.
    String format2 = format.format(new Date());
    System.out.println("-----1------month:"+format2.substring(4, 6));

    Calendar cal_1=Calendar.getInstance();//获取当前日期

    // Moving back 12 months and then setting day 1 gives the first day of the same month one year
    // earlier.
    cal_1.add(Calendar.MONTH, -12);
    cal_1.set(Calendar.DAY_OF_MONTH,1);//设置为1号,即12个月前那个月的第一天
    String firstDay = format.format(cal_1.getTime());
    System.out.println("-----1------firstDay:"+firstDay);

    Calendar cale=Calendar.getInstance();//获取当前日期
    // Adding 0 months leaves the date unchanged; the day-0 set on the next line does the actual
    // shift.
    cale.add(Calendar.MONTH, 0);
    cale.set(Calendar.DAY_OF_MONTH,0);//设置为0号,即上月最后一天
    String lastDay = format.format(cale.getTime());
    System.out.println("-----2------lastDay:"+lastDay);

    Date date = new Date();
    AddBillApplyInfoByItemsServiceImpl a = new AddBillApplyInfoByItemsServiceImpl();
    // before is true only while the current time is earlier than midnight starting the 10th of the
    // current month.
    Date parse = new SimpleDateFormat("yyyy-MM-dd").parse(a.getDay(0,10));
    boolean before = date.before(parse);
    Date parse2 = new SimpleDateFormat("yyyy-MM-dd").parse(a.getDay(0,21));
    Date date1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(a.getDay(0,20) + " 10:59:59");
    // date1 is 10:59:59 on the 20th and parse2 is midnight starting the 21st of the same month, so
    // after is always false.
    boolean after = date1.after(parse2);
    System.out.println("parse:"+parse+" before:"+before+" parse2:"+parse2 +"  date1:"+date1+" after:"+after);
  }
}
