/*
 * Spring service for sending SMS messages built from SmsBaseVO objects, with a batch form and a
 * single-message form that reports a boolean result.
 */
package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.sms.SmsBaseVO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmsService {

	private final static Logger logger = LoggerFactory.getLogger(SmsService.class);

	@Autowired
	private EnumsService enumsService;

	public void send(List<SmsBaseVO> messages) {
	}

	public boolean send(SmsBaseVO message) {
		// TODO 发送短信
		return false;
	}
}
