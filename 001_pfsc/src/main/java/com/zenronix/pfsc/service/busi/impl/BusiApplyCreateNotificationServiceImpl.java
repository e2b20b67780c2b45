/*
 * Creates invoice notifications for a set of orders on behalf of an operating unit.
 * applyCreateNotification checks the unit id and order codes, then calls the user-center services
 * in a fixed sequence. First come the unit's effective accounts, then the invoices of those
 * accounts, then the mailing address of the account behind the first invoice returned. The first
 * row of each lookup fills an InvoiceHeaderVO and an InvoiceMailAddrInfoVO. These are attached,
 * together with fixed grouping and limit settings, to a copy of the request that is passed to
 * BusiNotificationService.makeNotify. Any error raised inside that chain reaches the caller as a
 * PfscExtBusinessException with code 18000 and one fixed message.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.OrderSequence;
import com.zenronix.pfsc.api.busi.BusiApplyCreateNotificationService;
import com.zenronix.pfsc.api.busi.BusiNotificationService;
import com.zenronix.pfsc.api.busi.NotificationSendRequestService;
import com.zenronix.pfsc.api.busi.bo.BusiNotificationReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiNotificationRspBO;
import com.zenronix.pfsc.api.busi.vo.InvoiceHeaderVO;
import com.zenronix.pfsc.api.busi.vo.InvoiceMailAddrInfoVO;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.BillSNService;
import com.zenronix.pfsc.service.atom.BusiNotificationSplitService;
import com.zenronix.umcext.ability.account.UmcQryOrgEffAccountAbilityService;
import com.zenronix.umcext.ability.account.bo.UmcQryOrgEffAccountAbilityReqBO;
import com.zenronix.umcext.ability.address.UmcQryInvoiceAddressListAbilityService;
import com.zenronix.umcext.ability.address.bo.UmcQryInvoiceAddressListAbilityReqBO;
import com.zenronix.umcext.ability.address.bo.UmcQryInvoiceAddressListAbilityRspBO;
import com.zenronix.umcext.ability.invoice.UmcQryAccountInvoiceListAbilityService;
import com.zenronix.umcext.ability.invoice.bo.UmcAccountInvoiceAbilityBO;
import com.zenronix.umcext.ability.invoice.bo.UmcQryAccountInvoiceListAbilityReqBO;
import com.zenronix.umcext.ability.invoice.bo.UmcQryAccountInvoiceListAbilityRspBO;
import com.zenronix.umcext.ability.org.UmcZhEnterpriseOrgQueryAbilityService;
import com.zenronix.umcext.bo.base.UmcRspListBO;
import com.zenronix.umcext.common.UmcEnterpriseAccountBO;
import com.zenronix.umcext.common.UmcInvoiceAddressBO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description：[开票通知申请服务]
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiApplyCreateNotificationService")
public class BusiApplyCreateNotificationServiceImpl implements BusiApplyCreateNotificationService {

	private static final Logger LOGGER = LoggerFactory.getLogger(BusiApplyCreateNotificationServiceImpl.class);

	/**
	 * Select-all flags and grouping-way names understood by the notification service. This method
	 * sends SELECTALL_Y and GROUPWAY_PURUNIT.
	 */
	private static final String SELECTALL_Y = "Y";

	private static final String SELECTALL_N = "N";

	private static final String GROUPWAY_NOSPLIT = "noSplitGroup";

	private static final String GROUPWAY_PURUNIT = "purchaseUnitGroup";

	private static final String GROUPWAY_ORDER = "orderGroup";

	private static final String MAX_ORDER_AMT = "500";

	/**
	 * Passed as maxOrderNumber on the notification request built below.
	 */
	private static final Integer MAX_ORDER_NUM = 300;

	private PayItemInfoMapper payItemInfoMapper;
	private BillNotificationInfoMapper billNotificationInfoMapper;
	private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
	private BillSNService billSNService;
	private BusiNotificationSplitService busiNotificationSplitService;
	private NotificationSendRequestService notificationSendRequestService;


	/**
	 * Injected by bean name rather than by type.
	 */
	@Resource(name="billNotificationBatchNoSeq")
	private OrderSequence billNotificationBatchNoSeq;

	@Autowired
	private UmcZhEnterpriseOrgQueryAbilityService umcZhEnterpriseOrgQueryAbilityService;
	@Autowired
	private UmcQryOrgEffAccountAbilityService umcQryOrgEffAccountAbilityService;
	@Autowired
	private BusiNotificationService busiNotificationService;

	@Autowired
	private UmcQryAccountInvoiceListAbilityService umcQryAccountInvoiceListAbilityService;

	@Autowired
	private UmcQryInvoiceAddressListAbilityService umcQryInvoiceAddressListAbilityService;



	/**
	 * Spring supplies these six collaborators through the constructor. The user-center services,
	 * the notification service and the sequence are field-injected instead.
	 */
	@Autowired
	public BusiApplyCreateNotificationServiceImpl(PayItemInfoMapper payItemInfoMapper,
												  BillNotificationInfoMapper billNotificationInfoMapper,
												  PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper,
												  BillSNService billSNService, BusiNotificationSplitService busiNotificationSplitService,
												  NotificationSendRequestService notificationSendRequestService) {
		this.payItemInfoMapper = payItemInfoMapper;
		this.billNotificationInfoMapper = billNotificationInfoMapper;
		this.payPurchaseOrderInfoMapper = payPurchaseOrderInfoMapper;
		this.billSNService = billSNService;
		this.busiNotificationSplitService = busiNotificationSplitService;
		this.notificationSendRequestService = notificationSendRequestService;
	}

	/**
	 * Returns a new BusiNotificationRspBO when no exception occurs. The makeNotify result is only
	 * inspected for code 18000 and is not copied into the returned object.
	 */
	@PostMapping("applyCreateNotification")
	@Override
	public BusiNotificationRspBO applyCreateNotification(@RequestBody BusiNotificationReqBO reqBO){
		if(LOGGER.isDebugEnabled()){
			LOGGER.debug("开票通知业务服务入参："+reqBO.toString());
		}
		BusiNotificationRspBO rspBO = new BusiNotificationRspBO();
		// The checks on operUnitNo and on a non-empty orderCodes list sit outside the try block,
		// so they reach the caller with their own code 0001 and message.
		if(null == reqBO.getOperUnitNo()){
			throw new PfscExtBusinessException("0001", "运营单位ID[operUnitNo]不能为空");
		}

		if(null == reqBO.getOrderCodes() || reqBO.getOrderCodes().isEmpty()){
			throw new PfscExtBusinessException("0001", "订单编号[OrderCodes]不能为空");
		}

		// Everything thrown inside this block is caught at the end and rethrown as code 18000 with
		// a single message. This includes the explicit 0001 lookup errors below.
		try{
			//查询运营单位账套
			Long operUnitNo = reqBO.getOperUnitNo();
			UmcQryOrgEffAccountAbilityReqBO umcQryOrgEffAccountAbilityReqBO = new UmcQryOrgEffAccountAbilityReqBO();
			umcQryOrgEffAccountAbilityReqBO.setOrgIdWeb(operUnitNo);
			UmcRspListBO<UmcEnterpriseAccountBO> rspListBO = umcQryOrgEffAccountAbilityService.qryOrgEffAccount(umcQryOrgEffAccountAbilityReqBO);
			// The flow proceeds only when the account lookup returns respCode "0000" and at least
			// one row. Otherwise the else branch raises the account lookup failure.
			if(rspListBO.getRespCode().equals("0000") && null != rspListBO && !rspListBO.getRows().isEmpty()){
				// Collects one id per returned account row. For example, two effective accounts
				// give a two-element list for the invoice query, so the list is non-empty whenever
				// this branch is reached.
				List<Long> accountIds = new ArrayList<>();
				for( UmcEnterpriseAccountBO bo : rspListBO.getRows()){
					accountIds.add(bo.getAccountId());
				}
				InvoiceHeaderVO invoiceInfo = new InvoiceHeaderVO();
				InvoiceMailAddrInfoVO mailAddrInfo = new InvoiceMailAddrInfoVO();
				if(!accountIds.isEmpty()){
					//查询账套发票
					UmcQryAccountInvoiceListAbilityReqBO reqBOAccount = new UmcQryAccountInvoiceListAbilityReqBO();
					reqBOAccount.setAccountIds(accountIds);
					reqBOAccount.setInvoiceType("00");
					// Queries the invoices of all collected account ids with invoice type "00". A
					// code other than "0000" or an empty row list aborts the flow.
					UmcQryAccountInvoiceListAbilityRspBO umcQryAccountInvoiceListAbilityRspBO = umcQryAccountInvoiceListAbilityService.qryAccountInvoiceList(reqBOAccount);
					if(!umcQryAccountInvoiceListAbilityRspBO.getRespCode().equals("0000") || null == umcQryAccountInvoiceListAbilityRspBO || umcQryAccountInvoiceListAbilityRspBO.getRows().isEmpty()){
						throw new PfscExtBusinessException("0001", "查询运营单位发票失败！");
					}
					// Only the first invoice row is used even when several accounts return
					// invoices. The row order from the service therefore decides which title and
					// taxpayer id go into the header.
					UmcAccountInvoiceAbilityBO umcAccountInvoiceBO = umcQryAccountInvoiceListAbilityRspBO.getRows().get(0);
					invoiceInfo.setInvoiceTitle(umcAccountInvoiceBO.getInvoiceTitle());
					invoiceInfo.setTaxpayerId(umcAccountInvoiceBO.getTaxpayerId());
					invoiceInfo.setAddress(umcAccountInvoiceBO.getAddress());
					invoiceInfo.setPhone(umcAccountInvoiceBO.getPhone());
					invoiceInfo.setBank(umcAccountInvoiceBO.getBank());
					invoiceInfo.setAccount(umcAccountInvoiceBO.getAccount());
					// The invoice id and account id are stored in the header as strings produced
					// by String.valueOf.
					invoiceInfo.setInvoiceId(String.valueOf(umcAccountInvoiceBO.getInvoiceId()));
					invoiceInfo.setInvoiceType(0);
					invoiceInfo.setAccountId(String.valueOf(umcAccountInvoiceBO.getAccountId()));
					invoiceInfo.setAccountName(umcAccountInvoiceBO.getAccountName());
					invoiceInfo.setStatus(umcAccountInvoiceBO.getStatus());
					invoiceInfo.setDelStatus(umcAccountInvoiceBO.getDelStatus());
					//查询运营单位发票邮寄地址
					UmcQryInvoiceAddressListAbilityReqBO abilityReqBO = new UmcQryInvoiceAddressListAbilityReqBO();
					// The address is looked up only for the account of the chosen invoice, not for
					// every id in accountIds.
					abilityReqBO.setAccountId(umcAccountInvoiceBO.getAccountId());
					UmcQryInvoiceAddressListAbilityRspBO umcQryInvoiceAddressListAbilityRspBO = umcQryInvoiceAddressListAbilityService.qryInvoiceAddressList(abilityReqBO);
					if(!umcQryInvoiceAddressListAbilityRspBO.getRespCode().equals("0000") || null == umcQryInvoiceAddressListAbilityRspBO || umcQryInvoiceAddressListAbilityRspBO.getRows().isEmpty()){
						throw new PfscExtBusinessException("0001", "查询运营单位发票邮寄地址失败！");
					}
					// As with the invoice, only the first address row is copied.
					UmcInvoiceAddressBO umcInvoiceAddressBO = umcQryInvoiceAddressListAbilityRspBO.getRows().get(0);
					mailAddrInfo.setCompany(umcInvoiceAddressBO.getCompanyName());
					mailAddrInfo.setName(umcInvoiceAddressBO.getContactNameWeb());
					mailAddrInfo.setProvince(umcInvoiceAddressBO.getProvinceName());
					mailAddrInfo.setCity(umcInvoiceAddressBO.getCityName());
					mailAddrInfo.setCounty(umcInvoiceAddressBO.getCountyName());
					mailAddrInfo.setTown(umcInvoiceAddressBO.getTownName());
					// Each region id is converted and copied only when present. A missing id
					// leaves that VO field unset while the matching region name is still copied.
					if(umcInvoiceAddressBO.getProvinceId() != null){
						mailAddrInfo.setProvId(Long.valueOf(umcInvoiceAddressBO.getProvinceId()));
					}
					if(umcInvoiceAddressBO.getCityId() != null) {
						mailAddrInfo.setCityId(Long.valueOf(umcInvoiceAddressBO.getCityId()));
					}
					if(umcInvoiceAddressBO.getCountyId() != null) {
						mailAddrInfo.setCountyId(Long.valueOf(umcInvoiceAddressBO.getCountyId()));
					}
					if(umcInvoiceAddressBO.getTownId() != null) {
						mailAddrInfo.setTownId(Long.valueOf(umcInvoiceAddressBO.getTownId()));
					}
					mailAddrInfo.setAddrDesc(umcInvoiceAddressBO.getAddrDesc());
					mailAddrInfo.setPostCode(umcInvoiceAddressBO.getPostCode());
					mailAddrInfo.setTel(umcInvoiceAddressBO.getTel());
					mailAddrInfo.setSpecialPlane(umcInvoiceAddressBO.getSpecialPlane());
				}

				BusiNotificationReqBO busiNotificationReqBO = new BusiNotificationReqBO();
				// Starts from a property copy of the incoming request, so its other fields reach
				// makeNotify. The lines below then set companyId from operUnitNo and override the
				// grouping, select-all, order limits and purchase/sale type with fixed values.
				BeanUtils.copyProperties(reqBO ,busiNotificationReqBO);
				busiNotificationReqBO.setCompanyId(reqBO.getOperUnitNo());
				busiNotificationReqBO.setGroupWay(GROUPWAY_PURUNIT);
				busiNotificationReqBO.setSelectAllFlag(SELECTALL_Y);
				busiNotificationReqBO.setOrderCodes(reqBO.getOrderCodes());
				busiNotificationReqBO.setMaxOrderAmt("400");
				busiNotificationReqBO.setMaxOrderNumber(MAX_ORDER_NUM);
				busiNotificationReqBO.setPurchaseSaleType("0");
				busiNotificationReqBO.setSource(reqBO.getSource());
				busiNotificationReqBO.setSupplierNo(reqBO.getSupplierNo());
				// The header and address filled above are attached here.
				busiNotificationReqBO.setInvoiceInfo(invoiceInfo);
				busiNotificationReqBO.setMailAddrInfo(mailAddrInfo);
				BusiNotificationRspBO busiNotificationRspBO=busiNotificationService.makeNotify(busiNotificationReqBO);
				// A response code of 18000 from makeNotify is turned into an exception. Any other
				// code lets the method finish normally.
				if("18000".equals(busiNotificationRspBO.getRespCode())){
					throw new PfscExtBusinessException("18000", "开票通知业务服务-入参对应待开票结果查询为空");
				}
			}else{
				throw new PfscExtBusinessException("0001", "查询运营单位账套失败！");
			}

		}catch (Exception e){
			throw new PfscExtBusinessException("18000", "开票通知业务服务-入参对应待开票结果查询为空");
		}

		// rspBO is never filled in, so on success the caller receives a response object holding
		// only its default values.
		return rspBO;
	}

}
