/*
 * Simulates the data a tax-control system would send back after invoicing a billing application.
 * mockBackData loads the application by its number and rejects it unless it exists and is in the
 * APPLIED status. It then fetches the application's valid, applied line items with a query picked
 * by the application's source. Each item's tax-inclusive amount is split into net amount and tax,
 * both of which go into running totals, and the item's name and specification are shortened before
 * the item joins the detail list. The result carries those totals, a SEND_BILL state, today's date
 * and a time-based invoice code and number.
 */
package com.zenronix.pfsc.mock.impl;

import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.core.enums.SaleInvoiceInfoInvoiceStatus;
import com.zenronix.pfsc.core.enums.SaleItemApplyInfoStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.mock.FscMockBackInvoiceService;
import com.zenronix.pfsc.mock.bo.FscMockBackInvoiceBO;
import com.zenronix.pfsc.mock.bo.FscMockBackInvoiceDetailBO;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.mock.FscMockBackInvoiceService")
public class FscMockBackInvoiceServiceImpl implements FscMockBackInvoiceService {

    private final static Logger LOGGER = LoggerFactory.getLogger(FscMockBackInvoiceServiceImpl.class);

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;

    @Override
    @PostMapping(value = "mockBackData")
    public FscMockBackInvoiceBO mockBackData(@RequestBody String billNo) {
        FscMockBackInvoiceBO reqBO=new FscMockBackInvoiceBO();
        List<FscMockBackInvoiceDetailBO> detail=new ArrayList<>();

        BillApplyInfo billApplyInfo=billApplyInfoMapper.selectByPrimaryKey(billNo);
        if(billApplyInfo==null){
            LOGGER.error("查不到开票申请记录[开票申请单号="+billNo+"]");
            throw new PfscExtBusinessException("18001","查不到开票申请记录[开票申请单号="+billNo+"]");
        }
        // Only an application whose status equals the APPLIED code passes; any other status fails
        // with code 18003.
        if(!BillStatus.APPLIED.getCode().equals(billApplyInfo.getBillStatus())){
            LOGGER.error("开票申请记录[开票申请单号="+billNo+"]的状态不正确");
            throw new PfscExtBusinessException("18003","开票申请记录[开票申请单号="+billNo+"]的状态不正确");
        }

        SaleItemInfoVO saleItemInfoVO=new SaleItemInfoVO();
        saleItemInfoVO.setApplyNo(billNo);
        saleItemInfoVO.setSaleItemApplyInfoStatus(SaleItemApplyInfoStatus.VALID.getCode()); //只开有效的明细
        saleItemInfoVO.setItemStatus(OrderStatus.APPLIED.getCode());
        List<SaleItemInfo> saleItemInfoList=null;

        // A source other than these two leaves the list null, so the result has no detail lines
        // and both totals stay zero.
        if(OrderSource.ELECTRIC_MARKET.getCode().equals(billApplyInfo.getSource())){
            saleItemInfoList=saleItemInfoMapper.getListJoinSaleItemApplyInfo(saleItemInfoVO);
        }else if(OrderSource.ELECTRIC_AREA.getCode().equals(billApplyInfo.getSource())){
            saleItemInfoList=saleItemInfoMapper.getList(saleItemInfoVO);
        }


        BigDecimal invoiceAmount=BigDecimal.ZERO; //不含税金额
        BigDecimal invoiceTax=BigDecimal.ZERO; //总税额
        if(!CollectionUtils.isEmpty(saleItemInfoList)){
            for(SaleItemInfo saleItemInfo : saleItemInfoList){
                FscMockBackInvoiceDetailBO mockBackInvoiceDetailBO=new FscMockBackInvoiceDetailBO();
                mockBackInvoiceDetailBO.setOrder_no(saleItemInfo.getInspectionId()==null?"":String.valueOf(saleItemInfo.getInspectionId()));  //关联订单的验收单
                mockBackInvoiceDetailBO.setLines_number(saleItemInfo.getItemNo());
                mockBackInvoiceDetailBO.setMateriel_unit(saleItemInfo.getUnitName());
                mockBackInvoiceDetailBO.setQuantity(saleItemInfo.getQuantity());//数量不变

                // The item's tax category code is used only when it is present and positive; zero,
                // negative or null falls back to the placeholder.
                if(saleItemInfo.getTaxCatCode()!=null && saleItemInfo.getTaxCatCode()>0){
                    mockBackInvoiceDetailBO.setTax_class_code(saleItemInfo.getTaxCatCode().toString());
                }else{
                    mockBackInvoiceDetailBO.setTax_class_code("123456");  //假税收分类编码
                }

                // A missing rate is taken as 0.13 for the arithmetic only; the detail's tax_rate
                // set below still receives the item's own value, which may be null.
                BigDecimal taxRate=saleItemInfo.getTaxRate()==null? new BigDecimal("0.13"):saleItemInfo.getTaxRate();

                // Tax is backed out of the tax-inclusive amount: the amount is divided by (1 +
                // rate) at 4 decimals, multiplied by the rate, and rounded half-up to 2 decimals.
                // For 100.00 at 0.13, 100 / 1.13 = 88.4956, and 88.4956 × 0.13 = 11.504428, so the
                // tax is 11.50. The item's amount must be non-null.
                BigDecimal tax=saleItemInfo.getAmount().divide(BigDecimal.ONE.add(taxRate),4, BigDecimal.ROUND_HALF_UP).multiply(taxRate).setScale(2,BigDecimal.ROUND_HALF_UP);
                invoiceTax=invoiceTax.add(tax);

                // Net is the remainder, so net plus tax equals the item amount whenever that
                // amount has at most two decimals; for 100.00 this gives 88.50.
                BigDecimal amount=saleItemInfo.getAmount().subtract(tax).setScale(2,BigDecimal.ROUND_HALF_UP);
                invoiceAmount=invoiceAmount.add(amount);

                mockBackInvoiceDetailBO.setAmount(amount);
                mockBackInvoiceDetailBO.setTax(tax);
                mockBackInvoiceDetailBO.setTax_rate(saleItemInfo.getTaxRate());

                // Line breaks in the SKU name become spaces before the name is cut by
                // FscStringUtils.cutStringByByte with the GBK charset and a limit of 35.
                String materiel_name=saleItemInfo.getSkuName()==null?"":saleItemInfo.getSkuName().replaceAll("\n", " ");
                materiel_name= FscStringUtils.cutStringByByte(materiel_name,"GBK",35);
                mockBackInvoiceDetailBO.setMateriel_name(materiel_name);

                // Spec, model and figure number are joined with no separator, and each null part
                // counts as empty.
                String materiel_standard=(saleItemInfo.getSpec()==null?"":saleItemInfo.getSpec())+(saleItemInfo.getModel()==null?"":saleItemInfo.getModel())+(saleItemInfo.getFigureNo()==null?"":saleItemInfo.getFigureNo()); //规格型号
                materiel_standard=FscStringUtils.cutStringByByte(materiel_standard,"GBK",30);
                // The joined specification is cut like the name but with a limit of 30, and an
                // empty or blank result is replaced by "无".
                mockBackInvoiceDetailBO.setMateriel_standard(StringUtils.hasText(materiel_standard)?materiel_standard:"无");
                detail.add(mockBackInvoiceDetailBO);
            }
        }

        reqBO.setBill_no(billNo);
        reqBO.setDetail(detail);
        // Totals are sums of the per-line rounded values, so they match the detail lines;
        // toPlainString keeps them free of exponent notation.
        reqBO.setInvoice_amount(invoiceAmount.toPlainString());
        reqBO.setInvoice_tax(invoiceTax.toPlainString());
        reqBO.setInvoice_state(Integer.valueOf(SaleInvoiceInfoInvoiceStatus.SEND_BILL.getCode()));
        reqBO.setInvoice_date(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        // Code and number come from two separate clock reads, so they are usually equal but may
        // differ by a millisecond.
        reqBO.setInvoice_code(String.valueOf(System.currentTimeMillis()));
        reqBO.setInvoice_num(String.valueOf(System.currentTimeMillis())); //电子发票号码

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("模拟后的税控回传开票信息服务入参："+reqBO);
        }
        return reqBO;
    }
}
