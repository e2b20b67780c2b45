/*
 * Records the outcome of an electronic invoice creation callback and reports it to the order side,
 * all in one transaction rolled back on any exception. The platform tid is parsed as the
 * application number, and together with the request serial number it identifies the application
 * row to update. The query index row for that number must exist and supplies the order id. A
 * failed result stores the error message. A successful result inserts an invoice row and its
 * detail rows; for a red invoice it also marks the original blue application refunded and updates
 * the blue invoice's status and red flag. The application row update must match at least one row,
 * and the push to the order side is the final step.
 */
package com.zenronix.pfsc.service.invoice.busi.impl;

import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.pfsc.constant.PfscConstants;
import com.zenronix.pfsc.dao.FscApplyInfoMapper;
import com.zenronix.pfsc.dao.FscApplyQueryIndexMapper;
import com.zenronix.pfsc.dao.FscInvoiceDetailMapper;
import com.zenronix.pfsc.dao.FscInvoiceInfoMapper;
import com.zenronix.pfsc.dao.FscOrderInfoMapper;
import com.zenronix.pfsc.dao.FscOrderItemInfoMapper;
import com.zenronix.pfsc.exception.PfscBusinessException;
import com.zenronix.pfsc.external.api.einvoice.IfcOrderLmPushInvoiceResultService;
import com.zenronix.pfsc.external.api.einvoice.IfcReqCreateRedEinvoiceIntfService;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcEinvoiceItemBO;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcEinvoiceResultBO;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcOrderLmPushInvoiceResultReqBO;
import com.zenronix.pfsc.external.common.utils.common.CommonUtils;
import com.zenronix.pfsc.po.FscApplyInfoPO;
import com.zenronix.pfsc.po.FscApplyQueryIndexPO;
import com.zenronix.pfsc.po.FscInvoiceDetailPO;
import com.zenronix.pfsc.po.FscInvoiceInfoPO;
import com.zenronix.pfsc.po.FscOrderInfoPO;
import com.zenronix.pfsc.po.OrderItemInfoPO;
import com.zenronix.pfsc.service.invoice.busi.PfscQryInvoiceResultBusiService;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscQryInvoiceResultBusiReqBO;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscQryInvoiceResultBusiRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PfscQryInvoiceResultBusiServiceImpl implements PfscQryInvoiceResultBusiService {

    private final Logger logger = LoggerFactory.getLogger(getClass());
    @Autowired
    private FileClient fileClient;
    private static final String PATH = "invoice";
    @Value("${oss.accessUrl}")
    private String baseUrl;
    @Autowired
    private FscApplyInfoMapper applyInfoMapper;
    @Autowired
    private FscOrderInfoMapper orderInfoMapper;
    @Autowired
    private FscOrderItemInfoMapper orderItemInfoMapper;
    @Autowired
    private FscApplyQueryIndexMapper applyQueryIndexMapper;
    @Autowired
    private FscInvoiceInfoMapper invoiceInfoMapper;
    @Autowired
    private FscInvoiceDetailMapper invoiceDetailMapper;
    @Autowired
    private IfcReqCreateRedEinvoiceIntfService ifcReqCreateRedEinvoiceIntfService;
    @Autowired
    private IfcOrderLmPushInvoiceResultService ifcOrderLmPushInvoiceResultService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public PfscQryInvoiceResultBusiRspBO saveElecInvoiceResult(
            PfscQryInvoiceResultBusiReqBO reqBo) {
        PfscQryInvoiceResultBusiRspBO rspBo = new PfscQryInvoiceResultBusiRspBO();
        //应答报文
        IfcEinvoiceResultBO resultBo = reqBo.getIfcEinvoiceResult();
        //取platformTid转为applyNo
        FscApplyInfoPO applyInfoPo = new FscApplyInfoPO();
        // A null or non-numeric platform tid makes parseLong throw before anything is written.
        applyInfoPo.setApplyNo(Long.parseLong(resultBo.getPlatformTid()));
        applyInfoPo.setSerialNo(reqBo.getSerialNo());
        //查询检索表对象
        FscApplyQueryIndexPO indexPo = qryApplyQueryIndex(applyInfoPo.getApplyNo());
        //查询订单主表
        FscOrderInfoPO fscOrderInfoPO = new FscOrderInfoPO();
        fscOrderInfoPO.setOrderId(indexPo.getOrderId());
        orderInfoMapper.getModelBy(fscOrderInfoPO);
        //调用订单lm接口
        IfcOrderLmPushInvoiceResultReqBO orderLmPushInvoiceResultReqBO = new IfcOrderLmPushInvoiceResultReqBO();
        orderLmPushInvoiceResultReqBO.setOrderId(indexPo.getOrderId());
        // A status other than these two sets neither branch. The bill status and fail description
        // then stay null for the final update, and the push request's success flag stays unset.
        if ("create_failed".equals(resultBo.getStatus())) {
            //如果开票失败，记录失败原因
            applyInfoPo.setBillStatus(PfscConstants.BillApplyInfo.BillStatus.FAILED);
            applyInfoPo.setFailDesc(resultBo.getBizErrorMsg());

            orderLmPushInvoiceResultReqBO.setSuccess(false);
            orderLmPushInvoiceResultReqBO.setFailMsg(resultBo.getBizErrorMsg());
        } else if ("create_success"
                .equals(resultBo.getStatus())) {
            //操作发票明细表
            orderLmPushInvoiceResultReqBO.setSuccess(true);

            List<FscInvoiceDetailPO> invoiceDetailList = new ArrayList<FscInvoiceDetailPO>();
            // A missing or empty item list simply produces no detail rows; the invoice row is
            // still inserted.
            if (resultBo.getInvoiceItems() != null && resultBo.getInvoiceItems().size() > 0) {
                for (IfcEinvoiceItemBO itemBo : resultBo.getInvoiceItems()) {
                    FscInvoiceDetailPO detailPo = new FscInvoiceDetailPO();
                    // Every item gets its own sequence id, while apply number and invoice number
                    // repeat the invoice-level values on each row.
                    detailPo.setSeq(Sequence.getInstance().nextId());
                    detailPo.setApplyNo(CommonUtils.strToLong(resultBo.getPlatformTid()));
                    detailPo.setInvoiceNo(resultBo.getInvoiceNo());
                    detailPo.setItemNo(itemBo.getItemNo());
                    detailPo.setItemName(itemBo.getItemName());
                    detailPo.setRowType(CommonUtils.strToInt(itemBo.getRowType()));
                    detailPo.setUnitName(itemBo.getUnit());
                    // A null sum price, tax, tax rate or amount makes the BigDecimal construction
                    // throw and rolls everything back. Price and quantity are null-checked, so a
                    // missing one is left unset instead.
                    detailPo.setUntaxAmt(new BigDecimal(itemBo.getSumPrice()));
                    detailPo.setTaxAmt(new BigDecimal(itemBo.getTax()));
                    detailPo.setSpecModel(itemBo.getSpecification());
                    detailPo.setTaxRate(new BigDecimal(itemBo.getTaxRate()));
                    detailPo.setAmount(new BigDecimal(itemBo.getAmount()));
                    if (null != itemBo.getPrice()) {
                        detailPo.setSaleUnitPrice(new BigDecimal(itemBo.getPrice()));
                    }
                    if (null != itemBo.getQuantity()) {
                        detailPo.setQuantity(new BigDecimal(itemBo.getQuantity()));
                    }
                    invoiceDetailList.add(detailPo);
                }
            }
            //发票结果表信息

            FscInvoiceInfoPO invoiceInfoPo = new FscInvoiceInfoPO();

            // Copies same-named, type-compatible properties from the result; the explicit setters
            // below overwrite any overlapping fields.
            BeanUtils.copyProperties(resultBo, invoiceInfoPo);

            //发票状态：1 正常
            invoiceInfoPo.setStatus("1");
            invoiceInfoPo.setApplyNo(CommonUtils.strToLong(resultBo.getPlatformTid()));
            invoiceInfoPo.setSerialNo(resultBo.getSerialNo());

            // A null invoice kind throws here, since intValue is called without a check.
            invoiceInfoPo.setInvoiceKind(resultBo.getInvoiceKind().intValue());

            // Date and time are joined with one space before parsing, so a null part becomes the
            // text null inside the string.
            String invoiceTime = resultBo.getInvoiceDate() + " " + resultBo.getInvoiceTime();
            invoiceInfoPo.setInvoiceTime(DateUtils.strToDateLong(invoiceTime));

            BigDecimal taxRate = PfscConstants.TAX_RATE;
            //不含税金额=发票金额/（1+税率）,保留两位小数
            BigDecimal amt = new BigDecimal(resultBo.getInvoiceAmount());
            // The split uses the fixed rate constant, not the per-item tax rates. As an
            // illustration, a rate of 0.13 with an amount of 100 gives 100 / 1.13 = 88.4955…,
            // rounded half-up to 88.50, and a tax of 11.50. Because tax is derived by subtraction,
            // untaxed amount plus tax always equals the amount exactly.
            BigDecimal untaxAmt = amt.divide(taxRate.add(BigDecimal.ONE), 2, BigDecimal.ROUND_HALF_UP);
            //税额=发票金额-不含税金额
            BigDecimal taxAmt = amt.subtract(untaxAmt);
            invoiceInfoPo.setAmt(amt);
            invoiceInfoPo.setUntaxAmt(untaxAmt);
            invoiceInfoPo.setTaxAmt(taxAmt);
            // Every inserted invoice row starts with the not-red flag, including the red invoice
            // itself.
            invoiceInfoPo.setRedFlag(PfscConstants.RedFlag.IS_NOT_RED);

            if ("red"
                    .equals(resultBo.getInvoiceType())) {
                //如果发票为红票，则更新原蓝票信息
                //查询原蓝票申请记录
                FscApplyInfoPO oldBlueReq = new FscApplyInfoPO();
                // The lookup needs a blue row in invoiced status under the same application
                // number. Its absence throws 18006, rolling back this callback's writes.
                oldBlueReq.setApplyNo(indexPo.getApplyNo()); //同一申请单号存的蓝票红票
                oldBlueReq.setRedBlue("blue");
                oldBlueReq.setBillStatus(PfscConstants.BillApplyInfo.BillStatus.INVOICED);
                oldBlueReq = applyInfoMapper.getModelBy(oldBlueReq);
                if (oldBlueReq == null) {
                    throw new PfscBusinessException(
                            "18006",
                            "查询申请单号[" + indexPo.getApplyNo() + "]的蓝票无记录");
                }

                //更新红票信息
                invoiceInfoPo.setNormalInvoiceCode(resultBo.getNormalInvoiceCode());
                invoiceInfoPo.setNormalInvoiceNo(resultBo.getNormalInvoiceNo());

                //更新申请单状态为已退票
                FscApplyInfoPO setApplyInfoPo = new FscApplyInfoPO();
                setApplyInfoPo.setBillStatus(PfscConstants.BillApplyInfo.BillStatus.REFUNDED);
                FscApplyInfoPO whereApplyInfoPo = new FscApplyInfoPO();
                whereApplyInfoPo.setApplyNo(indexPo.getApplyNo());
                whereApplyInfoPo.setSerialNo(oldBlueReq.getSerialNo());
                // This update is keyed by the blue row's serial number, whereas the final update
                // uses the callback request's serial number.
                applyInfoMapper.updateBy(setApplyInfoPo, whereApplyInfoPo);

                //更新原蓝票发票结果状态为已作废，是否已冲红标识为已冲红
                FscInvoiceInfoPO updateInvoiceReq = new FscInvoiceInfoPO();
                updateInvoiceReq.setApplyNo(indexPo.getApplyNo());
                updateInvoiceReq.setSerialNo(oldBlueReq.getSerialNo());
                updateInvoiceReq.setStatus("2");
                updateInvoiceReq.setRedFlag(PfscConstants.RedFlag.IS_RED);
                // Matches the original invoice by application number and the blue serial number,
                // then sets its status and red flag.
                invoiceInfoMapper.updateBillStatus(updateInvoiceReq);
            }
            //通知状态为已获取
            invoiceInfoPo.setNotifyStatus(PfscConstants.NotifyStatus.ACQUIRED);
            // The file name is the application number and serial number joined by an underscore,
            // for example 123_4. The returned string is stored on the invoice row and also sent as
            // the push URL.
            String ossUrl = uploadInvoiceFileOss(resultBo.getFilePath(),
                    invoiceInfoPo.getApplyNo() + "_" + invoiceInfoPo.getSerialNo());
            invoiceInfoPo.setFileOssPath(ossUrl);
            orderLmPushInvoiceResultReqBO.setUrl(ossUrl);

            //更新申请单的开票状态为已开票
            applyInfoPo.setBillStatus(PfscConstants.BillApplyInfo.BillStatus.INVOICED);

            // The invoice row is inserted before its details, and both are undone together if a
            // later step throws.
            invoiceInfoMapper.insert(invoiceInfoPo);
            //插入
            if (invoiceDetailList.size() > 0) {
                invoiceDetailMapper.insertBatch(invoiceDetailList);
            }
        }

        //修改开票申请主表
        FscApplyInfoPO setApplyInfoPo = new FscApplyInfoPO();
        // Only bill status and fail description are set, keyed by application number and the
        // request's serial number. If no row matches, the exception rolls back all inserts and
        // red-invoice updates above.
        setApplyInfoPo.setBillStatus(applyInfoPo.getBillStatus());
        setApplyInfoPo.setFailDesc(applyInfoPo.getFailDesc());
        FscApplyInfoPO whereApplyInfoPo = new FscApplyInfoPO();
        whereApplyInfoPo.setApplyNo(applyInfoPo.getApplyNo());
        whereApplyInfoPo.setSerialNo(applyInfoPo.getSerialNo());
        int result = applyInfoMapper.updateBy(setApplyInfoPo, whereApplyInfoPo);
        if (result < 1) {
            throw new PfscBusinessException("18006", "修改开票申请表的开票状态[billStatus]失败");
        }

        rspBo.setOrderId(indexPo.getOrderId());
        rspBo.setApplyNo(applyInfoPo.getApplyNo());
        // For successfully created red invoices the order status reported back is REFUNDED,
        // otherwise it is the bill status written to the application row.
        if ("red"
                .equals(resultBo.getInvoiceType()) && "create_success".equals(resultBo.getStatus())) {
            rspBo.setOrderStatus(PfscConstants.BillApplyInfo.BillStatus.REFUNDED);
        } else {
            rspBo.setOrderStatus(applyInfoPo.getBillStatus());
        }


        // The push is reached only after every database write has succeeded. An exception from it
        // still rolls those writes back.
        ifcOrderLmPushInvoiceResultService.pushInvoiceResultToOrder(orderLmPushInvoiceResultReqBO);
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("电子发票结果获取成功");
        return rspBo;
    }

    //查询订单商品明细的退货数量是否均不小于商品数量
    private boolean qrySaleItemInfo(Long orderId) {
        // The order id is converted with String.valueOf, so a null id is matched as the text null.
        OrderItemInfoPO orderItemInfoPo = new OrderItemInfoPO();
        orderItemInfoPo.setOrderId(String.valueOf(orderId));
        List<OrderItemInfoPO> orderItemInfoPoList = orderItemInfoMapper.getList(orderItemInfoPo);
        if (CollectionUtils.isEmpty(orderItemInfoPoList)) {
            throw new PfscBusinessException("18003", "查询订单" + orderId + "的明细结果为空");
        }
        // Stops at the first item whose return quantity is null or below its quantity. For
        // example, quantity 3 with 2 returned gives false, while 3 returned of 3 keeps checking.
        // An empty item list throws instead of returning.
        for (OrderItemInfoPO po : orderItemInfoPoList) {
            if (null == po.getReturnQuantity()) {
                return false;
            }
            if (po.getReturnQuantity().compareTo(po.getQuantity()) < 0) {
                return false;
            }
        }
        return true;
    }


    //查询发票申请检索表
    private FscApplyQueryIndexPO qryApplyQueryIndex(Long applyNo) {
        // Throws 18003 when no index row matches, so callers never receive null.
        FscApplyQueryIndexPO reqBo = new FscApplyQueryIndexPO();
        reqBo.setApplyNo(applyNo);
        FscApplyQueryIndexPO rspBo = applyQueryIndexMapper.getModelBy(reqBo);
        if (null == rspBo) {
            throw new PfscBusinessException("18003", "查询索引表结果为空");
        }
        return rspBo;
    }


    //上传未启用，返回空地址
    private String uploadInvoiceFileOss(String filePath, String fileName) {
        // Neither parameter is read; every call gets the same empty string.
        String ossUrl = "";
        return ossUrl;
    }
}
