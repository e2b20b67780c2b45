/*
 * Moves a batch of invoice application records to the applied status through an HTTP POST
 * endpoint. The update method first checks the request. It then counts records that are not in the
 * not-applied status and checks each record's operating unit against the caller's company. Only
 * after both checks pass does it issue one conditional status update. Every rejection and every
 * database failure is raised as a PfscExtBusinessException with code 18000.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiApplyBillApplyInfoService;
import com.zenronix.pfsc.api.busi.bo.BusiApplyBillApplyInfoReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.vo.BillApplyInfoVO;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description：[开票申请服务(电子超市)]
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiApplyBillApplyInfoService")
public class BusiApplyBillApplyInfoServiceImpl implements BusiApplyBillApplyInfoService {

	private static final Logger logger = LoggerFactory.getLogger(BusiApplyBillApplyInfoServiceImpl.class);

	@Autowired
	private  BillApplyInfoMapper billApplyInfoMapper;


	@PostMapping("update")
	@Override
	public PfscExtRspBaseBO update(@RequestBody BusiApplyBillApplyInfoReqBO reqBO) {
		// The request is concatenated into the message only when debug logging is on, so its
		// toString runs only then.
		if(logger.isDebugEnabled()){
			logger.debug("发起开票申请服务(电子超市)入参："+reqBO);
		}

		if(reqBO == null){
			throw new PfscExtBusinessException("18000","入参不能为空");
		}

		List<String> applyNoList = reqBO.getApplyNoList();
		// A null or empty list is rejected before any query runs.
		if(applyNoList == null || applyNoList.isEmpty()){
			throw new PfscExtBusinessException("18000","入参开票申请单号【applyNoList】不能为空");
		}

		//校验开票申请单的开票状态均为未申请
		BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
		billApplyInfoVO.setApplyNoList(applyNoList);
		List<String> billStatusNotIn = new ArrayList<String>();
		billStatusNotIn.add(BillStatus.NO_APPLY.getCode());
		billApplyInfoVO.setBillStatusNotIn(billStatusNotIn);
		// Counts the listed records whose status is anything other than NO_APPLY. A single such
		// record, for example one of three already applied, rejects the whole batch before
		// anything is written.
		int count = billApplyInfoMapper.selectCount(billApplyInfoVO);
		if(count > 0){
			throw new PfscExtBusinessException("18000","开票申请单的开票状态必须是已申请！");
		}

		//判断运营单位是否正确
		billApplyInfoVO = new BillApplyInfoVO();
		billApplyInfoVO.setApplyNoList(applyNoList);
		// Reloads the same records without a status filter so each record's operating unit can be
		// compared with the request's companyId. One mismatch aborts the batch.
		List<BillApplyInfo> applys = billApplyInfoMapper.getList(billApplyInfoVO);
		for(BillApplyInfo apply : applys){
			if(!reqBO.getCompanyId().equals(apply.getOperUnitNo())){
				throw new PfscExtBusinessException("18000","不能办理其他公司的业务");
			}
		}

		//将开票申请单的开票状态改为已申请
		billApplyInfoVO = new BillApplyInfoVO();
		billApplyInfoVO.setApplyNoList(applyNoList);
		// The NO_APPLY condition on the update means only rows still in that status change. The
		// BillApplyInfo carries just the new status to write.
		billApplyInfoVO.setBillStatus(BillStatus.NO_APPLY.getCode());

		BillApplyInfo billApplyInfo = new BillApplyInfo();
		billApplyInfo.setBillStatus(BillStatus.APPLIED.getCode());
		try{
			billApplyInfoMapper.updateByCondition(billApplyInfoVO,billApplyInfo);
		}catch (Exception e){
			// Database errors are logged by message only and replaced with the service's own
			// exception carrying a generic failure text.
			logger.error(e.getMessage());
			throw new PfscExtBusinessException("18000","失败");
		}

		return new PfscExtRspBaseBO();
	}

}
