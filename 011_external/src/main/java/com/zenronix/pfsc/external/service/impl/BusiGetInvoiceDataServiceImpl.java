/*
 * Fetches invoice headers and invoice line items from an external capability platform over HTTP
 * and maps the JSON replies into response objects. getInvoiceData walks the request's id map,
 * makes one POST per entry and passes each reply to the first resolveRsp, which appends records to
 * a list shared by the whole loop; a failure on one entry is logged and the loop moves on.
 * getInvoiceItems sends a single POST built from three id-map keys and hands the parsed reply to
 * the second resolveRsp. Both wrap the business JSON with ESBParamUtil and read URLs and supplier
 * codes from the Spring Environment.
 */
package com.zenronix.pfsc.external.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.order.third.intf.constant.BusinessException;
import com.zenronix.pfsc.external.api.BusiGetInvoiceDataService;
import com.zenronix.pfsc.core.external.api.bo.esb.BusiGetInvoiceDataRspVO;
import com.zenronix.pfsc.core.external.api.bo.esb.BusiGetInvoiceDataServiceReqBO;
import com.zenronix.pfsc.external.api.bo.BusiGetInvoiceDataServiceRspBO;
import com.zenronix.pfsc.external.api.bo.BusiGetInvoiceItemBO;
import com.zenronix.pfsc.external.api.bo.BusiGetInvoiceItemListRspBO;
import com.zenronix.pfsc.core.external.api.exception.PfscExternalBusinessException;
import com.zenronix.pfsc.external.utils.ESBParamUtil;
import com.zenronix.pfsc.external.utils.http.HSHttpHelper;
import com.zenronix.pfsc.external.utils.http.HSNHttpHeader;
import com.zenronix.pfsc.external.utils.http.HttpRetBean;

import java.math.BigDecimal;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 业务服务，获取发票数据接口
 */
@Service
public class BusiGetInvoiceDataServiceImpl implements BusiGetInvoiceDataService {

	private static final Logger log = LoggerFactory.getLogger(BusiGetInvoiceDataServiceImpl.class);

	/**
	 * Supplies the endpoint URLs and the SUPPLIER_ID_ mappings that turn a supplier id into the
	 * supplier code sent with each request.
	 */
	@Autowired
	private Environment prop;

	/**
	 * 获取发票数据
	 * @param reqBO [{'23123':'SW001'},{'23123':'SW002'}]
	 * @return
	 */
	@Override
	public BusiGetInvoiceDataServiceRspBO getInvoiceData(BusiGetInvoiceDataServiceReqBO reqBO) {

		if (log.isDebugEnabled()) {
			log.debug("获取发票数据业务服务的实现入参：" + reqBO.toString());
		}

		if (null == reqBO.getIdMap() || reqBO.getIdMap().isEmpty()) {
			log.error("第三方接口获取开票数据接口业务服务---->发票唯一标志Id和供应商Id构成的Map不能为空");
		}

		BusiGetInvoiceDataServiceRspBO rspBO = new BusiGetInvoiceDataServiceRspBO();
		// The list is attached to rspBO before the loop so resolveRsp can append through
		// rspBO.getDataList(); records for every map entry accumulate in this one list.
		List<BusiGetInvoiceDataRspVO> list = new ArrayList<BusiGetInvoiceDataRspVO>();
		rspBO.setDataList(list);
		Map<String, String> dataMap = reqBO.getIdMap();

		BusiGetInvoiceDataRspVO rspVO = null;
		String reqStr = "";
		HttpRetBean httpRetBean = null;
		String returnString = "";
		String supplierCode = "";
		// The key is used as the notification number (markId) and the value as the supplier id.
		for (Map.Entry<String, String> entry : dataMap.entrySet()) {
			try {
				String markId = entry.getKey();
				String suppliedId = entry.getValue();
				reqStr = initReqStr(markId);
				// For supplier id 23123 this reads property SUPPLIER_ID_23123; if that property is
				// absent, Environment returns null.
				supplierCode = prop.getProperty("SUPPLIER_ID_" + suppliedId);
				String reqEsbStr = ESBParamUtil.getEsbReqStr(reqStr, supplierCode, "BUSINESS_PAY");
				log.info("第三方接口获取开票数据接口业务服务--->获取发票数据服务实现类--请求能力平台报文:" + reqEsbStr + "URL"
						+ prop.getProperty("ESB_INVOICE_QUERY_JD_URL"));
				try {
					httpRetBean = HSHttpHelper.doUrlPostRequest(new URI(prop.getProperty("ESB_INVOICE_QUERY_JD_URL")),
							HSNHttpHeader.getRequestHeaders("json"), reqEsbStr.getBytes(StandardCharsets.UTF_8),
							"UTF-8", false);
				}catch (Exception e){
					log.error("第三方接口获取开票数据接口业务服务--->调用获取发票数据接口失败,开票通知编号为"+markId+"供应商Id为："+suppliedId,e);
					throw new PfscExternalBusinessException("18002", "调用获取发票数据接口失败");
				}
				// A status other than 200 throws here, and the catch at the end of the loop body
				// turns it into a log line, so this entry adds nothing.
				if (httpRetBean.getStatus() != 200) {
					log.error("调用获取发票数据接口下发系统失败[http_status=" + httpRetBean.getStatus() + "], [http_url="
							+ prop.getProperty("ESB_INVOICE_APPLY_JD_URL") + "]");
					throw new RuntimeException("调用获取发票数据接口下发系统失败");
				}
				log.info("调用获取发票数据接口下发系统响应报文：" + httpRetBean.getStr());
				returnString = httpRetBean.getStr();
				if (StringUtils.isEmpty(returnString)) {
					log.info("调用获取发票数据接口下发系统响应报文为空！");
					throw new RuntimeException("调用获取发票数据接口下发系统响应报文为空！");
				}
				// A fresh VO per entry carries the request identifiers; resolveRsp fills in the
				// invoice fields or the result code and message.
				rspVO = new BusiGetInvoiceDataRspVO();
				rspVO.setNotificationNo(markId);
				//供应商Code不是第三方供应商Id，是系统唯一供应商编号
				rspVO.setSupplierNo(suppliedId);
				rspVO.setSupplierCode(supplierCode);
				resolveRsp(returnString, rspBO, rspVO);
			} catch (Exception e) {
				// Every exception from the entry, including those from resolveRsp, ends here, so
				// the returned list can be shorter than the map or empty.
				log.error("获取发票信息异常：开票通知单号：" + entry.getKey() + "；错误信息:", e);
			}
		}
		return rspBO;
	}

	/**
	 * @time 初始化获取发票数据预留请求能力平台报文
	 * @param markId 开票通知编号
	 * @return String 入参报文
	 */
	private String initReqStr(String markId) {
		StringBuffer sb = new StringBuffer();
		// For markId SW001 this yields {"markId":"SW001"}.
		sb.append("{").append("\"markId\":").append("\"" + markId + "\"").append("}");
		return sb.toString();
	}

	/**
	 * @time 解析能力平台返回报文, 设置响应对象
	 * @param returnString 解析报文
	 * @param rspBO 响应结构
	 * @param rspVO 响应数据
	 * @return void
	 */
	private void resolveRsp(String returnString, BusiGetInvoiceDataServiceRspBO rspBO, BusiGetInvoiceDataRspVO rspVO) {
		// Used only in log lines, e.g. supplier 23123 with code X gives "23123(X)".
		String supInfo = rspVO.getSupplierNo() + "(" + rspVO.getSupplierCode() + ")";
		log.debug("--接口返回的报文:" + returnString);
		JSONObject rspJsonObject;
		try {
			rspJsonObject = JSONObject.parseObject(returnString);
		}catch (Exception e) {
			log.error("第三方接口获取开票数据接口---->解析响应报文出错,sup="+supInfo+" json:" + returnString, e);
			throw new PfscExternalBusinessException("18000", "解析响应报文出错");
		}
		// A reply without resultCode is rejected before any record is added for this entry.
		String resultCode = (String) rspJsonObject.get("resultCode");
		if (null == resultCode) {
			log.error("第三方接口获取开票数据接口业务服务---->返回响应报文出错,缺少resultCode,sup="+supInfo);
			throw new PfscExternalBusinessException("18000", "第三方接口获取开票数据接口业务服务---->返回响应报文出错,缺少resultCode");
		}

		// Only these two codes produce invoice records; any other code adds a single record
		// holding just the ids, code and message.
		if (resultCode.equals("0004") || resultCode.equals("0005")) {

			JSONArray resultArray = null;
			try {
				resultArray = JSONObject.parseArray(rspJsonObject.getString("result"));
			} catch (Exception e) {
				log.error("第三方接口获取开票数据接口业务服务---->解析响应报文获取返回开票信息错误,sup="+supInfo, e);
				throw new PfscExternalBusinessException("18000", "获取开票数据接口---->解析响应报文获取返回开票信息错误");
			}
			// Each element of the result array becomes one record in the list.
			for (int i = 0; i < resultArray.size(); i++) {
				JSONObject jsonObject = resultArray.getJSONObject(i);
				// 优先取invoiceNo，没有时取invoiceId
				String invoiceNo = jsonObject.getString("invoiceNo");
				// hasText treats null, empty and whitespace-only as missing; if both fields are
				// missing the record is still added after the error is logged.
				if (!StringUtils.hasText(invoiceNo)) {
					invoiceNo = jsonObject.getString("invoiceId");
				}
				if (!StringUtils.hasText(invoiceNo)) {
					log.error("第三方接口获取开票数据接口业务服务---->无法拿到有效的发票号码," + returnString);
				}
				rspVO.setInvoiceNo(invoiceNo);// 发票号码
				rspVO.setInvoiceCode(jsonObject.getString("invoiceCode"));// 发票代码
				rspVO.setInvoiceDate(jsonObject.getDate("invoiceDate"));// 开票日期
				rspVO.setAmt(jsonObject.getBigDecimal("invoiceAmount"));// 发票金额
				rspVO.setNotTaxAmt(jsonObject.getBigDecimal("invoiceNakedAmount"));// 发票不含税金额
				rspVO.setTaxAmt(jsonObject.getBigDecimal("invoiceTaxAmount"));// 发票税额
				rspVO.setName(jsonObject.getString("title"));// 发票抬头
				rspVO.setTaxNo(jsonObject.getString("enterpriseTaxpayer"));// 纳税人标识
				rspVO.setAddress(jsonObject.getString("address"));// 地址
				rspVO.setPhone(jsonObject.getString("tel"));// 电话
				rspVO.setBankName(jsonObject.getString("bank"));// 开户行
				rspVO.setBankAcNo(jsonObject.getString("account"));// 银行帐号
				rspVO.setInvoiceType(jsonObject.getInteger("invoiceType"));// 发票类型
				// These three values come from the top-level reply, not the array element, so
				// every record from one reply shares them.
				rspVO.setResultCode(rspJsonObject.getString("resultCode"));
				rspVO.setResultMsg(rspJsonObject.getString("resultMessage"));
				rspVO.setElectronicInvoiceUrl(rspJsonObject.getString("fileUrl"));

				// rspVO is overwritten on each pass, so a copy is stored; adding rspVO itself
				// would put the same object in every slot, all showing the last element's values.
				BusiGetInvoiceDataRspVO rspVO2 = new BusiGetInvoiceDataRspVO();
				BeanUtils.copyProperties(rspVO, rspVO2);
				rspBO.getDataList().add(rspVO2);
			}
		} else {
			rspVO.setResultCode(rspJsonObject.getString("resultCode"));
			rspVO.setResultMsg(rspJsonObject.getString("resultMessage"));
			// Only one record is added on this path, so the VO is stored directly without copying.
			rspBO.getDataList().add(rspVO);
		}

	}

	/**
	 * 获取发票明细
	 * @param reqBO
	 * @return
	 */
	@Override
	public BusiGetInvoiceItemListRspBO getInvoiceItems(BusiGetInvoiceDataServiceReqBO reqBO) {
		StringBuffer sb = new StringBuffer();
		// With invoiceId A1 and invoiceCode C1 the body is {"invoiceId":"A1","invoiceCode":"C1"};
		// a missing map key becomes the text null.
		sb.append("{").append("\"invoiceId\":")
				.append("\""+reqBO.getIdMap().get("invoiceId")+"\",")
				.append("\"invoiceCode\":")
				.append("\""+reqBO.getIdMap().get("invoiceCode")+"\"")
				.append("}");
		String supplierCode = prop.getProperty("SUPPLIER_ID_" + reqBO.getIdMap().get("supplierId"));
		String reqStr = sb.toString();
		String reqEsbStr = ESBParamUtil.getEsbReqStr(reqStr, supplierCode, "BUSINESS_PAY");
		log.info("发票明细报文" + reqEsbStr + "URL" + prop.getProperty("ESB_QUERY_INVOICE_ITEM_URL"));
		HttpRetBean httpRetBean;
		try {
			httpRetBean = HSHttpHelper.doUrlPostRequest(new URI(prop.getProperty("ESB_QUERY_INVOICE_ITEM_URL")),
					HSNHttpHeader.getRequestHeaders("json"), reqEsbStr.getBytes("UTF-8"),
					"UTF-8", false);
		} catch (Exception e) {
			// Any failure building the URI or sending the request surfaces as a BusinessException
			// with an empty code and the cause's message.
			throw new BusinessException("","获取jd发票明细报错："+e.getMessage());
		}
		log.info("获取jd发票明细响应报文：" + httpRetBean.getStr());
		// A non-200 status is only logged; the empty-body and parse checks below still run on
		// whatever body came back.
		if (httpRetBean.getStatus() != 200) {
			log.error("状态吗失败");
		}
		log.info("获取jd发票明细响应报文：" + httpRetBean.getStr());
		String returnString = httpRetBean.getStr();
		if (StringUtils.isEmpty(returnString)) {
			log.info("获取jd发票明细报文为空！");
			throw new RuntimeException("获取jd发票明细报文为空！");
		}
		log.info("--接口返回的报文:" + returnString);
		JSONObject rspJsonObject;
		try {
			rspJsonObject = JSONObject.parseObject(returnString);
		}catch (Exception e) {
			log.error("获取jd发票明细返回报文解析异常:" + returnString, e);
			throw new BusinessException("","解析响应报文出错");
		}
		BusiGetInvoiceItemListRspBO rspBO = resolveRsp(rspJsonObject);
		return rspBO;
	}

	private BusiGetInvoiceItemListRspBO resolveRsp(JSONObject rspJsonObject) {
		// 返回值
		BusiGetInvoiceItemListRspBO rsp = new BusiGetInvoiceItemListRspBO();
		// 响应报文体
		JSONObject jsonObject = rspJsonObject.getJSONObject("result");
		// The success flag alone decides whether line items are read; the result object is
		// consulted only on that path.
		Boolean isSuccess = rspJsonObject.getBoolean("success");
		if (isSuccess) {
			JSONArray jsonArray = jsonObject.getJSONArray("sku_entity");

			List<BusiGetInvoiceItemBO> invoiceItemBOS = new ArrayList<>();
			// 判断  JSONArray不为空的情况下
			if (null != jsonArray) {
				for (int i = 0; i < jsonArray.size(); i++) {
					BusiGetInvoiceItemBO invoiceItemBO = new BusiGetInvoiceItemBO();
					Object json = jsonArray.get(i);
					// jd的sku信息-获取明细 是一个 json数组,每个元素是一个sku对象
					JSONObject sku = JSONObject.parseObject(json.toString());
					invoiceItemBO.setExtSkuId(sku.getString("skuId"));// 外部（京东、阿里巴巴）skuId编码
					invoiceItemBO.setOrderCode(sku.getString("eorderId"));// 业务订单号
					invoiceItemBO.setItemName(sku.getString("skuName"));// 物料名称
					invoiceItemBO.setSpecOrModel(sku.getString("unit"));// 规格型号
					invoiceItemBO.setItemUnit(sku.getString("settleUnit"));// 物料单位
					invoiceItemBO.setQuantity(sku.getBigDecimal("num"));// 数量
					invoiceItemBO.setUntaxAmt(sku.getBigDecimal("amountUnTax"));// 不含税金额
					invoiceItemBO.setTaxAmt(sku.getBigDecimal("taxAmount"));// 税额
					invoiceItemBO.setTaxRate(sku.getBigDecimal("tax"));// 税率
					// The divide uses scale 2 with rounding mode 2 (ROUND_CEILING): amount 10 over
					// num 3 gives 3.34; a missing amount or num of zero or below gives 0.
					if (sku.getBigDecimal("amount") != null && sku.getBigDecimal("num").compareTo(BigDecimal.ZERO) > 0) {
						invoiceItemBO.setPriceIntax(sku.getBigDecimal("amount").divide(sku.getBigDecimal("num"), 2,2));// 含税单价
					} else {
						invoiceItemBO.setPriceIntax(new BigDecimal(0));// 含税单价
					}

					// Same rule for the untaxed unit price: amountUnTax 7 over num 2 gives 3.50.
					if (sku.getBigDecimal("amountUnTax") != null && sku.getBigDecimal("num").compareTo(BigDecimal.ZERO) > 0) {
						invoiceItemBO.setPriceUntax(sku.getBigDecimal("amountUnTax").divide(sku.getBigDecimal("num"), 2, 2));// 不含税单价
					} else {
						invoiceItemBO.setPriceUntax(new BigDecimal(0));// 不含税单价
					}

					// The total amount is stored as received and may be null when the element has
					// no amount.
					invoiceItemBO.setAmount(sku.getBigDecimal("amount"));

					invoiceItemBOS.add(invoiceItemBO);
				}
				// 打印返回值。
				log.info("jsonArray:" + jsonArray.toJSONString());
			}
			// When success is false this is skipped, so the returned response carries no item
			// list.
			rsp.setBusiGetInvoiceItemBOs(invoiceItemBOS);
		}

		return rsp;
	}
}
