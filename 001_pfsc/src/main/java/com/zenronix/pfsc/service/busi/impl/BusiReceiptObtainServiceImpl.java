package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiReceiptObtainService;
import com.zenronix.pfsc.api.busi.bo.BusiReceiptObtainReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.AdvanceReceiveMapper;
import com.zenronix.pfsc.service.atom.PingAnAcTranDataService;
import com.zenronix.pfsc.service.atom.PingAnCustIDService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Declares its collaborators and the directory setting, but process does no work.
 */
@Service
public class BusiReceiptObtainServiceImpl implements BusiReceiptObtainService {
	
	private static final Logger logger = LoggerFactory.getLogger(BusiReceiptObtainServiceImpl.class);

	/**
	 * Not required, so the service still starts when no such bean exists and the field stays null.
	 */
	@Autowired(required = false)
	private PingAnCustIDService pingAnCustIDService;
	
	@Autowired
	private PingAnAcTranDataService pingAnAcTranDataService;
	@Autowired
	private AdvanceReceiveMapper advanceReceiveMapper;
	
	@Value("${sftp.accounting.directLinkDir}")
	private String directLinkDir;//直联信息根目录
	
	@Override
	public PfscExtRspBaseBO process(BusiReceiptObtainReqBO reqBO) {
		// Callers get null, not an empty response object.
		return null;
	}

}
