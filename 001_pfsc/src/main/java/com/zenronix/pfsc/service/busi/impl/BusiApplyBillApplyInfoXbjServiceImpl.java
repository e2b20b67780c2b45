/*
 * Pushes a batch of invoice applications onward after checking that none has left the not-applied
 * status. The update method reads each record and splits the numbers by invoice class. Paper
 * records are switched straight to APPLIED in one conditional update. Electronic records are
 * handed to ElectronicInvoiceAtomService.applyBlueInvoice, and records of any other class keep
 * their status. Finally, every number in the request, whatever its class, gets the caller's user
 * id stored as the push person.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiApplyBillApplyInfoXbjService;
import com.zenronix.pfsc.api.busi.bo.BusiApplyBillApplyInfoXbjReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.vo.BillApplyInfoVO;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.core.enums.InvoiceClasses;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.ElectronicInvoiceAtomService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class BusiApplyBillApplyInfoXbjServiceImpl implements BusiApplyBillApplyInfoXbjService {

	private static final Logger logger = LoggerFactory.getLogger(BusiApplyBillApplyInfoXbjServiceImpl.class);

	@Autowired
	private BillApplyInfoMapper billApplyInfoMapper;
	@Autowired
	private ElectronicInvoiceAtomService electronicInvoiceAtomService;



	@Override
	public PfscExtRspBaseBO update(BusiApplyBillApplyInfoXbjReqBO reqBO) {

		if(logger.isDebugEnabled()){
			logger.debug("推送税控服务(询比价)入参："+reqBO);
		}

		if(reqBO == null){
			throw new PfscExtBusinessException("0001","入参不能为空");
		}

		List<String> applyNoList = reqBO.getApplyNoList();
		if(applyNoList == null || applyNoList.isEmpty()){
			throw new PfscExtBusinessException("0001","入参开票申请单号不能为空");
		}
		//校验开票申请单的开票状态均为未申请
		BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
		billApplyInfoVO.setApplyNoList(applyNoList);
		List<String> billStatusNotIn = new ArrayList<String>();
		billStatusNotIn.add(BillStatus.NO_APPLY.getCode());
		billApplyInfoVO.setBillStatusNotIn(billStatusNotIn);
		// Any listed record whose status differs from NO_APPLY rejects the whole request before
		// the records are read one by one.
		int count = billApplyInfoMapper.selectCount(billApplyInfoVO);
		if(count > 0){
			throw new PfscExtBusinessException("18000","开票申请单的开票状态必须是已提交");
		}
		//纸质发票的申请单改为已申请，电子发票的申请单走蓝票申请
		List<String> validApplyNos = new ArrayList<>();
		List<String> batchApplyNoList = new ArrayList<>();
		BillApplyInfo billApplyInfo;
		// Each record is fetched by primary key in request order, so a list of three numbers means
		// three separate lookups. A class matching neither code adds the number to neither list.
		for(String applyNo : applyNoList){
			billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(applyNo);
			String invoiceClasses = billApplyInfo.getInvoiceClasses();
			if(InvoiceClasses.ELECTRONIC_INVOICE.getCode().equals(invoiceClasses)){
				validApplyNos.add(applyNo);
			}else if(InvoiceClasses.PAPER_INVOICE.getCode().equals(invoiceClasses)){
				batchApplyNoList.add(applyNo);
			}
		}
		// Paper records are updated together in one statement. The NO_APPLY condition leaves
		// untouched any row that changed status after the count check.
		if(!CollectionUtils.isEmpty(batchApplyNoList)){
			BillApplyInfoVO applyInfoVO = new BillApplyInfoVO();
			applyInfoVO.setApplyNoList(batchApplyNoList);
			applyInfoVO.setBillStatus(BillStatus.NO_APPLY.getCode());
			BillApplyInfo billApply = new BillApplyInfo();
			billApply.setBillStatus(BillStatus.APPLIED.getCode());
			billApplyInfoMapper.updateByCondition(applyInfoVO, billApply);
		}
		if(!CollectionUtils.isEmpty(validApplyNos)){
			// All electronic numbers go to the atom service in one call. What that call writes is
			// decided by the atom service.
			electronicInvoiceAtomService.applyBlueInvoice(validApplyNos);
		}

		BillApplyInfoVO applyInfo = new BillApplyInfoVO();
		applyInfo.setApplyNoList(applyNoList);
		BillApplyInfo updateBillApply = new BillApplyInfo();
		updateBillApply.setPushPeopleId(reqBO.getUserId());
		// The update object sets only pushPeopleId, so the status changes made above are kept. It
		// runs after both branches and covers the full request list, including numbers of neither
		// class.
		billApplyInfoMapper.updateByCondition(applyInfo,updateBillApply);

		return new PfscExtRspBaseBO();
	}

}
