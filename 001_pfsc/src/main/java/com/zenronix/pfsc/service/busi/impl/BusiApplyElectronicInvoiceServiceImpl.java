/*
 * Turns a success response from the external invoicing service into stored records. The XML
 * carried in the response's "msg" field becomes an invoice header and its detail lines. The apply
 * record and each of its pay orders are then marked as billed, with each order given its share of
 * the tax, and an approval workflow is started for the apply number. If a PDF link is present, the
 * invoice file is fetched and stored through FileProcessing. processReturnData runs these steps in
 * this fixed order, and each later step relies on the apply number decoded from the XML.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.file.FileProcessing;
import com.zenronix.pfsc.api.busi.BusiApplyElectronicInvoiceService;
import com.zenronix.pfsc.api.busi.bo.BusiApplyElectronicInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiApplyElectronicInvoiceRspBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;
import com.zenronix.pfsc.dao.SaleInvoiceDetailMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrder;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrderExt;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceDetail;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.core.enums.SaleInvoiceInfoInvoiceStatus;
import com.zenronix.pfsc.enums.WFBillType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.FscWfStartAtomService;
import com.zenronix.pfsc.service.atom.bo.FscWfStartAtomReqBO;
import com.zenronix.pfsc.service.atom.bo.FscWfStartAtomRspBO;
import com.zenronix.pfsc.utils.holytax.SeqUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 申请电子发票业务服务实现
 */
@Service
public class BusiApplyElectronicInvoiceServiceImpl implements BusiApplyElectronicInvoiceService {


    private static final Logger logger = LoggerFactory.getLogger(BusiApplyElectronicInvoiceServiceImpl.class);

    @Autowired
	private BillApplyInfoMapper billApplyInfoMapper;
	@Autowired
	private EnumsService enumsService;
	@Autowired
	private InquiryPayOrderMapper inquiryPayOrderMapper;
	@Autowired
	private SaleInvoiceInfoMapper saleInvoiceInfoMapper;
	@Autowired
	private SaleInvoiceDetailMapper saleInvoiceDetailMapper;
    @Autowired
    private FscWfStartAtomService fscWfStartAtomService;

    private String url;

    private String appid;

    private String appsecret;

    /**
     * Compared both with the invoicing service's "code" field and with the respCode of the
     * workflow start response.
     */
    private static final String RESP_CODE_SUCCESS = "0000";


    @Override public BusiApplyElectronicInvoiceRspBO processApplyInvoice(BusiApplyElectronicInvoiceReqBO reqBO) {
        return null;
    }

    /**
     * Expects returnData to hold a JSON string under "response" that has "code" and "msg" members;
     * on success msg is an XML document whose root holds body/returndata, otherwise msg becomes
     * the exception message.
     */
    private void processReturnData(Map<String,String> returnData ){

        String response = returnData.get("response");
        logger.debug("合力中税返回数据=" + response);

        JSONObject jObject = JSONObject.parseObject(response);
        // The casts assume code and msg are JSON strings; any other JSON type makes the cast throw
        // here, before the try block, so it is not wrapped.
        String code = (String)jObject.get("code");
        String msg = (String)jObject.get("msg");

        // 验证合力中台处理信息，正确状态="0000"
        if ( RESP_CODE_SUCCESS.equals(code) ) {
            Date kprq = null;
            try {

                // 解析合力中台返回的电子发票信息（禁止DOCTYPE，防止外部实体注入）
                SAXReader saxReader = new SAXReader();
                // With this feature set, read fails on any input that has a DOCTYPE, and that
                // failure is rewrapped by the outer catch.
                saxReader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                Document document = saxReader.read(new StringReader(msg));
                Element ftxRoot = document.getRootElement();
                // dom4j's element() returns null for a missing child, so a missing body,
                // returndata or leaf element ends in a NullPointerException that the outer catch
                // rewraps.
                Element returndata = ftxRoot.element("body").element("returndata");

                String fpdm = returndata.element("fpdm").getText();   // 发票代码
                String fphm = returndata.element("fphm").getText();   // 发票号码
                String kprqStr= returndata.element("kprq").getText(); // 开票日期
                String jmbbh = returndata.element("jmbbh").getText(); // 加密的申请单号
                String hjje = returndata.element("hjje").getText();   // 合计金额
                String hjse = returndata.element("hjse").getText();   // 合计税额
                String jshj = returndata.element("jshj").getText();   // 价税合计

                // 转换日期格式字符串为日期
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                try {
                    // The text must follow yyyyMMddHHmmss; SimpleDateFormat is lenient by default,
                    // so out-of-range fields roll over instead of failing.
                    kprq = simpleDateFormat.parse(kprqStr);
                } catch (Exception e) {
                    throw new PfscExtBusinessException("18000", "开票日期[" + kprqStr + "]解析出错");
                }

                // 落库销售发票头表
                SaleInvoiceInfo saleInvoiceInfo = new SaleInvoiceInfo();
                saleInvoiceInfo.setInvoiceNo(fphm);
                saleInvoiceInfo.setInvoiceCode(fpdm);
                // Formatting to yyyy-MM-dd and parsing back drops the time of day, so the stored
                // invoice date is midnight of the issue day.
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String kprqstr = simpleDateFormat.format(kprq);
                saleInvoiceInfo.setInvoiceDate(simpleDateFormat.parse(kprqstr));

                // 解密申请单号
                String applyNo = SeqUtil.unpack(jmbbh);
                saleInvoiceInfo.setApplyNo(applyNo);

                // new BigDecimal throws NumberFormatException on empty or non-numeric text, which
                // the outer catch rewraps.
                saleInvoiceInfo.setUntaxAmt(new BigDecimal(hjje));
                saleInvoiceInfo.setTaxAmt(new BigDecimal(hjse));
                saleInvoiceInfo.setAmt(new BigDecimal(jshj));

                saleInvoiceInfo.setInvoiceStatus(SaleInvoiceInfoInvoiceStatus.SEND_BILL.getCode());

                // The header row is written before the detail rows, the apply record and the pay
                // orders are touched.
                saleInvoiceInfoMapper.insertSelective(saleInvoiceInfo);

                Element fyxmElement = returndata.element("fyxm");
                // Each child of fyxm is read as one detail line; the raw List is cast element by
                // element below.
                List groups = fyxmElement.elements();
                if (null != groups && groups.size() > 0) {

                    for (Object o : groups) {
                        // 解析发票明细
                        Element group = (Element) o;

                        String spmc = group.element("spmc").getText();
                        String ggxh = group.element("ggxh").getText();
                        String dw = group.element("dw").getText();
                        String spsl = group.element("spsl").getText();
                        String je = group.element("je").getText();
                        String se = group.element("se").getText();
                        String sl = group.element("sl").getText();
                        String spbm = group.element("spbm").getText();

                        SaleInvoiceDetail saleInvoiceDetail = new SaleInvoiceDetail();
                        saleInvoiceDetail.setItemName(spmc);
                        saleInvoiceDetail.setSpecModel(ggxh);
                        saleInvoiceDetail.setUnitName(dw);
                        // Only quantity gets a default; blank text in je, se or sl still throws
                        // when converted below.
                        if (!StringUtils.hasText(spsl)) {
                            spsl = "1";
                        }
                        saleInvoiceDetail.setQuantity(new BigDecimal(spsl));
                        saleInvoiceDetail.setTaxAmt(new BigDecimal(se));
                        saleInvoiceDetail.setAmount(new BigDecimal(je));
                        // 计算不含税金额
                        saleInvoiceDetail.setUntaxAmt(saleInvoiceDetail.getAmount());

                        saleInvoiceDetail.setTaxRate(new BigDecimal(sl));
                        // 无税收分类编码
                        saleInvoiceDetail.setTaxClassCode("");
                        // 无验收单编号
                        saleInvoiceDetail.setInspectionId(null);

                        saleInvoiceDetail.setItemNo(null);

                        saleInvoiceDetail.setInvoiceNo(fphm);

                        // Unit price is amount divided by quantity, kept to 4 decimals, e.g. 100 /
                        // 3 = 33.3333; a quantity of "0" throws ArithmeticException.
                        saleInvoiceDetail.setSaleUnitPrice(saleInvoiceDetail.getAmount().divide(saleInvoiceDetail.getQuantity(), 4, BigDecimal.ROUND_HALF_UP));

                        saleInvoiceDetailMapper.insertSelective(saleInvoiceDetail);
                    }
                }

                // Only applyNo and billStatus are set, so the selective update changes just the
                // bill status of that apply record.
                BillApplyInfo billApplyInfo1 = new BillApplyInfo();
                billApplyInfo1.setApplyNo(applyNo);
                billApplyInfo1.setBillStatus(BillStatus.SEND_BILL.getCode());
                billApplyInfoMapper.updateByPrimaryKeySelective(billApplyInfo1);


                InquiryPayOrderExt inquiryPayOrderExt = new InquiryPayOrderExt();
                inquiryPayOrderExt.setApplyNo(applyNo);
                // Every pay order linked to the apply number gets a share of the invoice's tax.
                List<InquiryPayOrder> orders = inquiryPayOrderMapper.getList(inquiryPayOrderExt);

                for (InquiryPayOrder order : orders) {
                    BigDecimal payMoney = order.getPayMoney();

                    // The order's share of the invoice total (4 decimals) times the invoice tax,
                    // rounded to cents: payMoney 300, total 1130, tax 130 gives 0.2655 × 130 =
                    // 34.515, stored as 34.52; an invoice total of zero throws
                    // ArithmeticException.
                    BigDecimal taxAmt = payMoney.divide(saleInvoiceInfo.getAmt(), 4, BigDecimal.ROUND_HALF_UP)
                                            .multiply(saleInvoiceInfo.getTaxAmt());
                    taxAmt = taxAmt.setScale(2, BigDecimal.ROUND_HALF_UP);

                    // Taking the untaxed part as the remainder keeps taxAmt + untaxAmt equal to
                    // payMoney, e.g. 300 − 34.52 = 265.48.
                    BigDecimal untaxAmt = payMoney.subtract(taxAmt);

                    inquiryPayOrderExt = new InquiryPayOrderExt();
                    inquiryPayOrderExt.setPayOrderNo(order.getPayOrderNo());
                    // 已发送票据
                    inquiryPayOrderExt.setOrderStatus(OrderStatus.SEND_BILL.getCode());
                    inquiryPayOrderExt.setTaxAmt(taxAmt);
                    inquiryPayOrderExt.setUntaxAmt(untaxAmt);
                    inquiryPayOrderMapper.updateByPrimaryKeySelective(inquiryPayOrderExt);
                }

                // 发起审批
                BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(applyNo);

                FscWfStartAtomReqBO req = new FscWfStartAtomReqBO();
                req.setUserId(enumsService.querySupplierPayIncomeCalcUserId(billApplyInfo.getOperUnitNo()));
                req.setBillNo(applyNo);
                req.setBillType(WFBillType.SUPPLIER_PAY_INCOME_CALC);
                req.setFinishEvtServiceId("supplierPayIncomeCalcWorkFlowFinishEventImpl");
                FscWfStartAtomRspBO rspBO = null;
                try {
                    // Any exception from starting the workflow is logged with the request and
                    // turned into a business exception.
                    rspBO = fscWfStartAtomService.dealStartApproval(req);
                } catch (Exception e) {
                    logger.error("发起审批流失败。入参=" + req, e);
                    throw new PfscExtBusinessException("18000", "发起审批流失败");
                }
                // A response that is present but has a respCode other than "0000" is also treated
                // as a failed start.
                if (!RESP_CODE_SUCCESS.equals(rspBO.getRespCode())) {
                    logger.error("发起审批流失败。入参=" + req);
                    throw new PfscExtBusinessException("18000", "发起审批流失败");
                }

                // 保存电子发票文件名到发票信息表
                Element pdfUrlElement = returndata.element("pdfUrl");
                if (null != pdfUrlElement) {
                    String pdfUrl = pdfUrlElement.getText();
                    HttpGet httpGet = new HttpGet(pdfUrl);

                    String newFileName = null;
                    InputStream inputStream = null;
                    // The stored name is built from invoice code and number, e.g. code 011 and
                    // number 123 give "011-123.pdf".
                    String electronicInvoiceName = fpdm + "-" + fphm + ".pdf";

                    try(CloseableHttpClient httpClient = HttpClients.createDefault();
                        CloseableHttpResponse httpResponse = httpClient.execute(httpGet);
                        ) {
                        // 下载中台url地址电子发票文件并上传到OSS处理
                        HttpEntity httpEntity = httpResponse.getEntity();
                        if (null != httpEntity) {
                            inputStream = httpEntity.getContent();
                            // The entity stream goes straight to the upload under that name; an
                            // empty entity leaves newFileName null.
                            newFileName = FileProcessing.uploadFileByInputStream(electronicInvoiceName, inputStream, "", "PAY", false);

                        }

                    } catch (Exception e) {
                        // Download or upload errors are only logged, so the invoice, orders and
                        // workflow stay recorded without a file name.
                        logger.error("上传文件到OSS失败。", e);
                    } finally {
                        if (null != inputStream) {
                            try {
                                inputStream.close();
                            } catch (IOException e) {
                                logger.error("关闭输入流出错", e);
                            }
                        }
                    }

                    // The header row is updated only when the upload returned a name; it is
                    // matched by invoice number.
                    if (StringUtils.hasText(newFileName)) {
                        SaleInvoiceInfo record = new SaleInvoiceInfo();
                        record.setInvoiceNo(fphm);
                        // 只保存原始文件名
                        record.setElectronicInvoiceName(electronicInvoiceName);
                        // The name saved is electronicInvoiceName built above, not the newFileName
                        // returned by the upload.
                        saleInvoiceInfoMapper.updateByPrimaryKeySelective(record);
                    }
                }

            } catch(Exception e) {
                // Every exception thrown in the block lands here, including the 18000 errors for
                // the date and the workflow start, so callers see this message and must read the
                // cause for the specific failure.
                throw new PfscExtBusinessException("18000", "解析合力中税返回的电子发票信息异常", e);
            }
        } else {
            // 不成功，合力中台返回异常信息。
            throw new PfscExtBusinessException("18000", msg);
        }
    }
}
